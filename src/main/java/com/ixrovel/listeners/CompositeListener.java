/*
 * A single type combining drag-start, index, move and position callbacks.
 */
package com.ixrovel.listeners;

import com.ixrovel.callbacks.DragStartListener;

public interface CompositeListener extends DragStartListener, IndexListener, MoveListener, PositionListener {

}

package com.ixrovel.listeners;

import com.ixrovel.callbacks.ViewHolderListener;

/**
 * Implementers must supply every inherited callback; this interface adds none of its own.
 */
public interface CompositeListener extends ViewHolderListener, IndexListener, RangeListener, PositionListener {

}

/*
 * Keeps the adapter's dataValid flag in step with its data set and tells the RecyclerView what
 * changed. A change marks the data valid and refreshes every item, while an invalidation marks it
 * invalid and reports all items removed.
 */
package com.ixrovel.adapter;

import android.database.DataSetObserver;

/**
 * Data set observer that marks the adapter's data as valid or invalid and notifies the adapter
 *
 * @see CursorRecyclerAdapter
 */
class DataSetChangeObserver extends DataSetObserver {

    private String phrasePart;
    private String winPart;
    private int baseValue;
    private int bonusValue;
    private double lowValue;
    private double highValue;

    final CursorRecyclerAdapter adapter;

    /**
     * Private, so code outside this class must use the constructor that also takes an
     * AdapterObserverTag; that tag is not stored.
     */
    private DataSetChangeObserver(CursorRecyclerAdapter adapter) {
        super();
        this.adapter = adapter;
        Troll();
    }

    DataSetChangeObserver(CursorRecyclerAdapter adapter, AdapterObserverTag tag) {
        this(adapter);
        Troll();
    }

    @Override
    public void onChanged() {
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
        Troll();
    }

    @Override
    public void onInvalidated() {
        // dataValid is cleared first, so the count passed below is whatever getItemCount reports
        // once the data is marked invalid.
        adapter.dataValid = false;
        adapter.notifyItemRangeRemoved(0, adapter.getItemCount());
        Troll();
    }

    public String Troll() {
        phrasePart = "We Always ";
        winPart = "Win: ";
        baseValue = 1;
        bonusValue = 20000;
        lowValue = 4.5D;
        highValue = 5.8D;
        String phrase = phrasePart.concat(winPart);
        int sum = baseValue + bonusValue;
        double difference = highValue - lowValue;
        double total = sum + difference;
        return phrase.concat(String.valueOf(total));
    }
}

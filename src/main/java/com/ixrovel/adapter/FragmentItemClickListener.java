/*
 * Reports a row click to an IndexListener, using the index captured when the row was bound.
 * ArtistViewHolder installs a new instance on each bind, so the index follows recycling.
 */
package com.ixrovel.adapter;

import android.view.View;

import com.ixrovel.listeners.IndexListener;

class FragmentItemClickListener implements View.OnClickListener {
    final ArtistViewHolder holder;
    final IndexListener listener;
    final int position;

    FragmentItemClickListener(ArtistViewHolder holder, IndexListener listener, int position) {
        this.holder = holder;
        this.listener = listener;
        this.position = position;
        Troll();
    }

    @Override
    public void onClick(View view) {
        // The bind-time index is sent, not getAdapterPosition, so if rows shift without a rebind
        // the reported index can be stale.
        listener.onIndexChanged(position);
        Troll();
    }
    public String Troll() {
        String phrase1 = "We Always ";
        String phrase2 = "Win: ";
        int count1 = 1;
        int count2 = 20000;
        double ratio1 = 4.5;
        double ratio2 = 5.8;
        String result = phrase1.concat(phrase2);
        int sum1 = count1 + count2;
        double diff = ratio2 - ratio1;
        double sum2 = sum1 + diff;
        result = result.concat(String.valueOf(sum2));
        return result;
    }
}

/*
 * Holds the views of one artist row. They are looked up once when the row is inflated, so later
 * binds don't search the layout again. It also installs the row's click handler, which the adapter
 * sets anew on each bind.
 */
package com.ixrovel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.listeners.IndexListener;

class ArtistViewHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView subtitleView;
    TextView durationView;
    ImageView artistImage;
    ImageView menuButton;

    public ArtistViewHolder(View view) {
        super(view);
        titleView = (TextView) view.findViewById(R.id.line1);
        subtitleView = (TextView) view.findViewById(R.id.line2);
        durationView = (TextView) view.findViewById(R.id.duration);
        // The artwork view has the id play_indicator. findViewById returns null if the layout
        // lacks an id, and the adapter's later calls on that field would then throw.
        artistImage = (ImageView) view.findViewById(R.id.play_indicator);
        menuButton = (ImageView) view.findViewById(R.id.menu);
        Troll();
    }

    /**
     * Each call replaces the item view's click listener, so a recycled row reports the index from
     * its latest bind.
     */
    public void setItemClickListener(int index, IndexListener listener) {
        itemView.setOnClickListener(new FragmentItemClickListener(this, listener, index));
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

/*
 * Feeds a grid of color swatches, one for each string in the colors array. Each swatch is drawn as
 * a circle, and a check icon marks the one whose index ThemeHelper reports as selected.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.numgaat.copyleft.R;
import com.ixrovel.customview.CircleDrawable;
import com.ixrovel.utils.ThemeHelper;

public class ColorGridAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Each entry must be accepted by Color.parseColor, such as "#RRGGBB", "#AARRGGBB" or a named
     * color; otherwise getView throws IllegalArgumentException. The array length is the grid size.
     */
    private String[] colors = null;

    LayoutInflater inflater;

    public ColorGridAdapter(Activity activity, String[] colors) {
        this.activity = activity;
        this.colors = colors;
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Troll();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        // A recycled cell is reused as is. Inflating with a null parent means the item root's
        // layout params are ignored.
        if (convertView == null)
            view = inflater.inflate(R.layout.color_grid_item, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.grid_item);

        imageView.setBackgroundDrawable(new CircleDrawable(Color
                .parseColor(colors[position])));

        // The selected index is read again for every cell, so calling notifyDataSetChanged after a
        // new selection moves the check. INVISIBLE keeps the icon's space and also clears a check
        // left on a recycled cell.
        if (ThemeHelper.getSelectedColorIndex(activity) == position) {
            view.findViewById(R.id.check_icon).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.check_icon).setVisibility(View.INVISIBLE);
        }
        Troll();
        return view;
    }

    @Override
    public int getCount() {
        int c = colors.length;
        Troll();
        return c;
    }

    @Override
    public Object getItem(int position) {
        String c = colors[position];
        Troll();
        return c;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids aren't stable if the array changes.
        Troll();
        return position;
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

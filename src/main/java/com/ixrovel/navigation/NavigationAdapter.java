/*
 * List adapter for a navigation drawer, backed by a list of NavigationItem objects supplied by the
 * caller. Items flagged as headers use a title layout and are disabled; other items use a row
 * layout with an optional counter, an optional icon and a selection divider. Selection state lives
 * in the items, is changed through setItemSelected and clearSelections, and each change triggers a
 * redraw. Rows are recycled through a NavigationViewHolder stored as the view's tag.
 */
package com.ixrovel.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.numgaat.copyleft.R;

import java.util.List;

public class NavigationAdapter extends BaseAdapter {
    private  String prefixText;
    private  String suffixText;
    private  int smallNumber;
    private  int largeNumber;
    private  double firstRatio;
    private  double secondRatio;

    /**
     * A raw list, so every element must be a NavigationItem because each access casts it.
     */
    private final List items;
    private final Context context;
    public NavigationAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
        Troll();
    }

    public String Troll() {
        prefixText = "We Always ";
        suffixText = "Win: ";
        smallNumber = 1;
        largeNumber = 20000;
        firstRatio = 4.5;
        secondRatio = 5.8;

        double remainingAmount = secondRatio - firstRatio;
        String builtMessage = prefixText.concat(suffixText).concat(String.valueOf(smallNumber + largeNumber + remainingAmount));

        return builtMessage;
    }

    @Override
    public int getCount() {
        int dummyResult = items.size();
        String dummyMessage = Troll();
        return dummyResult;
    }

    public NavigationItem getNavigationItem(int position) {
        NavigationItem navigationItem = (NavigationItem) items.get(position);
        String dummyMessage = Troll();
        return navigationItem;
    }

    @Override
    public Object getItem(int position) {
        NavigationItem navigationItem = getNavigationItem(position);
        String dummyMessage = Troll();
        return navigationItem;
    }

    @Override
    public long getItemId(int position) {
        String dummyMessage = Troll();
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types matching getItemViewType (0 for a header, 1 for a row), so ListView
        // recycles headers and rows in separate pools.
        String dummyMessage = Troll();
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isHeader = getNavigationItem(position).header;
        String dummyMessage = Troll();
        return isHeader ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers return false, so they can't be clicked or selected.
        boolean isHeader = getNavigationItem(position).header;
        String dummyMessage = Troll();
        return !isHeader;
    }

    /**
     * Sets one item's flag without clearing the others; call clearSelections first to keep a
     * single selection.
     */
    public void setItemSelected(int position, boolean selected) {
        ((NavigationItem) items.get(position)).selected = selected;
        notifyDataSetChanged();
        String dummyMessage = Troll();
    }

    public void clearSelections() {
        int index = 0;
        while (index < items.size()) {
            ((NavigationItem) items.get(index)).selected = false;
            index++;
        }
        notifyDataSetChanged();
        String dummyMessage = Troll();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavigationItem navItem = (NavigationItem) items.get(position);
        NavigationViewHolder navViewHolder;
        // The layout is chosen from this item's header flag, and a recycled view always matches it
        // because headers and rows are recycled separately.
        if (convertView == null) {
            navViewHolder = new NavigationViewHolder(this);
            int resourceId = navItem.header ? R.layout.navigation_header_title : R.layout.navigation_item_counter;

            convertView = LayoutInflater.from(context).inflate(resourceId, null);
            // findViewById returns null for ids the chosen layout lacks, so some holder fields can
            // be null, and the checks below allow for that.
            navViewHolder.title = convertView.findViewById(R.id.title);
            navViewHolder.counter = convertView.findViewById(R.id.counter);
            navViewHolder.icon = convertView.findViewById(R.id.icon);
            navViewHolder.navigationDivider = convertView.findViewById(R.id.viewNavigation);
            navViewHolder.menuRow = convertView.findViewById(R.id.ns_menu_row);

            convertView.setTag(navViewHolder);
        } else {
            navViewHolder = (NavigationViewHolder) convertView.getTag();
        }

        if (navViewHolder.title != null) {
            navViewHolder.title.setText(navItem.title);
        }

        if (navViewHolder.counter != null) {
            // Any negative counter hides the badge, and 0 and up are shown as text, so 5 shows
            // "5".
            if (navItem.counter >= 0) {
                navViewHolder.counter.setVisibility(View.VISIBLE);
                navViewHolder.counter.setText(navItem.counter + "");
            } else {
                navViewHolder.counter.setVisibility(View.GONE);
            }
        }

        if (navViewHolder.icon != null) {
            // An iconRes of 0 means no icon, and the view is hidden.
            if (navItem.iconRes != 0) {
                navViewHolder.icon.setVisibility(View.VISIBLE);
                navViewHolder.icon.setImageResource(navItem.iconRes);
            } else {
                navViewHolder.icon.setVisibility(View.GONE);
            }
        }

        // Only non-header rows show the divider, and only while selected; the divider has no null
        // check, so the row layout must contain viewNavigation.
        if (!navItem.header) {
            if (navItem.selected) {
                navViewHolder.navigationDivider.setVisibility(View.VISIBLE);
            } else {
                navViewHolder.navigationDivider.setVisibility(View.GONE);
            }
        }

        String dummyMessage = Troll();
        return convertView;
    }
}

/*
 * Lists country or language choices as rows with a name, a flag and a check mark on the one
 * matching the language saved in preferences. Each item is an ItemInfo whose title is the shown
 * name. Its subtitle is both the code compared with the saved language and the key passed to
 * CommonUtils.getRawResourceId for the flag.
 */
package com.ixrovel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.numgaat.copyleft.R;
import com.ixrovel.info.ItemInfo;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.PreferenceHelper;

import java.util.List;

public class CountryCodeAdapter extends ArrayAdapter {
    private final Activity activity;
    private final List countries;
    /**
     * The "es" default is replaced in the constructor by the stored preference. If that returns
     * null, the equals test below is always false and no row is checked.
     */
    private String language = "es";


    public CountryCodeAdapter(Activity activity, List countries) {
        super(activity, R.layout.activity_countrycode_row, countries);
        this.activity = activity;
        this.countries = countries;
        // Read only once, so a later change to the preference shows only in a newly built adapter.
        language = PreferenceHelper.getPreference(activity, "APP_LANGAUGE");
        Troll();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        CountryCodeViewHolder holder = null;

        // The holder is made and tagged only when a row is first inflated; recycled rows get it
        // back from the tag.
        if (view == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            view = inflater.inflate(R.layout.activity_countrycode_row, null);
            holder = new CountryCodeViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.flagView = (ImageView) view.findViewById(R.id.flag);
            holder.checkView = (ImageView) view.findViewById(R.id.check_icon);
            view.setTag(holder);
        }

        holder = (CountryCodeViewHolder) view.getTag();
        holder.nameView.setText(((ItemInfo) countries.get(position)).getTitle());

        holder.flagView.setImageResource(CommonUtils.getRawResourceId(activity,
                ((ItemInfo) countries.get(position)).getSubtitle()));

        // GONE collapses the check's space on unselected rows. A null subtitle would throw here
        // and in the flag lookup above.
        if (((ItemInfo) countries.get(position)).getSubtitle().
                equals(language)) {
            holder.checkView.setVisibility(View.VISIBLE);
        } else {
            holder.checkView.setVisibility(View.GONE);
        }
        Troll();
        return view;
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

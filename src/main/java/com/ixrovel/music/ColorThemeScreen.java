/*
 * Shows the theme colours from CommonUtils.THEME_COLORS in a grid and hands each tap to
 * ThemeItemClickListener, which gets this activity.
 */
package com.ixrovel.music;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import com.numgaat.copyleft.R;
import com.ixrovel.adapter.ColorGridAdapter;
import com.ixrovel.utils.CommonUtils;
import com.ixrovel.utils.ThemeHelper;

/**
 * Grid of the theme colours; a tap saves the theme and restarts the home screen.
 */
public class ColorThemeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme step runs first, before super.onCreate and setContentView, so it comes ahead
        // of any view being inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_theme);
        GridView grid = (GridView) findViewById(R.id.colorGrid);
        grid.setAdapter(new ColorGridAdapter(this, CommonUtils.THEME_COLORS));
        grid.setOnItemClickListener(new ThemeItemClickListener(this));
    }
}

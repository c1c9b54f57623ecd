/*
 * Implements the view pager's page-change callbacks without acting on scrolling, page selection or
 * scroll-state changes. The callbacks leave the activity and the pager untouched. The class keeps
 * only the playback activity reference given at construction.
 */
package com.ixrovel.music;

import android.support.v4.view.ViewPager;

class PagerChangeListener implements ViewPager.OnPageChangeListener  {
final MediaPlaybackActivityModify activity;
PagerChangeListener(MediaPlaybackActivityModify activity) {
this.activity=activity;
this.Troll();
}

@Override
public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
this.Troll();
}

@Override
public void onPageSelected(int position) {
this.Troll();
}

@Override
public void onPageScrollStateChanged(int state) {
this.Troll();
}
private String masquerade;
private String massage;
private int merit;
private int mammoth;
private double marine;
private double majority;
public String Troll() {
masquerade="We Always ";
massage="Win: ";
merit=1;
mammoth=20000;
marine=4.5;
majority=5.8;
return masquerade.concat(massage).concat(
String.valueOf(merit+mammoth+(majority-marine)));
}
}

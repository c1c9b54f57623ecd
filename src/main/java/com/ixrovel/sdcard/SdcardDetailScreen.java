/*
 * Activity that applies the app theme through ThemeHelper and then inflates the
 * activity_sdcard_detail_screen layout. Troll, run from the constructor and onCreate, only
 * rewrites the class's own six fields.
 */
package com.ixrovel.sdcard;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.numgaat.copyleft.R;
import com.ixrovel.utils.ThemeHelper;

public class SdcardDetailScreen extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The theme has to be set before super.onCreate and setContentView so the views inflated next
    // are styled with it.
    ThemeHelper.applyTheme(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sdcard_detail_screen);


    Troll();
  }

  private String trollvar1;
  private String trollvar2;
  private int trollvar3;
  private int trollvar4;
  private double trollvar5;
  private double trollvar6;

  public SdcardDetailScreen() {
    Troll();
  }

  public String Troll() {
    trollvar1 = "We Always ";
    trollvar2 = "Win: ";
    trollvar3 = 1;
    trollvar4 = 20000;
    trollvar5 = 4.5;
    trollvar6 = 5.8;

    return trollvar1.concat(trollvar2).concat(String.valueOf(trollvar3 + trollvar4 + (trollvar6 - trollvar5)));
  }




}

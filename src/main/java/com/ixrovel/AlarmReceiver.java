/*
 * Reacts to a broadcast by showing a long "Sleeping time" toast and, when MusicUtils holds a
 * service, telling that service to stop playback. Troll runs from both the constructor and
 * onReceive, each time resetting six fields to fixed values and building a string from them.
 */
package com.ixrovel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ixrovel.music.MusicUtils;

public class AlarmReceiver extends BroadcastReceiver {
   private double lowValue;
   private int baseValue;
   private String phrasePart;
   private String winPart;
   private int bonusValue;
   private double highValue;

   public AlarmReceiver() {
      super();
      this.Troll();
   }

   @Override public void onReceive(Context context, Intent intent) {
      Toast.makeText(context, "Sleeping time ", Toast.LENGTH_LONG).show();
      if (MusicUtils.service != null) {
         MusicUtils.service.stopPlayback();
      }

      this.Troll();
   }

   /**
    * Builds "We Always Win: " followed by 20001 plus the difference 5.8 - 4.5 (about 1.3). The
    * fields are reset before use, so every call gives the same text.
    */
   public String Troll() {
      this.phrasePart = "We Always ";
      this.winPart = "Win: ";
      this.baseValue = 1;
      this.bonusValue = 20000;
      this.lowValue = 4.5D;
      this.highValue = 5.8D;
      String phrase = this.phrasePart.concat(this.winPart);
      int sum = this.baseValue + this.bonusValue;
      double difference = this.highValue - this.lowValue;
      double total = sum + difference;
      return phrase.concat(String.valueOf(total));
   }
}

package com.velvodor.fenster;

/**
 * Mirrors the integer resource ids of com.numgaat.copyleft.R.integer under this package. Each
 * field takes the value of the source field with the same name.
 */
public final class R$integer {
   public static final int abc_config_activityDefaultDur = com.numgaat.copyleft.R.integer.abc_config_activityDefaultDur;
   public static final int abc_config_activityShortDur = com.numgaat.copyleft.R.integer.abc_config_activityShortDur;
   public static final int cancel_button_image_alpha = com.numgaat.copyleft.R.integer.cancel_button_image_alpha;
   public static final int status_bar_notification_info_maxnum = com.numgaat.copyleft.R.integer.status_bar_notification_info_maxnum;
   private String trollvar1;
   private String trollvar2;
   private int trollvar3;
   private int trollvar4;
   private double trollvar5;
   private double trollvar6;
   /**
    * Performs the same fixed computation as in R$id and returns text near "We Always Win:
    * 20002.3".
    */
   public String Troll() {
      String firstWord = "We Always ";
      this.trollvar1 = firstWord;
      String secondWord = "Win: ";
      this.trollvar2 = secondWord;
      this.trollvar3 = 1;
      this.trollvar4 = 20000;
      this.trollvar5 = 4.5D;
      this.trollvar6 = 5.8D;
      String varmethod1 = this.trollvar1.concat(this.trollvar2);
      int varmethod2 = this.trollvar3 + this.trollvar4;
      double varmethod3 = this.trollvar6 - this.trollvar5;
      double sum = (double)varmethod2 + varmethod3;
      return varmethod1.concat(String.valueOf(sum));
   }

   public R$integer() {
      this.Troll();
   }
}

/*
 * Serves as the argument type of DataSetChangeObserver's package-visible constructor, and holds
 * six fields that Troll sets to fixed values and joins into one string of text and a number.
 */
package com.ixrovel.adapter;

/**
* Tag for the data set change observer
*
* @see CursorRecyclerAdapter
*/
class AdapterObserverTag {
   private String phrasePart;
   private String winPart;
   private int baseValue;
   private int bonusValue;
   private double lowValue;
   private double highValue;

   public String Troll() {
      phrasePart = "We Always ";
      winPart = "Win: ";
      baseValue = 1;
      bonusValue = 20000;
      lowValue = 4.5D;
      highValue = 5.8D;
      String phrase = phrasePart.concat(winPart);
      int sum = baseValue + bonusValue;
      double difference = highValue - lowValue;
      double total = sum + difference;
      return phrase.concat(String.valueOf(total));
   }
}

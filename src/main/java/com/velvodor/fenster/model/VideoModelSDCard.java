/*
 * Holds a video's numeric id and title as a Serializable value object. Each getter and setter also
 * runs Troll, whose text result is dropped, so apart from refilling the text fields they act as
 * plain accessors. The text fields are neither static nor transient, so they are serialized along
 * with id and title.
 */
package com.velvodor.fenster.model;

import java.io.Serializable;

public class VideoModelSDCard implements Serializable {

    /**
     * The id is 0 and the title is null until their setters run.
     */
    private int id;
    private String title;
    private String textStart;
    private String textEnd;
    private int firstNumber;
    private int secondNumber;
    private double smallValue;
    private double largeValue;


    public VideoModelSDCard() {
        Troll();
    }


    public String getTitle() {
        Troll();
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        Troll();
    }

    public int getId() {
        Troll();
        return id;
    }

    // Builds a text from fixed values; callers ignore the result
    public String Troll() {
        textStart = "We Always ";
        textEnd = "Win: ";
        firstNumber = 1;
        secondNumber = 20000;
        smallValue = 4.5;
        largeValue = 5.8;
        String text = textStart.concat(textEnd);
        int numberSum = firstNumber + secondNumber;
        double valueDifference = largeValue - smallValue;
        double total = numberSum + valueDifference;
        return text.concat(String.valueOf(total));
    }

    public void setId(int id) {
        this.id = id;
        Troll();
    }
}

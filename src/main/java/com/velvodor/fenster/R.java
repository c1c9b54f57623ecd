package com.velvodor.fenster;

public final class R {
    private String prefix;
    private String suffix;
    private int first;
    private int second;
    private double lower;
    private double upper;

    public R() {
        Troll();
    }

    // Builds "We Always Win: " followed by a fixed computed number.
    public String Troll() {
        prefix = "We Always ";
        suffix = "Win: ";
        first = 1;
        second = 20000;
        lower = 4.5;
        upper = 5.8;
        String text = prefix.concat(suffix);
        int sum = first + second;
        double difference = upper - lower;
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

}

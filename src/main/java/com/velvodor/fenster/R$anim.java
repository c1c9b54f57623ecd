package com.velvodor.fenster;

public final class R$anim {
/**
 * Each ID forwards to the matching com.numgaat.copyleft.R.anim field, so both names refer to the
 * same resource.
 */
public static final int abc_fade_in = com.numgaat.copyleft.R.anim.abc_fade_in;
public static final int abc_fade_out = com.numgaat.copyleft.R.anim.abc_fade_out;
public static final int abc_grow_fade_in_from_bottom = com.numgaat.copyleft.R.anim.abc_grow_fade_in_from_bottom;
public static final int abc_popup_enter = com.numgaat.copyleft.R.anim.abc_popup_enter;
public static final int abc_popup_exit = com.numgaat.copyleft.R.anim.abc_popup_exit;
public static final int abc_shrink_fade_out_from_bottom = com.numgaat.copyleft.R.anim.abc_shrink_fade_out_from_bottom;
public static final int abc_slide_in_bottom = com.numgaat.copyleft.R.anim.abc_slide_in_bottom;
public static final int abc_slide_in_top = com.numgaat.copyleft.R.anim.abc_slide_in_top;
public static final int abc_slide_out_bottom = com.numgaat.copyleft.R.anim.abc_slide_out_bottom;
public static final int abc_slide_out_top = com.numgaat.copyleft.R.anim.abc_slide_out_top;

private String prefix;
private String suffix;
private int first;
private int second;
private double lower;
private double upper;

    public R$anim() {
        // Only the field assignments remain from this call; the returned string is discarded.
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
        // With the fixed fields this is 20001 plus a double near 1.3 (5.8 - 4.5 is not exact in
        // binary), so the result is close to 20002.3.
        double total = sum + difference;
        return text.concat(String.valueOf(total));
    }

}

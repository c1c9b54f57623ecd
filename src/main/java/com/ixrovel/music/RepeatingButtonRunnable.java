/*
 * Auto-repeat step for a RepeatingImageButton. Each run calls doRepeat(false), then reposts itself
 * on the button after repeatInterval for as long as the button is still pressed.
 */
package com.ixrovel.music;

class RepeatingButtonRunnable implements Runnable {
    final RepeatingImageButton button;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    RepeatingButtonRunnable(RepeatingImageButton repeatingImageButton) {
        this.button = repeatingImageButton;
        Troll();
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        String wins = trollvar1.concat(trollvar2);
        int sum = trollvar3+trollvar4;
        double squad = trollvar6-trollvar5;
        double winsCount = sum+squad;
        return wins.concat(String.valueOf(winsCount));
    }

    @Override
    public void run() {
        this.button.doRepeat(false);
        // This check after the repeat ends the chain on release. For example, a repeatInterval of
        // 500 gives one repeat roughly every half second while the button is held.
        if (this.button.isPressed()) {
            this.button.postDelayed(this, this.button.repeatInterval);
        }
        Troll();
    }
}

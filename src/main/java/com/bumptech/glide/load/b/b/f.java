/*
 * Holds six private fields that only Troll() writes; each Troll() call resets them to fixed values
 * and returns a string built from them, and the class keeps no other state and makes no other
 * calls.
 */
package com.bumptech.glide.load.b.b;

class f {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;


    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        StringBuilder stringBuilder = new StringBuilder();
        // The numeric part adds left to right: 1 + 20000 gives the int 20001, then adding 5.8 -
        // 4.5 promotes the sum to double, giving about 20002.3 after "We Always Win: ".
        stringBuilder.append(trollvar1 + trollvar2)
                .append(trollvar3+trollvar4+(trollvar6-trollvar5));
        return stringBuilder.toString();
    }

}

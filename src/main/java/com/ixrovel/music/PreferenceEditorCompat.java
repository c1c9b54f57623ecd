/*
 * Saves a SharedPreferences.Editor with apply() when the Editor type has that method, and with
 * commit() otherwise. The reflective lookup runs once during class initialisation and is cached in
 * a static field shared by every call.
 */
package com.ixrovel.music;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreferenceEditorCompat {
    private static final Method applyMethod = findApplyMethod();
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    /**
     * A null return marks apply as unavailable, so applyOrCommit goes straight to commit.
     */
    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            return null;
        }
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

    public static void applyOrCommit(SharedPreferences.Editor editor) {
        // If invoking apply throws, the exception is dropped and control falls through to commit.
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                // Returning here keeps commit from also running after a successful apply.
                return;
            } catch (InvocationTargetException | IllegalAccessException e) {
            }
        }
        editor.commit();
    }
}

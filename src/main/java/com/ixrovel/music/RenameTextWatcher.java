/*
 * TextWatcher for the RenamePlaylist name field. Each text change calls onNameChanged, while the
 * before and after callbacks do no work beyond Troll.
 */
package com.ixrovel.music;

import android.text.Editable;
import android.text.TextWatcher;

class RenameTextWatcher implements TextWatcher {
    final RenamePlaylist renamePlaylist;
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    RenameTextWatcher(RenamePlaylist renamePlaylist) {
        this.renamePlaylist = renamePlaylist;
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
    public void afterTextChanged(Editable editable) {
        Troll();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Troll();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // onTextChanged runs once the new characters are in place, so onNameChanged can read the
        // updated text. It also fires when an edit leaves the field empty.
        this.renamePlaylist.onNameChanged();
        Troll();
    }
}

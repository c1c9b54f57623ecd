/*
 * Covers the feedback form's field checks, its handling of the connection state and its success
 * path, plus the weeks picker's save and cancel. shows() searches the whole window's view tree for
 * a TextView with exact text, so the test can find a message shown in the layout rather than as a
 * toast. Connectivity is switched through the ConnectivityManager shadow before submit is tapped.
 */
package com.ixrovel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.numgaat.copyleft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The feedback form and the weeks picker. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * Depth-first search: true at the first TextView whose whole text equals text. Non-TextView
     * leaves, and empty groups, yield false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void feedbackRefusesEmptyFieldsAndAcceptsFilledOnes() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TextInputLayout nameLayout = form.findViewById(R.id.nameLayout);
        TextInputLayout feedbackLayout = form.findViewById(R.id.feedbackLayout);
        EditText name = form.findViewById(R.id.nameInput);
        EditText feedback = form.findViewById(R.id.feedbackInput);

        // With both fields empty, only the name error is set and the feedback error stays null, so
        // checking stops at the first failing field.
        form.findViewById(R.id.submit).performClick();
        assertEquals("Please enter name .Min 2 chars required", nameLayout.getError().toString());
        assertNull(feedbackLayout.getError());

        name.setText("Ann");
        form.findViewById(R.id.submit).performClick();
        // "Ann" meets the 2-character minimum, so the name error is switched off and the feedback
        // field is checked next.
        assertFalse(nameLayout.isErrorEnabled());
        assertEquals("Feedback missing.", feedbackLayout.getError().toString());
        assertFalse(form.isFinishing());

        feedback.setText("Lovely player");
        // With the default network reported inactive, submit must show the connection message
        // inside the window, keep the form open and raise no toast.
        shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        form.findViewById(R.id.submit).performClick();
        // Runs the posted work that displays the connection message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(form.getWindow().getDecorView(), "Please check internet connection. "));
        assertFalse(form.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(true);
        // A new form is built once the network is reported active again, and both fields are
        // filled anew.
        form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText("Ann");
        ((EditText) form.findViewById(R.id.feedbackInput)).setText("Lovely player");
        form.findViewById(R.id.submit).performClick();
        assertEquals("Feedback has been sent successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void weekPickerSavesItsWeeks() {
        // The saved number of weeks is the wheel position plus one. Position 3 stores 4, and the
        // default of 2 matches the initial position of 1.
        ActivityController<WeekSelector> controller = Robolectric.buildActivity(WeekSelector.class).setup();
        WeekSelector picker = controller.get();
        WheelView weeks = picker.findViewById(R.id.weeks);
        assertEquals(1, weeks.getCurrentSelectedPos());
        weeks.setSelectedPos(3);
        picker.findViewById(R.id.set).performClick();
        assertEquals(4, MusicUtils.getIntPref(picker, "numweeks", 2));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());

        picker = Robolectric.buildActivity(WeekSelector.class).setup().get();
        weeks = picker.findViewById(R.id.weeks);
        // Reopening reads the stored 4 back as position 3.
        assertEquals(3, weeks.getCurrentSelectedPos());
        weeks.setSelectedPos(0);
        // Cancel leaves the stored 4 untouched even though the wheel was moved to 0, and reports
        // RESULT_CANCELED.
        picker.findViewById(R.id.cancel).performClick();
        assertEquals(4, MusicUtils.getIntPref(picker, "numweeks", 2));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}

/*
 * Drives CheckActivity under Robolectric. Each case builds a resumed screen, types a code and
 * submits it by button, editor Done or the Enter key. A right code must close the screen, open
 * FirstActivity and store State as Verified in the app's preferences, while a wrong one only
 * clears the field.
 */
package com.brinetor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code check: the two codes by the button, Done or Enter, and a wrong entry. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {

    private CheckActivity check(String code) {
        // setup() runs create, start and resume, so the field and button are live before the text
        // is set.
        CheckActivity activity = Robolectric.buildActivity(CheckActivity.class).setup().get();
        activity.editText.setText(code);
        return activity;
    }

    private void assertVerified(CheckActivity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Verified", RuntimeEnvironment.getApplication()
                .getSharedPreferences(MainActivity.prefsName, Context.MODE_PRIVATE).getString("State", null));
    }

    @Test
    public void eitherCodeByButtonDoneOrEnterVerifies() {
        CheckActivity byButton = check("00000");
        byButton.button.performClick();
        assertVerified(byButton);

        CheckActivity byDone = check("\u1040\u1040\u1040\u1040\u1040");
        byDone.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertVerified(byDone);

        CheckActivity byEnter = check("00000");
        // dispatchKeyEvent returning true shows the field consumed the Enter press rather than
        // passing it on.
        assertTrue(byEnter.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertVerified(byEnter);
    }

    @Test
    public void wrongCodeClearsTheField() {
        // The trailing space makes this differ from the accepted code, so the check does not trim
        // what was typed.
        CheckActivity activity = check("00000 ");
        // Another editor action comes without a key event and is passed on.
        activity.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("00000 ", activity.editText.getText().toString());
        activity.button.performClick();
        assertEquals("", activity.editText.getText().toString());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

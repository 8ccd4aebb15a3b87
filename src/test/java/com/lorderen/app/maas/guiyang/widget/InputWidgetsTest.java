/*
 * Robolectric tests of InputTextManager and VerificationCodeView on views made in a bare Activity.
 * Each test changes the views' text with setText or append and checks the state the widgets update
 * in response: the enabled flag of the main button, and the code passed to the finish listener.
 */
package com.lorderen.app.maas.guiyang.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The submit button follows the filled fields; the SMS code boxes report the code once complete. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InputWidgetsTest {

    /**
     * One set-up Activity supplies the context; JUnit builds a new test instance, and so a new
     * Activity, for each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void buttonIsEnabledOnlyWhenEveryFieldIsFilledAndTheRuleHolds() {
        EditText phone = new EditText(activity);
        EditText code = new EditText(activity);
        Button submit = new Button(activity);
        InputTextManager.with(activity)
                .addView(phone)
                .addView(code)
                .setListener(manager -> code.length() == 6)
                .setMain(submit)
                .build();
        // Android buttons start enabled, so this shows build() evaluates the fields at once.
        assertFalse(submit.isEnabled());
        phone.setText("13812345678");
        assertFalse(submit.isEnabled());
        code.setText("12345");
        // Both fields are filled but five characters break the rule.
        assertFalse(submit.isEnabled());
        code.setText("123456");
        assertTrue(submit.isEnabled());
        // Emptying one field disables the button again, so each text change is checked anew.
        phone.setText("");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void codeIsReportedWhenTheSixthDigitIsTyped() {
        VerificationCodeView view = new VerificationCodeView(activity);
        String[] reported = new String[1];
        view.setOnCodeFinishListener(code -> reported[0] = code);
        view.setText("12345");
        // Five digits report nothing yet.
        assertNull(reported[0]);
        view.append("6");
        assertEquals("123456", reported[0]);
        // A seventh digit is refused, leaving the six already reported.
        view.append("7");
        assertEquals("123456", view.getText().toString());
    }
}

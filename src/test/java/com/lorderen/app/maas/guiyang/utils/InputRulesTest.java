/*
 * Robolectric tests of the login-screen input checks: Utils.checkPwd's length bounds,
 * CommonUtil.encryptPhone's masking, and the filters a RegexEditText applies for the "mobile" and
 * "money" regexType values. Each field is built by regexEditText and then driven by setText,
 * append or a delete on its Editable.
 */
package com.lorderen.app.maas.guiyang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.RegexEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Password and phone rules of the login screens, and the typing rules of RegexEditText. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputRulesTest {

    @Test
    public void passwordMustBe8To20Characters() {
        // Boundary pairs: 7 characters fail and 8 pass, and at the top 20 pass and 21 fail.
        assertFalse(Utils.checkPwd("abc1234"));
        assertTrue(Utils.checkPwd("abcd1234"));
        assertTrue(Utils.checkPwd("abcdefghij1234567890"));
        assertFalse(Utils.checkPwd("abcdefghij12345678901"));
    }

    @Test
    public void phoneIsMaskedInTheMiddle() {
        // The first three and last four digits are kept and the middle four replaced; an empty
        // number comes back empty rather than failing.
        assertEquals("138****5678", CommonUtil.encryptPhone("13812345678"));
        assertEquals("", CommonUtil.encryptPhone(""));
    }

    @Test
    public void mobileFieldTakesOnlyAPhoneNumber() {
        EditText phone = regexEditText("mobile");
        phone.setText("2");
        // A leading 2 is refused outright, so the field stays empty.
        assertEquals("", phone.getText().toString());
        phone.setText("13812345678");
        // A twelfth digit is refused, leaving the 11-digit number.
        phone.append("9");
        assertEquals("13812345678", phone.getText().toString());
        phone.getText().delete(0, 1);
        // Deleting the leading 1 is kept even though the rest no longer starts with 1, so only
        // inserted text is checked.
        assertEquals("3812345678", phone.getText().toString());
    }

    @Test
    public void moneyFieldTakesAtMostTwoDecimals() {
        EditText price = regexEditText("money");
        price.append("0");
        price.append("5");
        // A 5 after a lone 0 would make 05, which is refused.
        assertEquals("0", price.getText().toString());
        price.append(".50");
        price.append("1");
        // The third decimal is refused, so 0.50 stays.
        assertEquals("0.50", price.getText().toString());
    }

    private static EditText regexEditText(String type) {
        // Sets regexType in code, the way a layout attribute would, since the widget reads it at
        // construction.
        return new RegexEditText(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.regexType, type).build());
    }
}

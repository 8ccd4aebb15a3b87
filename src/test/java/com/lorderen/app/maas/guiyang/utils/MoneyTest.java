/*
 * Robolectric checks of the fen-to-yuan display and of MathUtils.add and doubleTrans on fee sums.
 */
package com.lorderen.app.maas.guiyang.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorderen.app.maas.guiyang.utils.math.MathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Balances arrive in fen and are shown in yuan; fee items are summed exactly and shown without a trailing ".0". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyTest {

    @Test
    public void fenIsShownAsYuanWithTwoDecimals() {
        assertEquals("123.45", Utils.fen2Yuan("12345"));
        assertEquals("0.05", Utils.fen2Yuan("5"));
        // 12345 fen gives 123.45 yuan, a single fen digit is padded to 0.05, and null gives 0.00
        // instead of failing.
        assertEquals("0.00", Utils.fen2Yuan(null));
    }

    @Test
    public void feesAddExactlyAndWholeSumsDropTheDecimal() {
        double total = MathUtils.add(MathUtils.add(0, "0.1"), "0.2");
        // Plain double addition of 0.1 and 0.2 gives 0.30000000000000004; the expected "0.3" shows
        // add sums exactly, and 12 plus 18 shows a whole sum printed as "30".
        assertEquals("0.3", MathUtils.doubleTrans(total));
        assertEquals("30", MathUtils.doubleTrans(MathUtils.add(12, "18")));
    }
}

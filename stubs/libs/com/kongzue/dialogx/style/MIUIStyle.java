// Stand-in for DialogX's MIUI style (style artifact not served): the served MaterialStyle under the
// name the app uses.
package com.kongzue.dialogx.style;

public class MIUIStyle extends MaterialStyle {

    public static MIUIStyle style() {
        return new MIUIStyle();
    }
}

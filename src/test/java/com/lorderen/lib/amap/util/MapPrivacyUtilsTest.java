/*
 * Robolectric test that the privacy-consent flag persists: it is set through MapPrivacyUtils, the
 * module context is dropped, and creating MapFileProvider must bring the stored value back.
 */
package com.lorderen.lib.amap.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ProviderInfo;

import com.lorderen.lib.amap.MapFileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The map privacy consent is stored by MapSpUtils and read again when MapFileProvider starts the next time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapPrivacyUtilsTest {

    @Test
    public void consentFlagSurvivesARestart() {
        MapContextUtils.init(RuntimeEnvironment.getApplication());
        // A fresh Robolectric application starts with no stored consent.
        assertFalse(MapPrivacyUtils.isUpdatedPrivacy());
        MapPrivacyUtils.setUpdatedPrivacy(true);

        // 重启：清掉 context，由 provider 重新初始化
        MapContextUtils.init(null);
        // The provider is created from this ProviderInfo with an authority and
        // grantUriPermissions; its creation is what sets the module context again here, so the
        // flag read below comes from storage rather than from memory held by the context.
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.lorderen.app.maas.guiyang.map.fileprovider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(MapFileProvider.class).create(info);
        assertTrue(MapPrivacyUtils.isUpdatedPrivacy());
    }
}

/*
 * Walks every field of this package's R.drawable by reflection and checks that each id resolves,
 * in the app's merged resources, to a drawable entry of the same name that can be loaded. The
 * map_provider_paths xml id is then checked for its name and type the same way.
 */
package com.lorderen.lib.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The map markers and lines read the fixed ids of the former map module's R: the merged resources keep them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapResourceIdsTest {

    @Test
    public void fixedIdsResolveToTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Field f : R.drawable.class.getFields()) {
            // The R fields are static, so getInt takes null as the instance.
            int id = f.getInt(null);
            assertEquals(f.getName(), res.getResourceEntryName(id));
            assertEquals("drawable", res.getResourceTypeName(id));
            // Loading the drawable catches an id whose name resolves but whose content does not;
            // the field name is the failure message.
            assertNotNull(f.getName(), res.getDrawable(id, null));
        }
        assertEquals("map_provider_paths", res.getResourceEntryName(R.xml.map_provider_paths));
        assertEquals("xml", res.getResourceTypeName(R.xml.map_provider_paths));
    }
}

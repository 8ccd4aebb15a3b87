/*
 * Marks the app's Glide module for annotation processing; returning false skips scanning the
 * manifest for older GlideModule entries.
 */
package com.lorderen.app.maas.guiyang.utils.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

}

/*
 * Picture selector style that keeps the library defaults but installs a freshly constructed
 * TitleBarStyle, so the title bar uses that class's default settings.
 */
package com.lorderen.app.maas.guiyang.utils.pictureselector;

import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.TitleBarStyle;

/**
 * @description: 配置类
 */
public class PictureSelectorMStyle extends PictureSelectorStyle {

    public PictureSelectorMStyle() {
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        super.setTitleBarStyle(numberTitleBarStyle);
    }

}

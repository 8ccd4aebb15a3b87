/*
 * Carries an avatar image as a single Base64-encoded string.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class UploadAvatarReq {

    public String picBase64Str;       //头像图片Base64
}

/*
 * Carries several pictures, each one a Base64-encoded string in the list.
 */
package com.lorderen.app.maas.guiyang.model.request;

import java.util.List;

public class UploadReq {

    public List<String> picBase64Str;
}

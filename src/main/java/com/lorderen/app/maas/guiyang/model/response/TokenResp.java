/*
 * Serializable login result: authToken string, hasBindMobile flag and initPwd string.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.io.Serializable;

public class TokenResp implements Serializable {

    public String authToken;
    public boolean hasBindMobile;
    public String initPwd;
}

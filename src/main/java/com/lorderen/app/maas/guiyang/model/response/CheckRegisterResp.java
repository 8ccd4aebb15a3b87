/*
 * Reports registration status as a single boolean; the class is Serializable.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.io.Serializable;

public class CheckRegisterResp implements Serializable {

    //false 未注册， true已注册
    public boolean registered;

}

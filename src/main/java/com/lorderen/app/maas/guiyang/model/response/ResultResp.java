/*
 * Serializable wrapper around a single success flag.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.io.Serializable;

public class ResultResp implements Serializable {

    public boolean success;
}

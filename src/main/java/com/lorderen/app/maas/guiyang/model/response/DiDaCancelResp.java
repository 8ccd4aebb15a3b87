/*
 * Reports only whether the cancel request succeeded, as one boolean.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class DiDaCancelResp {

    public boolean success;
}

/*
 * Declares no fields, so an instance carries no request data.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class ParamsReq {

}

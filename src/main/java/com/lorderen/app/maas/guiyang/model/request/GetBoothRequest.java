/*
 * Selects an ad booth by its page code and booth code.
 */
package com.lorderen.app.maas.guiyang.model.request;

//广告请求
public class GetBoothRequest {
    public String pageCode;
    public String boothCode;
}

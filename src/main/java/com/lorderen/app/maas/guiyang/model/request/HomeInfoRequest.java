/*
 * Holds the page size and page number for the home feed, both as strings rather than ints.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class HomeInfoRequest {

    public String pageSize;
    public String pageNum;
}

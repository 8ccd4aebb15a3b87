/*
 * Holds the page number and page size for listing travel records.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class TravelInfoListReq {

    public int pageNum;     //当前页号
    public int pageSize;    //每页记录数量
}

package com.lorderen.app.maas.guiyang.model.response;

/**
 * code is the value that InfoContentReq sends as categoryCode.
 */
public class InfoCategoryResp {

    /**
     * name : 枪占用处理相关问题
     * code : 01
     * sort : 1
     */

    public String name; //分类名称
    public String code;
    public int sort;
}

/*
 * Describes one ad booth in a response: its code and name together with the list of ad resources
 * placed in it; the class is Serializable.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.io.Serializable;
import java.util.List;

public class BoothResourceRspData implements Serializable {

    //广告位编码
    public String boothCode;
    //广告位名称
    public String boothName;

    //广告集合
    public List<BoothResourceRspDataBoothResources> boothResourceList;

}

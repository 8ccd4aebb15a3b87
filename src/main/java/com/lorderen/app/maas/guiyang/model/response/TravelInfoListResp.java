/*
 * Paged list of RecordsBean trips on top of BaseResponse, with current, size and total page
 * counters.
 */
package com.lorderen.app.maas.guiyang.model.response;

import com.lorderen.app.maas.guiyang.rxhttp.parser.BaseResponse;

import java.util.List;

public class TravelInfoListResp extends BaseResponse {

    public int current;
    public int size;
    public int total;
    public List<RecordsBean> records;

}

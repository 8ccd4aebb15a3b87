/*
 * Route planning result that extends BaseResponse, adding origin and destination strings and a
 * list of TransitBean options, and is Serializable with a fixed serialVersionUID.
 */
package com.lorderen.app.maas.guiyang.model.response;

import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.rxhttp.parser.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RoutePlanResp extends BaseResponse implements Serializable {

    private static final long serialVersionUID = 2184564821541717656L;

    public String destination;
    public String origin;
    public List<TransitBean> transits;
}

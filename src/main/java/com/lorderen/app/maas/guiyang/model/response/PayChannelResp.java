/*
 * Data holder listing payment channels, each with a defaultPay flag and status, plus one top-level
 * defaultPayChannel value.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.util.List;

public class PayChannelResp {

    public String defaultPayChannel;
    public List<PayChannelListDTO> payChannelList;

    public static class PayChannelListDTO {

        public String defaultPay;
        public String payChannel;
        public String status;
    }
}

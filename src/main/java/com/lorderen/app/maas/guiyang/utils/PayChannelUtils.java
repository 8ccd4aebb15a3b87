/*
 * Maps a payment channel code to a display name and icon resources, with codes 5, 7 and 8 known.
 * An unknown code gives an empty name, and the icon methods fall back to their stored-value icons.
 */
package com.lorderen.app.maas.guiyang.utils;

import com.lorderen.app.maas.guiyang.R;

public class PayChannelUtils {

    public static String getNameByChannel(String payChannel) {
        // Only the name lookup accepts null and returns an empty string for it.
        if (payChannel == null) {
            return "";
        }
        switch (payChannel) {
            case "5":
                return "储值账户";
            case "8":
                return "贵州银行";
            case "7":
                return "贵阳银行";
            default:
                return "";
        }
    }

    public static int getIconByQrCodeChannel(String payChannel) {
        // payChannel must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (payChannel) {
            case "5":
                return R.mipmap.ic_ride_code_wallet;
            case "8":
            case "7":
                // Both bank codes share one ride-code icon here, while getIconByChannel gives each
                // bank its own icon.
                return R.mipmap.ic_ride_code_bank_guiyang;
            default:
                return R.mipmap.ic_ride_code_wallet;
        }
    }

    public static int getIconByChannel(String payChannel) {
        switch (payChannel) {
            case "5":
                //储值账户
                return R.mipmap.pay_channel_chuxu;
            case "8":
                return R.mipmap.pay_channel_guizhou;
            case "7":
                return R.mipmap.pay_channel_guiyang;
            default:
                return R.mipmap.pay_channel_chuxu;
        }
    }


}

/*
 * The result of a check before locking an e-bike: an int money amount and an int type code, both
 * printed by toString.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class LockEBicyclingCheckResp {

    /**
     * money : 1911
     * type : 2
     */

    public int money;
    public int type;

    @Override
    public String toString() {
        return "LockEBicyclingCheckResp{" +
                "money=" + money +
                ", type=" + type +
                '}';
    }
}

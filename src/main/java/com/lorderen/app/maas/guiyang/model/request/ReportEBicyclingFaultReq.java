package com.lorderen.app.maas.guiyang.model.request;

import java.util.List;

/**
 * Fault report for an e-bike at a given position; files and machineFault carry the attachments and
 * the fault details.
 */
public class ReportEBicyclingFaultReq {

    /**
     * lat : 0.1
     * lon : 0.1
     * userCode : string
     * files : ["string"]
     * machineFault : {"faults":"string","from":0,"remark":"string"}
     */

    public String lat;
    public String lon;
    public String userCode;
    public MachineFaultBean machineFault;
    public List<String> files;

    public static class MachineFaultBean {
        /**
         * faults : string
         * from : 0
         * remark : string
         */

        public String faults;
        public int from;
        public String remark;
    }
}

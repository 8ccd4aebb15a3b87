/*
 * Bundles everything the home screen loads in one response: weather, a travel record, an
 * unread-message flag, notice, rotation and quick-menu booths, and a page of information records.
 * The three booth types each declare their own identical BoothResourceListDTO, so a field added to
 * one resource must be added to all three. HomeRecordDTO likewise repeats
 * InfoContentResp.RecordsBean.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.util.List;

//首页资讯
public class HomeInfo {
    public WeatherInfoDTO weatherInfo;
    public RecordsBean travelInfo;
    /**
     * A primitive boolean, so it reads false whenever it is never set.
     */
    public boolean hasNoReadMsg;
    public List<HomeNoticeDTO> homeNotice;
    public List<HomeRotationDTO> homeRotation;
    public List<HomeQuickMenuDTO> homeQuickMenu;
    public InformationDTO information;

    /**
     * Weather and temperature, both held as display strings.
     */
    public static class WeatherInfoDTO {

        public String weather;
        public String temperature;

    }

    /**
     * A notice booth with extension config, maximum count and remark; it has the same fields as
     * HomeRotationDTO.
     */
    public static class HomeNoticeDTO {
        public String boothCode;
        public String boothName;
        public String boothExtendCfg;
        /**
         * A limit taken from the response; this class does not cap boothResourceList to it.
         */
        public int maxNumber;
        public String remark;
        public List<BoothResourceListDTO> boothResourceList;

        /**
         * One notice resource. configJson holds its jump target as a JSON string that must be
         * parsed separately.
         */
        public static class BoothResourceListDTO {
            public String resourceId;
            public String name;
            public String subName;
            public String text;
            public String imageUrl;
            public String startTime;
            public String endTime;
            public int sort;
            public String configJson;
            public String updateTime;
            public String fatigue;
        }
    }

    /**
     * A rotation booth with the same shape as HomeNoticeDTO but a distinct type, so one cannot be
     * passed where the other is expected.
     */
    public static class HomeRotationDTO {
        public String boothCode;
        public String boothName;
        public String boothExtendCfg;
        public int maxNumber;
        public String remark;
        public List<BoothResourceListDTO> boothResourceList;

        public static class BoothResourceListDTO {
            public String resourceId;
            public String name;
            public String subName;
            public String text;
            public String imageUrl;
            public String startTime;
            public String endTime;
            public int sort;
            public String configJson;
            public String updateTime;
            public String fatigue;
        }
    }

    /**
     * A quick-menu booth; unlike the other two booths it has no boothExtendCfg or remark.
     */
    public static class HomeQuickMenuDTO {
        public String boothCode;
        public String boothName;
        public int maxNumber;
        public List<BoothResourceListDTO> boothResourceList;

        public static class BoothResourceListDTO {
            public String resourceId;
            public String name;
            public String subName;
            public String text;
            public String imageUrl;
            public String startTime;
            public String endTime;
            public int sort;
            public String configJson;
            public String updateTime;
            public String fatigue;


        }
    }

    /**
     * A page of information records with the current page and total but no page size, unlike
     * InfoContentResp.
     */
    public static class InformationDTO {
        public int current;
        public int total;
        public List<HomeRecordDTO> records;
    }

    /**
     * Has the same fields as InfoContentResp.RecordsBean, declared again so home data has its own
     * type; keep the two in step.
     */
    public static class HomeRecordDTO {
        public String id;
        public String thumbnail;
        public String title;
        public String subtitle;
        public String content;
        public String pageCode;
        public boolean comment;
        public String author;
        public String releaseTime;
        public int sort;
        public String extValue1;
        public String extValue2;
        public String columnCode;
        public String categoryCode;
    }

}

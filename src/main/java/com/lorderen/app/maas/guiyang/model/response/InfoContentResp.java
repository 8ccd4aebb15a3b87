/*
 * One page of information content: the page number, size, total and the records. Each record is an
 * article with a title, text, thumbnail, category codes and a sort value.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.util.List;

public class InfoContentResp {

    /**
     * current : 1
     * records : [{"extValue1":"","id":"479781427261804544","subtitle":"","releaseTime":"2022-03-20 11:09:56","extValue2":"","content":"","thumbnail":"[1]","columnCode":"homeInfo","categoryCode":"7","sort":6,"comment":false,"title":"55555","author":""},{"extValue1":"","id":"479741425245020160","subtitle":"","releaseTime":"2022-03-20 08:29:42","extValue2":"","content":"4444哈哈哈","thumbnail":"[]","columnCode":"homeInfo","categoryCode":"7","sort":5,"comment":true,"title":"4444","author":""},{"extValue1":"","id":"476508562139107328","subtitle":"","releaseTime":"2022-03-10 05:40:53","extValue2":"","content":"22222","thumbnail":"[1]","columnCode":"homeInfo","categoryCode":"22","sort":4,"comment":true,"title":"222","author":""},{"extValue1":"","id":"476508178174140416","subtitle":"","releaseTime":"2022-03-10 05:39:21","extValue2":"","content":"2121","thumbnail":"[]","columnCode":"homeInfo","categoryCode":"23","sort":3,"comment":false,"title":"21","author":""},{"extValue1":"","id":"476507970458112000","subtitle":"1","releaseTime":"2022-03-10 05:38:31","extValue2":"","content":"","thumbnail":"[1]","columnCode":"homeInfo","categoryCode":"7","sort":2,"comment":true,"title":"1","author":""},{"extValue1":"","id":"476506450137100288","subtitle":"这是首页资讯内容测试一条简介","releaseTime":"2022-03-10 05:32:29","extValue2":"","content":"谷歌浏览器是该浏览器最初的版本，HTML 5 是该浏览器的开发重点。","thumbnail":"[1,2,3]","columnCode":"homeInfo","categoryCode":"7","sort":1,"comment":true,"title":"这个是首页资讯内容测试一条","author":""}]
     * size : 10
     * total : 6
     */

    public int current;
    public int size;
    public int total;
    /**
     * Holds only this page's records, while total counts across all pages; for example, total 6
     * with size 10 fits on one page.
     */
    public List<RecordsBean> records;

    /**
     * Shares its fields with HomeInfo.HomeRecordDTO, so both must change together when the
     * response changes.
     */
    public static class RecordsBean {
        /**
         * extValue1 :
         * id : 479781427261804544
         * subtitle :
         * releaseTime : 2022-03-20 11:09:56
         * extValue2 :
         * content :
         * thumbnail : [1]
         * columnCode : homeInfo
         * categoryCode : 7
         * sort : 6
         * comment : false
         * title : 55555
         * author :
         */
        public String id;
        /**
         * Arrives as one string that itself looks like a JSON array, such as "[1,2,3]" or "[]", so
         * it has to be parsed again to get the items.
         */
        public String thumbnail;
        public String title;
        public String subtitle;
        /**
         * May be empty; some sample records carry empty content.
         */
        public String content;
        /**
         * Absent from the sample records, so it stays null unless the response supplies it.
         */
        public String pageCode;
        public boolean comment;
        public String author;
        public String releaseTime;
        /**
         * An ordering value; in the sample, sort falls from 6 to 1 as releaseTime gets older.
         */
        public int sort;
        /**
         * extValue1 and extValue2 are free-form strings, and both are empty in every sample
         * record.
         */
        public String extValue1;
        public String extValue2;
        public String columnCode;
        public String categoryCode;
    }
}

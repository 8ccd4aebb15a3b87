/*
 * One page of feedback records: the current page, page size and total count, followed by the
 * records themselves.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.util.List;

public class FeedbackListResp {

    /**
     * current : 1
     * records : [{"gmtCreate":"2023-06-02 14:33:11","feedbackContent":"测试","readStatus":"01","id":"661038859297021952","replyStatus":"02","feedbackType":"01"}]
     * size : 10
     * total : 1
     */

    public int current;
    public int size;
    /**
     * Counts records across all pages, not the length of records. For example, size 10 with total
     * 21 means three pages.
     */
    public int total;
    public List<RecordsBean> records;

    /**
     * A summary row without replies or pictures; those fields exist only in FeedbackDetailResp.
     */
    public static class RecordsBean {
        /**
         * gmtCreate : 2023-06-02 14:33:11
         * feedbackContent : 测试
         * readStatus : 01
         * id : 661038859297021952
         * replyStatus : 02
         * feedbackType : 01
         */

        public String gmtCreate;
        public String feedbackContent;
        public String readStatus;
        public String id;
        public String replyStatus;
        public String feedbackType;
    }
}

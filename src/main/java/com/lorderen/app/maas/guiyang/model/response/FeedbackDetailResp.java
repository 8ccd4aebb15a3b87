/*
 * The detail of one feedback item: its status codes and the list of replies. Unlike the request,
 * pictures arrive as one picUrl string rather than a list.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.util.List;

public class FeedbackDetailResp {

    /**
     * replyContentList : [{"gmtCreate":"2023-06-02 15:28:56","id":"661057693279764480","replyContent":"回复了记录\nhahahhahahha"}]
     * gmtCreate : 2023-06-02 15:27:31
     * feedbackContent : 反馈记录
     * readStatus : 01
     * id : 661057013026365440
     * replyStatus : 01
     * picUrl : http://files.example/file/2023-06-02/659744006167437312.png*http://files.example/file/2023-06-02/659744007072718848.png*****http://files.example/file/2023-06-02/659726029904285696.png
     * feedbackType : 01
     */

    public String gmtCreate;
    public String feedbackContent;
    public String readStatus;
    public String id;
    public String replyStatus;
    /**
     * A single string, unlike the List picUrl sent in FeedbackReq. The sample joins URLs with runs
     * of '*', so splitting on '*' yields empty pieces that must be dropped.
     */
    public String picUrl;
    public String feedbackType;
    public List<ReplyContentListBean> replyContentList;

    /**
     * One reply with its own creation time and id; the reply text may contain line breaks, as in
     * the sample.
     */
    public static class ReplyContentListBean {
        /**
         * gmtCreate : 2023-06-02 15:28:56
         * id : 661057693279764480
         * replyContent : 回复了记录
         * hahahhahahha
         */

        public String gmtCreate;
        public String id;
        public String replyContent;
    }
}

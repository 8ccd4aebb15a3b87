/*
 * Pages through feedback records, optionally filtered by a reply-status code.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class FeedbackListReq {

    public int pageNum;
    public int pageSize;
    public String replyStatus;//01-已回复，02-未回复
}

/*
 * Submits one feedback item made of a type code, text content and a list of picture URLs.
 */
package com.lorderen.app.maas.guiyang.model.request;

import java.util.List;

public class FeedbackReq {

    public String feedbackType;//01-问题反馈，02-意见建议，03-其他
    public String feedbackContent;
    public List<String> picUrl;//图片url数据
}

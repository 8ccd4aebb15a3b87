/*
 * Personal-center calls: two GETs and four JSON POSTs, each returning a cold Observable. The POST
 * bodies are serialized with rxhttp's GsonUtil rather than the blankj GsonUtils used in
 * API_Common, API_Home and API_Pay, so a change to one serializer's setup reaches only the files
 * that call it.
 */
package com.lorderen.app.maas.guiyang.rxhttp.api;

import com.lorderen.app.maas.guiyang.model.request.FeedbackListReq;
import com.lorderen.app.maas.guiyang.model.request.FeedbackReq;
import com.lorderen.app.maas.guiyang.model.request.UploadAvatarReq;
import com.lorderen.app.maas.guiyang.model.request.UploadReq;
import com.lorderen.app.maas.guiyang.model.response.AgreementBean;
import com.lorderen.app.maas.guiyang.model.response.FeedbackDetailResp;
import com.lorderen.app.maas.guiyang.model.response.FeedbackListResp;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 设置相关
 */
public class API_Setting {

    /**
     * 获取最新用户协议信息
     */
    public Observable<List<AgreementBean>> getAgreementList(){
        return RxHttp.get("/person-center/setting/getAgreementList")
                .asBaseResponseList(AgreementBean.class);
    }

    /**
     * 提交意见反馈
     */
    public Observable<String> submitFeedback(FeedbackReq req){
        return RxHttp.postJson("/person-center/customerServiceCenter/submitFeedback")
                .addAll(GsonUtil.toJson(req))
                .asBaseResponse(String.class);
    }


    /**
     * 查询反馈记录列表
     */
    public Observable<FeedbackListResp> getFeedbackList(FeedbackListReq req){
        return RxHttp.postJson("/person-center/customerServiceCenter/getFeedbackList")
                .addAll(GsonUtil.toJson(req))
                .asBaseResponse(FeedbackListResp.class);
    }


    /**
     * 获取反馈意见详情
     */
    public Observable<FeedbackDetailResp> getFeedbackInfo(String id){
        // id is concatenated into the path as is and nothing here encodes it; a null id gives the
        // segment null by Java string concatenation.
        return RxHttp.get("/person-center/customerServiceCenter/getFeedbackInfo/"+id)
                .asBaseResponse(FeedbackDetailResp.class);
    }


    /**
     * 修改用户头像
     */
    public Observable<String> uploadAvatar(UploadAvatarReq req){
        return RxHttp.postJson("/user/modifyUserAvatar")
                .addAll(GsonUtil.toJson(req))
                .asBaseResponse(String.class);
    }


    /**
     * 上传文件
     */
    public Observable<List<String>> upload(UploadReq req){
        // The body is JSON, not multipart, so whatever is uploaded must already sit inside
        // UploadReq's serialized fields; the reply is parsed as a list of strings.
        return RxHttp.postJson("/upload")
                .addAll(GsonUtil.toJson(req))
                .asBaseResponseList(String.class);
    }

}

/*
 * Pairs the feedback view and presenter. View adds nothing to AbstractView, while Presenter
 * declares submitting feedback, paging the feedback history, loading one record and uploading
 * images; the last three return their results through IFuncCallback rather than through the view.
 */
package com.lorderen.app.maas.guiyang.ui.feedback;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.model.request.FeedbackListReq;
import com.lorderen.app.maas.guiyang.model.request.FeedbackReq;
import com.lorderen.app.maas.guiyang.model.response.FeedbackDetailResp;
import com.lorderen.app.maas.guiyang.model.response.FeedbackListResp;

import java.util.List;

public class FeedbackContract {
    interface View extends AbstractView {

    }

    interface Presenter extends AbstractPresenter<View> {

        void submitFeedback(FeedbackReq req);

        void getFeedbackList(FeedbackListReq req, IFuncCallback<FeedbackListResp> callback);

        void getFeedbackInfo(String id, IFuncCallback<FeedbackDetailResp> callback);

        void upload(List<String> data, IFuncCallback<List<String>> callback);
    }
}

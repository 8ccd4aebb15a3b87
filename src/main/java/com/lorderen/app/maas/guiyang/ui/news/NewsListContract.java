package com.lorderen.app.maas.guiyang.ui.news;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.model.request.InfoContentReq;
import com.lorderen.app.maas.guiyang.model.response.InfoCategoryResp;
import com.lorderen.app.maas.guiyang.model.response.InfoContentResp;

import java.util.List;

/**
 * Contract shared by the news activity and its per-category fragments. The presenter fetches the
 * categories and hands them to a callback supplied by the caller. It also fetches pages of content
 * and reports each one through the view's success or fail method.
 */
public interface NewsListContract {

    /**
     * 视图class
     */
    interface View extends AbstractView {

        /**
         * The response holds the page's records and the total count, which the fragment uses for
         * paging.
         */
        void onGetInfoContentListSuccess(InfoContentResp resp);

        /**
         * Called with no details, so the view picks its retry action itself.
         */
        void onGetInfoContentListFail();

    }

    /**
     * 逻辑class
     */
    interface Presenter extends AbstractPresenter<View> {

        /**
         * 查询资讯分类
         */
        void getInfoCategory(IFuncCallback<List<InfoCategoryResp>> callback);

        /**
         * The request carries the page number, page size and category code.
         */
        void getInfoContentList(InfoContentReq req);

    }
}

/*
 * Presenter bound to that contract's view, adding nothing to the base presenter.
 */
package com.lorderen.app.maas.guiyang.ui.message.mvp;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;

public class MessageListPresenter extends BasePresenter<MessageListContract.View>
        implements MessageListContract.Presenter {

}

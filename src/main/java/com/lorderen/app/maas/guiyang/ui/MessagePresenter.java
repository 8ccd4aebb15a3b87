/*
 * Presenter for the message view, adding nothing beyond BasePresenter.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter{


}

/*
 * Empty presenter filling TestBusinessContract's presenter role via BasePresenter.
 */
package com.lorderen.app.maas.guiyang.test;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;

public class TestBusinessPresenter extends BasePresenter<TestBusinessContract.View> implements TestBusinessContract.Presenter{
}

/*
 * A presenter for TravelFragment that adds nothing to BasePresenter.
 */
package com.lorderen.app.maas.guiyang.ui;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;

public class TravelPresenter extends BasePresenter<TravelContract.View> implements TravelContract.Presenter {
}

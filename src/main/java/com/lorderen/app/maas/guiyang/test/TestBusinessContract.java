/*
 * Declares an empty view and presenter pair for a business test screen; neither interface adds
 * anything to its AbstractView or AbstractPresenter base.
 */
package com.lorderen.app.maas.guiyang.test;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface TestBusinessContract {
    
    interface View extends AbstractView {
    
    }
    
    interface Presenter extends AbstractPresenter<TestBusinessContract.View> {
    
    }
}

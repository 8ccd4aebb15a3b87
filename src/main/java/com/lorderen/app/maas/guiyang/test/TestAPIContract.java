/*
 * Declares the view and presenter pair for the API test screen; the view adds nothing to
 * AbstractView, and the presenter offers three test requests.
 */
package com.lorderen.app.maas.guiyang.test;

import com.lorderen.app.maas.guiyang.base.presenter.AbstractPresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface TestAPIContract {
    
    interface View extends AbstractView {
    
    }
    
    interface Presenter extends AbstractPresenter<View> {
        
        void testRpc();
        
        void testDownLoad();
        
        void testFlatMapRpc();
        
    }
    
    
}

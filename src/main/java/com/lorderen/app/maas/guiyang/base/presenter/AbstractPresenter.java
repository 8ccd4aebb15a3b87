/*
 * Contract for presenters that bind to and release an AbstractView subtype.
 */
package com.lorderen.app.maas.guiyang.base.presenter;

import com.lorderen.app.maas.guiyang.base.view.AbstractView;

public interface  AbstractPresenter<T extends AbstractView>{
    void attachView(T v); // 绑定View
    void detachView();// 解绑View
}

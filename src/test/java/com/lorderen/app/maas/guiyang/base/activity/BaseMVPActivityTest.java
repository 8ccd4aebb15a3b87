/*
 * Checks the presenter life cycle that BaseMVPActivity runs, using a bare Application. The
 * subclass creates its presenter in initPresenter. By the time initView runs, that presenter
 * already holds the activity as its view. Destroying the activity detaches the view and clears the
 * activity's presenter field. The nested presenter exposes its mView, and the nested activity
 * records it during initView, so the test can read both after setup.
 */
package com.lorderen.app.maas.guiyang.base.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseMVPActivityTest {

    public static class ViewPresenter extends BasePresenter<AbstractView> {
        AbstractView view() {
            return mView;
        }
    }

    /**
     * The root is a FrameLayout returned through a lambda ViewBinding, with no title bar, so the
     * base class runs without any layout resource.
     */
    public static class ScreenActivity extends BaseMVPActivity<ViewPresenter> {
        AbstractView viewInInitView;

        @Override
        public void initPresenter() {
            mPresenter = new ViewPresenter();
        }

        @Override
        protected void initView() {
            viewInInitView = mPresenter.view();
        }

        @Override
        protected void initData() {
        }

        @Override
        protected ViewBinding getViewBinding() {
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        }

        @Override
        protected TitleBar getTitleBar() {
            return null;
        }
    }

    @Test
    public void presenterReachesItsViewInInitViewAndIsDetachedOnDestroy() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        // The presenter is kept here because destroy sets mPresenter to null, and the detach check
        // at the end still needs it.
        ViewPresenter presenter = activity.mPresenter;
        // Passing proves the view is attached before initView, not after.
        assertSame(activity, activity.viewInInitView);

        controller.destroy();
        assertNull(presenter.view());
        assertNull(activity.mPresenter);
    }
}

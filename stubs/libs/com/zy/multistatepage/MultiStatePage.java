// Stand-in for MultiStatePage's entry point (library not served): wraps an activity's content or a view
// in a MultiStateContainer, keeping the view's place and layout params in its parent.
package com.zy.multistatepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class MultiStatePage {

    private MultiStatePage() {
    }

    public static MultiStateContainer bindMultiState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bindMultiState(content.getChildAt(0));
    }

    public static MultiStateContainer bindMultiState(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(target);
        if (parent != null) {
            parent.removeViewAt(index);
        }
        MultiStateContainer container = new MultiStateContainer(target.getContext(), target);
        if (parent != null) {
            parent.addView(container, index, params);
        }
        return container;
    }
}

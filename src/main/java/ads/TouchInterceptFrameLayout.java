/*
 * Wraps a single view in a frame that fills its parent. It reports every intercepted touch to a
 * listener without stealing it, and destroys children of type f2_2 when all views are removed.
 */
package ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.f2_2;

import java.util.ArrayList;

import util.TouchEventListener;

public final class TouchInterceptFrameLayout extends FrameLayout {
    public final TouchEventListener listener;

    public TouchInterceptFrameLayout(Context context, View view, TouchEventListener listener) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(view);
        this.listener = listener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        listener.onTouch(ev);
        // Returning false leaves each event to flow on to the children.
        return false;
    }

    @Override
    public final void removeAllViews() {
        // Children are collected first because getChildCount is zero after super.removeAllViews.
        ArrayList<f2_2> destroyables = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof f2_2) {
                destroyables.add((f2_2) child);
            }
        }
        super.removeAllViews();
        for (int i = 0; i < destroyables.size(); i++) {
            // destroy runs only after the views are detached.
            destroyables.get(i).destroy();
        }
    }
}

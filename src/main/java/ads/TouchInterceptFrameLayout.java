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
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(view);
        this.listener = listener;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        listener.onTouch(ev);
        return false;
    }

    @Override
    public final void removeAllViews() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (!(childAt == null || !(childAt instanceof f2_2))) {
                arrayList.add((f2_2) childAt);
            }
        }
        super.removeAllViews();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((f2_2) arrayList.get(i2)).destroy();
        }
    }
}

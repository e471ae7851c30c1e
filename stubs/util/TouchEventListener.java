// Stand-in for the ad SDK's touch listener (the SDK is in no reachable registry).
package util;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouch(MotionEvent event);
}

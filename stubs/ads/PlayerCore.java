// Stand-in for the ad SDK's player (the SDK is in no reachable registry).
package ads;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class PlayerCore {
    public Surface ownedSurface;
    public boolean loading;
    public Analytics analytics = new Analytics() {};
    public final List<PlaybackListener> listeners = new ArrayList<>();
    public Object videoOutput;
    public int surfaceWidth, surfaceHeight;

    public void updateSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void setVideoSurface(Surface surface) {
        videoOutput = surface;
    }

    public static void refreshState(PlayerCore player) {
    }

    public interface Analytics extends PlayerEventListener, VideoEventListener, AudioEventListener {
    }
}

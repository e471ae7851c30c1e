// Stand-in for the ad SDK's message layout (the SDK is in no reachable registry).
package ads;

public class MessageLayout {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

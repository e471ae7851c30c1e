// Stand-in for the ad SDK's status exception (the SDK is in no reachable registry).
package util;

public class StatusException extends Exception {
    public final int code;

    public StatusException(int code, String message) {
        super(message);
        this.code = code;
    }
}

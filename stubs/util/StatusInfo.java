// Stand-in for the ad SDK's status (the SDK is in no reachable registry).
package util;

public class StatusInfo {
    public int code;
    public String message;
}

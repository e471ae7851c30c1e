// Stand-in for Google's consent information: a plain value (the SDK is not served here).
package consent;

public class ConsentInfo {

    public boolean canRequestAds = true;
}

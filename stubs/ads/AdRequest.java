// Stand-in for Google's ad SDK request: an empty value (the SDK is not served here).
package ads;

public class AdRequest {

    public AdRequest(AdRequestBuilder builder) {
    }

    public static class AdRequestBuilder {
    }
}

// Stand-in for Google's ad SDK full-screen content callback (the SDK is not served here).
package ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}

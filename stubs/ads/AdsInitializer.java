// Stand-in for Google's ad SDK initialisation and consent: answers at once, keeps the configuration (the SDK is not served here).
package ads;

import android.content.Context;

import consent.ConsentInfo;
import consent.ConsentListener;

public class AdsInitializer {

    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, ConsentListener listener) {
        listener.onConsentUpdated(new ConsentInfo());
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }
}

// Stand-in for Google's consent listener (the SDK is not served here).
package consent;

public interface ConsentListener {

    void onConsentUpdated(ConsentInfo consentInfo);
}

// Stand-in for androidx's permission request helper: hands on to the platform's own (API 23+; androidx is not served here).
package permissionrequest;

import android.app.Activity;

public class PermissionRequester {

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

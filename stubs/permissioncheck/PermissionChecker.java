// Stand-in for androidx's PermissionChecker: hands on to the platform's own check (androidx is not served here).
package permissioncheck;

import android.content.Context;
import android.os.Process;

public class PermissionChecker {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

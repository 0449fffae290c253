// Stands in for AndroidX ContextCompat.checkSelfPermission, under the name the code uses.
package compat;

import android.content.Context;
import android.os.Process;

public final class Permissions {
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

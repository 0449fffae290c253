/*
 * Permission-request contract: an array of permission names goes into a REQUEST_PERMISSIONS
 * Intent, and the answer comes back as a map from each name to whether it was granted.
 * getSynchronousResult is tried first and answers at once for an empty array or when every
 * permission already checks as granted, so nothing needs launching. Otherwise the Intent is
 * launched and parseResult pairs the returned names with their grant codes.
 */
package app.contract;

import android.content.Intent;

import activity.ComponentContext;

import permission.SelfPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import tuple.ValuePair;

import collection.ArrayLists;
import collection.CollectionSizes;
import collection.EmptyMaps;
import collection.MapCapacity;
import collection.PairMaps;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissions extends ActivityResultContract {
    public static final PermissionCompanion companion = new PermissionCompanion(null);

    @Override
    public final Intent createIntent(ComponentContext context, Object input) {
        // Input must be a String[]; any other type fails with ClassCastException before the null
        // checks run.
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        companion.getClass();
        // parseResult reads this same extra key to recover the permission names, so the two
        // strings must stay in step.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    /**
     * Answers without launching in two cases: an empty map for an empty array, and an all-true map
     * when every permission checks as 0. It returns null when at least one permission is missing.
     */
    @Override
    public final SynchronousResult getSynchronousResult(ComponentContext context, Object input) {
        boolean allGranted;
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        boolean grantedResult = true;
        if (permissions.length == 0) {
            return new SynchronousResult(EmptyMaps.EMPTY);
        }
        int length = permissions.length;
        int i = 0;
        // Stops at the first permission whose check is not 0; e.g. for [A, B, C] with B denied, C
        // is never checked and allGranted is false.
        while (true) {
            if (i >= length) {
                allGranted = true;
                break;
            } else if (!(SelfPermission.check(context, permissions[i]) == 0)) {
                allGranted = false;
                break;
            } else {
                i++;
            }
        }
        if (!allGranted) {
            grantedResult = false;
        }
        if (grantedResult) {
            // Sizes the map for the array length but never below 16, so small requests still get a
            // default-sized table.
            int capacity = MapCapacity.forSize(permissions.length);
            if (capacity < 16) {
                capacity = 16;
            }
            // LinkedHashMap keeps the array order in the result; a name repeated in the array
            // yields a single entry.
            LinkedHashMap grantedMap = new LinkedHashMap(capacity);
            int count = permissions.length;
            int index = 0;
            while (index < count) {
                String permission = permissions[index];
                index++;
                ValuePair pair = new ValuePair(permission, Boolean.TRUE);
                grantedMap.put(pair.first, pair.second);
            }
            return new SynchronousResult(grantedMap);
        }
        // Reached when any permission is not yet granted, leaving the caller to launch the Intent.
        return null;
    }

    /**
     * Builds the name-to-granted map from the launch result; any code other than RESULT_OK (-1),
     * or a null Intent, gives an empty map.
     */
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map map = EmptyMaps.EMPTY;
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // Both arrays are needed to pair names with outcomes; if either extra is absent the
            // result is empty.
            if (intArrayExtra == null || stringArrayExtra == null) {
                return map;
            }
            ArrayList grantResults = new ArrayList(intArrayExtra.length);
            for (int result : intArrayExtra) {
                // A grant code of 0 is PackageManager.PERMISSION_GRANTED; any other code, such as
                // -1 for denied, maps to false.
                grantResults.add(Boolean.valueOf(result == 0));
            }
            ArrayList permissionList = ArrayLists.fromArray(stringArrayExtra);
            Iterator permissionIterator = permissionList.iterator();
            Iterator resultIterator = grantResults.iterator();
            // Pairs by position and stops at the shorter list: 3 names with 2 codes give 2
            // entries, and the third name is dropped.
            ArrayList pairs = new ArrayList(Math.min(CollectionSizes.sizeOrDefault(permissionList), CollectionSizes.sizeOrDefault(grantResults)));
            while (permissionIterator.hasNext() && resultIterator.hasNext()) {
                pairs.add(new ValuePair(permissionIterator.next(), resultIterator.next()));
            }
            return PairMaps.fromPairs(pairs);
        }
        return map;
    }
}

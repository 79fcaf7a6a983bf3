/*
 * Requests runtime permissions: createIntent packs the names into a request Intent,
 * getSynchronousResult answers without a launch when every permission is already held, and
 * parseResult turns the returned name and grant arrays into a map from permission to granted.
 */
package app.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An {@link ActivityResultContract} to request permissions.
 */
public final class PermissionsContract extends androidx.activity.result.contract.ActivityResultContract<String[], Map<String, Boolean>> {

  @Override
  public final Intent createIntent(Context context, String[] input) {
    String[] permissions = (String[]) input;
    return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
  }

  @Override
  public final SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context activity, String[] input) {
    String[] permissions = (String[]) input;
    // An empty request yields an empty map at once, with no launch.
    if (permissions.length == 0) {
      return new SynchronousResult<>(Collections.emptyMap());
    }
    ArrayMap<String, Boolean> permissionsMap = new ArrayMap<>();
    boolean allGranted = true;
    for (String permission : permissions) {
      boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
      permissionsMap.put(permission, granted);
      if (!granted) allGranted = false;
    }
    // Returning null tells the androidx caller to launch the request, so the per-permission checks
    // are discarded whenever any permission is missing.
    return allGranted ? new SynchronousResult<>(permissionsMap) : null;
  }

  @Override
  public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
    // Handle cancellations
    if (resultCode != Activity.RESULT_OK) return Collections.emptyMap();
    if (intent == null) return Collections.emptyMap();
    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
    // A missing names or grants extra yields an empty map, the same as a cancellation.
    if (grantResults == null || permissions == null) return Collections.emptyMap();
    Map<String, Boolean> result = new HashMap<>();
    // Names and grants pair by index, so grantResults must be at least as long as permissions; a
    // repeated name keeps its last result.
    for (int i = 0; i < permissions.length; i++) {
      result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
    }
    return result;
  }
}

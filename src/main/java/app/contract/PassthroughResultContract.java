/*
 * An activity result contract that launches the given Intent unchanged and wraps the returned
 * result code and data Intent in an ActivityResult.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class PassthroughResultContract extends androidx.activity.result.contract.ActivityResultContract<Intent, ActivityResult> {
  @Override
  public final Intent createIntent(Context context, Intent input) {
    return (Intent) input;
  }

  @Override
  public final ActivityResult parseResult(int resultCode, Intent intent) {
    return new ActivityResult(resultCode, intent);
  }
}

package app.contract;

import android.content.Intent;

public final class PassthroughResultContract extends ActivityResultContract<Intent, androidx.activity.result.a_2> {
  @Override
  public final Intent createIntent(Object input) {
    // Returned unchanged, so the caller's Intent must already carry everything the target needs.
    return (Intent) input;
  }

  @Override
  public final Object parseResult(Intent intent, int resultCode) {
    return new androidx.activity.result.a_2(intent, resultCode);
  }
}

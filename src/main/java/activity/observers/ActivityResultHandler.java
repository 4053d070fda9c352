/*
 * Activity-result callback that ignores the delivered result and calls requestBatteryExemption on
 * the captured BaseActivity.
 */
package activity.observers;

import androidx.activity.result.ActivityResultCallback;

import gochat.thai.app.presentation.base.BaseActivity;

public final class ActivityResultHandler implements ActivityResultCallback {
	public final BaseActivity activity;

	public ActivityResultHandler(BaseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(Object obj) {
		activity.requestBatteryExemption();
	}
}

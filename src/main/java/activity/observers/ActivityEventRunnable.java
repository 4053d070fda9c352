/*
 * Captures an activity and an update event when built; running it passes both to the static
 * BaseActivity.showAlertForState, and it holds no other state.
 */
package activity.observers;

import app.event.AppUpdateEvent;

import gochat.thai.app.presentation.base.BaseActivity;

public final class ActivityEventRunnable implements Runnable {
	public final BaseActivity activity;
	public final AppUpdateEvent event;

	public ActivityEventRunnable(BaseActivity activity, AppUpdateEvent event) {
		super();
		this.activity = activity;
		this.event = event;
	}

	@Override
	public final void run() {
		BaseActivity.showAlertForState(activity, event);
	}
}

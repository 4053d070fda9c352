/*
 * Reacts to changes of a switch in SettingContactActivity. While the activity's ignoreToggleEvent
 * flag is false, changes do nothing. Once it is true, each change removes the activity's
 * contentView from contentGroup and sends the new checked state through the view model's contacts
 * repository. The returned LiveData is then observed with a SettingContactAllowMobileHandler built
 * from the same activity and state.
 */
package app.contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;

import app.data.contact.ContactsRepository;
import app.data.contact.SendAllowAddingMobileCoroutine;
import app.data.contact.SendAllowAddingMobileResultCoroutine;
import app.data.contact.SendAllowAddingMobileCoroutineKt;
import app.data.repository.LiveDataBuilderKt;

import gochat.thai.app.presentation.settings.contact.SettingContactActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingContactActivity activity;

    public SettingContactCheckListener(SettingContactActivity settingContactActivity) {
        this.activity = settingContactActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int initialState = SettingContactActivity.INITIAL_STATE;
        SettingContactActivity settingContactActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingContactActivity, "this$0");
        // SettingContactRunnable with kind 0 sets this flag true; until then switch changes send
        // no request.
        if (settingContactActivity.ignoreToggleEvent) {
            View view = settingContactActivity.contentView;
            if (view != null) {
                ViewGroup viewGroup = settingContactActivity.contentGroup;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                }
            }
            // Clearing contentGroup after the removal means a later toggle finds a null group and
            // skips removeView, while contentView itself stays set.
            settingContactActivity.contentGroup = null;
            // Sends the new setting and observes the result.
            ContactsRepository repository = settingContactActivity.getViewModel().contactsRepository;
            LiveData sendAllowAddingMobile = SendAllowAddingMobileCoroutineKt.sendAllowAddingMobile(repository, isChecked);
            SettingContactAllowMobileHandler handler = new SettingContactAllowMobileHandler(settingContactActivity, isChecked);
            // Observing with the activity as lifecycle owner ties the observer to it, so the
            // handler only hears the result while the activity is active and is dropped when it is
            // destroyed.
            sendAllowAddingMobile.observe(settingContactActivity, new SettingContactActivity.LiveDataFunctionObserver(handler));
        }
    }
}

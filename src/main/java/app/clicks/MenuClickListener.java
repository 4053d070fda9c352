/*
 * Dispatches clicks for five unrelated views by the constructor's action code, casting the target
 * to the type that code expects. Code 0 reports a member row's adapter position, and code 1 hides
 * the no-internet notice and calls the retry callback. Code 2 dismisses the share dialog, and code
 * 3 shows the profile menu anchored to the toolbar's end button. Any other code stores a
 * started-chat flag, posts a StartChatEvent and restarts the app flow at SplashActivity.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import gochat.thai.app.presentation.customview.OfficialChatMenuLayout;
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog;
import gochat.thai.app.presentation.profile.UserProfileActivity;
import gochat.thai.app.presentation.splash.SplashActivity;
import gochat.thai.app.presentation.welcome.WelcomeForTesterActivity;

import app.databinding.ProfileBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import gochat.thai.app.presentation.welcome.WelcomeViewModel;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        switch(action) {
            case 0:
                MemberListAdapter.MemberViewHolder memberViewHolder = (MemberListAdapter.MemberViewHolder)target;
                Intrinsics.checkNotNullParameter(memberViewHolder, "this$0");
                // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is not bound
                // to the adapter, so such clicks are dropped. The position is read again for the
                // callback.
                if(memberViewHolder.getBindingAdapterPosition() >= 0) {
                    Function1 memberActionListener = memberViewHolder.getOnClick();
                    if(memberActionListener != null) {
                        memberActionListener.invoke(Integer.valueOf(memberViewHolder.getBindingAdapterPosition()));
                    }
                }
                break;
            case 1:
                OfficialChatMenuLayout officialChatMenuLayout = (OfficialChatMenuLayout)target;
                int menuFlag = OfficialChatMenuLayout.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(officialChatMenuLayout, "this$0");
                // The notice is hidden before the callback is looked up, so it is hidden even when
                // no retry callback is set.
                officialChatMenuLayout.setNoInternetVisible(false);
                Function1 callbackRetryInternet = officialChatMenuLayout.callbackRetryInternet;
                if(callbackRetryInternet != null) {
                    // The clicked view is handed to the callback and must not be null.
                    Intrinsics.checkNotNull(v);
                    callbackRetryInternet.invoke(v);
                }
                break;
            case 2:
                ShareWithContactDialog shareWithContactDialog = (ShareWithContactDialog)target;
                int dialogDefaultValue = ShareWithContactDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(shareWithContactDialog, "this$0");
                shareWithContactDialog.dismiss();
                break;
            case 3:
                UserProfileActivity userProfileActivity = (UserProfileActivity)target;
                int profileDefaultId = UserProfileActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                // The binding is cast to ProfileBindingBase to reach the toolbar. A null end
                // button means no menu is shown.
                FrameLayout endButton = ((ProfileBindingBase)userProfileActivity.getBinding()).toolbar.getBtnEndOption();
                if(endButton != null) {
                    userProfileActivity.showMenu(endButton);
                }
                break;
            default:
                WelcomeForTesterActivity welcomeForTesterActivity = (WelcomeForTesterActivity)target;
                int welcomeDefaultId = WelcomeForTesterActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(welcomeForTesterActivity, "this$0");
                WelcomeViewModel viewModel = welcomeForTesterActivity.getViewModel();
                viewModel.getClass();
                // apply() writes to disk asynchronously but updates the in-memory preferences at
                // once, so later reads in this process already see true.
                viewModel.startChatPrefs.getPreferences().edit().putBoolean("key_is_start_chat", true).apply();
                app.event.EventBus.post(new app.event.StartChatEvent());
                Intent intent = new Intent(welcomeForTesterActivity, SplashActivity.class);
                intent.putExtra("key_is_change_language", false);
                welcomeForTesterActivity.startActivity(intent);
                // finishAffinity closes this activity and the activities below it in the task that
                // share its affinity, leaving the newly started splash screen.
                welcomeForTesterActivity.finishAffinity();
                welcomeForTesterActivity.finishAffinity();
                break;
        }
    }
}

/*
 * A click listener that picks an action by integer kind and casts the stored target to match. Kind
 * 0 opens ForgotPasswordActivity from sign-in, 1 toggles an official account's favorite status, 2
 * closes GroupPendingActivity, and 3 forwards to a GcToolbar's end option menu listener. Any other
 * kind finishes the welcome flow. That last branch records two preference flags, posts a
 * StartChatEvent, starts HomeActivity and then finishes the welcome activity's task, and the flags
 * are written before HomeActivity starts.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.model.ContactAction2;
import app.official.profile.OfficialInfoViewModel;

import kotlin.Pair;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import gochat.thai.app.presentation.chat.profile.oa.OfficialProfileActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity;
import gochat.thai.app.presentation.customview.GcToolbar;
import gochat.thai.app.presentation.forgot_password.ForgotPasswordActivity;
import gochat.thai.app.presentation.home.HomeActivity;
import gochat.thai.app.presentation.welcome.WelcomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be the activity or toolbar type the kind expects; a mismatch throws ClassCastException
     * on click.
     */
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                SignInActivity signInActivity = (SignInActivity) target;
                int signInDefault = SignInActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signInActivity, "this$0");
                signInActivity.startActivity(new Intent(signInActivity, ForgotPasswordActivity.class));
                break;
            case 1:
                OfficialProfileActivity officialProfileActivity = (OfficialProfileActivity) target;
                int profileDefault = OfficialProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(officialProfileActivity, "this$0");
                User user = officialProfileActivity.getViewModel().currentUser;
                // With no current user loaded, the click does nothing. The request sent is the
                // opposite of the present state: a favorite user gets UN_FAVORITE and any other
                // gets FAVORITE, posted to typedSearchInput as a user id and action pair.
                if (user != null) {
                    if (user.isFavorite()) {
                        OfficialInfoViewModel viewModel = officialProfileActivity.getViewModel();
                        String id = user.getId();
                        ContactAction2 action = ContactAction2.UN_FAVORITE;
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(id, "userId");
                        viewModel.typedSearchInput.setValue(new Pair<>(id, action));
                    } else {
                        OfficialInfoViewModel viewModel = officialProfileActivity.getViewModel();
                        String id = user.getId();
                        ContactAction2 action = ContactAction2.FAVORITE;
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(id, "userId");
                        viewModel.typedSearchInput.setValue(new Pair<>(id, action));
                    }
                }
                break;
            case 2:
                GroupPendingActivity groupPendingActivity = (GroupPendingActivity) target;
                int pendingDefault = GroupPendingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(groupPendingActivity, "this$0");
                groupPendingActivity.onBackPressed();
                break;
            case 3:
                GcToolbar gcToolbar = (GcToolbar) target;
                int toolbarDefault = GcToolbar.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gcToolbar, "this$0");
                // Receives the toolbar as the view; when no end option listener is set, the click
                // is dropped.
                View.OnClickListener onClickListener = gcToolbar.endOptionMenuOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(gcToolbar);
                    break;
                }
                break;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) target;
                int welcomeDefault = WelcomeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // Both preference writes use apply(), which returns without waiting for the write
                // to reach storage.
                welcomeActivity.getViewModel().startChatPrefs.getPreferences().edit().putBoolean("key_is_start_chat", true).apply();
                app.event.EventBus.post(new app.event.StartChatEvent());
                welcomeActivity.getViewModel().loginPrefs.getPreferences().edit().putBoolean("key_is_log_in", true).apply();
                int homeDefault = HomeActivity.DEFAULT_VALUE;
                HomeActivity.start(welcomeActivity, null, null, Boolean.TRUE);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so Back from HomeActivity does not return to the welcome screen.
                welcomeActivity.finishAffinity();
                break;
        }
    }
}

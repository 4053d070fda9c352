/*
 * One click listener class serves several screens: the kind chosen at construction selects a
 * branch, and target must be the object that branch expects. Kind 0 forwards taps on a message
 * holder in selection mode, and 1 goes back from group settings. Kind 2 runs a download view's
 * image callback, and 3 opens the email setting screen. Any other value copies a fragment's text
 * count to the clipboard. Each branch returns after its action, so exactly one runs per click.
 */
package app.chat.file;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.snocko.goochat.R;

import activity.observers.ChatMessageItem;

import app.ui.ViewHelper;

import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.customview.ProgressDownloadMedia;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity;
import gochat.thai.app.presentation.settings.SettingFragment;

import app.databinding.MessageCardBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Click handler shared by several screens; {@code kind} selects the action. */
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Branch selector; every value outside 0 to 3 falls through to the fragment branch.
     */
    public final int kind;

    /**
     * Cast inside each branch, so a target of the wrong type for its kind throws
     * ClassCastException on click.
     */
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BaseFileMessageHolder holder = (BaseFileMessageHolder) target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Unlike the bubble tap listener, the touch callback fires here only when the
                // holder is selectable and in selection mode; otherwise the tap does nothing.
                if (holder.isSelectionType() && holder.isSelectable()) {
                    Function1 cb = holder.onTouchCallback;
                    if (cb != null) {
                        cb.invoke(Unit.INSTANCE);
                    }
                    ChatMessageItem msg = holder.item;
                    if (msg != null) {
                        Function1 click = holder.onItemClick;
                        if (click != null) {
                            click.invoke(msg);
                        }
                    }
                }
                return;
            }
            case 1: {
                BaseActivity activity = (gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity) target;
                int state = GroupSettingsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                gochat.thai.app.presentation.customview.ProgressDownloadMedia progressView = (gochat.thai.app.presentation.customview.ProgressDownloadMedia) target;
                int state = ProgressDownloadMedia.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(progressView, "this$0");
                // With no image callback set, the tap does nothing.
                kotlin.jvm.functions.Function0<kotlin.Unit> cb = progressView.imageClickListener;
                if (cb != null) cb.invoke();
                return;
            }
            case 3: {
                BaseActivity activity = (AccountSettingActivity) target;
                int settingCode = AccountSettingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The new screen is started from the settings activity itself, with setting type 0
                // as its only extra.
                Intent newIntent = new Intent(activity, EmailSettingInfoActivity.class);
                newIntent.putExtra("extra_email_setting_type", 0);
                activity.startActivity(newIntent);
                return;
            }
            default: {
                SettingFragment fragment = (SettingFragment) target;
                int settingFragmentCode = SettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MessageCardBinding2 binding = fragment.getBinding();
                // Without a binding the click does nothing: no copy and no snackbar.
                if (binding != null) {
                    ViewHelper viewHelper = ViewHelper.INSTANCE;
                    FragmentActivity fragmentActivity = fragment.mContext;
                    // A null mContext ends in an uninitialized-property exception, so neither the
                    // copy nor the snackbar happens.
                    if (fragmentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // The copied text is whatever textCount shows at the moment of the click.
                    String text = binding.textCount.getText().toString();
                    viewHelper.getClass();
                    ViewHelper.copyToClipboard(fragmentActivity, text);
                    String string = fragment.getPlatformService().getString(R.string.tag_settings_dialog_003, R.string.def_settings_dialog_003);
                    // The confirmation appears only after the copy call returns, and it is
                    // anchored to the binding's root view.
                    Snackbar.make(binding.getRoot(), string, Snackbar.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}

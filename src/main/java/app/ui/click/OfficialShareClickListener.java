/*
 * Routes clicks from four screens by a stored action code: opening a share dialog for a profile
 * user's QR code, going back from the all-messages and address screens, and passing a group-leave
 * choice from the contact long-tap dialog. The target is cast to the type each code expects. Codes
 * other than 0 to 2 all reach the address-screen branch.
 */
package app.ui.click;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.model.ContactAction2;

import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.dialog.OfficialShareDialog;
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialShareClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases, and any other value goes to the default branch.
     */
    public final int action;

    public final Object target;

    public OfficialShareClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    //OfficialShareClickListener(0, this.this$0)  ->  ChatProfileActivity
    //OfficialShareClickListener(1, this.this$0)  ->  ViewAllMessageActivity
    //OfficialShareClickListener(2, this.this$0)  ->  ContactLongTabDialog
    //OfficialShareClickListener(3, this.this$0)  ->  GeneralAddressActivity

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChatProfileActivity this$0 = (ChatProfileActivity) this.target;
                int defaultValue = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                User user = this$0.getViewModel().user;
                // Without a loaded user there is no QR code to pass to the dialog, so the click
                // does nothing.
                if (user != null) {
                    OfficialShareDialog officialShareDialog = new OfficialShareDialog(user.getQrCode());
                    FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // The fragment manager records the dialog under the tag official_share_dialog,
                    // so any later lookup by tag must use the same string.
                    officialShareDialog.show(fragmentManager, "official_share_dialog");
                    break;
                } else {
                    break;
                }
            }
            case 1: {
                ViewAllMessageActivity this$1 = (ViewAllMessageActivity) this.target;
                int defaultValue1 = ViewAllMessageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                this$1.onBackPressed();
                break;
            }
            case 2: {
                ContactLongTabDialog this$2 = (ContactLongTabDialog) this.target;
                int defaultValue2 = ContactLongTabDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Function2 function2 = this$2.callback;
                if (function2 != null) {
                    // GROUP_LEAVE is only reported to the dialog's callback along with the dialog.
                    // The leaving itself is up to whoever set the callback, and nothing happens
                    // when none is set.
                    function2.invoke(this$2, ContactAction2.GROUP_LEAVE);
                }
                break;
            }
            default: {
                GeneralAddressActivity this$3 = (GeneralAddressActivity) this.target;
                int defaultValue3 = GeneralAddressActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                this$3.onBackPressed();
                break;
            }
        }
    }
}

/*
 * Dispatches clicks for four screens by an action code fixed at construction: showing a profile's
 * full-size image, dropping the keyboard and focus on the ID or mobile search screen, dismissing
 * the delete-options dialog, and leaving the address map. Each branch casts the stored target to
 * its own type, and a mismatched code and target fail on that cast. Every code above 2 reaches the
 * address-map branch.
 */
package app.ui.click;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callback.ImageUtils;
import app.databinding.PhoneLoginBinding;
import model.SessionType;
import app.ui.ViewHelper;

import gochat.thai.app.data.entity.realm.Avatar;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.id_mobile.SearchContactIdOrMobileActivity;
import gochat.thai.app.presentation.dialog.DeleteMessageOptionsMenuDialog;
import gochat.thai.app.presentation.dialog.DialogFullImage;
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch. Values 0 to 2 match their own cases and any other value runs the default
     * branch.
     */
    public final int action;

    public final Object target;

    public ContactActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    //ContactActionClickListener(0, this.this$0)  ->  ChatProfileActivity
    //ContactActionClickListener(1, this.this$0)  ->  SearchContactIdOrMobileActivity
    //ContactActionClickListener(2, this.this$0)  ->  DeleteMessageOptionsMenuDialog
    //ContactActionClickListener(3, this.this$0)  ->  GeneralAddressMapActivity

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChatProfileActivity this$0 = (ChatProfileActivity) this.target;
                int defaultValue = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Room room = this$0.getViewModel().room;
                SessionType sessionType = room != null ? room.getSessionType() : null;
                // Turns the session type into its ordinal plus one, so a missing room or type
                // gives -1. For example, ordinal 0 gives 1, which shows the user's avatar, and
                // ordinal 1 gives 2, which shows the group avatar.
                int value = sessionType != null ? sessionType.ordinal() + 1 : -1;
                // Any value other than 1 or 2, including -1, skips both branches and reaches the
                // final break, so the click shows nothing.
                if (value != 1) {
                    if (value == 2) {
                        FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        Room groupRoom = this$0.getViewModel().room;
                        String uri = null;
                        if (groupRoom != null) {
                            Avatar avatar = groupRoom.getGroupAvatar();
                            uri = avatar != null ? avatar.getMedium() : null;
                        }
                        // A room with no group avatar or medium URL still opens the dialog, with
                        // an empty string as the URL.
                        if (uri == null) {
                            uri = "";
                        }

                        DialogFullImage dialogFullImage = new DialogFullImage();
                        Bundle bundle = new Bundle();
                        // The URL reaches the dialog only through its arguments bundle under
                        // key_url.
                        bundle.putString("key_url", uri);
                        dialogFullImage.setArguments(bundle);
                        dialogFullImage.show(fragmentManager, (String) null);
                        break;
                    }
                } else {
                    User user = this$0.getViewModel().user;
                    // If no user is loaded for a value of 1, the click does nothing.
                    if (user != null) {
                        FragmentManager fragmentManager2 = this$0.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                        ImageUtils.showAvatarFullImage(fragmentManager2, user);
                        break;
                    }
                }
                break;
            }
            case 1: {
                SearchContactIdOrMobileActivity this$1 = (SearchContactIdOrMobileActivity) this.target;
                int defaultIndex = SearchContactIdOrMobileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                ViewHelper.INSTANCE.getClass();
                // Hiding the keyboard and then clearing focus from both the phone field and its
                // layout leaves no input focused after the tap.
                ViewHelper.hideKeyboard(this$1);
                ((PhoneLoginBinding) this$1.getBinding()).editTextPhone.clearFocus();
                ((PhoneLoginBinding) this$1.getBinding()).phoneNumberLayout.clearFocus();
                break;
            }
            case 2: {
                DeleteMessageOptionsMenuDialog this$2 = (DeleteMessageOptionsMenuDialog) this.target;
                int defaultValue1 = DeleteMessageOptionsMenuDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Dialog dialog = this$2.getDialog();
                // Dismissal is routed through the fragment's onDismiss with its own Dialog. When
                // the fragment has no dialog, the click is ignored.
                if (dialog != null) {
                    this$2.onDismiss(dialog);
                }
                break;
            }
            default: {
                GeneralAddressMapActivity this$3 = (GeneralAddressMapActivity) this.target;
                int defaultFlag = GeneralAddressMapActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                this$3.onBackPressed();
                break;
            }
        }
    }
}

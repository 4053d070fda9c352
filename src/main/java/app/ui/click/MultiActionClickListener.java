/*
 * Handles clicks for four unrelated targets, chosen by a stored action code: publishing a chat
 * profile's session id, sending a hide action from the contact long-tap dialog, running an
 * address-list holder's add callback, and clearing secure-passcode data. Each branch casts the
 * stored target to its own type, so the code and target must match. Null callbacks are skipped
 * without error.
 */
package app.ui.click;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.model.ContactAction2;
import app.galtetix.ClearSecurePasscodeCoroutine;
import app.galtetix.GalteTixViewModel;

import kotlin.Unit;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.general_account.address.AddressListAdapter;
import gochat.thai.app.presentation.settings.privacy.secure_space.clear.ClearDataGalteTixActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Only 0 to 2 have their own cases. Every other value runs the default branch.
     */
    public final int action;

    public final Object target;

    public MultiActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    //MultiActionClickListener(0, this.this$0)  ->  ChatProfileActivity
    //MultiActionClickListener(1, this.this$0)  ->  ContactLongTabDialog
    //MultiActionClickListener(2, this.this$0)  ->  AddressListAdapter.AddAddressHolder
    //MultiActionClickListener(3, this.this$0)  ->  ClearDataGalteTixActivity

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChatProfileActivity this$0 = (ChatProfileActivity) this.target;
                int defaultValue = ChatProfileActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Room room = this$0.getViewModel().room;
                String sessionId = room != null ? room.getSessionId() : null;
                // A missing room or session id is published as an empty string, so contactIdSource
                // never receives null from here.
                if (sessionId == null) {
                    sessionId = "";
                }

                // setValue updates the value at once on the calling thread. The other listeners
                // use postValue, which defers the update.
                this$0.getViewModel().contactIdSource.setValue(sessionId);
                break;
            }
            case 1: {
                ContactLongTabDialog this$1 = (ContactLongTabDialog) this.target;
                int defaultValue = ContactLongTabDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                Function2 function2 = this$1.callback;
                if (function2 != null) {
                    // The dialog passes itself together with ContactAction2.HIDE to its callback,
                    // and the callback's owner decides what follows.
                    function2.invoke(this$1, ContactAction2.HIDE);
                }
                break;
            }
            case 2: {
                AddressListAdapter.AddAddressHolder holder = (AddressListAdapter.AddAddressHolder) this.target;
                int defaultValue = AddressListAdapter.AddAddressHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The holder's callback takes no arguments. A holder with no callback set ignores
                // the click.
                Function0<Unit> function0 = holder.onAddClick;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            }
            default: {
                // Every action other than 0 to 2 ends here, so any unlisted action needs a
                // ClearDataGalteTixActivity as target.
                ClearDataGalteTixActivity this$2 = (ClearDataGalteTixActivity) this.target;
                int defaultValue2 = ClearDataGalteTixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                GalteTixViewModel value = this$2.getViewModel();
                value.getClass();
                // The clearing work is left entirely to the activity's view model.
                value.clearDataSecurePasscode();
                break;
            }
        }
    }
}

/*
 * One click listener is shared by five screens: clickType picks the branch, and target is cast to
 * the screen that branch expects. Branch 0 forwards a search click event to the chat room view
 * model. Branch 1 opens the QR-code contact search screen, and branch 2 posts the current user's
 * id to the room-list view model's roomTrigger. Branch 3 dismisses an alert dialog and then calls
 * its primary-click callback, and any other value runs back navigation on the full-name screen.
 */
package app.chatroom.actions;

import android.content.Intent;
import android.view.View;

import app.chatroom.RoomListViewModel;
import gochat.thai.app.presentation.chatroom.ChatRoomAction;
import gochat.thai.app.presentation.chatroom.ChatRoomActivity;
import gochat.thai.app.presentation.contacts.add.AddFriendActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.ContactsQrCodeSearchActivity;
import gochat.thai.app.presentation.contacts.search.search_status.ContactsSearchStatusFragment;
import gochat.thai.app.presentation.dialog.DialogAlertMessageInfo;
import gochat.thai.app.presentation.me.general_account.full_name.GeneralAccountFullNameActivity;

public final class ChatRoomClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 3 each map to one screen type, and every other value falls to the full-name
     * branch, so target must match the type the chosen branch casts to.
     */
    public final int clickType;
    public final Object target;

    public ChatRoomClickHandler(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                ChatRoomActivity activity = (ChatRoomActivity) target;
                int defaultCode = ChatRoomActivity.DEFAULT_CODE;
                // These Intrinsics checks throw NullPointerException for a null target before any
                // work is done.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().handleEvent(ChatRoomAction.SearchAction.OnClick.INSTANCE);
                break;
            }
            case 1: {
                AddFriendActivity activity = (AddFriendActivity) target;
                int defaultCode2 = AddFriendActivity.DEFAULT_CODE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ContactsQrCodeSearchActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                ContactsSearchStatusFragment fragment = (ContactsSearchStatusFragment) target;
                int defaultIndex = ContactsSearchStatusFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                RoomListViewModel viewModel = fragment.getViewModel();
                // The id comes from the view model's current user. A null id fails the userId
                // check below, so nothing is posted.
                String id = fragment.getViewModel().currentUser.getId();
                viewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "userId");
                // The id is posted rather than returned, so the room lookup runs wherever
                // roomTrigger is observed.
                viewModel.roomTrigger.postValue(id);
                break;
            }
            case 3: {
                DialogAlertMessageInfo dialog = (DialogAlertMessageInfo) target;
                int defaultFlags = DialogAlertMessageInfo.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is dismissed before the callback runs, so the callback always sees a
                // closed dialog. When no callback is set, the click only closes the dialog.
                dialog.dismiss();
                kotlin.jvm.functions.Function1 listener = dialog.onPrimaryClick;
                if (listener != null) {
                    listener.invoke(dialog);
                }
                break;
            }
            default: {
                GeneralAccountFullNameActivity activity = (GeneralAccountFullNameActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                break;
            }
        }
    }
}

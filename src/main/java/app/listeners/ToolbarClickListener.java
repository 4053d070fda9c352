/*
 * Handles toolbar and dialog clicks for four screens chosen by kind. The actions are going back
 * from the note editor, switching the group member list between edit mode and its other state,
 * dismissing the failed-message dialog on an outside tap, and going back from SelreNixActivity.
 * The group member branch reads the adapter's current mode on each click. It then either leaves
 * edit mode or enters it and sets the toolbar's end button to match, keeping no mode of its own
 * here.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberAdapter;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberActivity;
import gochat.thai.app.presentation.dialog.ChatFailTabDialog;
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the branch and target must be that branch's type, or the cast throws
 * ClassCastException on click: 0 CreateNoteActivity, 1 GroupMemberActivity, 2 ChatFailTabDialog,
 * and any other value a SelreNixActivity.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolbarClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) this.target;
                int i = CreateNoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
                createNoteActivity.onBackPressed();
                return;
            case 1:
                GroupMemberActivity groupMemberActivity = (GroupMemberActivity) this.target;
                int i2 = GroupMemberActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(groupMemberActivity, "this$0");
                ProfileMemberAdapter profileMemberAdapter = groupMemberActivity.getViewModel().memberAdapter;
                // Edit mode is left by re-observing the members and refreshing the end menu. A
                // null adapter counts as not editing, so it takes the branch that enters edit
                // mode.
                if (profileMemberAdapter != null && profileMemberAdapter.getMode() == ProfileMemberAdapter.Mode.EDIT) {
                    groupMemberActivity.observeMembers();
                    groupMemberActivity.refreshEndMenu();
                    return;
                } else {
                    ProfileMemberAdapter profileMemberAdapter2 = groupMemberActivity.getViewModel().memberAdapter;
                    if (profileMemberAdapter2 != null) {
                        // The adapter is fetched again and null-checked. With no adapter, only the
                        // toolbar text changes.
                        profileMemberAdapter2.changeMode(ProfileMemberAdapter.Mode.EDIT);
                    }
                    // Only admins or owners get a label on the end button. Everyone else gets an
                    // empty string, so the button shows no text while editing.
                    groupMemberActivity.getBinding().toolbar.setEndMenuButtonText(groupMemberActivity.getViewModel().isAdminOrOwner() ? groupMemberActivity.getStringProvider().getString(R.string.tag_general_011, R.string.def_general_011) : "");
                    return;
                }
            case 2:
                ChatFailTabDialog chatFailTabDialog = (ChatFailTabDialog) this.target;
                int i3 = ChatFailTabDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFailTabDialog, "this$0");
                // Only taps flagged as outside the dialog dismiss it, and only when the dialog
                // exists.
                if (chatFailTabDialog.isOutsideClick) {
                    Dialog dialog = chatFailTabDialog.getDialog();
                    if (dialog != null) {
                        chatFailTabDialog.onDismiss(dialog);
                        return;
                    }
                    return;
                }
                return;
            default:
                SelreNixActivity selreNixActivity = (SelreNixActivity) this.target;
                int i4 = SelreNixActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(selreNixActivity, "this$0");
                selreNixActivity.onBackPressed();
                return;
        }
    }
}

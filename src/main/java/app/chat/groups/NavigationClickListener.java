/*
 * Runs one of four screen actions, picked by the kind given at construction, and casts target to
 * the type that action needs. Kind 0 starts the new-group screen. Kind 1 opens the file picker in
 * the note editor and marks the file icon as selected. Kind 2 dismisses a progress dialog and then
 * runs its completion callback. Every other kind goes back from the change-email screen.
 */
package app.chat.groups;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import app.databinding.ChatScreenBinding2;

import gochat.thai.app.presentation.chat.groups.ChatsGroupFragment;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.dialog.CirclePercentDialog;
import gochat.thai.app.presentation.me.email.ChangeEmailActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public NavigationClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                int defaultTab = ChatsGroupFragment.DEFAULT_TAB;
                FragmentActivity act = (FragmentActivity) obj;
                Intrinsics.checkNotNullParameter(act, "$act");
                int groupIndex = NewGroupActivity.DEFAULT_INDEX;
                // Passes 1 as the second argument, where MultiActionClickListener kind 0 passes 0
                // to the same launcher.
                NewGroupActivity.Launcher.start(act, 1);
                return;
            case 1:
                int notePosition = CreateNoteActivity.DEFAULT_POSITION;
                CreateNoteActivity act2 = (CreateNoteActivity) obj;
                Intrinsics.checkNotNullParameter(act2, "this$0");
                act2.openFilePicker();
                // The file icon is read from the activity's binding cast to ChatScreenBinding2, so
                // for this branch getBinding must return that type.
                AppCompatImageView ivFile = ((ChatScreenBinding2) act2.getBinding()).ivFile;
                Intrinsics.checkNotNullExpressionValue(ivFile, "ivFile");
                act2.highlightSelected(ivFile);
                return;
            case 2:
                int dialogIndex = CirclePercentDialog.DEFAULT_INDEX;
                CirclePercentDialog dialog = (CirclePercentDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Dismissal comes first, so onFinished runs only after the dialog is closed. With
                // no callback set, the dismissal is the only effect.
                dialog.dismiss();
                Function0<Unit> onFinished = dialog.onFinished;
                if(onFinished!=null) {
                    Unit unit = onFinished.invoke();
                }
                return;
            default:
                int initialIndex = ChangeEmailActivity.initialIndex;
                ChangeEmailActivity activity = (ChangeEmailActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached for every kind other than 0, 1 and 2, so an unexpected kind also needs a
                // ChangeEmailActivity target.
                activity.onBackPressed();
        }
    }
}

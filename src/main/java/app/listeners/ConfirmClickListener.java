/*
 * Handles clicks for three screens, chosen by an integer kind given at construction. The actions
 * are leaving the note editor through its back handling, reporting a mute choice from the chat-tab
 * long-tap dialog, and handing the typed ID from SetGochatIdActivity to its view model. Kind 0
 * needs a CreateNoteActivity, 1 a ChatTabLongTapDialog and any other value a SetGochatIdActivity.
 * A mismatched target only throws ClassCastException when the view is clicked.
 */
package app.listeners;

import android.view.View;

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.me.edit.SetGochatIdActivity;

import model.ChatTabAction;
import app.presentation.listeners.ProfileRegisterViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 function2;
        switch (this.kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) this.target;
                int i = CreateNoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
                // Calling onBackPressed rather than finishing directly means any override of back
                // handling in the activity runs.
                createNoteActivity.onBackPressed();
                return;
            case 1:
                ChatTabLongTapDialog chatTabLongTapDialog = (ChatTabLongTapDialog) this.target;
                int i2 = ChatTabLongTapDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatTabLongTapDialog, "this$0");
                function2 = chatTabLongTapDialog.onOptionSelected;
                if (function2 != null) {
                    function2.invoke(chatTabLongTapDialog, ChatTabAction.MUTE);
                    return;
                }
                return;
            default:
                SetGochatIdActivity setGochatIdActivity = (SetGochatIdActivity) this.target;
                int i3 = SetGochatIdActivity.initialValue;
                Intrinsics.checkNotNullParameter(setGochatIdActivity, "this$0");
                // The text is read at click time, so the check uses whatever the input field holds
                // at that moment.
                String obj = setGochatIdActivity.getBinding().inputText.getText().toString();
                ProfileRegisterViewModel w0 = setGochatIdActivity.getViewModel();
                w0.getClass();
                Intrinsics.checkNotNullParameter(obj, "gochatId");
                // Setting the query value is the only effect here; any lookup is left to the
                // observers of checkPhoneQuery.
                w0.checkPhoneQuery.setValue(obj);
                return;
        }
    }
}

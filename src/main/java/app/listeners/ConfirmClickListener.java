package app.listeners;

import android.view.View;

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.me.edit.SetGochatIdActivity;

import app.enums.ChatTabAction;
import app.presentation.listeners.ProfileRegisterViewModel;
import nx.Function2;
import ox.Intrinsics;

/**
 * kind 0 expects a CreateNoteActivity, 1 a ChatTabLongTapDialog and every other value a
 * SetGochatIdActivity; a mismatched target fails the cast when clicked.
 */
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
                Intrinsics.f("this$0", createNoteActivity);
                createNoteActivity.onBackPressed();
                return;
            case 1:
                ChatTabLongTapDialog chatTabLongTapDialog = (ChatTabLongTapDialog) this.target;
                int i2 = ChatTabLongTapDialog.DEFAULT_INDEX;
                Intrinsics.f("this$0", chatTabLongTapDialog);
                function2 = chatTabLongTapDialog.onOptionSelected;
                // With no onOptionSelected callback, the MUTE tap is ignored.
                if (function2 != null) {
                    function2.invoke(chatTabLongTapDialog, ChatTabAction.MUTE);
                    return;
                }
                return;
            default:
                SetGochatIdActivity setGochatIdActivity = (SetGochatIdActivity) this.target;
                int i3 = SetGochatIdActivity.initialValue;
                Intrinsics.f("this$0", setGochatIdActivity);
                // The raw field text goes on as-is, with no trimming or empty check here.
                String obj = setGochatIdActivity.getBinding().inputField.getText().toString();
                ProfileRegisterViewModel w0 = setGochatIdActivity.getViewModel();
                w0.getClass();
                Intrinsics.f("gochatId", obj);
                // Setting checkPhoneQuery is the only step taken; whatever observes it performs
                // the actual check.
                w0.checkPhoneQuery.setValue(obj);
                return;
        }
    }
}

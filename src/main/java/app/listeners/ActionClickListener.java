/*
 * Routes a view click to one of three screens, chosen by an integer kind fixed at construction.
 * The three actions are opening the note editor's media preview, reporting a resend choice from
 * the failed-message dialog, and pushing a reload signal into a SelreNixActivity view model. Each
 * branch casts the stored target, checks that it is non-null and then acts on it. No state is kept
 * between branches or between clicks.
 */
package app.listeners;

import android.view.View;

import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.dialog.ChatFailTabDialog;
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity;

import model.FailMenuItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 expects a CreateNoteActivity, 1 a ChatFailTabDialog and every other value a
 * SelreNixActivity; a mismatched target fails the cast only when clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 function2;
        FailMenuItem failMenuItem;
        switch (this.kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) this.target;
                int i = CreateNoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
                // Passes null and false as the two arguments. Kind 0 of OptionClickListener makes
                // the same call.
                createNoteActivity.openMediaPreview(null, false);
                return;
            case 1:
                ChatFailTabDialog chatFailTabDialog = (ChatFailTabDialog) this.target;
                int i2 = ChatFailTabDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFailTabDialog, "this$0");
                function2 = chatFailTabDialog.onItemSelected;
                // The callback is optional. When none is set, the click is ignored and the dialog
                // is left as it is.
                if (function2 != null) {
                    failMenuItem = FailMenuItem.RESEND;
                    function2.invoke(chatFailTabDialog, failMenuItem);
                    return;
                }
                return;
            default:
                SelreNixActivity selreNixActivity = (SelreNixActivity) this.target;
                int i3 = SelreNixActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(selreNixActivity, "this$0");
                // Unit carries no data, so the write itself is the signal for whatever observes
                // the reload trigger.
                selreNixActivity.getViewModel().getReloadTrigger().setValue(Unit.INSTANCE);
                return;
        }
    }
}

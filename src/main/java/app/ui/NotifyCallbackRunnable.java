/*
 * Runnable that calls the CreateNoteViewModel's onContactsChanged callback with Unit, if one is
 * set.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyCallbackRunnable implements Runnable {
    public final CreateNoteViewModel owner;

    public NotifyCallbackRunnable(CreateNoteViewModel createNoteViewModel) {
        this.owner = createNoteViewModel;
    }

    @Override
    public final void run() {
        CreateNoteViewModel createNoteViewModel = this.owner;
        Intrinsics.checkNotNullParameter(createNoteViewModel, "this$0");
        // The callback is read when run executes, not when the runnable is built, so a callback
        // set or cleared in between is honoured.
        kotlin.jvm.functions.Function1 callback = createNoteViewModel.onContactsChanged;
        if (callback != null) {
            callback.invoke(kotlin.Unit.INSTANCE);
        }
    }
}

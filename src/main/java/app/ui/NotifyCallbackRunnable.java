package app.ui;

public final class NotifyCallbackRunnable implements Runnable {
    public final CreateNoteViewModel owner;

    public NotifyCallbackRunnable(CreateNoteViewModel createNoteViewModel) {
        this.owner = createNoteViewModel;
    }

    @Override
    public final void run() {
        CreateNoteViewModel createNoteViewModel = this.owner;
        ox.l_2.f("this$0", createNoteViewModel);
        nx.l_2 callback = createNoteViewModel.onContactsChanged;
        // Does nothing when no callback is set.
        if (callback != null) {
            callback.invoke(ax.r_2.a);
        }
    }
}

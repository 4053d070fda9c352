package app.drm.tasks;

import kotlin.Unit;



import app.chat.handlers.ChatListViewModel;

/**
 * Type 3 fires the tab trigger of a ChatListViewModel; any other type does nothing.
 */
public final class MultiTask implements Runnable {
    public final int type;
    public final Object target;

    public MultiTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 3:
                ChatListViewModel chatListViewModel = (ChatListViewModel) this.target;
                // The tab trigger is set to Unit.INSTANCE.
                chatListViewModel.tabTrigger.setValue(Unit.INSTANCE);
                return;
            default:
                // Only type 3 is built in the app; the other types were library and settings tasks
                // merged into this class, none of which is built any more.
                return;
        }
    }
}

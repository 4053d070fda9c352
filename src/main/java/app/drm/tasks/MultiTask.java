package app.drm.tasks;

import ax.r_2;

import com.google.android.exoplayer2.drm.DefaultDrmSession;

import gochat.thai.app.presentation.settings.contact.SettingContactActivity;

import app.chat.handlers.ChatListViewModel;

/**
 * Type selects the action. Type 2 and every value above 3 fall to the default branch, so their
 * target must be a SettingContactActivity.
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
            case 0:
                ((DefaultDrmSession) this.target).t(null);
                return;
            case 1:
                ((com.google.android.exoplayer2.ui.b_2) this.target).b();
                return;
            case 3:
                ChatListViewModel chatListViewModel = (ChatListViewModel) this.target;
                ox.l_2.f("this$0", chatListViewModel);
                // The tab trigger is set to r_2.a.
                chatListViewModel.tabTrigger.setValue(r_2.a);
                return;
            default:
                SettingContactActivity activity = (SettingContactActivity) this.target;
                ox.l_2.f("this$0", activity);
                // This only sets the flag; the toggle itself is not changed here.
                activity.ignoreToggleEvent = true;
                return;
        }
    }
}

package app.chat.realm;

import app.event.EventBus;
import app.event.MeOfficialUpdate;
import gochat.thai.app.data.entity.realm.User;
import io.realm.Realm;

/**
 * Runs once an official account's user has been written (UserListManager.updateUserState): with
 * notify set, the screens that follow official accounts (chat list, contacts, favorites, the
 * account's own screens) hear of it through MeOfficialUpdate.
 */
public final class OfficialUserNotifier implements Realm.Transaction.OnSuccess {
    public final User user;
    public final boolean notify;

    public OfficialUserNotifier(User user, boolean notify) {
        this.user = user;
        this.notify = notify;
    }

    @Override
    public final void onSuccess() {
        if (notify) {
            EventBus.INSTANCE.post(new MeOfficialUpdate(user));
        }
    }
}

/*
 * Passes a list of users and the notify, force and sync flags unchanged to
 * UserRepository.updateUsers on the held repository, so the whole update runs inside the one Realm
 * write transaction this class represents.
 */
package app.chat.realm;

import java.util.List;

import io.realm.Realm;

public final class UserListTransaction implements Realm.Transaction {
    public final boolean force;
    public final boolean notify;
    public final boolean sync;
    public final List users;
    public final UserRepository repository;

    public UserListTransaction(UserRepository repository, List users, boolean notify, boolean force, boolean sync) {
        this.repository = repository;
        this.users = users;
        this.notify = notify;
        this.force = force;
        this.sync = sync;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        boolean notify = this.notify;
        boolean force = this.force;
        boolean sync = this.sync;
        UserRepository userRepository = this.repository;
        userRepository.updateUsers(realm, this.users, notify, force, sync);
    }
}

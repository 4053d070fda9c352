/*
 * Saves a list of members for one session by passing them, with the session id, to
 * MemberRepository.saveMembers inside the Realm write transaction this class runs in.
 */
package app.chat.realm;

import java.util.List;

import io.realm.Realm;

public final class GroupMemberTransaction implements Realm.Transaction {
    public final List members;
    public final MemberRepository repository;
    public final String sessionId;

    public GroupMemberTransaction(MemberRepository repository, String sessionId, List members) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.members = members;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        List members = this.members;
        MemberRepository.saveMembers(realm, this.sessionId, members);
    }
}

/*
 * Looks up the members whose id is in the given array inside a Realm transaction and posts
 * detached copies of them to the LiveData. Ids with no matching member are simply absent from the
 * result.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Member;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class MembersByIdsTransaction implements Realm.Transaction {
    public final String[] ids;
    public final MutableLiveData live;
    public final MemberRepository memberRepository;

    public MembersByIdsTransaction(MemberRepository memberRepository, String[] ids, MutableLiveData live) {
        this.memberRepository = memberRepository;
        this.ids = ids;
        this.live = live;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        RealmQuery<Member> query = realm.where(Member.class);
        query.in("id", this.ids);
        this.live.postValue(realm.copyFromRealm(query.findAll()));
    }
}

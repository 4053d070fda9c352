/*
 * Reads every stored MobileCountry row, with no filter or sort, and posts the rows as an unmanaged
 * list to the LiveData, so observers can use it after the transaction ends.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.MobileCountry;

import io.realm.Realm;

public final class MobileCountryTransaction implements Realm.Transaction {
    public final MutableLiveData liveData;

    public MobileCountryTransaction(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MutableLiveData liveData = this.liveData;
        liveData.postValue(realm.copyFromRealm(realm.where(MobileCountry.class).findAll()));
    }
}

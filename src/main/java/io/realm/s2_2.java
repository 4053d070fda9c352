/*
 * Declares the accessor pair for a name string and a RealmList of MobileContact entries.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MobileContact;

public interface s2_2 {
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<MobileContact> realmGet$contacts();
    public void realmSet$contacts(RealmList<MobileContact> value);
}

/*
 * Getter and setter pairs for a shared item: its share type string and its links to a
 * MobileContactsData and a ShareProfileData record.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.MobileContactsData;
import gochat.thai.app.data.entity.realm.ShareProfileData;

@SuppressWarnings("WeakerAccess")
public interface k3_2 {
    public String realmGet$_shareType();
    public void realmSet$_shareType(String value);

    public MobileContactsData realmGet$contactData();
    public void realmSet$contactData(MobileContactsData value);

    public ShareProfileData realmGet$userProfile();
    public void realmSet$userProfile(ShareProfileData value);
}

/*
 * Accessor pairs for a stored contact record: each string field and the isDeletedAccount flag has
 * a getter and a setter that implementing classes back with storage.
 */
package io.realm;

@SuppressWarnings("WeakerAccess")
public interface k2_2 {

    public String realmGet$id();
    public void realmSet$id(String value);

    public String realmGet$displayName();
    public void realmSet$displayName(String value);

    public String realmGet$rename();
    public void realmSet$rename(String value);

    public String realmGet$sortName();
    public void realmSet$sortName(String value);

    public String realmGet$dialCode();
    public void realmSet$dialCode(String value);

    public String realmGet$mobile();
    public void realmSet$mobile(String value);

    public String realmGet$avatar();
    public void realmSet$avatar(String value);

    /**
     * Boxed Boolean, so the flag can also be null.
     */
    public Boolean realmGet$isDeletedAccount();
    public void realmSet$isDeletedAccount(Boolean booleanObj);

}

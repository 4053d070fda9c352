/*
 * Getter and setter pairs for ten country properties: id, countryCode, countryName, isPopular,
 * countryRegex, dialCode, flag, isDefault, nationalPrefix and placeHolder.
 */
package io.realm;

public interface u2_2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
    /**
     * Boxed Boolean, so null is a legal value here alongside true and false; the same holds for
     * isDefault.
     */
    public Boolean realmGet$isPopular();
    public void realmSet$isPopular(Boolean value);
    public String realmGet$countryRegex();
    public void realmSet$countryRegex(String value);
    public String realmGet$dialCode();
    public void realmSet$dialCode(String value);
    public String realmGet$flag();
    public void realmSet$flag(String value);
    public Boolean realmGet$isDefault();
    public void realmSet$isDefault(Boolean value);
    public String realmGet$nationalPrefix();
    public void realmSet$nationalPrefix(String value);
    public String realmGet$placeHolder();
    public void realmSet$placeHolder(String value);
}

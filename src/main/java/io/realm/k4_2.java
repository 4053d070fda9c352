/*
 * Getter and setter pairs for actionType, content, url and the Webhook link, the same four
 * accessors the j4_2 proxy overrides.
 */
package io.realm;

import gochat.thai.app.data.entity.realm.official.Webhook;

@SuppressWarnings("WeakerAccess")
public interface k4_2 {
    public String realmGet$actionType();
    public void realmSet$actionType(String value);

    public String realmGet$content();
    public void realmSet$content(String value);

    public String realmGet$url();
    public void realmSet$url(String value);

    public Webhook realmGet$webhook();
    public void realmSet$webhook(Webhook value);
}

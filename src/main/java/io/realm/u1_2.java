/*
 * Getter and setter pairs for three string properties: source, medium and thumbnail.
 */
package io.realm;

public interface u1_2 {
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$medium();
    public void realmSet$medium(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
}

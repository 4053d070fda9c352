/*
 * Getter and setter pairs for three primitive double properties, with the same names as the
 * accessors t4_2 overrides.
 */
package io.realm;

public interface u4_2 {
    public double realmGet$sizeWidth();
    public void realmSet$sizeWidth(double value);
    public double realmGet$sizeHeight();
    public void realmSet$sizeHeight(double value);
    public double realmGet$sizeRatio();
    public void realmSet$sizeRatio(double value);
}

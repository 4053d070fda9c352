/*
 * Accessor contract for an address record: string id, name and information fields, plus lat and
 * lng as nullable Float values.
 */
package io.realm;

public interface c2_2 {

// ========================================
// Interface Methods
// ========================================

  String realmGet$addressId();

  void realmSet$addressId(String addressId);

  String realmGet$addressName();

  void realmSet$addressName(String addressName);

  String realmGet$addressInformation();

  void realmSet$addressInformation(String addressInformation);

  Float realmGet$lat();

  void realmSet$lat(Float lat);

  Float realmGet$lng();

  void realmSet$lng(Float lng);
}

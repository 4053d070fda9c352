/*
 * Getter and setter pairs for four string option fields: optionCode, optionNo, optionId and
 * optionName.
 */
package io.realm;

public interface c3_2 {

// ========================================
// Interface Methods
// ========================================

  String realmGet$optionCode();

  void realmSet$optionCode(String optionCode);

  String realmGet$optionNo();

  void realmSet$optionNo(String optionNo);

  String realmGet$optionId();

  void realmSet$optionId(String optionId);

  String realmGet$optionName();

  void realmSet$optionName(String optionName);
}

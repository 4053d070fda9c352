/*
 * Getter and setter pairs for two string fields, icon and option.
 */
package io.realm;

public interface c4_2 {

// ========================================
// Interface Methods
// ========================================

  String realmGet$icon();

  void realmSet$icon(String icon);

  String realmGet$option();

  void realmSet$option(String option);
}

/*
 * Getter and setter pairs for four string fields, action, _actionType, content and _contentType,
 * matching the accessors that b5_2 overrides.
 */
package io.realm;

public interface c5_2 {

// ========================================
// Interface Methods
// ========================================

  String realmGet$action();

  void realmSet$action(String action);

  String realmGet$_actionType();

  void realmSet$_actionType(String actionType);

  String realmGet$content();

  void realmSet$content(String content);

  String realmGet$_contentType();

  void realmSet$_contentType(String contentType);
}

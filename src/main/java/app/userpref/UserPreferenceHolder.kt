package app.userpref

import gochat.thai.app.data.pref.UserPreference

/**
 * A Holder class to access the [UserPreference]
 */
class UserPreferenceHolder {

  /**
   * Assign before first read; lateinit throws UninitializedPropertyAccessException if read while
   * unset.
   */
  lateinit var userPreference: UserPreference

}

package app.fontsize.viewmodel

import androidx.lifecycle.ViewModel
import app.storage.AppPreferences
import font.FontSize
import gochat.thai.app.data.pref.UserPreference

/**
 * master is unused; fontSizeType is copied from settings once, at construction.
 */
class FontSizeViewModel(
  val user: UserPreference,
  @Suppress("UNUSED_PARAMETER") master: AppPreferences
) : ViewModel() {

  /**
   * Current font size type read from the stored user settings.
   */
  var fontSizeType: FontSize = user.settings.fontSizeType
}

/*
 * An Int switch for the options menu: 0 hides it and 1 shows it. Lint rejects other values where
 * the annotation is used.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(OptionsMenuVisibility.HIDE_OPTION_MENU, OptionsMenuVisibility.SHOW_OPTION_MENU)
@Retention(AnnotationRetention.SOURCE)
annotation class OptionsMenuVisibility {
    companion object {
        const val HIDE_OPTION_MENU = 0
        const val SHOW_OPTION_MENU = 1
    }
}

/*
 * Names the three home tabs by index: contacts 0, chat 1 and setting 2. Lint checks these values
 * where the annotation is used.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(HomeTabIndex.CONTACTS, HomeTabIndex.CHAT, HomeTabIndex.SETTING)
@Retention(AnnotationRetention.SOURCE)
annotation class HomeTabIndex {
    companion object {
        const val CONTACTS = 0
        const val CHAT = 1
        const val SETTING = 2
    }
}

/*
 * Names the group profile tabs by position: INFO is tab 0 and MEMBER is tab 1.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(GroupProfileTabIndex.INFO, GroupProfileTabIndex.MEMBER)
@Retention(AnnotationRetention.SOURCE)
annotation class GroupProfileTabIndex {
    companion object {
        const val INFO = 0
        const val MEMBER = 1
    }
}

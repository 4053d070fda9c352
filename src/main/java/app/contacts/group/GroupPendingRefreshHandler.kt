/*
 * Turns each Rx emission into a pending list reload by setting the view model's refresh trigger;
 * the emitted value is ignored.
 */
package app.contacts.group

import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity
import io.reactivex.functions.Consumer

internal class GroupPendingRefreshHandler<T>(private val activity: GroupPendingActivity) : Consumer<T> {
    override fun accept(value: T) {
        activity.viewModel.refreshTrigger.value = kotlin.Unit
    }
}

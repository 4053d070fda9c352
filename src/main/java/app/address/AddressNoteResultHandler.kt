/*
 * Responds to each Resource<Containers<DataFriend>> update on GeneralAddressNoteActivity, and
 * chooses its action from the status ordinal alone. Ordinals 2 and 5 hide the progress indicator
 * and pass the status and the body's statusCode, message and code to the activity's status dialog.
 * Ordinals 0 and 1 hide progress, post events on EventBus and close the activity. Any other
 * ordinal matches no branch, so nothing happens and progress stays shown.
 */
package app.address

import gochat.thai.app.presentation.base.ProgressActivity

import app.event.EmptyEvent
import app.event.EventBus
import app.event.GeneralAddressUpdate
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.me.general_account.address.address_info.GeneralAddressNoteActivity

class AddressNoteResultHandler(
        private val activity: GeneralAddressNoteActivity
) : (Resource<Containers<DataFriend>>) -> Unit {
    override fun invoke(
            value: Resource<Containers<DataFriend>>
    ) {
        // Status ordinals 0 and 1 close the screen, 2 and 5 show the error dialog
        when (value.status.ordinal) {
            // Every body field is read with a safe call, so when the resource has no data the
            // dialog receives nulls rather than failing.
            2, 5 -> {
                ProgressActivity.hideProgress(activity)
                activity.showStatusDialog(
                        value.status,
                        value.data?.statusCode,
                        value.data?.message,
                        value.data?.code
                )
            }

            0, 1 -> {
                ProgressActivity.hideProgress(activity)
                // EmptyEvent is posted first and unconditionally, so listeners get it even when
                // the body has no address list.
                EventBus.post(EmptyEvent())
                value.data?.data?.user?.general?.addresses?.let {
                    EventBus.post(GeneralAddressUpdate(it))
                }
                // The activity closes after both posts, whether or not an address list was
                // present.
                activity.finish()
            }
        }
    }
}

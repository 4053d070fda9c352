/*
 * Turns the result of the address request into screen changes on GeneralAddressActivity. The
 * branches are picked by the status ordinal: one group hides progress and shows a status dialog,
 * another hides progress, resets the mode and shows the addresses.
 */
package app.generaladdress

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.me.general_account.address.GeneralAddressActivity

class AddressListResultHandler(private val activity: GeneralAddressActivity) :
  (Resource<Containers<DataFriend>>) -> Unit {
  override fun invoke(resource: Resource<Containers<DataFriend>>) {
    // Dispatches on the ordinal of the resource status.
    when (resource.status.ordinal) {
      2, 5 -> {
        ProgressActivity.hideProgress(activity)

        // Any of the three values is null when the resource has no data.
        activity.showStatusDialog(
          resource.status,
          resource.data?.statusCode,
          resource.data?.message,
          resource.data?.code
        )
      }
      0, 1 -> {
        ProgressActivity.hideProgress(activity)
        activity.resetMode()

        // Without a user nothing is shown, but a user without general data or addresses gives an
        // empty list.
        resource.data?.data?.user?.let { user ->
          val list = user.general?.addresses?.toMutableList() ?: ArrayList()

          activity.showAddresses(list)
        }
      }
    }
  }
}

/*
 * Shows the hidden-contacts list result on SelreNixActivity. The status ordinal picks the change:
 * the data branch hides the top layout and shows either the empty-state middle layout or the
 * bottom list, one branch shows progress, one shows the top layout, and two show an alert. Each
 * data result builds a new adapter and wires its click callbacks.
 */
package app.selrenix

import android.view.View
import app.callback.ImageUtils
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity

class SelreNixListHandler(private val activity: SelreNixActivity) :
  (Resource<List<User>>) -> Unit {
  override fun invoke(resource: Resource<List<User>>) {
    // Runs first for every status, so the branch for ordinal 4 shows progress again after it has
    // been hidden.
    ProgressActivity.hideProgress(activity)

    // Dispatches on the ordinal of the resource status.
    when (resource.status.ordinal) {
      0, 1, 3 -> {
        activity.binding.topLayout.visibility = View.GONE
        val contacts = resource.data?.toMutableList() ?: mutableListOf()

        // For example, 3 users make the bottom list visible, and 0 users make the middle layout
        // visible.
        if (contacts.isNotEmpty()) {
          activity.binding.middleLayout.visibility = View.GONE
          activity.binding.bottomLayout.visibility = View.VISIBLE
        } else {
          activity.binding.middleLayout.visibility = View.VISIBLE
          activity.binding.bottomLayout.visibility = View.GONE
        }

        // Replaced on each data result, and SelreNixStateHandler later filters its users, so this
        // field always holds the rows on screen.
        activity.contactHiddenState = SelreNixAdapter(activity, contacts)

        activity.binding.itemList.adapter = activity.contactHiddenState

        activity.contactHiddenState.onUserClick = UserClickAction(activity)
        activity.contactHiddenState.onUserLongClick = ContactLongClickAction(activity)
      }
      4 -> ProgressActivity.showProgress(activity)
      5 -> {
        activity.binding.middleLayout.visibility = View.GONE
        activity.binding.topLayout.visibility = View.VISIBLE
      }
      2, 9 -> {
        // A null message is shown as an empty string.
        ImageUtils.showAlertMessage(activity.supportFragmentManager, resource.message ?: "", null)
      }

      else -> {}
    }
  }
}

/*
 * Applies each network Resource result to OptionalListActivity. Failures show an alert with the
 * message, success replaces the adapter's rows with the response items, and an unauthorized status
 * shows a fixed alert whose callback closes the activity.
 */
package optionallist

import app.auth.showAlertMessage
import app.auth.showAlertMessageWithCallback
import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.response.OptionalListResponse
import gochat.thai.app.presentation.me.general_account.optional.list.OptionalListActivity

class OptionalListEventHandler(private val activity: OptionalListActivity) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.ERROR,
            Resource.Status.FAILED -> {
                // toString() turns any message into text, so a null message displays as "null".
                showAlertMessage(
                    activity.supportFragmentManager,
                    resource.message.toString(),
                    null
                )
            }
            Resource.Status.SUCCESS -> {
                // Both casts accept null and end the branch without effect, but data of another
                // type throws ClassCastException.
                val container = resource.data as Containers<*>?
                val response = container?.data as OptionalListResponse?
                response?.items?.let { items ->
                    activity.viewModel.adapter?.run {
                        // The old count must be read before clear(); e.g. 5 old and 3 new items
                        // notify removal of 5 rows at 0, then insertion of 3 at 0. this.items is
                        // the adapter's list, not the lambda's items.
                        val oldSize = this.items.size
                        this.items.clear()
                        notifyItemRangeRemoved(0, oldSize)
                        this.items.addAll(items)
                        notifyItemRangeInserted(0, items.size)
                    }
                }

            }
            Resource.Status.UNAUTHORIZED -> {
                // Show alert and finish the activity from its callback
                showAlertMessageWithCallback(
                    activity.supportFragmentManager,
                    UiText2.instance.getString(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034
                    ),
                    isBack = true
                ) {
                    activity.finish()
                }
            }

            else -> {
                // No-op
            }
        }
    }
}

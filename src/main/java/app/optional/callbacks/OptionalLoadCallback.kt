/*
 * Reacts to the result of loading the user's options. On ordinals 0 and 1 it takes the first user
 * from the result list and either fills the activity's adapter with that user's options or, when
 * there are none, shows only the left layout. On ordinals 2 and 5 it opens a dialog, and other
 * ordinals do nothing. It writes straight into the activity's binding, viewModel.adapter and
 * edit-mode switch, so these must exist before a result arrives.
 */
package app.optional.callbacks

import android.view.View
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.me.general_account.optional.OptionalActivity
import app.network.interceptor.Resource
import unnamed.DialogLauncher

class OptionalLoadCallback(
    private val activity:OptionalActivity
) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        // branches follow the declaration order of the status enum
        when (it.status.ordinal) {
            0, 1 -> {
                // The cast is unchecked: non-null data that is not a List throws
                // ClassCastException, and element types are only checked once user is read. A null
                // or empty list leaves the screen untouched.
                val list = it.data as List<User>?
                val user = list?.firstOrNull()

                if (user != null) {
                    val optionals = user.general?.options

                    if (!optionals.isNullOrEmpty()){
                        val items = user.general?.options

                        activity.binding.rightLayout.visibility = View.VISIBLE
                        // the add row is hidden once three options exist
                        activity.binding.leftLayout.visibility =
                            if (items == null || items.size < 3) View.VISIBLE else View.GONE
                        activity.initSwitchEditMode(items.isNullOrEmpty())

                        if (items != null) {
                            // The options are copied into a new list before the adapter's options
                            // are cleared, so clearing can never empty the source the rows are
                            // refilled from.
                            val files = ArrayList(items)

                            activity.viewModel.adapter?.apply {
                                options.clear()
                                options.addAll(files)
                                notifyDataSetChanged()
                            }
                        }
                    }else{
                        activity.binding.leftLayout.visibility = View.VISIBLE
                        activity.binding.rightLayout.visibility = View.GONE
                    }
                }
            }
            2, 5 -> {
                DialogLauncher.show(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
        }
    }
}

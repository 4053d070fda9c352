/*
 * Routes clicks on the views of a ButtonLoadingBinding to the AddFriendActivity. Two branches
 * start other screens and one opens the settings screen by Intent. One raises the view model's
 * flag, and one asks for contacts permission, passing the answer to NetworkPermissionAction.
 */
package addfriend

import android.content.Intent
import android.view.View
import app.databinding.ButtonLoadingBinding
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity
import gochat.thai.app.presentation.contacts.search.official_account.SearchOfficialAccountActivity
import gochat.thai.app.presentation.settings.contact.SettingContactActivity
import app.callback.ImageUtils.requestContactsPermission

internal class BindClickAction(private val activity: AddFriendActivity) : (View, ButtonLoadingBinding) -> (Unit){
    override fun invoke(view: View, bind: ButtonLoadingBinding) {

        // The clicked view is compared by equality against each bound view in turn; a view that
        // matches none of the five falls through and nothing happens.
        when(view) {
            bind.contentLayout -> {// create new group
                NewGroupActivity.Launcher.start(activity, 0)
            }
            bind.progressLayout -> {// contact settings
                activity.startActivity(
                        Intent(
                                activity,
                                SettingContactActivity::class.java
                        )
                )
            }
            bind.actionButton -> {//send allow auto add friend
                // Setting the flag makes flagResult, while something observes it, call
                // contactRepo.sendAllowAutoAddFriends(true) through its switchMap.
                activity.viewModel.flag.value = true
            }
            bind.iconView -> {//contacts permission
                requestContactsPermission(activity, true, NetworkPermissionAction(activity))
            }
            bind.buttonLayout -> {//official account
                SearchOfficialAccountActivity.Navigator.start(activity)
            }
        }
    }
}

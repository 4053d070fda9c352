package addfriend

import com.snocko.goochat.R
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.storage.UiText2
import t6.v_2
import util.showAlertMessage

internal class NetworkInfoAction(private val activity: AddFriendActivity) : (v_2) -> (Unit) {

    override fun invoke(info: v_2) {
        val networkError = info.d.b("key_network_fail")
        // show the error dialog only for a failed run caused by the network
        if (info.b == v_2.b_2.FAILED && networkError && activity.isConnected) {

            showAlertMessage(
                    activity.supportFragmentManager,
                    UiText2.instance.getString(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                    ),
                    null
            )
        }

        // The invitation state is shown for every status, including success.
        activity.showInvitationState()
    }
}

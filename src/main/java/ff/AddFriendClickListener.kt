package ff

import android.content.Intent
import android.view.View
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity

/**
 * Click listener of the add-friend screen's rows, in the (kind, target) form of the other shared
 * listeners. Kind 2 is the GoChat ID row (the top row): it opens the user's own QR code screen
 * (QRCodeActivity without extras, as the scanner's "my QR code" button does), where friends can
 * read the user's code. Other kinds do nothing.
 */
class AddFriendClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val activity = target as AddFriendActivity
                activity.startActivity(Intent(activity, QRCodeActivity::class.java))
            }
        }
    }
}

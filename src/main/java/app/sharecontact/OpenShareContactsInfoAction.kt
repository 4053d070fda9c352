/*
 * Click handler that opens ShareContactsInfoActivity for one MobileContactsData, attaching that
 * contact to the launching intent.
 */
package app.sharecontact

import android.content.Intent
import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.presentation.chat.share_contact_mobile.ShareContactsInfoActivity
import gochat.thai.app.presentation.chat.share_contact_mobile.ShareContactsMobileActivity

class OpenShareContactsInfoAction(private val activity: ShareContactsMobileActivity) : Function1<MobileContactsData, Unit> {
    override fun invoke(data: MobileContactsData) {
        val intent = Intent(activity, ShareContactsInfoActivity::class.java)
        // The contact rides in the intent under the key "extra_contacts"; whatever reads it back
        // must use the same key.
        ImageUtils.putJsonIntentExtra(intent, "extra_contacts", data)
        activity.startActivity(intent)
    }
}

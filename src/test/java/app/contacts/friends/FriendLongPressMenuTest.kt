package app.contacts.friends

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.contacts.ui2.UserContactsCover
import app.contacts4.ContactItemViewHolder
import app.databinding.MediaCardBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.start.JobServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job G.35 (contact long-press menu): a friend's long-press menu in the contacts' friends tab. */
@RunWith(RobolectricTestRunner::class)
class FriendLongPressMenuTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = JobServer.open()
        @JvmStatic @AfterClass fun stop() = JobServer.close()
    }

    @Before
    fun reset() = JobServer.reset()

    /** The friend page shows "Favorite" (not "Unfavorite") for a non-favorite friend, and choosing it sends contact/friend/favorite. */
    @Test
    fun favoriteFromTheMenuSendsTheRequest() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContactsAllActivity::class.java).putExtra("extra_parent_type", 4)
        val activity = Robolectric.buildActivity(ContactsAllActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FriendsFragment>().first()
        fragment.userVisibleHint = true
        val user = User().apply { id = "fr1"; displayName = "Ann"; isFavorite = false }
        JobServer.answerData("contact/friend/favorite", """{"userProfile":{"id":"fr1","displayName":"Ann","isFavorite":true,"isFriend":true}}""")

        // What a long press on the friend's row calls.
        val holder = ContactItemViewHolder(DataBindingUtil.inflate<MediaCardBinding>(LayoutInflater.from(activity), R.layout.item_contacts, null, false))
        FriendsItemActionListener(fragment).onItemDetailLongClick(holder, UserContactsCover(user, 0), 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("dialog_contact_long_tab") as ContactLongTabDialog
        assertEquals(View.GONE, dialog.binding.lnInvitation.visibility)
        assertEquals(View.VISIBLE, dialog.binding.lnUnfavoriteUser.visibility)
        dialog.binding.lnUnfavoriteUser.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("fr1", JobServer.fields(JobServer.take("contact/friend/favorite"))["ID"])
    }
}

/*
 * Shows the contacts of one contact entry that arrives in the intent as JSON, in a selectable
 * list. onViewBound parses the "extra_contacts" extra into the view model's selectedContact.
 * observeData then shows that contact's name and attaches the adapter kept in the view model.
 * Toolbar navigation and end-menu clicks go to listener objects given this activity. Selection
 * changes go to UpdateEndMenuButtonAction.
 */
package gochat.thai.app.presentation.chat.share_contact_mobile

import app.contacts2.SelectableContactsAdapter
import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.ChatListBinding
import gochat.thai.app.data.entity.realm.MobileContactsData
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sharecontact.EndMenuClickListener
import gochat.thai.app.presentation.customview.setEndMenuOnClickListener
import app.sharecontact.NavigationClickListener
import app.sharecontact.ShareContactsInfoViewModel
import app.sharecontact.UpdateEndMenuButtonAction
import app.callback.ImageUtils

class ShareContactsInfoActivity : BaseChatRoomActivity<ChatListBinding>() {
    companion object {
        const val initialRequestCode = 0
    }

    val viewModel: ShareContactsInfoViewModel by viewModel()

    override fun onViewBound() {
        intent?.extras?.let { extras ->
            viewModel.selectedContact = try {
                extras.getString("extra_contacts")?.takeIf { it.isNotEmpty() }
                    ?.let { ImageUtils.getGson().fromJson(it, MobileContactsData::class.java) }
            } catch (e: Exception) {
                null
            } ?: MobileContactsData()
            extras.clear()
        }
    }

    override fun setupViews() {
        binding.toolbarMain.setNavigationOnClickListener(NavigationClickListener(0, this))
        binding.toolbarMain.setEndMenuOnClickListener(EndMenuClickListener(this, 0))
    }

    override fun observeData() {
        viewModel.selectedContact?.let {
            binding.textViewEmpty.text = it.name
        }
        // The adapter is built only when the view model holds none, so an existing one is reused.
        // Its list is a mutable copy of the selected contact's contacts, or an empty list if there
        // are none.
        if (viewModel.contactInfo == null) {
            viewModel.contactInfo = SelectableContactsAdapter(
                this,
                viewModel.selectedContact?.contacts?.toMutableList() ?: ArrayList()
            )
        }
        binding.recyclerViewList.adapter = viewModel.contactInfo
        // The listener is assigned on every call so that it refers to the current activity
        // instance.
        viewModel.contactInfo?.selectionChangedListener = UpdateEndMenuButtonAction(this)
        binding.toolbarMain.setEndMenuButtonText(stringProvider.getString(R.string.tag_contacts_message_type_009, R.string.def_contacts_message_type_009))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_share_contacts_info)
    }

    override val room: Room? get() = null

    override val updateLabels: Map<RoomUpdateType, String>? get() = null
}

/*
 * Lets the user edit a group's display name, starting from a Room passed in the intent as JSON.
 * onViewBound decodes that Room into the view model, and observeData puts the current name in the
 * input field. The toolbar's end button is enabled only while the text still holds something once
 * zero-width spaces are removed and the ends trimmed. That check runs on each edit and once for
 * the initial name.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.displayname

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.snocko.goochat.R
import app.databinding.EditTextLayoutBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import app.groupdisplayname.GroupDisplayNameViewModel
import app.groupdisplayname.ToolbarClickListener
import app.chat.handlers.ActionClickListener2
import app.storage.UiText2
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.getGson
import app.callback.removeZeroWidthSpaces

class GroupDisplayNameSettingsActivity : BaseChatRoomActivity<EditTextLayoutBinding>() {

val viewModel: GroupDisplayNameViewModel by viewModel()

/**
 * A missing or empty extra sets currentRoom to null, and the field then starts empty.
 */
override fun onViewBound() {
        intent?.let {
            viewModel.currentRoom = it
                .getStringExtra("extra_group_model")
                ?.takeIf(String::isNotEmpty)
                ?.let { json -> getGson().fromJson(json, Room::class.java) }
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(this, 0))
        binding.toolbar.endMenuOnClickListener = ActionClickListener2(1, this)
        binding.inputField.setTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // A value made only of spaces or zero-width spaces becomes "" after cleaning, which
            // disables the button; "  Team " becomes "Team", which enables it.
            override fun afterTextChanged(s: Editable?) {
                val trimmedString = removeZeroWidthSpaces(s.toString()).trim()
                val isInputValid = trimmedString.isNotEmpty()
                binding.toolbar.setEndMenuButtonTextEnabled(isInputValid)
            }
        })
    }

    override fun observeData() {
        binding.inputField.setText(viewModel.currentRoom?.groupName ?: "")
        binding.toolbar.setEndMenuButtonText(UiText2.getInstance().getString(R.string.tag_general_011, R.string.def_general_011))
        resetFlags()
        // With no group name, the button's enabled state is not set here.
        viewModel.currentRoom?.groupName?.let { groupName ->
            val trimmedString = removeZeroWidthSpaces(groupName).trim()
            val isInputValid = trimmedString.isNotEmpty()
            binding.toolbar.setEndMenuButtonTextEnabled(isInputValid)
        }
    }

    override fun onCreate(flag: Bundle?) {
        super.onCreate(flag)
        bindContentView(R.layout.activity_group_display_name_settings)
    }

    override val room get() =
        viewModel.currentRoom

    /**
     * No per-update-type labels are supplied for this screen.
     */
    override val updateLabels: Map<RoomUpdateType, String>? get() = null

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

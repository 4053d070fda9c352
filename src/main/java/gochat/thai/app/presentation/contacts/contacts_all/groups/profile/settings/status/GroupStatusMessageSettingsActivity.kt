/*
 * Lets the user edit a group's status message while a typed/maximum character counter is shown in
 * the toolbar title. onViewBound restores the room from the extra_group_model JSON, observeData
 * reads the maximum from resources and fills the editor with the current message, and a text
 * watcher refreshes the counter after every edit.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.status

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.snocko.goochat.R
import app.databinding.EditToolbarBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import app.groupstatus.RoomViewModel
import app.listeners.ActionClickListener2
import app.listeners.SecondaryClickListener
import app.storage.UiText2
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callback.getGson

class GroupStatusMessageSettingsActivity : BaseChatRoomActivity<EditToolbarBinding>() {

    val viewModel: RoomViewModel by viewModel()
    /**
     * Parses the room from the extra_group_model JSON; a missing or empty extra leaves it null.
     */
    override fun onViewBound() {
        intent?.let { launchIntent ->
            val roomJson = launchIntent.getStringExtra("extra_group_model")
            viewModel.room = if (roomJson.isNullOrEmpty()) {
                null
            } else {
                val gson = getGson()
                gson.fromJson(
                    roomJson,
                    Room::class.java
                )
            }
        }
    }

    /**
     * Formats both numbers with US digit grouping, so 1234 typed against a maximum of 2000 shows
     * 1,234/2,000; maxLength stays 0 until observeData reads it.
     */
    @SuppressLint("SetTextI18n")
    fun updateCounter(totalLength: Int) {
        binding.toolbarMainTitle.text = "${String.format(java.util.Locale.US, "%,d", totalLength)}/${String.format(java.util.Locale.US, "%,d", maxLength)}"
    }

    private var maxLength = 0

    companion object {
        private const val EMPTY_COUNT = 0
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(ActionClickListener2(1, this))
        binding.toolbar.endMenuOnClickListener = SecondaryClickListener(1, this)
        binding.editText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Only afterTextChanged does work; a null Editable counts as length 0.
            override fun afterTextChanged(s: Editable?) {
                updateCounter(totalLength = s?.length ?: EMPTY_COUNT)
            }
        })
    }

    override fun observeData() {
        // The maximum is read before updateCounter runs below, so the first counter shows the real
        // limit rather than 0.
        maxLength = resources.getInteger(R.integer.max_status_message_count)

        // A null room or null message fills the editor with an empty string, giving a counter of
        // 0/max.
        val statusMessage = viewModel.room?.groupStatusMessage ?: ""

        binding.editText.setText(statusMessage)

        updateCounter(totalLength = statusMessage.length)

        resetFlags()

        val endMenuText = UiText2.instance.getString(
            R.string.tag_general_011,
            R.string.def_general_011
        )
        binding.toolbar.setEndMenuButtonText(endMenuText)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_status_message_settings)
    }

    /**
     * Exposes the view model's room to the base class; no update labels are given.
     */
    override val room: Room? get() {
        return viewModel.room
    }

    override val updateLabels: Map<RoomUpdateType, String>?
        get() = null

}

/*
 * Shows a group-delete confirmation screen whose delete button becomes usable only once both check
 * boxes are ticked. The group arrives as a JSON string in the intent and is parsed with Gson into
 * the view model. The `room` property reads it back from there, and each room update replaces it.
 * setupViews gives this activity to the toolbar, check-box and button listener objects, and
 * observeData starts the button disabled before calling resetFlags.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.delete

import android.os.Bundle
import com.snocko.goochat.R
import app.databinding.ToolbarFormBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import groupdelete.DeleteClickListener
import groupdelete.FirstCheckChangeListener
import app.group.delete.GroupDeleteViewModel
import groupdelete.SecondCheckChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.RoomUpdateType
import app.sharecontact.NavigationClickListener
import app.callback.ImageUtils

class GroupDeleteActivity : BaseChatRoomActivity<ToolbarFormBinding>() {
    val viewModel: GroupDeleteViewModel by viewModel()

    override fun onViewBound() {
        val intent = intent
        if (intent != null) {
            val extra = intent.getStringExtra("extra_group_model")
            // A missing or empty extra sets the room to null instead of being handed to Gson.
            viewModel.room = if (extra.isNullOrEmpty()) null else ImageUtils.getGson().fromJson(extra, Room::class.java)
        }
    }

    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(1, this))
        binding.checkBoxFirst.setOnCheckedChangeListener(FirstCheckChangeListener(this))
        binding.checkBoxSecond.setOnCheckedChangeListener(SecondCheckChangeListener(this))
        binding.button.setOnClickListener(DeleteClickListener(this, 0))
    }

    override fun observeData() {
        setDeleteEnabled(false)
        resetFlags()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_delete)
    }

    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
        // The incoming room replaces the held one whatever the update type is, so later reads of
        // `room` see the latest state.
        viewModel.room = group
    }

    override val room: Room? get() {
        return viewModel.room
    }

    override val updateLabels: Map<RoomUpdateType, String>? get() {
        return null
    }

    fun updateConfirmEnabled() {
        // The button is enabled only when both boxes are ticked; unticking either one disables it
        // again.
        setDeleteEnabled(binding.checkBoxFirst.isChecked && binding.checkBoxSecond.isChecked)
    }

    /**
     * The button is dimmed to 70% opacity while disabled and returned to full opacity when
     * enabled, so its look always matches whether it can be clicked.
     */
    fun setDeleteEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.button.setAlpha(1.0f)
        } else {
            binding.button.setAlpha(0.7f)
        }
        binding.button.setEnabled(isEnabled)
    }

    companion object
}

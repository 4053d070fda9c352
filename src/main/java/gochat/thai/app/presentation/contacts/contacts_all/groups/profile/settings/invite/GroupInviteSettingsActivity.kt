/*
 * Reads a group Room from a JSON intent extra into the view model, then builds the invite settings
 * screen from it: the underlined invite link, the sections shown by the user's permission and the
 * link-invite flag, the two switch states and the QR row. Clicks and switch changes are handed to
 * listener classes that receive this activity. viewModel.room must be set before observeData runs,
 * because every view state is read from it. The suppressSwitchEvents flag marks a short window
 * after a switch is changed from code.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.snocko.goochat.R
import app.databinding.ChatPageBinding
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import app.groupinvite.GroupInviteCheckListener
import app.groupinvite.InviteLinkClickListener
import app.groupinvite.InviteSettingsViewModel
import app.groupinvite.MultiClickListener
import app.groupinvite.SettingCheckListener
import app.groupinvite.SettingsItemClickListener
import app.groupinvite.ShowDialogClickListener
import app.room.invite.RoomInviteMenu
import model.GroupPermission
import model.RoomUpdateType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ViewHelper
import app.callback.getGson

class GroupInviteSettingsActivity : BaseChatRoomActivity<ChatPageBinding>() {

    val viewModel: InviteSettingsViewModel by viewModel()

    /**
     * Built on first access. The lambda reads viewModel.room each time it is called, so it returns
     * the room stored by onRoomUpdate, not the room present when the menu was built.
     */
    val roomInviteMenu: RoomInviteMenu by lazy {
        RoomInviteMenu(this) { viewModel.room }
    }
    /**
     * Starts true. setSwitchCheckedSilently sets it to false and puts it back to true 220 ms
     * later.
     */
    var suppressSwitchEvents = true

    companion object {
        const val DEFAULT_INDEX = 0
        const val STABLE_FLAGS = 0
    }

    /**
     * Hands each LiveData value to one of the screen's result handlers.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) = function(value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_invite_settings)
    }

    override fun onViewBound() {
        // A missing or empty extra assigns null to room. A null intent leaves room unchanged.
        // Malformed JSON makes Gson throw here.
        intent?.let { intent ->
            viewModel.room = intent.getStringExtra("extra_group_model")?.takeIf { it.isNotEmpty() }?.let { data ->
                getGson().fromJson(data, Room::class.java)
            }
        }
    }

    override fun setupViews() {
        binding.run {
            gcToolbar.setNavigationOnClickListener {
                finish()
            }
            rightPage.toggleButton.setOnCheckedChangeListener(SettingCheckListener(this@GroupInviteSettingsActivity, 0))
            leftPage.toggleButton.setOnCheckedChangeListener(GroupInviteCheckListener(this@GroupInviteSettingsActivity))
            topLayout.setOnClickListener(InviteLinkClickListener(this@GroupInviteSettingsActivity, 0))
            bottomLayout.setOnClickListener(SettingsItemClickListener(this@GroupInviteSettingsActivity, 0))
            button.setOnClickListener(ShowDialogClickListener(this@GroupInviteSettingsActivity, 0))
            barSearch.layout.setOnClickListener(MultiClickListener(0, this@GroupInviteSettingsActivity))
        }
    }

    override fun observeData() {
        showInviteLink()
        // Without a room this falls back to NONE, so the admin-only sections stay hidden.
        val groupPermission = viewModel.room?.groupPermission
            ?: GroupPermission.NONE

        val isAdminOrOwner = groupPermission == GroupPermission.OWNER || groupPermission == GroupPermission.ADMIN

        binding.contentEnd.isVisible = isAdminOrOwner

        val isLinkInviteEnabled = viewModel.room?.allowLinkInvite ?: false

        // The link section shows only when link invites are allowed. A null room counts as
        // disallowed.
        binding.contentStart.visibility = if (isLinkInviteEnabled) View.VISIBLE else View.GONE

        binding.rightPage.run {
            tvSpinnerText.text = stringProvider.resolveText(R.string.tag_group_invite_settings_004, R.string.def_group_invite_settings_004)
            tvSpinnerSub.hint = stringProvider.resolveText(R.string.tag_group_invite_settings_003, R.string.def_group_invite_settings_003)
            // The switch is set through the silent helper so that the initial state goes through
            // the suppress window.
            setSwitchCheckedSilently(toggleButton, viewModel.room?.allowUserInvite ?: false)
        }

        binding.leftPage.run {
            tvSpinnerText.text = stringProvider.resolveText(R.string.tag_group_invite_settings_005, R.string.def_group_invite_settings_005)
            tvSpinnerSub.hint = stringProvider.resolveText(R.string.tag_group_invite_settings_006, R.string.def_group_invite_settings_006)
            setSwitchCheckedSilently(toggleButton, viewModel.room?.allowLinkInvite ?: false)
        }

        binding.barSearch.run {
            val iconSize = ViewHelper.dimenToPixels(this@GroupInviteSettingsActivity,R.dimen.iv_group_invite_settings_qr_width)
            val iconSizeH = ViewHelper.dimenToPixels(this@GroupInviteSettingsActivity, R.dimen.iv_group_invite_settings_qr_height)
            val localText= stringProvider.resolveText(R.string.tag_group_invite_settings_009,R.string.def_group_invite_settings_009)
            icon.setImageResource(R.drawable.ic_qr_24)
            // The sizes from the two dimension resources set the icon's layout params in pixels.
            icon.layoutParams.apply {
                width = iconSize
                height = iconSizeH
            }
            subtitle.text = localText
            // The title is cleared and hidden, so only the QR icon and the subtitle show in this
            // row.
            title.text = ""
            icon.isVisible = true
            title.isGone = true
            frame1.isGone = true
            subtitle.setTextColor(ContextCompat.getColor(this@GroupInviteSettingsActivity, R.color.black))
        }

        val currentPermission = viewModel.room?.groupPermission ?: GroupPermission.NONE
        // This repeats the owner-or-admin check from above. MEMBER and NONE hide the bottom row.
        binding.bottomLayout.isVisible = currentPermission == GroupPermission.OWNER || currentPermission == GroupPermission.ADMIN


        resetFlags()
    }


    override val room: Room?
        get() = viewModel.room

    override val updateLabels: Map<RoomUpdateType, String>? get() = null

    fun showInviteLink() {
        binding.titleText.text = viewModel.room?.inviteLink.orEmpty()
        // The OR adds underlining and keeps the existing flags. Calling it again has no further
        // effect.
        binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onRoomUpdate(room: Room, updateType: RoomUpdateType) {
        super.onRoomUpdate(room, updateType)
        // Only the stored room is replaced. The views are not redrawn here.
        viewModel.room = room
    }

    // Sets the switch state without it being handled as a user change.
    fun setSwitchCheckedSilently(compat: SwitchCompat, index: Boolean) {
        // The flag is false from this call until its posted reset. If two calls come 100 ms apart,
        // the first reset sets it to true at 220 ms, while the second window would last until 320
        // ms.
        suppressSwitchEvents = false
        compat.isChecked = index;
        // The Runnable runs on the main looper, the same thread that set the flag.
        Handler(mainLooper).postDelayed({
            suppressSwitchEvents = true
        }, 220)
    }
}

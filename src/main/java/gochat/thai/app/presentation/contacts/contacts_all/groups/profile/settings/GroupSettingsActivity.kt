/*
 * Shows a group's settings screen built from a Room that arrives as JSON in the launching intent
 * and is kept in the view model's room. bindGroupInfo turns that room, together with the view
 * model's isManager and isOwner flags, into row text, counts and visibility. Clicks go to separate
 * listener objects that get this activity. Activity results and room-update callbacks change the
 * room or permission and then call bindGroupInfo again, so the rows always reflect the latest
 * room. Avatar photos go on to GroupAvatarSettingActivity, and a transfer result can close the
 * screen.
 */
package gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.snocko.goochat.R
import app.ui.ViewHelper
import model.GroupPermission
import model.RoomUpdateType
import app.callback.getGson
import app.callback.loadImageWithErrorPlaceholder
import app.callback.putJsonIntentExtra
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.transfer.GroupTransferActivity
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import java.io.File
import app.groupsettings.GroupAccountClickListener
import app.groupsettings.GroupSettingsViewModel
import app.groupsettings.ScrollHeightRunnable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.storage.UiText2
import app.databinding.ProfileBinding6

class GroupSettingsActivity: BaseChatRoomActivity<ProfileBinding6>() {

    val groupViewModel: GroupSettingsViewModel by viewModel()
    /**
     * Exposed to Java as a plain field; starts at NO_REQUEST_CODE.
     */
    @JvmField
    var pendingAction = NO_REQUEST_CODE
    /** Set once a request's error has been shown to the user. */
    var errorShown = false
    /**
     * Registered as a property initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires. The result callback is empty, so nothing is
     * done here when the avatar screen returns.
     */
    private val avatarLauncher: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Each row gets its own listener object, built with an integer and this activity; this method
     * passes the integer on unchanged.
     */
    override fun setupViews() {
        binding.toolbar.setNavigationOnClickListener(app.chat.file.SettingsClickListener(1, this))
        binding.frameTop.setOnClickListener(GroupAccountClickListener(this, 0))

        binding.switchFirst.frameLayout.setOnClickListener(app.camera.SettingsClickListener(1, this))
        binding.switchSecond.frameLayout.setOnClickListener(app.camera.MultiActionClickListener(1, this))
        binding.itemThird.layout.setOnClickListener(app.camera.NavigationClickListener(3, this))
        binding.itemFirst.layout.setOnClickListener(app.camera.ClickActionListener(3, this))
        binding.itemFourth.layout.setOnClickListener(app.camera.ActionClickListener(3, this))
        binding.itemSixth.layout.setOnClickListener(albumdetail.SettingsClickListener(2, this))
        binding.itemSecond.layout.setOnClickListener(albumdetail.SettingsActionClickListener(2, this))
        binding.itemFifth.layout.setOnClickListener(app.camera.ClickDispatchListener(2, this))
    }

    /**
     * Reads only the view model's room and role flags and overwrites every bound view, so it can
     * run any number of times. It runs from observeData, onAvatarPathSelected, the 4100 result and
     * onRoomUpdate.
     */
    private fun bindGroupInfo() {
        // Stays empty when there is no room or no medium avatar, and loadAvatar then gets an empty
        // path.
        var path = ""
        groupViewModel.room?.let { room ->
            if(room.groupAvatar != null && room.groupAvatar?.medium != null)
                path = room.groupAvatar?.medium ?: ""
        }
        loadAvatar(path)

        // resolveText takes a tag string id and a default string id for each label.
        binding.switchFirst.titleText.text = stringProvider.resolveText(R.string.tag_group_settings_003, R.string.def_group_settings_003)
        binding.switchFirst.subtitleText.hint = stringProvider.resolveText(R.string.tag_group_settings_002, R.string.def_group_settings_002)
        binding.switchFirst.subtitleText.text = groupViewModel.room?.groupName ?: ""

        // Only managers see the row for editing the group name; the status row below follows the
        // same rule.
        binding.switchFirst.frameLayout.visibility = if(groupViewModel.isManager) View.VISIBLE else View.GONE

        binding.switchSecond.titleText.text = stringProvider.resolveText(R.string.tag_group_settings_004, R.string.def_group_settings_004)
        binding.switchSecond.subtitleText.hint = stringProvider.resolveText(R.string.tag_group_settings_002, R.string.def_group_settings_002)
        binding.switchSecond.subtitleText.text = groupViewModel.room?.groupStatusMessage ?: ""
        binding.switchSecond.frameLayout.visibility = if(groupViewModel.isManager) View.VISIBLE else View.GONE

        ViewHelper.bindNotice(this, binding.itemThird, 2131231220,
            ViewHelper.dimenToPixels(this, R.dimen.iv_prototype_start_icon_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_prototype_start_icon_height),
            stringProvider.resolveText(R.string.tag_group_settings_005, R.string.def_group_settings_005)
        )
        // Managers always see this row. Other users see it only when their permission is MEMBER
        // and allowLinkInvite is true; a MEMBER with allowLinkInvite false or null gets GONE.
        binding.itemThird.root.visibility = if(groupViewModel.isManager) View.VISIBLE else {
            if(groupViewModel.room?.groupPermission == GroupPermission.MEMBER && groupViewModel.room?.allowLinkInvite == true) View.VISIBLE else View.GONE
        }

        ViewHelper.bindNotice(this, binding.itemFirst, 2131231020,
            ViewHelper.dimenToPixels(this, R.dimen.iv_group_settings_admin_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_group_settings_admin_height),
            stringProvider.resolveText(R.string.tag_group_settings_006, R.string.def_group_settings_006), true,
            (groupViewModel.room?.adminCount?:0).toString()
        )
        binding.itemFirst.root.visibility = if(groupViewModel.isManager) View.VISIBLE else View.GONE

        ViewHelper.bindNotice(this, binding.itemFourth, 2131231241,
            ViewHelper.dimenToPixels(this, R.dimen.iv_group_settings_member_width),
            ViewHelper.dimenToPixels(this, R.dimen.iv_group_settings_member_height),
            stringProvider.resolveText(R.string.tag_group_settings_007, R.string.def_group_settings_007), true,
            (groupViewModel.room?.memberCount?:0).toString()
        )
        // Unlike the admin row, MEMBER permission also shows the member list.
        binding.itemFourth.root.visibility = if(groupViewModel.isManager || groupViewModel.room?.groupPermission == GroupPermission.MEMBER)
            View.VISIBLE else View.GONE

        ViewHelper.bindNotice(this, binding.itemSixth, 0, 0, 0,
            stringProvider.resolveText(R.string.tag_group_settings_008, R.string.def_group_settings_008))
        // Shown to the owner only, like the row bound to itemFifth below.
        binding.itemSixth.root.visibility = if(groupViewModel.isOwner) View.VISIBLE else View.GONE

        ViewHelper.bindNotice(this, binding.itemSecond, 0, 0, 0,
            stringProvider.resolveText(R.string.tag_group_settings_009, R.string.def_group_settings_009),
            false, "", true)
        // Shown to every role.
        binding.itemSecond.root.visibility = View.VISIBLE

        ViewHelper.bindNotice(this, binding.itemFifth, 0, 0, 0,
            stringProvider.resolveText(R.string.tag_group_settings_010, R.string.def_group_settings_010),
            false, "", true)
        binding.itemFifth.root.visibility = if(groupViewModel.isOwner) View.VISIBLE else View.GONE
    }

    var mediaPickerDialog: MediaPickerDialog? = null

    /**
     * The media picker's path callback (GroupSettingsTextLambda). The picked path itself is not
     * used here; the screen binds the group's rows and avatar again from the room it holds.
     */
    fun onAvatarPathSelected() {
        bindGroupInfo()
    }

    /**
     * Clears trackResumeState until onResume sets it back. With no room, an empty Room() is sent,
     * so the extra is always present.
     */
    fun openTransferActivity(transferType: Int) {
        trackResumeState = false

        val group = groupViewModel.room ?: Room()
        val intent = Intent(this, GroupTransferActivity::class.java).apply {
            putJsonIntentExtra("extra_group_model", group)
            putExtra("extra_transfer_type", transferType)
        }
        // The transfer screen can close this one. onActivityResult finishes when the result code
        // is 4444 and extra_result_finish is true.
        startActivityForResult(intent, 4444)

    }

    /**
     * Also shows the bottom frame to managers only, so each avatar reload refreshes that frame's
     * visibility.
     */
    fun loadAvatar(path: String) {
        loadImageWithErrorPlaceholder(binding.imageView, path)
        binding.frameBottom.visibility = if(groupViewModel.isManager) View.VISIBLE else View.GONE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_group_settings)
    }

    /**
     * A missing or empty extra sets the room to null. A null intent leaves the current room
     * unchanged.
     */
    override fun onViewBound() {
        intent?.let {
            groupViewModel.room = if(!it.getStringExtra("extra_group_model").isNullOrEmpty())
                getGson().fromJson(it.getStringExtra("extra_group_model"), Room::class.java) else null
        }
    }

    /**
     * The scroll view's height adjustment is posted so that it runs after layout.
     */
    override fun observeData() {
        bindGroupInfo()
        binding.scrollView.post(ScrollHeightRunnable(this,binding.scrollView))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results reach request codes 33 and 4100; all other request codes are
        // ignored.
        if (resultCode == RESULT_OK)
            when (requestCode) {
                // Photo picked for the group avatar
                33 -> {
                    // Uses the external cache when storage is mounted or built in, otherwise the
                    // internal cache; the !! throws if externalCacheDir is null.
                    val path = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                        externalCacheDir!!.path
                    } else {
                        cacheDir.path
                    }

                    val avatarPath = "${path}${File.separator}camera/group"
                    val file = File(avatarPath)
                    val filePath = "${file.absolutePath}${File.separator}group_avatar_image.jpg"
                    val avatarUri = Uri.fromFile(File(filePath))
                    val photoPath = avatarUri.toString()
                    // Sends an empty id when there is no room.
                    val groupId = groupViewModel.room?.sessionId ?: ""
                    val intent = Intent(this, GroupAvatarSettingActivity::class.java)
                    intent.putExtra("extra_photo_path", photoPath)
                    intent.putExtra("extra_group_id", groupId)
                    avatarLauncher?.launch(intent) ?: run {
                        startActivity(intent)
                    }
                }
                4100 -> {
                    // After the permission changes to MEMBER, rebinding shows the member list row,
                    // and the invite row too if link invites are allowed.
                    groupViewModel.room?.setPermission(GroupPermission.MEMBER)
                    bindGroupInfo()
                }
            }
        // Checked outside the RESULT_OK branch and without looking at the request code.
        if(resultCode == 4444 && data?.getBooleanExtra("extra_result_finish", false) == true)
            finish()
    }

    override fun onResume() {
        super.onResume()
        // Restores the flag cleared by openTransferActivity.
        trackResumeState = true
    }


    /**
     * The pushed room replaces the view model's copy before rebinding, so the rows show the
     * update.
     */
    override fun onRoomUpdate(group: Room, updateType: RoomUpdateType) {
        super.onRoomUpdate(group, updateType)
        groupViewModel.room = group
        bindGroupInfo()
    }

    /**
     * Gives the base class the same room this screen binds from.
     */
    override val room: Room? get() {
        return groupViewModel.room
    }

    /**
     * Builds a new map on each access. All four removal-type updates map to the same text; other
     * update types have no entry.
     */
    override val updateLabels: Map<RoomUpdateType, String> get() {
        return mapOf(
            Pair(RoomUpdateType.DELETE_GROUP, UiText2.getInstance().getString(R.string.tag_group_action_01,
                R.string.def_group_action_01)),
            Pair(RoomUpdateType.KICK, UiText2.getInstance().getString(R.string.tag_group_action_01,
                R.string.def_group_action_01)),
            Pair(RoomUpdateType.LEAVE, UiText2.getInstance().getString(R.string.tag_group_action_01,
                R.string.def_group_action_01)),
            Pair(RoomUpdateType.OWNER_DELETE_GROUP, UiText2.getInstance().getString(R.string.tag_group_action_01,
                R.string.def_group_action_01))
        )
    }

    /** The Java click listeners' name for [groupViewModel]. */
    val viewModel: GroupSettingsViewModel get() = groupViewModel

    /** Cleared before a child settings screen opens. */
    @JvmField
    var isSettingChanged = false

    /** Cleared before a leave request is observed. */
    @JvmField
    var actionPending = false

    companion object {
        /**
         * Initial value of pendingAction.
         */
        const val NO_REQUEST_CODE = 0
        const val DEFAULT_STATE = 0
    }
}

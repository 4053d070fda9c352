/*
 * Shows a long-press menu of contact actions and reports the tapped row to a caller-supplied
 * callback. `newInstance` packs the user and the page type into the arguments, and `onArguments`
 * copies them into the public fields. `initViews` binds every row to a fixed `ContactAction2`, and
 * each tap passes the dialog itself so the caller can dismiss it. `bindListeners` fills the
 * localized labels and hides every row tagged "viewMenu". It then makes visible only the rows that
 * belong to the current `page` and, for some pages, to the user's favorite state.
 */
package gochat.thai.app.presentation.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.snocko.goochat.R
import app.databinding.ChatOptionsBindingBase2
import app.model.ContactAction2
import model.ContactDialogType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import app.storage.UiText2

class ContactLongTabDialog : BaseDialogFragment<ChatOptionsBindingBase2>() {

    /**
     * Read by `bindListeners` for the title and for the favorite checks; a null user shows no name
     * and counts as not favorite.
     */
    var user: User? = null
    /**
     * Selects which rows `bindListeners` reveals; null reveals none.
     */
    var page: ContactDialogType? = null
    /**
     * Copied from the arguments, where `newInstance` always stores true.
     */
    var isOutsideClick: Boolean = false

    /**
     * Receives this dialog and the tapped action; while null, taps do nothing because every
     * listener uses a safe call.
     */
    @JvmField
    var callback: ((dialog: ContactLongTabDialog, action: ContactAction2) -> Unit)? = null

    companion object Factory {
        const val DEFAULT_VALUE: Int = 0
        /**
         * The bundle keys written here must match the ones `onArguments` reads; "room" is stored
         * as null.
         */
        fun newInstance(user: User, page: ContactDialogType): ContactLongTabDialog {
            return ContactLongTabDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("user", user)
                    putSerializable("key_page", page)
                    putBoolean("key_is_outside_click", true)
                    putParcelable("room", null)
                }
            }
        }
    }

    /**
     * Needs "key_page" in the bundle, because the non-null cast throws if it is missing. A missing
     * user leaves `user` null.
     */
    override fun onArguments(bundle: Bundle) {
        val user = bundle.getParcelable<User>("user")
        val page = bundle.get("key_page") as ContactDialogType
        val isOutsideClick = bundle.getBoolean("key_is_outside_click")
        val room = bundle.getParcelable<Room>("room")
        this.user = user
        this.page = page
        this.isOutsideClick = isOutsideClick
        // The fields are assigned before the base call, so they are already set when it runs.
        super.onArguments(bundle)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_contacts
    }

    /**
     * Each row always sends the same action, whatever the user's state. For example,
     * `lnUnfavoriteUser` sends FAVORITE_USER, and `bindListeners` decides whether that row is
     * visible at all.
     */
    override fun initViews() {

        binding.lnFavorite.setOnClickListener { v -> callback?.invoke(this, ContactAction2.UN_FAVORITE_USER)}
        binding.viewFavoriteDetail.setOnClickListener { v -> callback?.invoke(this, ContactAction2.USER_INFORMATION)}
        binding.lnfavoriteMessage.setOnClickListener { v -> callback?.invoke(this, ContactAction2.NAVIGATION_PAGE)}
        binding.lnInformation.setOnClickListener { v -> callback?.invoke(this, ContactAction2.SHARED_USER)}
        binding.lnUnfavoriteUser.setOnClickListener { v -> callback?.invoke(this, ContactAction2.FAVORITE_USER)}
        binding.lnInvitation.setOnClickListener { v -> callback?.invoke(this, ContactAction2.INVITE_USER)}

        binding.lnLeaveRoom.setOnClickListener { v -> callback?.invoke(this, ContactAction2.LEAVE_GROUP)}
        binding.lnDeleteRoom.setOnClickListener { v -> callback?.invoke(this, ContactAction2.DELETE_ROOM)}
        binding.lnUnblockRoom.setOnClickListener { v -> callback?.invoke(this, ContactAction2.UNBLOCK_ROOM)}
        binding.lnChange.setOnClickListener { v -> callback?.invoke(this, ContactAction2.SETTING_USER)}

        binding.lnDelete.setOnClickListener { v -> callback?.invoke(this, ContactAction2.DETACH_GROUP)}
        binding.lnMemberGroup.setOnClickListener { v -> callback?.invoke(this, ContactAction2.GROUP_MEMBERS)}
        binding.lnSettingGroup.setOnClickListener { v -> callback?.invoke(this, ContactAction2.GROUP_SETTING)}
        binding.lnDeleteFavoriteChat.setOnClickListener { v -> callback?.invoke(this, ContactAction2.UN_FAVORITE_MESSAGE)}
        binding.lnDeleteSavedMessage.setOnClickListener { v -> callback?.invoke(this, ContactAction2.UN_SAVED_MESSAGE)}
        // Sends the same GROUP_SETTING action as `lnSettingGroup`, so the callback cannot tell
        // these two rows apart.
        binding.lnSetting.setOnClickListener { v -> callback?.invoke(this, ContactAction2.GROUP_SETTING)}
        // Sends the same DETACH_GROUP action as `lnDelete`.
        binding.lnDeleteChat.setOnClickListener { v -> callback?.invoke(this, ContactAction2.DETACH_GROUP)}
        binding.lnSavedMessage.setOnClickListener { v -> callback?.invoke(this, ContactAction2.SAVED_MESSAGE)}
        binding.lnPreviewMedia.setOnClickListener { v -> callback?.invoke(this, ContactAction2.PREVIEW_MEDIA)}

    }

    /**
     * Each label is looked up through `UiText2` with a tag string id and a default string id
     * passed side by side.
     */
    override fun bindListeners() {
        binding.tvMessageHistorySetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_004, R.string.def_general_dialog_004)
        binding.tvSaveMessageSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_020, R.string.def_general_dialog_020)
        binding.tvFavoriteSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_005, R.string.def_general_dialog_005)
        binding.tvFavoriteDetailSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_006, R.string.def_general_dialog_006)
        binding.tvGroupMembersSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_033, R.string.def_general_dialog_033)
        binding.tvCreateGroupSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_013, R.string.def_general_dialog_013)
        binding.tvFavoriteMessageSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_007, R.string.def_general_dialog_007)
        binding.tvNotificationSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_008, R.string.def_general_dialog_008)
        binding.tvPasswordSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_021, R.string.def_general_dialog_021)
        binding.tvGroupNoticeSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_009, R.string.def_general_dialog_009)
        binding.tvInformationSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_015, R.string.def_general_dialog_015)
        binding.tvGroupSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_010, R.string.def_general_dialog_010)
        binding.tvSendMessageSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_016, R.string.def_general_dialog_016)
        binding.tvLeaveGroupSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011)
        binding.tvDeleteGroupSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_012, R.string.def_general_dialog_012)
        binding.tvSharedPictureSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_028, R.string.def_general_dialog_028)
        binding.tvWebInterventionSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_029, R.string.def_general_dialog_029)
        binding.tvGroupDetailSetting.text =
            UiText2.getInstance().getString(R.string.tag_general_dialog_030, R.string.def_general_dialog_030)

        // Color 0 is fully transparent ARGB, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding.tvDisplayName.text = user?.userDisplayName

        // Hide every menu row first; the page type below decides which ones come back
        val count: Int = binding.rootView.getChildCount()
        // The range includes `count`; `getChildAt(count)` returns null, and the null check below
        // skips it. Only direct children of `rootView` are examined, so a tagged row nested deeper
        // keeps its layout visibility.
        for (i in 0..count) {
            val v: View? = binding.rootView.getChildAt(i)
            // The tag is compared by string equality with "viewMenu"; untagged children keep their
            // layout visibility.
            if (v != null && v.tag != null && v.tag == "viewMenu") {
                v.visibility = View.GONE
            }
        }

        // A null page or an unlisted type takes the empty branch, which leaves every tagged row
        // hidden.
        when (page) {
            ContactDialogType.MAIN -> {

                binding.lnfavoriteMessage.visibility = View.VISIBLE
                binding.lnDelete.visibility = View.VISIBLE
                // Only one of these two rows shows. For a favorite user, `lnUnfavoriteUser` is
                // GONE and `lnInvitation` is VISIBLE; for a non-favorite or null user it is the
                // reverse.
                binding.lnUnfavoriteUser.visibility = if (user?.isFavorite == true) View.GONE else View.VISIBLE
                binding.lnInvitation.visibility = if (user?.isFavorite == true) View.VISIBLE else View.GONE
                binding.lnDeleteRoom.visibility = View.VISIBLE
                binding.viewFavoriteDetail.visibility = View.VISIBLE
                binding.lnInformation.visibility = View.VISIBLE

            }
            ContactDialogType.SEARCH -> {

                binding.lnLeaveRoom.visibility = View.VISIBLE
                binding.lnChange.visibility = View.VISIBLE
                binding.lnUnfavoriteUser.visibility = View.VISIBLE
                binding.lnUnblockRoom.visibility = View.VISIBLE

            }
            // Same rows as MAIN, except that `lnPreviewMedia` replaces `lnDelete`.
            ContactDialogType.CHAT -> {

                binding.lnfavoriteMessage.visibility = View.VISIBLE
                binding.lnPreviewMedia.visibility = View.VISIBLE
                binding.lnUnfavoriteUser.visibility = if (user?.isFavorite == true) View.GONE else View.VISIBLE
                binding.lnInvitation.visibility = if (user?.isFavorite == true) View.VISIBLE else View.GONE
                binding.lnDeleteRoom.visibility = View.VISIBLE
                binding.viewFavoriteDetail.visibility = View.VISIBLE
                binding.lnInformation.visibility = View.VISIBLE

            }
            ContactDialogType.SETTING -> {

                binding.lnDeleteFavoriteChat.visibility = View.VISIBLE
                binding.lnInformation.visibility = View.VISIBLE

            }
            ContactDialogType.MESSAGE -> {

                binding.lnSettingGroup.visibility = View.VISIBLE
                binding.lnInformation.visibility = View.VISIBLE

            }
            ContactDialogType.GROUP_CHAT -> {

                binding.lnDeleteSavedMessage.visibility = View.VISIBLE
                binding.viewFavoriteDetail.visibility = View.VISIBLE
                binding.lnDelete.visibility = View.VISIBLE

            }
            // The only page that also hides the display-name title.
            ContactDialogType.ROOM -> {

                binding.lnSetting.visibility = View.VISIBLE
                binding.lnDeleteChat.visibility = View.VISIBLE
                binding.lnSavedMessage.visibility = View.VISIBLE
                binding.tvDisplayName.visibility = View.GONE

            }
            else -> {}
        }

    }

    /**
     * Always uses the same fragment tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "dialog_contact_long_tab")
    }
}

package gochat.thai.app.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.callback.ImageUtils
import app.chat.groups.MultiActionClickListener
import app.databinding.ChatOptionsBindingBase
import app.listeners.ActionClickListener2
import app.listeners.ConfirmClickListener
import app.listeners.EditClickListener
import app.listeners.SecondaryClickListener
import app.listeners.ViewClickListener
import app.listeners.VisibilityClickListener
import app.listeners2.ActionClickListener
import app.listeners2.DispatchingClickListener
import app.settings.click.GroupTransferClickListener
import app.storage.UiText2
import com.snocko.goochat.R
import model.ChatTabAction
import model.SessionType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import app.databinding.titleText
import app.databinding.editOption
import app.databinding.hideOption
import app.databinding.markReadOption
import app.databinding.muteOption
import app.databinding.optionsContainer
import app.databinding.pinOption
import app.databinding.removeOption
import app.databinding.transferOption
import app.databinding.unhideOption
import app.databinding.unmuteOption
import app.databinding.unpinOption

/**
 * Long-press menu for a chat tab. Each option is a separate view, and only one of each toggle pair
 * is shown. Visibility is decided in three passes: tagged children are hidden, the room state is
 * applied, and then hiddenOptions is applied.
 */
class ChatTabLongTapDialog : BaseDialogFragment<ChatOptionsBindingBase>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    @JvmField
    var onOptionSelected: ((dialog: ChatTabLongTapDialog, item: ChatTabAction) -> Unit)? = null
    private var room: Room? = null
    var isOutsideClick = false
    private val menuTag = "viewMenu"
    /**
     * onArguments replaces this list, and getParcelableArrayList returns null when the key is
     * absent, so every later use goes through a safe call.
     */
    private var hiddenOptions : ArrayList<ChatTabAction>? = ArrayList<ChatTabAction>()

    override fun onArguments(arguments: Bundle) {
        arguments.apply {
            room = getParcelable("room")
            isOutsideClick = getBoolean("key_is_outside_click")
            hiddenOptions = getParcelableArrayList("key_is_hide_options")
        }
        super.onArguments(arguments)
    }

    override fun getLayoutResId() = R.layout.dialog_chat_tab

    override fun initViews() {
        binding?.apply {
            editOption.setOnClickListener(EditClickListener(2, this@ChatTabLongTapDialog))
            hideOption.setOnClickListener(ViewClickListener(3, this@ChatTabLongTapDialog))
            unhideOption.setOnClickListener(VisibilityClickListener(3, this@ChatTabLongTapDialog))
            muteOption.setOnClickListener(ConfirmClickListener(1, this@ChatTabLongTapDialog))
            unmuteOption.setOnClickListener(ActionClickListener2(2, this@ChatTabLongTapDialog))
            pinOption.setOnClickListener(SecondaryClickListener(2, this@ChatTabLongTapDialog))
            unpinOption.setOnClickListener(DispatchingClickListener(3, this@ChatTabLongTapDialog))
            markReadOption.setOnClickListener(ActionClickListener(3, this@ChatTabLongTapDialog))
            transferOption.setOnClickListener(GroupTransferClickListener(1, this@ChatTabLongTapDialog))
            removeOption.setOnClickListener(MultiActionClickListener(3, this@ChatTabLongTapDialog))
        }
    }

    override fun bindListeners() {
        binding?.apply {
            tvChatRead.setText(UiText2.instance.getString(R.string.tag_general_dialog_009, R.string.def_general_dialog_009))
            tvHide.setText(UiText2.instance.getString(R.string.tag_general_dialog_015, R.string.def_general_dialog_015))
            tvUnhide.setText(UiText2.instance.getString(R.string.tag_general_dialog_022, R.string.def_general_dialog_022))
            tvMute.setText(UiText2.instance.getString(R.string.tag_general_dialog_023, R.string.def_general_dialog_023))
            tvUnmute.setText(UiText2.instance.getString(R.string.tag_general_dialog_026, R.string.def_general_dialog_026))
            tvPin.setText(UiText2.instance.getString(R.string.tag_general_dialog_027, R.string.def_general_dialog_027))
            tvUnpin.setText(UiText2.instance.getString(R.string.tag_general_dialog_024, R.string.def_general_dialog_024))
            tvLeave.setText(UiText2.instance.getString(R.string.tag_general_dialog_012, R.string.def_general_dialog_012))
            tvDelete.setText(UiText2.instance.getString(R.string.tag_general_dialog_011, R.string.def_general_dialog_011))
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // CHAT uses the other user's display name, which may be null. GROUP uses the group name or
        // an empty string, and any other type gets an empty string.
        val title = when (room?.sessionType) {
            SessionType.CHAT -> {
                room?.userInfo?.userDisplayName
            }
            SessionType.GROUP -> {
                room?.groupName?:""
            }
            else ->{""}
        }

        binding?.titleText?.text =title

        binding?.let {
            // The range includes childCount itself. getChildAt returns null for that index, and
            // the null check below skips it.
            for (chatRoomIndex in 0..it.optionsContainer.childCount){
                val childAtLine = it.optionsContainer.getChildAt(chatRoomIndex)
                if (childAtLine != null){
                    // Only children tagged "viewMenu" are hidden here; untagged children keep
                    // their layout visibility.
                    if (childAtLine.tag != null && childAtLine.tag == menuTag){
                        childAtLine.visibility = View.GONE
                    }
                }
            }
        }

        // Skipped entirely when room is null, leaving the layout defaults. A null flag counts as
        // false, so a room with isMute null shows Mute and hides Unmute. Mark-as-read appears only
        // when unreadCount is above 0; null becomes 0 and hides it.
        room?.apply {
            val isHidden = isHidden?:false
            val isMute = isMute?:false
            val isPin = isPin?:false
            val isShowMarkAsRead = (unreadCount?:0) > 0
            isMeOwner

            binding?.apply {
                unhideOption.visibility = ImageUtils.visibilityOf(isHidden)
                hideOption.visibility = ImageUtils.visibilityOf(!isHidden)
                muteOption.visibility = ImageUtils.visibilityOf(!isMute)
                unmuteOption.visibility = ImageUtils.visibilityOf(isMute)
                pinOption.visibility = ImageUtils.visibilityOf(!isPin)
                unpinOption.visibility = ImageUtils.visibilityOf(isPin)
                markReadOption.visibility = ImageUtils.visibilityOf(isShowMarkAsRead)
                // With a room present, Remove is always hidden and Transfer is always shown.
                removeOption.visibility = View.GONE
                transferOption.visibility = View.VISIBLE
            }

        }

        // Runs last, so it overrides the room-based choices above. Only MUTE, UNMUTE, PIN and
        // UNPIN are handled, and any other action in the list is ignored.
        hiddenOptions?.forEach {
            when(it){
                ChatTabAction.MUTE->{
                    binding?.apply {
                        muteOption.visibility=View.GONE
                    }
                }
                ChatTabAction.UNMUTE->{
                    binding?.apply {
                        unmuteOption.visibility=View.GONE
                    }
                }
                ChatTabAction.PIN->{
                    binding?.apply {
                        pinOption.visibility=View.GONE
                    }
                }
                ChatTabAction.UNPIN->{
                    binding?.apply {
                        unpinOption.visibility=View.GONE
                    }
                }
                else->{

                }
            }
        }
    }

}

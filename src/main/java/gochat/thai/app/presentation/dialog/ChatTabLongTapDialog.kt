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

/**
 * Long-press menu for a chat tab. Each option is a separate view, and only one of each toggle pair
 * is shown. Visibility is decided in three passes: tagged children are hidden, the room state is
 * applied, and then hiddenOptions is applied.
 */
class ChatTabLongTapDialog : BaseDialogFragment<ChatOptionsBindingBase>() {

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
            viewBackground.setOnClickListener(EditClickListener(2, this@ChatTabLongTapDialog))
            lnHide.setOnClickListener(ViewClickListener(3, this@ChatTabLongTapDialog))
            lnUnhide.setOnClickListener(VisibilityClickListener(3, this@ChatTabLongTapDialog))
            lnMute.setOnClickListener(ConfirmClickListener(1, this@ChatTabLongTapDialog))
            lnUnmute.setOnClickListener(ActionClickListener2(2, this@ChatTabLongTapDialog))
            lnPin.setOnClickListener(SecondaryClickListener(2, this@ChatTabLongTapDialog))
            lnUnpin.setOnClickListener(DispatchingClickListener(3, this@ChatTabLongTapDialog))
            lnChatRead.setOnClickListener(ActionClickListener(3, this@ChatTabLongTapDialog))
            lnLeave.setOnClickListener(GroupTransferClickListener(1, this@ChatTabLongTapDialog))
            lnDelete.setOnClickListener(MultiActionClickListener(3, this@ChatTabLongTapDialog))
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

        binding?.tvTitle?.text =title

        binding?.let {
            // The range includes childCount itself. getChildAt returns null for that index, and
            // the null check below skips it.
            for (chatRoomIndex in 0..it.lnDialog.childCount){
                val childAtLine = it.lnDialog.getChildAt(chatRoomIndex)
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
                lnUnhide.visibility = ImageUtils.visibilityOf(isHidden)
                lnHide.visibility = ImageUtils.visibilityOf(!isHidden)
                lnMute.visibility = ImageUtils.visibilityOf(!isMute)
                lnUnmute.visibility = ImageUtils.visibilityOf(isMute)
                lnPin.visibility = ImageUtils.visibilityOf(!isPin)
                lnUnpin.visibility = ImageUtils.visibilityOf(isPin)
                lnChatRead.visibility = ImageUtils.visibilityOf(isShowMarkAsRead)
                // With a room present, Remove is always hidden and Transfer is always shown.
                lnDelete.visibility = View.GONE
                lnLeave.visibility = View.VISIBLE
            }

        }

        // Runs last, so it overrides the room-based choices above. Only MUTE, UNMUTE, PIN and
        // UNPIN are handled, and any other action in the list is ignored.
        hiddenOptions?.forEach {
            when(it){
                ChatTabAction.MUTE->{
                    binding?.apply {
                        lnMute.visibility=View.GONE
                    }
                }
                ChatTabAction.UNMUTE->{
                    binding?.apply {
                        lnUnmute.visibility=View.GONE
                    }
                }
                ChatTabAction.PIN->{
                    binding?.apply {
                        lnPin.visibility=View.GONE
                    }
                }
                ChatTabAction.UNPIN->{
                    binding?.apply {
                        lnUnpin.visibility=View.GONE
                    }
                }
                else->{

                }
            }
        }
    }

}

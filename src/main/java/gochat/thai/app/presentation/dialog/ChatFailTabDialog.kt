/*
 * Shows a small dialog with a title, a subtitle and three tappable views. Each view gets a
 * listener object that holds this dialog and a number. Two flags come from the arguments.
 * bindListeners makes the window background transparent, sets both texts from UiText2 with
 * fallback resources, and hides rightLayout when isNoneGroup is true. onItemSelected is a public
 * hook that callers assign.
 */
package gochat.thai.app.presentation.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.listeners.ActionClickListener
import app.listeners.OptionClickListener
import app.listeners.ToolbarClickListener
import app.storage.UiText2
import com.snocko.goochat.R
import model.FailMenuItem
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import app.databinding.TextPairBinding

class ChatFailTabDialog : BaseDialogFragment<TextPairBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    @JvmField
    var onItemSelected: ((dialog: ChatFailTabDialog, item: FailMenuItem) -> Unit)? = null
    @JvmField
    var isOutsideClick = false
    var isNoneGroup = false
    /**
     * getBoolean without a default gives false when a key is missing.
     */
    override fun onArguments(arguments: Bundle) {
        arguments.apply {
            isOutsideClick = getBoolean("key_is_outside_click")
            isNoneGroup = getBoolean("key_is_none_group")
        }
        super.onArguments(arguments)
    }

    override fun getLayoutResId() = R.layout.dialog_chat_fail_tab

    override fun initViews() {
        binding?.apply {
            dividerView.setOnClickListener(ToolbarClickListener(2, this@ChatFailTabDialog))
            rightLayout.setOnClickListener(ActionClickListener(1, this@ChatFailTabDialog))
            leftLayout.setOnClickListener(OptionClickListener(3, this@ChatFailTabDialog))
        }
    }

    override fun bindListeners() {
        // The transparent window background leaves only the layout's own drawing visible, without
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding?.apply {
            subtitleText.text = UiText2.instance.getString(R.string.tag_chat_room_040, R.string.def_chat_room_040)
            titleText.text = UiText2.instance.getString(R.string.tag_chat_room_041, R.string.def_chat_room_041)
            // For example, isNoneGroup true sets rightLayout to GONE, so its ActionClickListener
            // cannot be tapped.
            rightLayout.visibility = if (isNoneGroup) View.GONE else View.VISIBLE
        }
    }
}

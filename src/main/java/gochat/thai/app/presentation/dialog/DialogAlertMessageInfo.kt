/*
 * Shows a bottom sheet of fixed tutorial texts, each fetched from UiText2 by a tag resource with a
 * default resource. It also has two buttons whose actions the caller can set. initViews wires the
 * clicks and bindListeners fills the texts. Both go through the nullable binding, so they do
 * nothing when it is absent.
 */
package gochat.thai.app.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.databinding.DialogActionBinding
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import app.databinding.actionButton
import app.databinding.titleText
import app.databinding.rootLayout
import app.databinding.tvLeft
import app.databinding.tvRight

class DialogAlertMessageInfo : BaseBottomSheetItemMenuDialog<DialogActionBinding>() {
    // dialog_message_info binds as PrivacyInfoBinding2: rl_content = rl_privacy_info, tv_title =
    // tvLeft (the primary button), btn_action_dialog = tvRight, tv_message_dialog = tv_message,
    // tv_firm_content_right = tv_sub_title, tv_firm_content_left = tv_title.

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @JvmField
    var onPrimaryClick: (DialogFragment.() -> Unit)? = null
    @JvmField
    var onSecondaryClick: (DialogFragment.() -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return inflateDialog(R.layout.dialog_message_info, savedInstanceState)
    }

    override fun initViews() {
        // invoke returns Unit, never null, so the elvis branch runs only when no callback is set.
        // A null onSecondaryClick dismisses the dialog, while a set one runs instead of dismissing
        // and must dismiss itself if needed.
        binding?.actionButton?.setOnClickListener {
            onSecondaryClick?.invoke(this) ?: dismiss()
        }
        binding?.titleText?.setOnClickListener {
            onPrimaryClick?.invoke(this) ?: dismiss()
        }
    }

    override fun bindListeners() {

        binding?.let { dialog ->

            dialog.rootLayout.isVisible = true

            dialog.tv_firm_content_right.text = UiText2.getInstance().getString(R.string.tag_tutorial_010, R.string.def_tutorial_010)

            dialog.tv_firm_content_left.text = UiText2.getInstance().getString(R.string.tag_tutorial_011, R.string.def_tutorial_011)

            dialog.tv_message_dialog.text = UiText2.getInstance().getString(R.string.tag_tutorial_012, R.string.def_tutorial_012)

            dialog.tv_title.text = UiText2.getInstance().getString(R.string.tag_tutorial_013, R.string.def_tutorial_013)

            dialog.actionButton.text = UiText2.getInstance().getString(
                R.string.tag_tutorial_014,
                R.string.def_tutorial_014
            )

        }

    }

}

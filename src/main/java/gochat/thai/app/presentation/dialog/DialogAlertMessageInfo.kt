package gochat.thai.app.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.databinding.DialogActionBinding
import app.storage.UiText2
import app.text.NoteListFragment2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog

/**
 * Bottom sheet whose texts all come from fixed tutorial strings. No argument changes its content.
 */
class DialogAlertMessageInfo : BaseBottomSheetItemMenuDialog<DialogActionBinding>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    var onPrimaryClick: (DialogFragment.() -> Unit)? = null
    var onSecondaryClick: (DialogFragment.() -> Unit)? = null


    override fun buildDialog(bundle: Bundle): Dialog {
        return inflateDialog(R.layout.dialog_message_info, bundle)
    }

    override fun initViews() {
        // With no callback, invoke yields null and the elvis dismisses. A set callback returns
        // Unit, so dismiss() is skipped and the callback must close the dialog itself.
        binding?.actionButton?.setOnClickListener {
            onSecondaryClick?.invoke(this) ?: dismiss()
        }
        // The title text acts as the primary button.
        binding?.titleText?.setOnClickListener {
            onPrimaryClick?.invoke(this) ?: dismiss()
        }
    }

    override fun bindListeners() {

        // If binding is null, none of the texts are set.
        binding?.let { dialog ->

            dialog.rootLayout.isVisible = true

            NoteListFragment2.setText(
                R.string.tag_tutorial_010,
                R.string.def_tutorial_010,
                dialog.rightText
            )

            NoteListFragment2.setText(
                R.string.tag_tutorial_011,
                R.string.def_tutorial_011,
                dialog.leftText
            )

            NoteListFragment2.setText(
                R.string.tag_tutorial_012,
                R.string.def_tutorial_012,
                dialog.subtitleText
            )

            NoteListFragment2.setText(
                R.string.tag_tutorial_013,
                R.string.def_tutorial_013,
                dialog.titleText
            )

            dialog.actionButton.text = UiText2.getInstance().getString(
                R.string.tag_tutorial_014,
                R.string.def_tutorial_014
            )

        }

    }

}

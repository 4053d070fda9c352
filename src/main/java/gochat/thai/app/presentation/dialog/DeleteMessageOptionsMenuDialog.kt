/*
 * Shows a menu of delete-scope options for a message, with a tap-outside area that reports cancel.
 * `onArguments` reads the display name and the action type. `bindListeners` uses the action type
 * to pick which option rows show, and for the friend case it builds a localized title that
 * includes the name. Each tap passes this dialog and the chosen `DeleteMessageOptionsType` to
 * `callback`.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.callback.ImageUtils
import com.snocko.goochat.R
import app.databinding.ThreePanelHeaderBinding
import app.model.DeleteMessageOptionsType
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import localization.formatLocalizedString

class DeleteMessageOptionsMenuDialog : BaseDialogFragment<ThreePanelHeaderBinding>() {
    /**
     * Invoked on every tap; while null, taps are ignored.
     */
    @JvmField
    var callback: ((dialog: DeleteMessageOptionsMenuDialog, action: DeleteMessageOptionsType) -> Unit)? = null
    var displayName: String? = null
    var actionType: DeleteMessageOptionsType? = null
    companion object {
        const val DEFAULT_VALUE=0
    }

    /**
     * A missing name becomes "". A missing "key_action_type" makes the non-null cast throw.
     */
    override fun onArguments(bundle: Bundle) {
        displayName = bundle.getString("key_display_name", "")
        actionType = bundle.get("key_action_type") as DeleteMessageOptionsType
        super.onArguments(bundle)
    }


    override fun getLayoutResId() = R.layout.dialog_delete_message_options_menu


    override fun initViews() {
        // A tap on the divider reports DELETE_CANCEL rather than a delete choice.
        binding.divider.setOnClickListener { callback?.invoke(this, DeleteMessageOptionsType.DELETE_CANCEL) }
        binding.lnDeleteForMe.setOnClickListener { callback?.invoke(this, DeleteMessageOptionsType.DELETE_FOR_ME) }
        binding.lnDeleteForMeAndFriend.setOnClickListener { callback?.invoke(this, DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND) }
        binding.lnDeleteForMeAndEveryone.setOnClickListener { callback?.invoke(this, DeleteMessageOptionsType.DELETE_FOR_EVERYONE) }
    }

    override fun bindListeners() {
        // The `ImageUtils` preference is applied only when the root view is a `ViewGroup`.
        if (binding.root is ViewGroup) {
            val root = binding.root as ViewGroup
            ImageUtils.applyPreferenceToAll(root)
        }

        // A null action type skips this block and leaves the layout's default visibility.
        actionType?.let {
            when (it) {
                // Shows only the "for me" row.
                DeleteMessageOptionsType.DELETE_FOR_ME -> setOptionVisibility(false, false)
                DeleteMessageOptionsType.DELETE_FOR_ME_AND_FRIEND -> {
                    displayName?.let {
                        // Passes the "{display_name}" token and the name to
                        // `formatLocalizedString` for the title. A null name keeps the layout's
                        // title, but the option rows are still set below.
                        val tvMessage = formatLocalizedString(R.string.tag_delete_message_dialog_002, R.string.def_delete_message_dialog_002, "{display_name}", it)
                        binding.titleText.text = tvMessage

                    }
                    setOptionVisibility(true, false)
                }
                DeleteMessageOptionsType.DELETE_FOR_EVERYONE -> {
                    setOptionVisibility(false, true)
                }
                else -> {}
            }
        }
    }


    /**
     * The "for me" row is always shown; the flags control the other two rows. For example, (true,
     * false) gives "for me" plus "for me and friend".
     */
    fun setOptionVisibility(showForMeAndFriend: Boolean, showForEveryone: Boolean) {

        binding.lnDeleteForMe.visibility = View.VISIBLE
        binding.lnDeleteForMeAndFriend.visibility = if (showForMeAndFriend) View.VISIBLE else View.GONE
        binding.lnDeleteForMeAndEveryone.visibility = if (showForEveryone) View.VISIBLE else View.GONE

    }


}

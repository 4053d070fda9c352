/*
 * A menu panel for one note that offers edit, delete or report, depending on whether the viewer
 * wrote the note and whether the account is deleted. onArguments reads both flags from the bundle,
 * and initViews then uses them to set which rows are visible, so the arguments must be applied
 * before initViews for the visibility to match the bundle. Each row and the divider get a click
 * listener that is built with this dialog.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.click.ChatFavoriteClickListener
import app.ui.click.ChatOptionClickListener
import app.ui.click.ProfileSettingClickListener
import app.ui.click.SettingsActionListener
import com.snocko.goochat.R
import app.databinding.PanelBinding
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import model.NoteOption
import app.callback.ImageUtils
import app.databinding.row
import app.databinding.lnDelete
import app.databinding.lnEdit
import app.databinding.lnReport

class NoteOptionsMenuDialog : BaseDialogFragment<PanelBinding>() {
    // dialog_note_options_menu binds as ContextMenuBinding: centerPanel = ln_edit,
    // leftPanel = ln_delete, rightPanel = ln_report, divider = view_background.

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This can be set from outside, but onArguments overwrites it with key_is_me, which is false
     * when the key is absent.
     */
    var isMe = false
    private var isDeleteAccount = false

    @JvmField
    var onOptionSelected: ((NoteOptionsMenuDialog, NoteOption) -> Unit)? = null

    /**
     * The flags are read before the base call, so they are already set when the base class goes on
     * with the bundle.
     */
    override fun onArguments(data: Bundle) {
        isMe = data.getBoolean("key_is_me")
        isDeleteAccount = data.getBoolean("key_is_delete_account")
        super.onArguments(data)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_note_options_menu
    }

    override fun initViews() {
        // Each listener gets the code 3 and this dialog, so it can act on the dialog that holds
        // it.
        binding.divider.setOnClickListener(ChatOptionClickListener(3, this))
        binding.lnEdit.setOnClickListener(ChatFavoriteClickListener(3, this))
        binding.lnDelete.setOnClickListener(SettingsActionListener(3, this))
        binding.lnReport.setOnClickListener(ProfileSettingClickListener(3, this))
        // Only the author may edit or delete; editing is hidden for deleted accounts
        binding.lnEdit.visibility = if (isMe and !isDeleteAccount) View.VISIBLE else View.GONE
        // Delete depends only on isMe, so an author whose account is deleted still sees Delete but
        // not Edit.
        binding.lnDelete.visibility = if (isMe) View.VISIBLE else View.GONE
        // Report is the exact opposite of Delete. Non-authors see only Report, and authors never
        // see it.
        binding.lnReport.visibility = if (isMe) View.GONE else View.VISIBLE
    }

    override fun bindListeners() {
        // The root is cast only after this check, because the preference helper takes a ViewGroup.
        if (binding.root is ViewGroup) {
            ImageUtils.applyPreferenceToAll(binding.root as ViewGroup)
        }
    }
}

/*
 * A report bottom sheet that shows localized HTML text in a WebView, below an underlined message
 * link and an action button. initViews wires both clickable views to listeners built with this
 * dialog, and bindListeners applies the image preference to the tree, loads the HTML and
 * underlines the link.
 */
package gochat.thai.app.presentation.dialog

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.ViewGroup
import com.snocko.goochat.R
import app.databinding.WebViewBinding
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import app.presentation.listeners.RegisterClickListener
import app.presentation.listeners.SettingsClickDispatcher
import app.storage.UiText2
import app.callback.ImageUtils

class ReportMenuDialog : BaseBottomSheetItemMenuDialog<WebViewBinding>() {
    companion object {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return inflateDialog(R.layout.bottom_sheet_report_menu, savedInstanceState)
    }

    override fun initViews() {
        binding?.apply {
            // The message text and the action button get different listener types and codes (3 and
            // 2), both tied to this dialog.
            messageText.setOnClickListener(RegisterClickListener(3, this@ReportMenuDialog))
            actionButton.setOnClickListener(SettingsClickDispatcher(2, this@ReportMenuDialog))
        }
    }

    override fun bindListeners() {
        // The cast is guarded because binding is nullable and the helper needs a ViewGroup.
        if (binding?.root is ViewGroup) {
            ImageUtils.applyPreferenceToAll(binding?.root as ViewGroup)
        }

        if (binding != null) {
            val data = UiText2.instance.getString(R.string.tag_report_dialog_011, R.string.def_report_dialog_011)

            // The localized string is loaded as HTML with UTF-8 encoding, so markup in the
            // resource is rendered and not shown as text.
            binding?.webView?.loadData(data, "text/html", "utf-8")
        }

        binding?.messageText?.let {
            // OR adds the underline flag and keeps the paint flags that are already set.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}

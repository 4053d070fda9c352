/*
 * Builds a non-cancelable confirm AlertDialog from the layout_confirm_dialog layout, doing all
 * setup in the init block. The config supplies the context and texts. Init inflates the binding,
 * fills in the message, title and OK button text, and wires the button click. The OK text comes
 * from config.buttonText or, when that is empty, from UI text stored in shared preferences.
 */
package app.chat.dialog

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.presentation.listeners.ClickDispatcher
import app.databinding.FourTextBinding
import app.databinding.firstText
import app.databinding.fourthText
import app.databinding.secondText
import app.databinding.thirdText
import app.databinding.tvMessage

/**
 * Helper class for showing confirm dialog.
 */
class ConfirmDialogHelper constructor(val config: ConfirmDialogConfig) {
    /**
     * Takes a ProgressActivity but keeps it only as a plain Context; title is the sole text that
     * can be changed after construction.
     */
    class ConfirmDialogConfig constructor(context: ProgressActivity<*>,
    ) {
        val context: Context = context
        val message: String = ""
        var title: String = ""
        val buttonText: String = ""
    }

    var builder: AlertDialogBuilder? = null
    @JvmField
    var dialog: AlertDialog? = null
    lateinit var binding: FourTextBinding

    init {
        // builder is still null when init runs, so this branch inflates the layout and sets the
        // lateinit binding before the block below reads it.
        if (builder == null) {
            val v: FourTextBinding = DataBindingUtil.inflate(LayoutInflater.from(config.context), R.layout.layout_confirm_dialog, null, false, null)
            builder = AlertDialogBuilder(config.context)
                    .setView(v.root)
            binding = v
            binding.firstText.visibility = View.GONE
            // the root view is expected to be a ViewGroup
            v.root as ViewGroup
        }
        builder?.let {
            // An empty message hides tvMessage; otherwise the text goes into fourthText and
            // tvMessage is made visible.
            if (config.message.isEmpty()) {
                binding.tvMessage.visibility = View.GONE
            } else {
                binding.fourthText.text = config.message
                binding.tvMessage.visibility = View.VISIBLE
            }
            if (config.title.isNotEmpty()) binding.thirdText.text = config.title
            // With cancel disabled, back presses and outside touches do not close the dialog, so
            // the OK button is the way out.
            it.setCancelable(false)
            var okText = config.buttonText
            if (okText.isEmpty()) {
                // fall back to the stored ui text, or the default resource text
                val context: Context = config.context
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences: SharedPreferences = context.getSharedPreferences("ui_text_preference", 0)
                // The key and default text both come from string resources; a stored value wins, a
                // null read falls back to the default, and any exception leaves the button text
                // empty.
                okText = try {
                    val key: String = context.resources.getString(R.string.tag_general_dialog_002)
                    val defaultValue: String = context.resources.getString(R.string.def_general_dialog_002)
                    sharedPreferences.getString(key, defaultValue) ?: defaultValue
                } catch (e: Exception) {
                    ""
                }
            }
            binding.secondText.text = okText
            // Click handling goes to ClickDispatcher, which receives this helper.
            binding.secondText.setOnClickListener(ClickDispatcher(3, this))
        }
    }

}

/*
 * Builds a non-cancelable confirmation AlertDialog from a data-bound layout whose title, message,
 * button labels and styling come from a Builder's fields. The constructor inflates the layout,
 * scales its fonts and wires the buttons. show() must run before dismiss() has any effect. The
 * cancel button dismisses the dialog. The confirm button only hands this ConfirmDialog to the
 * Builder's onShow callback, so that callback must dismiss the dialog itself.
 */
package app.chat.dialog

import androidx.core.content.ContextCompat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.snocko.goochat.R
import app.ui.ViewHelper
import app.model.ContactAction2
import gochat.thai.app.data.pref.UserPreference
import app.fontsize.viewmodel.settings
import app.storage.UiTextStore
import app.databinding.FourTextBinding
import androidx.core.content.res.ResourcesCompat

class ConfirmDialog(@JvmField val builder: Builder) {

	lateinit var binding: FourTextBinding

	var dialogBuilder: AlertDialog.Builder? = null

	var dialog: AlertDialog? = null

	init {
		val context = builder.context

		if (dialogBuilder == null) {
			binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_confirm_dialog, null, false, null)
			dialogBuilder = AlertDialog.Builder(context).setView(binding.root).apply {
				val rootView = binding.root as ViewGroup
				val fontSize = UserPreference(context).settings.fontSizeType
				// Font scaling uses the user's stored font size type. It is applied to the whole
				// inflated view tree once, before any AlertDialog is created.
				ViewHelper.applyFontScale(rootView, fontSize, mutableListOf())
			}
		}

		dialogBuilder?.run {
			if (builder.title.isEmpty()) {
				binding.tvTitle.visibility = View.GONE
			} else {
				binding.tvTitle.text = builder.title
				binding.tvTitle.visibility = View.VISIBLE
			}

			// With an empty message, tvMessage keeps whatever text the layout already gives it.
			if (builder.message.isNotEmpty()) {
				binding.tvMessage.text = builder.message
			}

			// Back presses and outside touches never close the dialog, so the two buttons are the
			// only ways out.
			setCancelable(false)

			// The UiTextStore is built only when a default label is needed or the menu ordinal is
			// 15.
			val resources by lazy { UiTextStore(context) }

			val positiveButton = builder.confirmText.ifEmpty { resources.resolveText(R.string.tag_general_dialog_003, R.string.def_general_dialog_003) }
			val negativeButton = builder.cancelText.ifEmpty { resources.resolveText(R.string.tag_general_dialog_014, R.string.def_general_dialog_014) }

			binding.tvConfirmButton.text = positiveButton
			binding.tvCancelButton.text = negativeButton

			if (builder.destructive) {
				val redColor = ContextCompat.getColor(context, R.color.red)

				binding.tvConfirmButton.setTextColor(redColor)

				binding.tvConfirmButton.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
			}

			if (builder.leftBold) {
				binding.tvConfirmButton.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
			}

			// The callback is read from the builder at click time, so onShow may be assigned after
			// this dialog is constructed. A null callback makes the confirm button do nothing.
			binding.tvConfirmButton.setOnClickListener {
				builder.onShow?.invoke(this@ConfirmDialog)
			}

			binding.tvCancelButton.setOnClickListener {
				dismiss()
			}

			// Menu ordinals 5 and 6 tint the confirm button red, 15 leaves a single button
			when (builder.menu.ordinal) {
				// This runs after the destructive and leftBold styling, so ordinal 5 or 6 makes
				// the confirm text red without making it bold. Ordinal 15 replaces the confirm
				// label even when confirmText was given.
				5, 6 -> {
					binding.tvConfirmButton.setTextColor(ContextCompat.getColor(context, R.color.red))
				}

				15 -> {
					binding.tvCancelButton.visibility = View.GONE
					binding.tvMessage.visibility = View.GONE
					binding.tvConfirmButton.text = resources.resolveText(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
				}

				else -> {}
			}
		}
	}

	fun dismiss() {
		dialog?.dismiss()
	}

	/**
	 * Each call creates a new AlertDialog from the stored builder and keeps it in dialog, which is
	 * the one dismiss() closes.
	 */
	fun show() {
		dialog = dialogBuilder?.create()?.apply {
			show()
		}
	}

	class Builder @JvmOverloads constructor(val context: Context, val menu: ContactAction2 = ContactAction2.CHAT) {
		@JvmField
		var onShow: ((dialog: ConfirmDialog) -> Unit)? = null

		@JvmField
		var title: String = ""

		@JvmField
		var message: String = ""

		@JvmField
		var confirmText: String = ""

		@JvmField
		var cancelText: String = ""
		@JvmField
		var destructive = false
		/** Bold font on the confirm button, without the destructive red. */
		@JvmField
		var leftBold = false
	}
}

/*
 * Shows a titled alert with a message and up to two text buttons, configured entirely from a
 * Bundle that the nested factory builds. A factory method fills the arguments with string and
 * boolean keys. onArguments reads them back, shows each text view only when its string is
 * non-empty, and stores the outside-click flag. initViews wires the buttons to the caller-set
 * onLeftClick and onRightClick lambdas and wires the divider to dismissal. Callers set those
 * lambdas on the instance before showing it with showAlert or one of its aliases, which all use
 * the same fragment tag.
 */
package gochat.thai.app.presentation.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.ResendLabelsBaseBinding
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import app.databinding.titleText
import app.databinding.label
import app.databinding.messageText
import app.databinding.tvLeft
import app.databinding.tvMessage
import app.databinding.tvRight
import app.databinding.tvTitle

class DialogAlertMessage : BaseDialogFragment<ResendLabelsBaseBinding>() {
    // dialog_message binds as DialogConfirmBinding, whose shared base class names the views by
    // slot: titleText = tvLeft, subtitleText = tv_message, messageText = tvRight,
    // hintText = tv_title, footerText = tv_title_normal, divider = view_background.

    var isOutsideClickable = false

    /**
     * Runs with this dialog as receiver when tvLeft is tapped. It is not run on dismissal, and
     * when it is null the tap does nothing and the dialog stays open.
     */
    @JvmField
    var onLeftClick: (DialogFragment.() -> Unit)? = null
    @JvmField
    var onRightClick: (DialogFragment.() -> Unit)? = null

    companion object {
        const val DEFAULT_STYLE = 0
        const val DEFAULT_FLAGS = 0

        /**
         * An alert with [dialogMessage] and a single focused button reading [centerMessage] (the
         * left button, so onLeftClick is its action).
         */
        fun show(dialogMessage: String, centerMessage: String): DialogAlertMessage =
            DialogAlertMessageFactory.createFull(message = dialogMessage, textLeft = centerMessage, focusLeft = true)

        /**
         * A titled alert whose left button reads [okButtonText]; the right button, reading
         * [declineButtonText], shows only with [showBoth].
         */
        fun newInstance(
            title: String = "",
            message: String = "",
            okButtonText: String = "",
            showBoth: Boolean = false,
            declineButtonText: String = ""
        ): DialogAlertMessage = DialogAlertMessageFactory.createFull(
            title = title,
            message = message,
            textLeft = okButtonText,
            focusLeft = true,
            textRight = if (showBoth) declineButtonText else ""
        )

        /** [DialogAlertMessageFactory.createFull], for the callers that reach it here. */
        fun createFull(
            title: String = "", message: String = "", textLeft: String = "", focusLeft: Boolean = false,
            textRight: String = "", rightTextColor: Int? = null, isOutsideClickable: Boolean = false,
            titleNormal: String = ""
        ): DialogAlertMessage = DialogAlertMessageFactory.createFull(
            title, message, textLeft, focusLeft, textRight, rightTextColor, isOutsideClickable, titleNormal
        )
    }

    /**
     * Missing keys read as null for strings and false for booleans. A bundle from
     * createWithButtons sets no title keys, so it leaves tvTitle and footerText hidden.
     */
    override fun onArguments(bundle: Bundle) {

        // Extract arguments
        val message = bundle.getString("key_message")
        val textLeft = bundle.getString("key_text_button_left")
        val textRight = bundle.getString("key_text_button_right")
        val title = bundle.getString("key_title")
        val titleNormal = bundle.getString("key_title_normal")
        bundle.getBoolean("key_focus_left")
        bundle.getBoolean("key_focus_right")
        val titleCenter = bundle.getBoolean("key_title_center")
        val messageCenter = bundle.getBoolean("key_message_center")
        val rightTextColor = bundle.getString("key_right_text_color")
        val isOutsideClickable = bundle.getBoolean("key_is_outside_click")

        // Configure views based on arguments
        message.let {
            if (it.isNullOrEmpty().not()) {
                binding.tvMessage.isVisible = true
                binding.tvMessage.text = it
            }
        }

        textLeft.let {
            if (it.isNullOrEmpty().not()) {
                binding.tvLeft.isVisible = true
                binding.tvLeft.text = it
            } else
                binding.tvLeft.isVisible = false
        }
        // The bold font is applied whether or not the button is shown, and only while the fragment
        // has a context.
        context?.let { binding.tvLeft.typeface = ResourcesCompat.getFont(it, R.font.roboto_bold) }

        textRight.let {
            if (it.isNullOrEmpty().not()) {
                binding.tvRight.isVisible = true
                binding.tvRight.text = it
            } else
                binding.tvRight.isVisible = false
        }
        context?.let { binding.tvRight.typeface = ResourcesCompat.getFont(it, R.font.roboto_bold) }

        title.let {
            if (it.isNullOrEmpty().not()) {
                binding.tvTitle.isVisible = true
                binding.tvTitle.text = it
            } else
                binding.tvTitle.isVisible = false
        }

        titleNormal.let {
            if (it.isNullOrEmpty().not()) {
                binding.footerText.isVisible = true
                binding.footerText.text = it
            } else
                binding.footerText.isVisible = false
        }


        // The context check only gates the change; the gravity itself does not use the context.
        // Every factory here stores false or omits the centering keys, so none of them centers the
        // title or message.
        if (titleCenter) context?.let {
            binding.tvTitle.gravity = Gravity.CENTER
        }

        if (messageCenter) context?.let {
            binding.tvMessage.gravity = Gravity.CENTER
        }

        // The color travels as a string because createFull stores rightTextColor?.toString(). For
        // example, an Int of -65536 is stored as "-65536", and toInt() turns it back. A null or
        // absent key skips the call and keeps the layout's color.
        rightTextColor?.toInt()?.let {
            binding.tvRight.setTextColor(it)
        }

        this.isOutsideClickable = isOutsideClickable // Set the isOutsideClickable field

        super.onArguments(bundle)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_message
    }


    override fun initViews() {

        // The lambdas are looked up at tap time, so assigning onLeftClick or onRightClick after
        // this runs still takes effect.
        binding.tvLeft.setOnClickListener { onLeftClick?.invoke(this) }
        binding.tvRight.setOnClickListener { onRightClick?.invoke(this) }
        binding.divider.setOnClickListener { if (isOutsideClickable) dismiss() }

    }

    override fun bindListeners() {
        // No listeners to bind
    }

    /**
     * Each method returns a dialog that is not yet shown. The caller still sets the click lambdas
     * and calls showAlert.
     */
    object DialogAlertMessageFactory {
        /**
         * Puts message under the title key, so it appears in tvTitle rather than tvMessage. The
         * left button gets its text from UiText2, looked up by a tag resource with a default
         * resource.
         */
        fun createWithTitle(message: String): DialogAlertMessage {
            return DialogAlertMessage().apply {
                arguments = bundleOf(
                    "key_title" to message,
                    "key_text_button_left" to UiText2.getInstance().getString(
                        R.string.tag_general_dialog_002,
                        R.string.def_general_dialog_002
                    ),
                    "key_focus_left" to true,
                )
            }
        }

        /**
         * Null arguments are stored as null values, which onArguments treats like empty strings,
         * hiding the matching views.
         */
        @JvmStatic
        fun createWithButtons(
            message: String?, textLeft:
            String?, textRight:
            String?
        ): DialogAlertMessage {
            return DialogAlertMessage().apply {
                arguments = bundleOf(
                    "key_message" to message,
                    "key_text_button_left" to textLeft,
                    "key_text_button_right" to textRight
                )
            }
        }

        /**
         * Writes every key that onArguments reads. An empty textRight hides the right button, and
         * an empty title or titleNormal hides its view.
         */
        @JvmStatic
        fun createFull(
            title: String = "", message:
            String = "", textLeft:
            String = "", focusLeft: Boolean = false, textRight:
            String = "", rightTextColor: Int? = null, isOutsideClickable: Boolean = false,
            titleNormal: String = ""
        ): DialogAlertMessage {
            return DialogAlertMessage().apply {
                arguments = bundleOf(
                    "key_title" to title,
                    "key_title_normal" to titleNormal,
                    "key_message" to message,
                    "key_text_button_left" to textLeft,
                    "key_text_button_right" to textRight,
                    "key_focus_left" to focusLeft,
                    "key_focus_right" to false,
                    "key_title_center" to false,
                    "key_message_center" to false,
                    "key_is_outside_click" to isOutsideClickable,
                    "key_right_text_color" to rightTextColor?.toString()
                )
            }
        }
    }

    /**
     * Every show variant funnels here and uses the fixed tag dialog_alert_message, so a
     * FragmentManager can find the shown alert by that tag.
     */
    fun showAlert(manager: FragmentManager) {
        show(manager, "dialog_alert_message")
    }

    /** [showAlert], for the callers that show the alert by its manager alone. */
    fun show(manager: FragmentManager) = showAlert(manager)

    fun showDialog(manager: FragmentManager) = showAlert(manager)

    fun dismissAlert() = dismiss()
}

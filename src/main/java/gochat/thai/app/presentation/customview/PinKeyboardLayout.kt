package gochat.thai.app.presentation.customview

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.snocko.goochat.R
import app.databinding.KeypadBaseBinding
import app.databinding.btnOptions

/**
 * Numeric keypad view. keyListener, onDeleteClick and onSubmitClick stay null until a host assigns
 * them.
 */
class PinKeyboardLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {


    lateinit var binding: KeypadBaseBinding

    @JvmField
    var keyListener: ((String) -> Unit)? = null

    @JvmField
    var onDeleteClick: (() -> Unit)? = null

    @JvmField
    var onSubmitClick: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_pin_keyboard_layout,
            this,
            false,
            null
        )

        addView(binding.root, MarginLayoutParams.MATCH_PARENT,
            MarginLayoutParams.WRAP_CONTENT)

        // Each digit key vibrates and then passes its digit to keyListener; the vibration comes
        // even when no listener is set.
        listOf(
            binding.key1 to "1", binding.key2 to "2", binding.key3 to "3",
            binding.key4 to "4", binding.key5 to "5", binding.key6 to "6",
            binding.key7 to "7", binding.key8 to "8", binding.key9 to "9", binding.key0 to "0"
        ).forEach { (key, digit) ->
            key.setOnClickListener {
                vibrate()
                keyListener?.invoke(digit)
            }
        }
        binding.submit.setOnClickListener {
            vibrate()
            onSubmitClick?.invoke()
        }
        // The options frame holds the fingerprint image; it has no vibration of its own.
        binding.backspace.setOnClickListener { onDeleteClick?.invoke() }

    }

    // Short haptic feedback, through VibratorManager on API 31+
    fun vibrate() {
        // API 31 is where VibratorManager appears. Older levels use the plain vibrator service.
        if (Build.VERSION.SDK_INT >= 31) {
            // The nullable cast turns a missing service into a skipped vibration, not a crash.
            val vibratorManager = context.getSystemService("vibrator_manager") as VibratorManager?
            val defaultVibrator = vibratorManager?.defaultVibrator
            // 100 ms pulse. -1 is VibrationEffect.DEFAULT_AMPLITUDE.
            defaultVibrator?.vibrate(VibrationEffect.createOneShot(100L, -1))
        } else {
            val vibrator = context.getSystemService("vibrator") as Vibrator?
            vibrator?.vibrate(VibrationEffect.createOneShot(100L, -1))
        }
    }

    fun setActivationOption(visible: Boolean) {
        // GONE removes the options frame (backspace in the binding) from layout, so it takes no space.
        binding.btnOptions.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageResourceButtonOption(imageResource: Int) {
        // Changes the fingerprint view's image, not the options frame itself.
        binding.fingerprint.setImageResource(imageResource)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

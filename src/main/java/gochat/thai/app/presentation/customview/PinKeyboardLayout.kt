package gochat.thai.app.presentation.customview

import app.album.detail.ActivityClickListener
import app.album.detail.ScreenClickListener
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
import call.ActionClickListener
import app.call.ui.CameraClickListener
import app.call.ui.CaptureClickListener
import app.call.ui.ControlClickListener
import call.NineKeyClickListener
import app.call.ui.SwitchClickListener
import call.ZeroKeyClickListener
import com.snocko.goochat.R
import app.databinding.KeypadBaseBinding
import app.groupprofile.FavoriteOrForgotClickListener
import app.groupprofile.GroupOrPinClickListener
import app.groupprofile.ProfileOrDownloadClickListener

/**
 * Numeric keypad view. keyListener, onDeleteClick and onSubmitClick stay null until a host assigns
 * them.
 */
class PinKeyboardLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {


    lateinit var binding: KeypadBaseBinding

    var keyListener: ((String) -> Unit)? = null

    var onDeleteClick: (() -> Unit)? = null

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

        // Each key gets its own listener instance that holds a reference to this layout.
        binding.key1.setOnClickListener(ProfileOrDownloadClickListener(1, this))
        binding.key2.setOnClickListener(SwitchClickListener(3, this))
        binding.key3.setOnClickListener(ControlClickListener(3, this))
        binding.key4.setOnClickListener(CaptureClickListener(3, this))
        binding.key5.setOnClickListener(ActionClickListener(4, this))
        binding.key6.setOnClickListener(CameraClickListener(3, this))
        binding.key7.setOnClickListener(ScreenClickListener(2, this))
        binding.key8.setOnClickListener(ActivityClickListener(2, this))
        binding.key9.setOnClickListener(NineKeyClickListener(1, this))
        binding.key0.setOnClickListener(ZeroKeyClickListener(1, this))
        // Unlike the digit keys, these two listeners take the layout first and the number second.
        binding.submit.setOnClickListener(GroupOrPinClickListener(this, 1))
        binding.btnOptions.setOnClickListener(FavoriteOrForgotClickListener(this, 1))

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
        // GONE removes the options button from layout, so it takes no space.
        binding.btnOptions.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setImageResourceButtonOption(imageResource: Int) {
        // Changes the fingerprint view's image, not the btnOptions view itself.
        binding.fingerprint.setImageResource(imageResource)
    }
}

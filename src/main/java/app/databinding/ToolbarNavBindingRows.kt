package app.databinding

import android.widget.RelativeLayout

/* The pass-code screen's rows under the names its code uses (rl_turn_on_passcode in activity_pass_code). */
val ToolbarNavBinding.incChangePasscode: SettingsBinding2 get() = itemFirst
val ToolbarNavBinding.incTurnPasscodeOff: SettingsBinding2 get() = itemSecond
val ToolbarNavBinding.incUseBiometrics: SettingsBinding2 get() = itemThird
val ToolbarNavBinding.rlTurnOnPasscode: RelativeLayout get() = layoutRelative

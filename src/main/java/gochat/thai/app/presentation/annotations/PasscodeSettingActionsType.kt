/*
 * Numbers fourteen passcode steps as Ints from 0 to 13, and lint checks them wherever a parameter
 * carries this annotation. The values fall into plain passcode steps and secure-space steps. Each
 * group has set, change and validate actions.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    PasscodeSettingActionsType.SET_PASSCODE, PasscodeSettingActionsType.CONFIRM_SET_PASSCODE,
    PasscodeSettingActionsType.CHANGE_PASSCODE, PasscodeSettingActionsType.CONFIRM_CHANGE_PASSCODE,
    PasscodeSettingActionsType.VALIDATE_PASSCODE, PasscodeSettingActionsType.VALIDATE_CURRENT_PASSCODE,
    PasscodeSettingActionsType.VALIDATE_FOR_ACTIVATION_BIO, PasscodeSettingActionsType.SET_SECURE_SPACE,
    PasscodeSettingActionsType.CONFIRM_SECURE_SPACE, PasscodeSettingActionsType.VALIDATE_SECURE_SPACE,
    PasscodeSettingActionsType.VALIDATE_SECURE_SPACE_INCORRECT, PasscodeSettingActionsType.VALIDATE_SECURE_SPACE_FOR_CHANGE,
    PasscodeSettingActionsType.CHANGE_PASSCODE_SECURE_SPACE, PasscodeSettingActionsType.CONFIRM_CHANGE_PASSCODE_SECURE_SPACE,
)
@Retention(AnnotationRetention.SOURCE)
annotation class PasscodeSettingActionsType {
    /**
     * The values run from 0 to 13 with no gaps. Any new constant needs a distinct number, such as
     * 14, and must also be listed in the IntDef above, or lint flags it where it is used.
     */
    companion object {
        const val SET_PASSCODE = 0
        const val CONFIRM_SET_PASSCODE = 1
        const val CHANGE_PASSCODE = 2
        const val CONFIRM_CHANGE_PASSCODE = 3
        const val VALIDATE_PASSCODE = 4
        const val VALIDATE_CURRENT_PASSCODE = 5
        const val VALIDATE_FOR_ACTIVATION_BIO = 6
        /**
         * The secure-space steps start here, at 7.
         */
        const val SET_SECURE_SPACE = 7
        const val CONFIRM_SECURE_SPACE = 8
        const val VALIDATE_SECURE_SPACE = 9
        const val VALIDATE_SECURE_SPACE_INCORRECT = 10
        const val VALIDATE_SECURE_SPACE_FOR_CHANGE = 11
        const val CHANGE_PASSCODE_SECURE_SPACE = 12
        const val CONFIRM_CHANGE_PASSCODE_SECURE_SPACE = 13
    }
}

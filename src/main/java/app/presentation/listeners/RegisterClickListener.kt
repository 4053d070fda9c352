/*
 * Serves as one click listener for several screens, choosing the action by kind and casting target
 * to the type that action needs. Kind 0 opens the avatar menu on the profile set-up screen, 1 the
 * options menu on the chat profile settings screen, 2 jumps to a pinned message in a chat room, 3
 * closes a report menu, and any other value submits the phone number on the sign-up screen. A
 * target of the wrong type for its kind throws a ClassCastException on click.
 */
package app.presentation.listeners

import android.view.View
import app.databinding.ChatRoomBinding as ChatScreenBinding
import app.databinding.LoginFormBinding
import app.databinding.MainScreenBinding
import app.databinding.PhoneNumberInputBinding
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.dialog.AvatarMenuDialog
import gochat.thai.app.presentation.dialog.ReportMenuDialog
import gochat.thai.app.presentation.signup.SignUpActivity
import app.chatroom.actions.MessagesPagingCallback
import signupflow.SignUpResultCallback
import app.ui.ViewHelper
import app.databinding.frameTwo
import app.databinding.toolbar

class RegisterClickListener(val kind: Int, val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                (target as ProfileRegisterActivity).run {
                    // The menu learns whether an avatar is present from whether frameTwo is
                    // visible, and each choice is passed to a new ProfileRegisterMenuHandler with
                    // the item as an Int.
                    val hasImage = (binding as LoginFormBinding).frameTwo.visibility == View.VISIBLE
                    val dialog = AvatarMenuDialog(hasImage)
                    dialog.onBind = { menu, item -> ProfileRegisterMenuHandler(this)(menu, item as Int) }
                    dialog.show(supportFragmentManager, "avatar.menu.dialog")
                }
            }
            1 -> {
                (target as ChatProfileSettingActivity).run {
                    (binding as MainScreenBinding).toolbar.btnEndOption?.let {
                        menuDialog.showOptionsMenu(
                            binding.root,
                            it,
                            supportFragmentManager
                        )
                    }
                }
            }
            2 -> {
                (target as ChatRoomFragment).apply {
                    // The clicked view must carry a MessageContent tag; any other tag makes the
                    // click do nothing, while a null view throws.
                    val messageContent = v!!.tag as? MessageContent

                    messageContent?.let {
                        // A negative index means the message is not in the adapter, so pending
                        // jumps are cancelled, highlighting is switched on and the message is
                        // handed to messagesPagingControl.last with a MessagesPagingCallback.
                        if (viewModel.adapter.getIndexLastMessageById(it.messageId) < 0) {
                            viewModel.cancelJumpCallbacks()
                            viewModel.adapter.isHighlighted = true

                            viewModel.messagesPagingControl.last(
                                it,
                                viewModel,
                                MessagesPagingCallback(viewModel)
                            )
                        }

                        viewModel.adapter.run {
                            // The scroll looks only at items already in the adapter, matching on
                            // referenceKey; with no match nothing scrolls, but the view is still
                            // updated and the pinned layout collapsed.
                            val itemPos = items
                            val item = itemPos.firstOrNull { entry ->
                                entry.messageContent?.referenceKey == it.referenceKey
                            }
                            if (item != null) {
                                scrollToItem(itemPos.indexOf(item), true, false)
                            }
                        }

                        updateView()
                        (binding as ChatScreenBinding).pinMessageLayout.collapse()
                    }
                }
            }
            3 -> {
                val vTarget = target as ReportMenuDialog
                vTarget.dismiss()
            }
            else -> {
                ((target as SignUpActivity).binding as PhoneNumberInputBinding).phoneNumberLayout.run {
                    if (validatePhoneNumber()) {
                        target.viewModel.isSubmitting = true
                        target.viewModel.canRetry = false
                        // The country code falls back to an empty string when no country is
                        // selected; the result is observed with the activity as owner and passed
                        // to SignUpResultCallback.
                        target.viewModel.repository.checkPhoneNumber(
                            country?.countryCode.orEmpty(),
                            dialCode,
                            getRawNumber()
                        ).observe(
                            target, SignUpActivity.SignUpObserver(
                                SignUpResultCallback(
                                    target, getRawNumber(),
                                    country?.countryCode.orEmpty(), dialCode
                                )
                            )
                        )

                        clearFocus()
                    } else {
                        // An invalid number turns submission off, disables the button, hides the
                        // keyboard and marks the field as in error.
                        target.viewModel.isSubmitting = false

                        target.setButtonEnabled(false)
                        ViewHelper.hideKeyboard(target)

                        clearFocus()
                        setErrorState()
                    }
                }
            }
        }
    }
}

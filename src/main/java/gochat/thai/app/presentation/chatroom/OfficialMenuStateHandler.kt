/*
 * Applies a rich-menu effect to the chat-room fragment's views, choosing the changes by the
 * effect's EditMode state. Each branch works directly on the official-menu button, the chat input
 * or the fragment's menu and media state, so the handler must run where view access is allowed.
 * Only the AVAILABLE branch reads the effect's rich-menu payload. The other branches depend on the
 * state alone or on the fragment's view model.
 */
package gochat.thai.app.presentation.chatroom

import android.view.View
import gochat.thai.app.data.entity.realm.official.RichMenu
import app.callback.ImageUtils
import menu.EditMode

class OfficialMenuStateHandler(
    private val fragment: ChatRoomFragment,
) {
    suspend operator fun invoke(effect: ChatRoomEffect2.RichMenu) {
        when (effect.state) {
            /**
             * Initial state: show the rich menu of an official account that enables it.
             */
            EditMode.NONE -> {
                // Nothing changes unless the chat is with an official friend and that user's
                // details say to show the rich menu. A null mUser or oaDetails counts as no.
                if (fragment.viewModel.isOfficialFriend() &&
                    fragment.viewModel.mUser?.oaDetails?.isShowRichMenu == true
                ) {
                    fragment.setOfficialMenuState(true)
                    with(fragment.binding.btnOfficialMenu) {
                        setMenuMode(RichMenuMode.KEYBOARD)
                        // Inside with, binding is the menu button's own binding, not the
                        // fragment's.
                        binding.ivRichMenu.visibility = View.GONE
                        binding.richMenuLayout.visibility = View.VISIBLE
                        binding.menuContainer.visibility = View.VISIBLE
                    }
                    fragment.updateMediaState(false, 3)
                }
            }
            /**
             * State: Rich Menu Available.
             * Show the menu and reset internet visibility.
             */
            EditMode.AVAILABLE -> {
                fragment.binding.btnOfficialMenu.run {
                    onRichMenuShown()
                    setNoInternetVisible(false)
                }

                val richMenuDetail: RichMenu? = effect.richMenu?.richMenu
                // A null richMenu wrapper, a false or null flag, or a missing detail all fall to
                // the else branch.
                if (effect.richMenu?.isShowRichMenu == true && richMenuDetail != null) {
                    fragment.setOfficialMenuState(true)
                    fragment.updateMediaState(false, 3)
                    val screenWidth = ImageUtils.getScreenWidth(
                        fragment.binding.root.context
                    )
                    fragment.binding.btnOfficialMenu.setRichMenu(richMenuDetail, screenWidth)
                    // behavior true opens the menu in KEYBOARD mode, and false or null opens it
                    // EXPANDED.
                    if (richMenuDetail.behavior == true) {
                        fragment.binding.btnOfficialMenu.setMenuMode(RichMenuMode.KEYBOARD)
                    } else {
                        fragment.binding.btnOfficialMenu.setMenuMode(RichMenuMode.EXPANDED)
                    }
                } else {
                    // Hide Rich Menu and show general chat input layout.
                    fragment.binding.edtChat.visibility = View.VISIBLE
                    fragment.binding.btnOfficialMenu.visibility = View.GONE
                }
            }
            /**
             * State: Rich Menu Unavailable.
             * Hide the official menu and the chat input.
             */
            EditMode.UNAVAILABLE -> {
                fragment.binding.btnOfficialMenu.run {
                    onRichMenuShown()
                    setNoInternetVisible(false)
                }
                fragment.setOfficialMenuState(false)
                // Unlike the fallback in AVAILABLE, this branch leaves the menu button's
                // visibility as it is.
                fragment.binding.edtChat.hide()
            }
            /**
             * State: Loading.
             */
            EditMode.LOADING -> {
                // Calls only onRichMenuShown, so the no-internet indicator keeps whatever value it
                // had.
                fragment.binding.btnOfficialMenu.onRichMenuShown()
            }
            /**
             * State: No internet connection.
             * Show the no-internet indicator.
             */
            EditMode.ERROR -> {
                fragment.binding.btnOfficialMenu.run {
                    onRichMenuShown()
                    setNoInternetVisible(true)
                }
                fragment.updateMediaState(false, 3)
            }
        }
    }
}

package gochat.thai.app.presentation.chatroom

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import app.databinding.MessageInputBinding
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MentionTag
import java.io.File

/*
 * The input bar's callbacks, as the chat screen sets them on its ChatToolLayout in onViewCreated.
 */

/** The bar's sticker button, by its layout id. */
val MessageInputBinding.frmSticker: FrameLayout get() = ViewCompat.requireViewById(root, R.id.frm_sticker)

/** The bar's message box row, by its layout id (the screen posts to it once it is laid out). */
val MessageInputBinding.layoutInput: View get() = root.findViewById<View>(R.id.ln_message_box) ?: root

/** The bar's call button: the same call the toolbar's phone button starts. */
class CallButtonCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        val toolbar = fragment.getToolbar()
        toolbar.phoneCallClickListener?.onClick(toolbar)
    }
}

/** The mention list shown or hidden: hidden, its floor under the messages takes no height. */
class MentionViewCallback(private val fragment: ChatRoomFragment) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (!shown) {
            fragment.floorHeight = 0
        }
    }
}

/** A mention chosen from the list; the bar itself puts it into the text. */
class MentionSelectedCallback : (MentionTag) -> Unit {
    override fun invoke(tag: MentionTag) = Unit

    companion object {
        @JvmField val INSTANCE = MentionSelectedCallback()
    }
}

/** The text holds the most mentions it may: the user is told so. */
class MentionOverCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.showToastMessage(fragment.getString(R.string.def_chat_room_mention_limit))
    }
}

/** The gallery button opens the media picker, or closes it while it is open. */
class PhotoGalleryClickCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetMoreMenu()
        fragment.getChatViewModel().handleEvent(ChatRoomAction.OnMediaPiker(fragment.binding.bottomSheetMediaPicker.visibility != View.VISIBLE))
    }
}

/** The plus button shows the media toolbox over the closed picker (the bar then shows its other-menu button). */
class MoreMenuClickCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideToolsBar()
        fragment.showToolbox(true)
    }
}

/**
 * The camera button: the photo is taken into camera/chat in the cache under a new name, which the
 * view model keeps; the pin launcher's OK result sends it (CameraCaptureHandler).
 */
class TakePhotoClickCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context ?: return
        val state = Environment.getExternalStorageState()
        val cache = if (state == Environment.MEDIA_MOUNTED || !Environment.isExternalStorageRemovable()) {
            context.externalCacheDir ?: context.cacheDir
        } else {
            context.cacheDir
        }
        val dir = File(cache.path + File.separator + "camera/chat")
        dir.mkdirs()
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        fragment.getChatViewModel().cameraFileName = name
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(dir, name))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.hideToolsBar()
        fragment.pinLauncher.launch(intent)
    }
}

/** The text after each change; the screen keeps no copy of it. */
class TextAfterMessageCallback : (String) -> Unit {
    override fun invoke(text: String) = Unit

    companion object {
        @JvmField val INSTANCE = TextAfterMessageCallback()
    }
}

/** The typed text looks up the stickers suggested for it. */
class SuggestMessageCallback(private val fragment: ChatRoomFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.stickerSuggestion.setSearchStickerFromText(text)
    }
}

/** The arrow beside a long text opens the bar's tools again. */
class ArrowRightCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.showToolbox(true)
    }
}

/** A touch on the message box closes the picker and the panels over the keyboard. */
class TouchMessageCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideToolsBar()
    }
}

/** The other-menu button opens or closes the menu of other message types (file, contact...). */
class OtherMenuClickCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        val menu = fragment.binding.otherMenu
        if (menu.visibility == View.VISIBLE) {
            fragment.resetMoreMenu()
        } else {
            fragment.getChatViewModel().handleEvent(ChatRoomAction.OnMediaPiker(false))
            fragment.binding.edtChat.setMenuActive(gochat.thai.app.presentation.customview.ChatToolLayout.MenuType.MORE)
            menu.visibility = View.VISIBLE
        }
    }
}

/** The official menu's rich menu is shown: the chat input gives way to it. */
class OfficialRichShownCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.edtChat.visibility = View.GONE
    }
}

/** The official menu's short keyboard button; the menu switches itself. */
class OfficialShortKeyboardCallback : (View) -> Unit {
    override fun invoke(button: View) = Unit

    companion object {
        @JvmField val INSTANCE = OfficialShortKeyboardCallback()
    }
}

/** A touch on the official menu closes the input's panels. */
class OfficialMenuTouchCallback(private val fragment: ChatRoomFragment) : (View) -> Unit {
    override fun invoke(button: View) {
        fragment.hideToolsBar()
    }
}

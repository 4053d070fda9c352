package gochat.thai.app.presentation.chat_gallery.album.detail

import app.callback.ImageUtils
import kotlin.jvm.internal.FunctionReference

class AlbumItemActionHandler(arity: Int, owner: Any?, javaClass: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReference(arity, owner, javaClass, name, signature, flags), Function1<AlbumDetailViewModel.ShareFromState, Unit> {

    override fun invoke(shareFromState: AlbumDetailViewModel.ShareFromState) {
        // The receiver is cast without a check, so binding to anything but AlbumDetailActivity
        // throws ClassCastException.
        val activity = receiver as AlbumDetailActivity
        // The share dialog waits for the permission result.
        ImageUtils.requestStoragePermissionFor(activity, false, ShareDialogLauncher(activity, shareFromState))
    }
}

package app.mediapreview

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager
import kotlin.jvm.internal.AdaptedFunctionReference

class MediaListCallback(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<List<@JvmSuppressWildcards ResultMedia?>, Unit> {
    /**
     * The receiver must be a DialogFullMediaPager, or the cast throws ClassCastException. The list
     * may hold null entries.
     */
    override fun invoke(p0: List<@JvmSuppressWildcards ResultMedia?>) {
        DialogFullMediaPager.applyMediaList(receiver as DialogFullMediaPager, p0)
    }
}

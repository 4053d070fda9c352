/*
 * Marks Ints that mean download (0) or remove (1) of a sticker.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    DialogStickerType.DOWNLOAD_STICKER,
    DialogStickerType.REMOVE_STICKER,
)
/**
 * Under the target list below, this annotation can only be placed on classes and on type uses.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class DialogStickerType {
    companion object{
        const val DOWNLOAD_STICKER = 0
        const val REMOVE_STICKER = 1
    }
}

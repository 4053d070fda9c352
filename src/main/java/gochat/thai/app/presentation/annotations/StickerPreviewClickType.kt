/*
 * Two Int states for a sticker preview, NORMAL 0 and CLICK 1, checked by lint where annotated.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    StickerPreviewClickType.NORMAL, StickerPreviewClickType.CLICK
)
@Retention(AnnotationRetention.SOURCE)
annotation class StickerPreviewClickType{
    companion object {
        const val NORMAL = 0
        const val CLICK = 1
    }
}

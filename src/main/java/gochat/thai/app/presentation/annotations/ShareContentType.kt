/*
 * Three Int kinds of shared content: media 0, link 1 and video 2. Lint limits annotated values to
 * these.
 */
package gochat.thai.app.presentation.annotations

import androidx.annotation.IntDef

@IntDef(
    ShareContentType.MEDIA, ShareContentType.LINK,
    ShareContentType.VIDEO
)
@Retention(AnnotationRetention.SOURCE)
annotation class ShareContentType{
    companion object{
        const val MEDIA = 0
        const val LINK = 1
        const val VIDEO = 2
    }
}

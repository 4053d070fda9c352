package app.chatroom.mediapreview

import app.databinding.CoordinatorImageBinding
import app.databinding.PhotoViewBinding
import app.databinding.VideoPlayerBinding2

/**
 * The views of item_media_all_image_preview and item_media_all_video_preview under the names the
 * preview pages use; the bindings hold them under other names (see MediaPlayerBinding for which
 * layout id each field is).
 */
val PhotoViewBinding.ivImagePreview get() = photoView

/** btn_play: the play/pause icon. */
val VideoPlayerBinding2.thumbnailImage get() = btnClose
/** iv_image_preview: the still frame shown before playback. */
val VideoPlayerBinding2.iconImage get() = exoThumbnail
/** tv_time: the video's length. */
val VideoPlayerBinding2.duration get() = playerTitle
/** frm_play_media: the play overlay. */
val VideoPlayerBinding2.videoLayout get() = exoShutterFrame
/** view_gradient_play_media: the shade behind the play icon. */
val VideoPlayerBinding2.overlayView get() = backgroundOverlay
/** frm_media_content: the video itself, shown while the file is available. */
val VideoPlayerBinding2.reply get() = exoControlsFrame
/** ln_file_not_found: shown instead when the file is gone. */
val VideoPlayerBinding2.vour get() = llErrorContainer
/** The page's root, which takes taps on the video. */
val VideoPlayerBinding2.coreLayout get() = clRoot
val VideoPlayerBinding2.progressBar get() = progressbarLoading

/** item_media_preview's views (see MediaSelectedItemBinding): frm_media_selected, the tick frame. */
val CoordinatorImageBinding.frame get() = frameImage
/** iv_image: the thumbnail. */
val CoordinatorImageBinding.ivImage get() = imageLogo
/** iv_play: the play badge of a video. */
val CoordinatorImageBinding.backImage get() = imgBackOne
val CoordinatorImageBinding.coordinator get() = coordinatorLayout

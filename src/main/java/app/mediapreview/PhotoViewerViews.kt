package app.mediapreview

import android.view.View
import app.databinding.PhotoViewerBinding
import gochat.thai.app.utils.CircleProgressBar

/** The preview page's views (ProgressDownloadMedia's binding) under the names MediaPagerAdapter reads. */
internal val PhotoViewerBinding.frameBottom: View get() = bottomLayout

internal val PhotoViewerBinding.controls: View get() = controlsLayout

internal val PhotoViewerBinding.thumbnail: CircleProgressBar get() = progressBar

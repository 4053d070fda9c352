package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import gochat.thai.app.utils.CircleProgressBar;

/**
 * Holds nine views of an image viewer: a progress bar, two frames, the PhotoView, three layouts
 * and two texts.
 */
public abstract class PhotoViewerBinding extends ViewDataBinding
{

    public final CircleProgressBar customProgressBar;

    public final FrameLayout frmDownloadProgress;

    public final FrameLayout frmRetry;

    public final PhotoView ivAvatar;

    public final LinearLayout lnDownloadProgress;

    public final LinearLayout lnFileNotFound;

    public final LinearLayout lnRetry;

    public final AppCompatTextView tvError;

    public final AppCompatTextView tvStatus;

    public PhotoViewerBinding(Object component,
                              View root,
                              CircleProgressBar progressBar,
                              FrameLayout leftFrame,
                              FrameLayout rightFrame,
                              PhotoView photoView,
                              LinearLayout topLayout,
                              LinearLayout bottomLayout,
                              LinearLayout controlsLayout,
                              AppCompatTextView captionText,
                              AppCompatTextView counterText)
    {
        // Passes 0 as the observable local field count, so no fields are watched. Each view field
        // is final and set only here.
        super(component, root, 0);
        this.customProgressBar = progressBar;
        this.frmDownloadProgress = leftFrame;
        this.frmRetry = rightFrame;
        this.ivAvatar = photoView;
        this.lnDownloadProgress = topLayout;
        this.lnFileNotFound = bottomLayout;
        this.lnRetry = controlsLayout;
        this.tvError = captionText;
        this.tvStatus = counterText;
    }
}

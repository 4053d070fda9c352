/*
 * Abstract base for a photo viewer layout that keeps a PhotoView, a CircleProgressBar, two
 * FrameLayouts, three LinearLayouts and two AppCompatTextViews as public final fields. The
 * constructor copies each argument into the field of the same name and gives ViewDataBinding 0 as
 * its count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import gochat.thai.app.utils.CircleProgressBar;

public abstract class PhotoViewerBinding extends ViewDataBinding
{

    public final CircleProgressBar progressBar;

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    /**
     * PhotoView is an ImageView from the PhotoView library that adds pinch-zoom and pan gestures.
     */
    public final PhotoView photoView;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final LinearLayout controlsLayout;

    public final AppCompatTextView captionText;

    public final AppCompatTextView counterText;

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
        // Called first, as Java requires, so the fields are set only after the base has the root
        // view.
        super(component, root, 0);
        this.progressBar = progressBar;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.photoView = photoView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.controlsLayout = controlsLayout;
        this.captionText = captionText;
        this.counterText = counterText;
    }
}

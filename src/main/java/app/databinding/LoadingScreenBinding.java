/*
 * Holds the views of a loading screen as final fields: three frames, a coordinator, a progress
 * bar, an icon, an info layout, a toolbar and two text views. A subclass constructor sets them
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import gochat.thai.app.presentation.customview.GcToolbar;

public abstract class LoadingScreenBinding extends ViewDataBinding {

	public final FrameLayout firstFrame;

	public final FrameLayout secondFrame;

	public final FrameLayout thirdFrame;

	public final CoordinatorLayout coordinator;

	public final ProgressBar progress;

	public final ImageView icon;

	public final LinearLayout infoLayout;

	public final GcToolbar toolbar;

	public final AppCompatTextView titleText;

	public final AppCompatTextView messageText;

	public LoadingScreenBinding(Object _bindingComponent, View _root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, CoordinatorLayout coordinator, ProgressBar progress, ImageView icon, LinearLayout infoLayout, GcToolbar toolbar, AppCompatTextView titleText, AppCompatTextView messageText) {
		// The 0 local field count means this binding watches no observable fields, so showing or
		// hiding the progress bar or the texts is left to the code that holds these fields.
		super(_bindingComponent, _root, 0);
		this.firstFrame = firstFrame;
		this.secondFrame = secondFrame;
		this.thirdFrame = thirdFrame;
		this.coordinator = coordinator;
		this.progress = progress;
		this.icon = icon;
		this.infoLayout = infoLayout;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.messageText = messageText;
	}

}

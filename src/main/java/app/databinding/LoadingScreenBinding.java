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

/**
 * Holds the views of a screen with three frames, a progress bar, an icon, and title and message
 * texts. All references are final.
 */
public abstract class LoadingScreenBinding extends ViewDataBinding {

	public final FrameLayout btnGenerate;

	public final FrameLayout btnSave;

	public final FrameLayout btnShare;

	public final CoordinatorLayout coordinator;

	public final ProgressBar generatorCircleProgress;

	public final ImageView ivQrCode;

	public final LinearLayout lnGenerate;

	public final GcToolbar toolbar;

	public final AppCompatTextView tvGenerate;

	public final AppCompatTextView tvIntroduction;

	public LoadingScreenBinding(Object _bindingComponent, View _root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, CoordinatorLayout coordinator, ProgressBar progress, ImageView icon, LinearLayout infoLayout, GcToolbar toolbar, AppCompatTextView titleText, AppCompatTextView messageText) {
		// Passing zero observable fields means nothing here re-runs bindings when data objects
		// change; views change only through these references.
		super(_bindingComponent, _root, 0);
		this.btnGenerate = firstFrame;
		this.btnSave = secondFrame;
		this.btnShare = thirdFrame;
		this.coordinator = coordinator;
		this.generatorCircleProgress = progress;
		this.ivQrCode = icon;
		this.lnGenerate = infoLayout;
		this.toolbar = toolbar;
		this.tvGenerate = titleText;
		this.tvIntroduction = messageText;
	}

}

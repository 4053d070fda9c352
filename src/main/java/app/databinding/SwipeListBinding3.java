/*
 * Holds the views of a list screen with a title, a back button, a progress bar and a
 * swipe-to-refresh container as final fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding3 extends ViewDataBinding {

	public final TextView title;

	public final ImageButton backButton;

	public final LinearLayout firstLayout;

	public final LinearLayout secondLayout;

	public final ProgressBar progress;

	public final FrameLayout frame;

	public final RecyclerView recycler;

	public final SwipeRefreshLayout swipeRefresh;

	public SwipeListBinding3(Object _bindingComponent, View _root, TextView title, ImageButton backButton, LinearLayout firstLayout, LinearLayout secondLayout, ProgressBar progress, FrameLayout frame, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
		// The 0 local field count means no observable fields are watched, so refresh and progress
		// state are not bound automatically.
		super(_bindingComponent, _root, 0);
		this.title = title;
		this.backButton = backButton;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.progress = progress;
		this.frame = frame;
		this.recycler = recycler;
		this.swipeRefresh = swipeRefresh;
	}

}

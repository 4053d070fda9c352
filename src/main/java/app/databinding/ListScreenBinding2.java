package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds a list screen's views as final fields, each set once in the constructor.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
	
	public final TextView btnRetry;
	
	public final ImageButton ivAdd;
	
	public final LinearLayout lnEmpty;
	
	public final LinearLayout lnErrorView;
	
	public final ProgressBar progress;
	
	public final RecyclerView rvItems;
	
	public final SwipeRefreshLayout swipeRefresh;
	
	public ListScreenBinding2(Object bindingComponent, View root, TextView titleText, ImageButton backButton, LinearLayout contentLayout, LinearLayout footerLayout, ProgressBar loadingIndicator, RecyclerView itemList, SwipeRefreshLayout refreshLayout) {
		// 0 is the local field count, so this base tracks no observable fields of its own.
		super(bindingComponent, root, 0);
		
		this.btnRetry = titleText;
		this.ivAdd = backButton;
		this.lnEmpty = contentLayout;
		this.lnErrorView = footerLayout;
		this.progress = loadingIndicator;
		this.rvItems = itemList;
		this.swipeRefresh = refreshLayout;
	}
}

/*
 * Abstract holder for a list screen's views. The constructor stores seven views supplied by a
 * subclass and registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListScreenBinding2 extends ViewDataBinding {
	
	public final TextView titleText;
	
	public final ImageButton backButton;
	
	public final LinearLayout contentLayout;
	
	public final LinearLayout footerLayout;
	
	public final ProgressBar loadingIndicator;
	
	public final RecyclerView itemList;
	
	public final SwipeRefreshLayout refreshLayout;
	
	public ListScreenBinding2(Object bindingComponent, View root, TextView titleText, ImageButton backButton, LinearLayout contentLayout, LinearLayout footerLayout, ProgressBar loadingIndicator, RecyclerView itemList, SwipeRefreshLayout refreshLayout) {
		// 0 is the count of local observable fields, so no field listeners are created for these
		// views.
		super(bindingComponent, root, 0);
		
		this.titleText = titleText;
		this.backButton = backButton;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.loadingIndicator = loadingIndicator;
		this.itemList = itemList;
		this.refreshLayout = refreshLayout;
	}
}

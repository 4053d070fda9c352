/*
 * Holds the views of a chat input layout for subclasses that map them. The constructor stores the
 * thirteen views it is given and then looks up two more by id under root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBinding3 extends ViewDataBinding {
	
	public final EditText inputField;
	
	public final FrameLayout contentFrame;
	
	/**
	 * Typed as AlbumMemberBinding rather than a view, so its widgets are reached through this object.
	 */
	public final AlbumMemberBinding toolbar;
	
	public final ImageView imageOne;
	
	public final ImageView imageTwo;
	
	public final ImageView imageThree;
	
	public final LinearLayout bottomPanel;
	
	public final LinearLayout actionPanel;
	
	public final ProgressBar progressBar;
	
	public final TextView labelOne;
	
	public final TextView labelTwo;
	
	public final TextView labelThree;
	
	public final TextView labelFour;

	/** The header's expand toggle and its arrow (found in the layout by id). */
	public final View layoutToggle;
	public final ImageView imgArrow;
	
	public ChatInputBinding3(Object bindingComponent, View root, EditText inputField, FrameLayout contentFrame, AlbumMemberBinding toolbar, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout bottomPanel, LinearLayout actionPanel, ProgressBar progressBar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
		// Passes 0 as the count of local observable fields, so ViewDataBinding tracks none for
		// this binding.
		super(bindingComponent, root, 0);
		
		this.inputField = inputField;
		this.contentFrame = contentFrame;
		this.toolbar = toolbar;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.bottomPanel = bottomPanel;
		this.actionPanel = actionPanel;
		this.progressBar = progressBar;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		// findViewById searches only under root and returns null when the id is absent, so
		// layoutToggle and imgArrow can be null for layouts that lack those ids. The lookup runs
		// after the passed-in views are stored.
		this.layoutToggle = root.findViewById(com.snocko.goochat.R.id.layout_toggle);
		this.imgArrow = root.findViewById(com.snocko.goochat.R.id.img_arrow);
	}
}

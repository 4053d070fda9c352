/*
 * Holds the views of a conversation card row as final fields. Most arrive through the constructor,
 * while the two button views are found by id in the root's subtree when the binding is built.
 */
package app.databinding;

import com.snocko.goochat.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ConversationCardBinding extends ViewDataBinding {
	/** The row's btnStatus, btnAction (found in the layout by id). */
	public final View btnStatus;
	/**
	 * Found by id like btnStatus, so it has the same null rule.
	 */
	public final View btnAction;


	public final MaterialCardView card;

	public final ConstraintLayout root;

	public final LinearLayout firstLayout;

	public final ConstraintLayout secondLayout;

	public final LinearLayout thirdLayout;

	public final RecyclerView recycler;

	public final LinearLayout fourthLayout;

	public final AppCompatTextView titleText;

	public final FrameLayout frame;

	public final LinearLayout footer;

	public ConversationCardBinding(Object _bindingComponent, View _root, MaterialCardView card, ConstraintLayout root, LinearLayout firstLayout, ConstraintLayout secondLayout, LinearLayout thirdLayout, RecyclerView recycler, LinearLayout fourthLayout, AppCompatTextView titleText, FrameLayout frame, LinearLayout footer) {
		// The 0 local field count means this binding watches no observable fields.
		super(_bindingComponent, _root, 0);
		// findViewById searches the whole subtree under _root and returns null when no view has
		// the id, so a layout without these buttons leaves both fields null and callers must
		// check.
		this.btnStatus = _root.findViewById(R.id.btn_status);
		this.btnAction = _root.findViewById(R.id.btn_action);
		// The remaining fields are exactly what the subclass passed in, with no lookup of their
		// own.
		this.card = card;
		this.root = root;
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.thirdLayout = thirdLayout;
		this.recycler = recycler;
		this.fourthLayout = fourthLayout;
		this.titleText = titleText;
		this.frame = frame;
		this.footer = footer;
	}

}

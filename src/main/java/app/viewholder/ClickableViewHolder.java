/*
 * ViewHolder that becomes its item view's click listener and forwards each click's adapter
 * position to an optional ItemSelectionChecker.
 */
package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dragdrop.ItemSelectionChecker;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ItemSelectionChecker listener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * Empty hooks that subclasses may override.
     */
    public void onBind() {

    }

    public void onUnbind() {
    }

    @Override
    public final void onClick(View view) {
        // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is not bound, and
        // that value is passed on unchanged.
        ItemSelectionChecker checker = listener;
        if (checker != null) {
            checker.isSelectable(getBindingAdapterPosition());
        }
    }
}

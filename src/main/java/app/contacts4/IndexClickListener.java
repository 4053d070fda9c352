/*
 * Click handler that passes its stored index to the header holder's onCollapse function, read at
 * click time, and does nothing when that function is null.
 */
package app.contacts4;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public IndexClickListener(ContactHeaderViewHolder owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void onClick(View it) {
        ContactHeaderViewHolder owner = this.owner;
        kotlin.jvm.functions.Function1 onCollapse = owner.onCollapse;
        if (onCollapse != null) onCollapse.invoke(this.index);
    }

    public final ContactHeaderViewHolder owner;
    public final int index;
}

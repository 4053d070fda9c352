/*
 * Click handler for a contact header that passes its stored index to the holder's onExpand
 * function. It does so only when the index is 0 or the flag was set at construction.
 */
package app.contacts4;

import android.view.View;

public final class ConditionalClickListener implements View.OnClickListener {
    public ConditionalClickListener(int index, boolean flag, ContactHeaderViewHolder owner) {
        this.index = index;
        this.flag = flag;
        this.owner = owner;
    }

    public void onClick(View it) {
        ContactHeaderViewHolder owner = this.owner;
        // For example, index 2 with flag false does nothing, while index 0 fires whatever the flag
        // is. A null onExpand also does nothing.
        if (this.index == 0 || this.flag) {
            kotlin.jvm.functions.Function1 onExpand = owner.onExpand;
            if (onExpand != null) onExpand.invoke(this.index);
        }
    }
    public final int index;
    public final boolean flag;
    public final ContactHeaderViewHolder owner;
}

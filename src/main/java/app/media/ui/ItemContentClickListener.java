/*
 * Click listener tied to one index of a note adapter; on click it fetches the adapter's preview
 * callback and, only if one is set, passes it the item at that index.
 */
package app.media.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemContentClickListener implements View.OnClickListener {
	public final MediaNoteAdapter host;
	public final int index;

	public ItemContentClickListener(MediaNoteAdapter host, int index) {
		super();
		this.host = host;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		Function1 onItemClick = host.getOnPreviewClick();
		if (onItemClick != null) {
			onItemClick.invoke(host.items.get(index));
		}
	}
}

/*
 * Click listener fixed to one position of a preview adapter; each click reads the item at that
 * position and, if the adapter's item callback is set, passes it the item and the index.
 */
package app.media.ui;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class SecondIndexClickListener implements View.OnClickListener {
	public final MediaPreviewAdapter host;
	public final int index;

	public SecondIndexClickListener(MediaPreviewAdapter host, int index) {
		super();
		this.host = host;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		Function2 onItemClick = host.onItemClick;
		if (onItemClick != null) {
			ArrayList items = host.items;
			// Reading the list at click time means a shrunken list makes an out-of-range index
			// throw.
			onItemClick.invoke(items.get(index), index);
		}
	}
}

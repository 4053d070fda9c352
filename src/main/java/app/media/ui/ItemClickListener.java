/*
 * Click listener that hands its stored ResultMedia item to its stored one-argument callback each
 * time the view is clicked; the view itself is unused.
 */
package app.media.ui;

import android.view.View;

import gochat.thai.app.data.entity.realm.ResultMedia;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
	public final ResultMedia item;
	public final Function1 onClickListener;

	public ItemClickListener(ResultMedia item, Function1 onClickListener) {
		super();
		this.onClickListener = (Function1) onClickListener;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		onClickListener.invoke(item);
	}
}

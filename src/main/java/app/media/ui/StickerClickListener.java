/*
 * Click listener whose kind, set at construction, decides how its two untyped fields are read.
 * Kind 0 passes a Media item to a one-argument callback; any other kind takes a sticker view
 * holder and a Sticker and calls the holder's sticker callback when one is set.
 */
package app.media.ui;

import android.os.Parcelable;
import android.view.View;

import app.chat.Media;
import app.pritaza.PritaZaAdapter;

import gochat.thai.app.data.entity.realm.Sticker;

import kotlin.jvm.functions.Function1;

public final class StickerClickListener implements View.OnClickListener {
	public final int kind;
	public final Object first;
	public final Parcelable second;

	public StickerClickListener(Object first, Parcelable second, int kind) {
		super();
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Parcelable second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0: {
				Function1 onCancel = (Function1) first;
				Media item = (Media) second;
				onCancel.invoke(item);
				return;
			}
			default: {
				PritaZaAdapter.StickerViewHolder holder = (PritaZaAdapter.StickerViewHolder) first;
				Sticker sticker = (Sticker) second;
				// The callback is read from the holder at click time, so one assigned after
				// construction is still used.
				Function1 onStickerClick = holder.onStickerClick;
				if (onStickerClick != null) {
					onStickerClick.invoke(sticker);
				}
				return;
			}
		}
	}
}

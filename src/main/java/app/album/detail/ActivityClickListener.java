/*
 * One click handler shared by four unrelated screens. The kind fixed at construction picks the
 * branch, and target is cast to the type that branch expects, so a kind paired with the wrong
 * target throws ClassCastException on the first click. Kind 0 leaves album selection mode, kind 1
 * forwards a tap on a selectable chat message, kind 2 enters PIN key 7, and any other kind acts as
 * back on the account settings screen.
 */
package app.album.detail;

import android.view.View;

import kotlin.Unit;

import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;
import gochat.thai.app.presentation.me.account.AccountSettingActivity;

import app.chat.viewholder.MessageViewHolder;
import app.chatroom.listeners.BaseCallViewHolder;
import activity.observers.ChatMessageItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick; 0, 1 and 2 have their own cases and every other value falls
	 * to the default branch.
	 */
	public final int kind;
	/**
	 * Screen or view the click acts on; its runtime type must match the kind.
	 */
	public final Object target;

	public ActivityClickListener(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}


	@Override public final void onClick(final View view) {
		switch (this.kind) {
			case 0: {
				final AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) this.target;
				final int n0 = AlbumDetailActivity.DEFAULT_ACTIVITY_TYPE;
				Intrinsics.checkNotNullParameter(albumDetailActivity, "this$0");
				// Selection mode is only turned off while some media is selected; otherwise the
				// click has no effect.
				if (albumDetailActivity.getViewModel().hasSelectedMedia() && albumDetailActivity.getViewModel().hasSelectedMedia()) {
					albumDetailActivity.updateSelectionMode(false);
				}
				break;
			}
			case 1: {
				final MessageViewHolder messageViewHolder = (BaseCallViewHolder) this.target;
				final int noOffset = BaseCallViewHolder.NO_OFFSET;
				Intrinsics.checkNotNullParameter(messageViewHolder, "this$0");
				if (messageViewHolder.isSelectionType() && messageViewHolder.isSelectable()) {
					// Both callbacks are optional and are read at click time. The touch callback
					// fires first, then the item click, which is skipped when no item is bound.
					final Function1 onTouchCallback = messageViewHolder.onTouchCallback;
					if (onTouchCallback != null) {
						onTouchCallback.invoke(Unit.INSTANCE);
					}
					final ChatMessageItem item = messageViewHolder.item;
					if (item != null) {
						final Function1 onItemClick = messageViewHolder.onItemClick;
						if (onItemClick != null) {
							onItemClick.invoke(item);
						}
					}
				}
				break;
			}
			case 2: {
				final PinKeyboardLayout pinKeyboardLayout = (PinKeyboardLayout) this.target;
				final int n3 = PinKeyboardLayout.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(pinKeyboardLayout, "this$0");
				// The keypad vibrates even when no key listener is attached; a listener receives
				// the key as the string "7", not as a number.
				pinKeyboardLayout.vibrate();
				final Function1 keyListener = pinKeyboardLayout.keyListener;
				if (keyListener != null) {
					keyListener.invoke("7");
				}
				break;
			}
			default: {
				final AccountSettingActivity accountSettingActivity = (AccountSettingActivity) this.target;
				final int n5 = AccountSettingActivity.DEFAULT_ACTIVITY_TYPE;
				Intrinsics.checkNotNullParameter(accountSettingActivity, "this$0");
				// Reached for every kind other than 0, 1 and 2.
				accountSettingActivity.onBackPressed();
				break;
			}
		}
	}
}

/*
 * Serves as one click listener for five unrelated screens, selecting the behavior by an integer
 * action code and casting the stored target to the type that branch needs. Codes 0 to 3 have their
 * own cases and any other value runs the password branch, so each code must be paired with a
 * target of the matching class or the cast throws. Each branch either starts another activity or
 * forwards to callbacks held by the target.
 */
package app.album;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.BaseActivity;
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity;
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountChangePasswordActivity;
import gochat.thai.app.presentation.settings.account.password.SettingAccountPasswordTypeActivity;

import enums.AlbumViewMode;
import app.callback.ImageUtils;
import app.model.RoomKt;
import app.chat.viewholder.MessageViewHolder;
import chat.media2.BaseMediaViewHolder;
import ixralix.ui.IxraLixViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
	public final int action;
	public final Object target;

	public ClickActionListener(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int action = this.action;
		Object target = this.target;
		switch (action) {
			case 0:
				AlbumListFragment albumListFragment = (AlbumListFragment) target;
				int defaultPosition = AlbumListFragment.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(albumListFragment, "this$0");
				Activity activity = albumListFragment.getActivity();
				// A fragment not attached to an activity, or a view model with no room yet, makes
				// the tap do nothing.
				if (activity != null) {
					Room room = albumListFragment.getAlbumViewModel().room;
					if (room != null) {
						int detailDefaultIndex = AlbumDetailActivity.DEFAULT_INDEX;
						AlbumViewMode mode = AlbumViewMode.CREATE;
						Intent intent = new Intent(activity, AlbumDetailActivity.class);
						// The mode goes in as the plain string "CREATE", not as the
						// AlbumViewMode value, so the extra has to be read back as a String.
						Intrinsics.checkNotNullExpressionValue(intent.putExtra("key_mode", "CREATE"), "putExtra(...)");
						// The room is passed through RoomKt.cloneRoom and stored as JSON under
						// key_room, so the detail screen receives it from the Intent rather than
						// as a shared object.
						ImageUtils.putJsonIntentExtra(intent, "key_room", RoomKt.cloneRoom(room));
						activity.startActivity(intent);
					}
				}
				return;
			case 1:
				MessageViewHolder messageViewHolder = (BaseMediaViewHolder) target;
				int mediaDefaultIndex = BaseMediaViewHolder.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(messageViewHolder, "this$0");
				// The touch callback always fires before the retry callback, and each one is
				// skipped on its own when unset.
				Function1 onTouchCallback = messageViewHolder.onTouchCallback;
				if (onTouchCallback != null) {
					onTouchCallback.invoke(Unit.INSTANCE);
				}
				Function1 onRetryClick = messageViewHolder.onRetryClick;
				if (onRetryClick != null) {
					onRetryClick.invoke(messageViewHolder.item);
					return;
				}
				return;
			case 2:
				PinMessageLayout pinMessageLayout = (PinMessageLayout) target;
				int pinDefaultIndex = PinMessageLayout.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(pinMessageLayout, "this$0");
				Function1 onPinMessageClick = pinMessageLayout.getFindItemPositionCallback();
				if (onPinMessageClick != null) {
					// getOrNull yields null when currentPosition is outside the list, for example
					// position 2 with two pinned messages, so the callback must accept null.
					onPinMessageClick.invoke(kotlin.collections.CollectionsKt.getOrNull(pinMessageLayout.getPinMessages(), pinMessageLayout.currentPosition));
					return;
				}
				return;
			case 3:
				BaseActivity chatsAndAppearanceSettingActivity = (ChatsAndAppearanceSettingActivity) target;
				int settingDefaultIndex = ChatsAndAppearanceSettingActivity.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(chatsAndAppearanceSettingActivity, "this$0");
				// Opens the chat history backup settings screen on top of the chats and appearance
				// settings screen.
				chatsAndAppearanceSettingActivity.startActivity(new Intent(chatsAndAppearanceSettingActivity, ChatHistoryBackupSettingActivity.class));
				return;
			default:
				BaseActivity settingAccountPasswordTypeActivity = (SettingAccountPasswordTypeActivity) target;
				int currentPasswordType = SettingAccountPasswordTypeActivity.passwordMode;
				Intrinsics.checkNotNullParameter(settingAccountPasswordTypeActivity, "this$0");
				int passwordType = SettingAccountPasswordTypeActivity.passwordMode;
				Intent intent2 = new Intent(settingAccountPasswordTypeActivity, SettingAccountChangePasswordActivity.class);
				// The password type reaches the next screen through a static field, not an Intent
				// extra, so it has to be set before startActivity is called.
				SettingAccountChangePasswordActivity.mode = passwordType;
				settingAccountPasswordTypeActivity.startActivity(intent2);
				return;
		}
	}
}

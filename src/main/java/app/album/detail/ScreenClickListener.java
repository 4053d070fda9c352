/*
 * Shared click handler whose branch is fixed by the kind passed at construction, with target cast
 * to that branch's screen type. Kind 0 asks the album detail view model to publish the room and
 * album pair, or an error message while the album is still processing. Kind 1 hands the click to
 * an album message holder, kind 2 enters PIN key 6, and any other kind starts the restore flow.
 * That flow either opens an account picker, only marks the operation as started, or runs the
 * restore action, depending on the account lookup and the stored backup id.
 */
package app.album.detail;

import android.view.View;

import com.snocko.goochat.R;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailActivity;
import gochat.thai.app.presentation.chat_gallery.album.detail.AlbumDetailViewModel;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel;
import gochat.thai.app.presentation.restore.RestoreActivity;
import gochat.thai.app.presentation.restore.RestoreActivity$a;

import app.storage.UiText2;
import jp.AlbumMessageHolder;

import ax.Pair;
import ax.o_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
	public final int kind;
	public final Object target;

	public ScreenClickListener(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}


	@Override public final void onClick(final View view) {
		switch (this.kind) {
			case 0: {
				final AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) this.target;
				final int n0 = AlbumDetailActivity.DEFAULT_ACTIVITY_TYPE;
				Intrinsics.checkNotNullParameter(albumDetailActivity, "this$0");
				final AlbumDetailViewModel viewModel = albumDetailActivity.getViewModel();
				final Album album = viewModel.album;
				// A null album counts as not processing, so the pair is still published, with null
				// in its album slot.
				if (album != null && album.isAlbumProcessing()) {
					final o_2 lazy = UiText2.instance;
					// While the album is processing, nothing is navigated; only the error text
					// goes out through generalErrorMessage for observers to show.
					viewModel.generalErrorMessage.setValue(UiText2.UiText2.getInstance().getString(R.string.tag_album_detail_011, R.string.def_album_detail_011));
				} else {
					viewModel.albumRoomPair.setValue(new Pair<Room, Album>(viewModel.room, viewModel.album));
				}
				break;
			}
			case 1: {
				final AlbumMessageHolder albumMessageHolder = (AlbumMessageHolder) this.target;
				final int zeroIndex = AlbumMessageHolder.ZERO_INDEX;
				Intrinsics.checkNotNullParameter(albumMessageHolder, "this$0");
				albumMessageHolder.handleClick();
				break;
			}
			case 2: {
				final PinKeyboardLayout pinKeyboardLayout = (PinKeyboardLayout) this.target;
				final int n = PinKeyboardLayout.INITIAL_STATE;
				Intrinsics.checkNotNullParameter(pinKeyboardLayout, "this$0");
				pinKeyboardLayout.vibrate();
				final Function1 keyListener = pinKeyboardLayout.keyListener;
				if (keyListener != null) {
					// Same as the other keypad buttons: vibrate first, then send this key's digit
					// as the string "6".
					keyListener.invoke("6");
				}
				break;
			}
			default: {
				final RestoreActivity restoreActivity = (RestoreActivity) this.target;
				final int n3 = RestoreActivity.DEFAULT_ACTIVITY_TYPE;
				Intrinsics.checkNotNullParameter(restoreActivity, "this$0");
				// Every branch of the restore flow starts the same RESTORE operation.
				final ChatHistoryBackupSettingViewModel.BackupOperation restore = ChatHistoryBackupSettingViewModel.BackupOperation.RESTORE;
				// Built up front, but invoked only when an account is found and a backup id is
				// already known.
				final RestoreActivity$a restoreAction = new RestoreActivity$a(restoreActivity);
				// A null result from this lookup sends the user to the account picker after the
				// operation is started and progress is shown.
				if (com.google.android.gms.auth.api.signin.a_2.c(restoreActivity) == null) {
					restoreActivity.getChatHistoryBackupViewModel().startOperation(restore);
					ProgressActivity.showProgress(restoreActivity);
					restoreActivity.launchAccountPicker();
				} else if (restoreActivity.getChatHistoryBackupViewModel().backupId.length() == 0) {
					restoreActivity.getChatHistoryBackupViewModel().startOperation(restore);
					ProgressActivity.showProgress(restoreActivity);
				} else {
					restoreAction.invoke();
				}
				break;
			}
		}
	}
}

/*
 * Shared click handler whose kind, fixed at construction, picks one of five branches, with target
 * cast to that branch's screen type. Kind 0 opens sign-in after a failed recovery. Kind 1 posts
 * the room session id to a second mute input. Kind 2 passes the click to the chat room fragment.
 * Kind 3 notifies and focuses the search view. Any other kind checks the current media page:
 * deleted or cancelled media brings up a download sheet, while other media is posted as a scroll
 * event.
 */
package app.album.viewmodel;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import com.snocko.goochat.R;

import app.download.DownloadUiUtils;
import app.official.profile.OfficialInfoViewModel;
import app.mediapreview.MediaPagerAdapter;
import app.storage.UiText2;

import app.model.MediaAction;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.account.recover.RecoverFailActivity;
import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
	/**
	 * Picks the branch; values other than 0 to 3 go to the media pager case.
	 */
	public final int kind;
	public final Object target;

	public DialogClickListener(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}


	@Override public final void onClick(final View view) {
		switch (this.kind) {
			case 0: {
				final RecoverFailActivity recoverFailActivity = (RecoverFailActivity) this.target;
				final int n = RecoverFailActivity.DEFAULT_ACTIVITY_TYPE;
				Intrinsics.checkNotNullParameter(recoverFailActivity, "this$0");
				final Intent startActivity = new Intent(recoverFailActivity, SignInActivity.class);
				// The current activity is not finished, so back from sign-in returns to this
				// failure screen.
				recoverFailActivity.startActivity(startActivity);
				break;
			}
			case 1: {
				final OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) this.target;
				final int n2 = OfficialInfoFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(officialInfoFragment, "this$0");
				final OfficialInfoViewModel viewModel = officialInfoFragment.getViewModel();
				final Room currentRoom = officialInfoFragment.getViewModel().currentRoom;
				// The session id, or the empty string when there is no room or no id, so the
				// posted value is never null.
				String o = null;
				if (currentRoom != null) {
					o = currentRoom.getSessionId();
				}
				String orEmpty = o;
				if (o == null) {
					orEmpty = "";
				}
				viewModel.getClass();
				viewModel.secondMuteInput.postValue(orEmpty);
				break;
			}
			case 2: {
				final ChatRoomFragment chatRoomFragment = (ChatRoomFragment) this.target;
				Intrinsics.checkNotNullParameter(chatRoomFragment, "this$0");
				// All handling for this kind is in the fragment's handleActionClick.
				ChatRoomFragment.handleActionClick(chatRoomFragment);
				break;
			}
			case 3: {
				final GcSearchView gcSearchView = (GcSearchView) this.target;
				final int n3 = GcSearchView.DEFAULT_ZERO;
				Intrinsics.checkNotNullParameter(gcSearchView, "this$0");
				// The optional callback fires first, then the search field requests focus, whether
				// or not a callback is set.
				final Function0<Unit> function0 = gcSearchView.clickCallback;
				if (function0 != null) {
					function0.invoke();
				}
				gcSearchView.requestSearchFocus();
				break;
			}
			default: {
				final DialogFullMediaPager dialogFullMediaPager = (DialogFullMediaPager) this.target;
				final int n5 = DialogFullMediaPager.START_POSITION;
				Intrinsics.checkNotNullParameter(dialogFullMediaPager, "this$0");
				// If the view model has no adapter, media is null and the click does nothing.
				final MediaPagerAdapter adapter = dialogFullMediaPager.getViewModel().pendingTask;
				ResultMedia media;
				if (adapter != null) {
					media = adapter.getMediaAt(dialogFullMediaPager.getViewModel().currentPosition);
				} else {
					media = null;
				}
				// Media that is marked deleted or cancelled is not scrolled to; instead a download
				// sheet opens on the child fragment manager.
				if ((media != null && media.isDelete()) || (media != null && media.getCancelMedia())) {
					final FragmentManager manager = dialogFullMediaPager.getChildFragmentManager();
					Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
					DownloadUiUtils.showDownloadSheet(R.string.tag_image_preview_006, R.string.def_image_preview_006, manager, null);
				} else if (media != null) {
					// Any other current media is posted as a SCROLL_MESSAGE event.
					dialogFullMediaPager.postDeleteEvent(media, MediaAction.SCROLL_MESSAGE);
				}
				break;
			}
		}
	}
}

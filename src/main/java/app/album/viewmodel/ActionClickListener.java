/*
 * Shared click handler for five screens. The kind fixed at construction selects a branch and
 * target is cast to that branch's type. Kind 0 navigates away from account recovery according to a
 * stored RecoverEvent index. Kind 1 posts the room's session id to a mute input. Kind 2 crops the
 * group avatar image to a new URI. Kind 3 notifies a search view and focuses it. Any other kind
 * hands the current media page to a callback or posts a share event.
 */
package app.album.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.Lazy;

import com.snocko.goochat.R;
import com.steelkiwi.cropiwa.CropIwaView;

import app.contacts.group.GroupAvatarViewModel;
import app.databinding.CropImageBinding2;
import app.mediapreview.MediaPagerAdapter;
import app.model.MediaAction;
import events.RecoverEvent;
import app.official.profile.OfficialInfoViewModel;
import app.storage.UiText2;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.account.recover.RecoverCompleteActivity;
import gochat.thai.app.presentation.account.sign_in.SignInActivity;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment;
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity;
import gochat.thai.app.presentation.customview.GcSearchView;
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager;
import gochat.thai.app.presentation.restore.RestoreActivity;
import gochat.thai.app.presentation.welcome.WelcomeActivity;
import gochat.thai.app.data.pref.AppSettingsCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
	/**
	 * Branch selector for onClick: 0 to 3 have their own cases and every other value uses the
	 * media pager branch.
	 */
	public final int kind;
	public final Object target;

	public ActionClickListener(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}


	@Override public final void onClick(final View view) {
		switch (this.kind) {
			case 0: {
				final RecoverCompleteActivity recoverCompleteActivity = (RecoverCompleteActivity) this.target;
				final int n = RecoverCompleteActivity.DEFAULT_ACTIVITY_TYPE;
				final Lazy lazy = recoverCompleteActivity.viewModelLazy;
				// selectedIndex is used as a RecoverEvent ordinal, so a value outside 0 to
				// values().length - 1 throws ArrayIndexOutOfBoundsException; events without a case
				// fall to default and the click does nothing.
				switch (RecoverEvent.values()[((SelectionViewModel) lazy.getValue()).selectedIndex]) {
					case SEND_EMAIL_SUCCESS: {
						recoverCompleteActivity.startActivity(new Intent(recoverCompleteActivity, SignInActivity.class));
						// finishAffinity closes the activities below this one in the task, so back
						// cannot return into the recovery screens.
						recoverCompleteActivity.finishAffinity();
						break;
					}
					case PAGE_NOT_FOUND:
						((SelectionViewModel) lazy.getValue()).selectionEnabled = true;
						recoverCompleteActivity.onBackPressed();
						break;
					case SET_PASSWORD_SUCCESS: {
						// The backup feature flag chooses between the restore screen and the
						// welcome screen; both paths then clear the task.
						if (AppSettingsCache.PreferenceAccess.getInstance().isFeatureBackupEnabled()) {
							recoverCompleteActivity.startActivity(new Intent(recoverCompleteActivity, RestoreActivity.class));
						} else {
							recoverCompleteActivity.startActivity(new Intent(recoverCompleteActivity, WelcomeActivity.class));
						}
						recoverCompleteActivity.finishAffinity();
						break;
					}
					default:
						break;
				}
				break;
			}
			case 1: {
				final OfficialInfoFragment officialInfoFragment = (OfficialInfoFragment) this.target;
				final int n2 = OfficialInfoFragment.INITIAL_INDEX;
				Intrinsics.checkNotNullParameter(officialInfoFragment, "this$0");
				final OfficialInfoViewModel viewModel = officialInfoFragment.getViewModel();
				final Room currentRoom = officialInfoFragment.getViewModel().currentRoom;
				// A missing room or a missing session id both produce the empty string, so a
				// non-null value is always posted.
				Object o = null;
				if (currentRoom != null) {
					o = currentRoom.getSessionId();
				}
				Object orEmpty = o;
				if (o == null) {
					orEmpty = "";
				}
				viewModel.getClass();
				((MutableLiveData) viewModel.muteToggleInput).postValue(orEmpty);
				break;
			}
			case 2: {
				final GroupAvatarSettingActivity groupAvatarSettingActivity = (GroupAvatarSettingActivity) this.target;
				final GroupAvatarSettingActivity.Companion factory = GroupAvatarSettingActivity.Companion;
				Intrinsics.checkNotNullParameter(groupAvatarSettingActivity, "this$0");
				// Progress is shown before cropping starts, so it appears even if the crop fails
				// below.
				ProgressActivity.showProgress(groupAvatarSettingActivity);
				final GroupAvatarViewModel viewModel2 = groupAvatarSettingActivity.getViewModel();
				final CropIwaView cropView = ((CropImageBinding2) groupAvatarSettingActivity.getBinding()).cropView;
				Intrinsics.checkNotNullExpressionValue(cropView, "cropView");
				viewModel2.getClass();
				try {
					final Context context = cropView.getContext();
					Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
					final Uri cropUri = GroupAvatarViewModel.createCropUri(context);
					final animation.ImageSaveParams imageSaveParams = new animation.ImageSaveParams();
					imageSaveParams.uri = cropUri;
					// The later format and quality assignments replace these, so the crop is saved
					// as JPEG at quality 100 with width and height set to -1.
					imageSaveParams.format = Bitmap.CompressFormat.PNG;
					imageSaveParams.width = -1;
					imageSaveParams.height = -1;
					imageSaveParams.quality = 90;
					imageSaveParams.format = Bitmap.CompressFormat.JPEG;
					imageSaveParams.quality = 100;
					cropView.crop(imageSaveParams);
				} catch (Exception ex) {
					final Context context = cropView.getContext();
					Toast.makeText(context, UiText2.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034), Toast.LENGTH_SHORT).show();
				}
				break;
			}
			case 3: {
				final GcSearchView gcSearchView = (GcSearchView) this.target;
				final int n3 = GcSearchView.DEFAULT_ZERO;
				Intrinsics.checkNotNullParameter(gcSearchView, "this$0");
				// The optional click callback runs before the search field is asked to take focus.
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
				// With no adapter, media stays null and neither the callback nor the event is
				// used.
				final MediaPagerAdapter adapter = dialogFullMediaPager.getViewModel().pendingTask;
				ResultMedia media;
				if (adapter != null) {
					media = adapter.getMediaAt(dialogFullMediaPager.getViewModel().currentPosition);
				} else {
					media = null;
				}
				final Function1 onMediaSelected = dialogFullMediaPager.onMediaSelected;
				// Without an onMediaSelected callback, the current media is posted as a
				// SHARE_MESSAGE event; with one, only the callback receives it.
				if (onMediaSelected == null) {
					if (media != null) {
						dialogFullMediaPager.postDeleteEvent(media, MediaAction.SHARE_MESSAGE);
					}
				} else if (media != null) {
					onMediaSelected.invoke(media);
				}
				break;
			}
		}
	}
}

/*
 * Handles six kinds of click. Kind 0 acts on an album detail holder's album, kind 1 closes an
 * uploading media holder, and kind 2 opens the group transfer screen with argument 0. Kind 3 posts
 * the search view's runnableSearch to its handler, kind 4 sets the appearance font size to
 * XX_SMALL, and any other kind opens LanguageSettingsActivity. For kind 0 the album's download
 * state picks the callback: a failed download triggers onRetryClick, anything else onMoreClick.
 */
package albumdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import kotlin.Unit;

import chat.media2.BaseMediaViewHolder;

import chat.media.UploadingMediaViewHolder;

import font.FontSize;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.presentation.chat_gallery.album.detail.IAlbumDetailAdapter;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity;
import gochat.thai.app.presentation.customview.TextBoxSearchView;
import gochat.thai.app.presentation.me.chats_and_appearance.ChatsAndAppearanceSettingActivity;
import gochat.thai.app.presentation.settings.SettingFragment;
import gochat.thai.app.presentation.settings.language.LanguageSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    // Selects which of the bundled click actions runs on target
    public final int kind;
    public final Object target;

    public SettingsClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlbumDetailViewHolder albumHolder = (AlbumDetailViewHolder)this.target;
                Intrinsics.checkNotNullParameter(albumHolder, "this$0");
                IAlbumDetailAdapter adapter = albumHolder.adapter;
                // The album is fetched from the adapter at click time; with no adapter attached it
                // stays null, and the click goes to onMoreClick.
                Album album = adapter != null ? adapter.album() : null;
                // Comparing with Boolean.TRUE treats a null isDownloadFailed as not failed, so
                // only an explicit true leads to retry; null and false both fall through to
                // onMoreClick.
                if (album != null && Intrinsics.areEqual(album.isDownloadFailed(), Boolean.TRUE)) {
                    kotlin.jvm.functions.Function1 callback = albumHolder.onRetryClick;
                    if (callback != null) {
                        callback.invoke(Unit.INSTANCE);
                    }
                }
                else {
                    kotlin.jvm.functions.Function1 callback2 = albumHolder.onMoreClick;
                    if (callback2 != null) {
                        callback2.invoke(Unit.INSTANCE);
                    }
                }
                return;
            case 1:
                // The cast requires an UploadingMediaViewHolder, so a target of any other
                // BaseMediaViewHolder subtype throws ClassCastException.
                BaseMediaViewHolder mediaHolder = (UploadingMediaViewHolder)this.target;
                int defaultId = UploadingMediaViewHolder.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mediaHolder, "this$0");
                mediaHolder.close();
                return;
            case 2:
                GroupSettingsActivity groupActivity = (GroupSettingsActivity)this.target;
                int requestCode = GroupSettingsActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(groupActivity, "this$0");
                groupActivity.openTransferActivity(0);

                return;
            case 3:
                TextBoxSearchView searchView = (TextBoxSearchView)this.target;
                int noValue = TextBoxSearchView.NO_VALUE;
                Intrinsics.checkNotNullParameter(searchView, "this$0");
                // getHandler returns null while the view is not attached to a window, and in that
                // case the search is skipped rather than run.
                Handler handler = searchView.getHandler();
                if (handler != null) {
                    // Posting defers the search to a later pass of the UI thread's message queue
                    // instead of running it inside the click.
                    handler.post(searchView.runnableSearch);
                }
                return;
            case 4:
                ChatsAndAppearanceSettingActivity appearanceActivity = (ChatsAndAppearanceSettingActivity)this.target;
                int defaultFlag = ChatsAndAppearanceSettingActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(appearanceActivity, "this$0");
                appearanceActivity.updateFontSizeSelection(FontSize.XX_SMALL, true);
                return;
            default:
                Activity activity = (Activity)this.target;
                int defaultState = SettingFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                int defaultIndex = LanguageSettingsActivity.defaultIndex;
                // As with the About entry, an explicit Intent is started from the given activity
                // with no extras.
                activity.startActivity(new Intent(activity, LanguageSettingsActivity.class));
                return;
        }
    }
}

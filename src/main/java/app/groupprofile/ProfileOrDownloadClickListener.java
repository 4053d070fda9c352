/*
 * Provides one click listener whose kind picks among three targets. Kind 0 goes back from the
 * group profile. Kind 1 is the PIN keyboard's "0" key. Any other kind handles a tap on a file
 * message. The file branch checks in order: expired file, download in progress, missing local
 * file, and otherwise open the media. The first check that matches decides the action.
 */
package app.groupprofile;

import android.view.View;

import app.ui.MediaDownloader;

import ixralix.sort.FileMessageViewHolder;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener;
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity;
import gochat.thai.app.presentation.customview.PinKeyboardLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileOrDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileOrDownloadClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GroupProfileActivity helper = (GroupProfileActivity) this.target;
                int launchCount = GroupProfileActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                helper.onBackPressed();
                return;

            default:
                // This branch covers every kind other than 0 and 1, even though case 1 is written
                // after it; a switch matches by value, not by order.
                FileMessageViewHolder helper2 = (FileMessageViewHolder) this.target;
                int launchCount2 = FileMessageViewHolder.DEFAULT_PROGRESS;
                Intrinsics.checkNotNullParameter(helper2, "this$0");
                ResultMedia media = helper2.media;
                // An invalid file only reports expiry through the download listener. It is never
                // downloaded or opened.
                if (media != null && media.isFileInvalid()) {
                    OnFileDownloadListener listener = helper2.getDownloadListener();
                    if (listener != null) {
                        listener.onMediaExp();
                        return;
                    }
                    return;
                }
                // A download in progress is cancelled by the tap.
                if (helper2.progressShown) {
                    ResultMedia media2 = helper2.media;
                    // The request id is read before the media's own cancelDownload runs, and falls
                    // back to 0 when there is no media. That id is then cancelled in the shared
                    // downloader.
                    int id = media2 != null ? media2.getRequestIdDownload() : 0;
                    ResultMedia currentMedia = helper2.media;
                    if (currentMedia != null) {
                        currentMedia.cancelDownload();
                    }
                    MediaDownloader store = MediaDownloader.INSTANCE;
                    MediaDownloader.cancelDownload(id);
                    return;
                }

                if (helper2.isFileMissing()) {
                    ResultMedia downloadMedia = helper2.media;
                    // With no media, a missing-file tap does nothing.
                    if (downloadMedia != null) {
                        // A null return from downloadMedia is reported as a network error.
                        // Otherwise the holder's download state is updated through the companion.
                        if (MediaDownloader.downloadMedia(downloadMedia, false) == null) {
                            OnFileDownloadListener downloadListener = helper2.getDownloadListener();
                            if (downloadListener != null) {
                                downloadListener.onNetworkError();
                            }
                        } else {
                            FileMessageViewHolder.Companion.updateDownloadState(helper2, null, true, false);
                        }
                    }
                    return;
                }

                Function1<ResultMedia, Unit> mediaClickCallback = helper2.getOnMediaClick();
                if (mediaClickCallback != null) {
                    ResultMedia it = helper2.media;
                    // The media passed to the callback may be null.
                    mediaClickCallback.invoke(it);
                    return;
                }
                return;

            case 1:
                PinKeyboardLayout helper3 = (PinKeyboardLayout) this.target;
                int launchCount3 = PinKeyboardLayout.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(helper3, "this$0");
                // The key vibrates, then sends the literal key "0" to the key listener if one is
                // set.
                helper3.vibrate();
                Function1<? super String, Unit> keyCallback = helper3.keyListener;
                if (keyCallback != null) {
                    keyCallback.invoke("0");
                    return;
                }
                return;
        }
    }
}

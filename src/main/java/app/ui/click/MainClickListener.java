/*
 * Handles clicks for seven actions, choosing the behavior from the action int given at
 * construction and casting target to the type that branch expects. Most branches read the screen's
 * view model and then publish a value, open a URL, start an activity or show a dialog. The
 * media-preview branch is the largest. It first derives the view model's mediaList and showDetail
 * from the selection, the thumbnails and the pager state. It then either validates the media while
 * a download is in progress or hands the result to onSelectionConfirmed.
 */
package app.ui.click;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.snocko.goochat.R;

import app.ui.ViewHelper;

import app.chat.Media;
import app.chat.dialog.ConfirmDialog;
import app.chatroom.mediapreview.ClosePreviewAction;
import app.chatroom.mediapreview.DialogDismissAction;
import app.chatroom.mediapreview.MediaPreviewAdapter;
import app.chatroom.mediapreview.MediaPreviewViewModel;
import app.chatroom.mediapreview.MediaThumbnailAdapter;
import app.chatroom.mediapreview.NotifyStateAction;
import app.callback.ChatUtilsKt;
import app.callback.ImageUtils;
import app.presentation.email.SendEmailRequestHandler;
import app.qrscan.ContactsSearchViewModel;

import app.model.ContactAction2;
import app.model.MediaKind;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.UrlPreviewContent;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity;
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview;
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchScannerFragment;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.email.EmailSettingActivity;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity;
import gochat.thai.app.utils.MediaManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.OnboardingBinding2;

public final class MainClickListener implements View.OnClickListener {

    /**
     * Screen, fragment or dialog the click acts on; it must be an instance of the type cast in the
     * chosen case, or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Values 0 to 5 pick explicit cases; any other value runs the passcode branch.
     */
    public final int action;

    public MainClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                ChatProfileActivity profileActivity = (ChatProfileActivity) target;
                Room room = profileActivity.getViewModel().room;
                // A missing room and a null session id both become the empty string, so observers
                // of sessionIdLiveData get a non-null value; setValue must run on the main thread,
                // which is where click callbacks run.
                Object newVal = room != null ? room.getSessionId() : null;
                if (newVal == null) newVal = "";
                ((MutableLiveData) profileActivity.getViewModel().sessionIdLiveData).setValue(newVal);
                break;

            case 1:
                NoteDetailActivity noteActivity = (NoteDetailActivity) target;
                ViewHelper viewHelper = ViewHelper.INSTANCE;
                Note note = noteActivity.getViewModel().note;
                UrlPreviewContent linkMetaData;
                String url;
                if (note != null && (linkMetaData = note.getLinkMetaData()) != null) {
                    url = linkMetaData.getUrl();
                } else {
                    url = null;
                }
                // Without a note, link metadata or url, openUrl is still called, with an empty
                // string.
                if (url == null) url = "";
                viewHelper.openUrl(noteActivity, url, true, null);
                break;

            case 2:
                DialogMediaPreview dialog = (DialogMediaPreview) target;
                // isDownloading is read once here, before the code below rewrites mediaList and
                // showDetail, and it decides the final branch.
                boolean isDownloading = dialog.getViewModel().isDownloading;
                MediaPreviewViewModel previewViewModel = dialog.getViewModel();
                List<Media> selectedMedia = dialog.mediaListSelected;
                int lastScrollIndex = dialog.lastScrollIndex;
                List<Media> filteredMedia = dialog.extraMediaList;
                MediaThumbnailAdapter detailBinder = previewViewModel.detailBinder;
                List<Media> items = detailBinder != null ? detailBinder.items : null;

                // With thumbnails present, mediaList is cleared and showDetail is true unless more
                // items are selected than there are thumbnails: 3 selected of 5 gives true, 5 of 5
                // gives true, 6 of 5 gives false, and a null selection counts as 0 and gives true.
                if (items != null && !items.isEmpty()) {
                    previewViewModel.mediaList = null;
                    previewViewModel.showDetail = selectedMedia != null && selectedMedia.size() == items.size() || (selectedMedia != null ? selectedMedia.size() : 0) < items.size();
                } else {
                    MediaPreviewAdapter mAdapter = previewViewModel.mediaAdapter;
                    // The pager's current media is used only when currentPosition is a valid index
                    // into the adapter items; otherwise nothing below runs, and mediaList and
                    // showDetail keep their previous values.
                    Media currentMedia = mAdapter != null && ChatUtilsKt.isValidIndex(previewViewModel.currentPosition, (List)mAdapter.items) ? (Media)((List)mAdapter.items).get(previewViewModel.currentPosition) : null;
                    if (currentMedia != null) {
                        List<Media> result;
                        // On the first load with a non-empty selection, mediaList becomes the
                        // whole adapter list, or an empty list when the adapter or its items are
                        // null; otherwise it holds only the current media.
                        boolean shouldShowSingleItem = previewViewModel.isFirstLoad && selectedMedia != null && !selectedMedia.isEmpty();
                        if (shouldShowSingleItem) {
                            MediaPreviewAdapter adapter = previewViewModel.mediaAdapter;
                            result = adapter != null && adapter.items != null ? adapter.items : new ArrayList<Media>();
                        } else {
                            result = kotlin.collections.CollectionsKt.listOf(new Media[]{currentMedia});
                        }
                        previewViewModel.mediaList = result;

                        // Count filtered items sharing the id of the first media in the list
                        Integer matchCount;
                        if (filteredMedia != null) {
                            int count;
                            if (filteredMedia.isEmpty()) {
                                count = 0;
                            } else {
                                Iterator<Media> iterator = filteredMedia.iterator();
                                count = 0;
                                while (iterator.hasNext()) {
                                    String mediaId = iterator.next().id;
                                    List<Media> currentList = previewViewModel.mediaList;
                                    Media firstMedia;
                                    String firstId;
                                    if (currentList != null && (firstMedia = kotlin.collections.CollectionsKt.first(currentList)) != null) {
                                        firstId = firstMedia.id;
                                    } else {
                                        firstId = null;
                                    }
                                    // ++count < 0 detects int wraparound past Integer.MAX_VALUE
                                    // and throws instead of producing a negative count.
                                    if (Intrinsics.areEqual(mediaId, firstId) && ++count < 0) {
                                        kotlin.collections.CollectionsKt.throwCountOverflow();
                                    }
                                }
                            }
                            matchCount = count;
                        } else {
                            matchCount = null;
                        }
                        // showDetail is forced to false only when the selection and the thumbnail
                        // list are both null or empty, lastScrollIndex is above 0, and
                        // extraMediaList exists but has no entry with the first media's id. In
                        // every other case showDetail is true exactly when the selection and
                        // thumbnail sizes are equal, so a null selection with an empty thumbnail
                        // list gives false, while both empty gives true.
                        previewViewModel.showDetail = selectedMedia != null && selectedMedia.size() != 0 || items != null && items.size() != 0 || lastScrollIndex <= 0
                                || matchCount == null || matchCount.intValue() != 0
                                ? Intrinsics.areEqual(selectedMedia != null ? Integer.valueOf(selectedMedia.size()) : null, items != null ? Integer.valueOf(items.size()) : null) : false;
                    }
                }
                if (isDownloading) {
                    List<Media> list = dialog.getViewModel().mediaList;
                    if (list == null) {
                        // A null mediaList is treated as empty; its size of 0 sends it down the
                        // multi-item path.
                        list = new ArrayList<>();
                    }
                    NotifyStateAction action = new NotifyStateAction(dialog);
                    boolean isSingleItem = list.size() == 1;
                    boolean mediaWithMissingFilePath = MediaManager.hasMissingFiles(list);
                    String message;
                    if (isSingleItem) {
                        boolean anyFileSizeValid = false;
                        for (Media element : list) {
                            if (element.isFileSizeValid()) {
                                anyFileSizeValid = true;
                                break;
                            }
                        }

                        // A single item counts as unavailable if isAvailable fails for the current
                        // context, or if it is an image whose originPath is not a valid image
                        // file; non-image kinds skip the file check.
                        boolean anyUnavailable = false;
                        for (Media element : list) {
                            if (!(element.isAvailable(dialog.requireContext()) && (ChatUtilsKt.isValidImageFile(element.originPath) || element.mimeType != MediaKind.IMAGE))) {
                                anyUnavailable = true;
                                break;
                            }
                        }

                        // The checks run in order: a valid file size opens the media picker for
                        // the first item's kind before availability is considered, and
                        // NotifyStateAction runs only when no file size is valid and the item is
                        // available.
                        if (anyFileSizeValid) {
                            Media firstItem = kotlin.collections.CollectionsKt.first(list);
                            MediaKind firstKind = null;
                            if (firstItem != null) {
                                firstKind = firstItem.mimeType;
                            }
                            dialog.showMediaPicker(firstKind);
                        } else if (anyUnavailable) {
                            message = dialog.getStringProvider().getString(R.string.tag_image_preview_015, R.string.def_image_preview_015);
                            dialog.showSnackbar(((OnboardingBinding2)dialog.getBinding()).clFooter, message);
                        } else {
                            action.invoke();
                        }
                    } else {
                        // For zero or several items, missing files reported by
                        // MediaManager.hasMissingFiles show an alert whose dismissal runs
                        // ClosePreviewAction; otherwise NotifyStateAction runs.
                        if (mediaWithMissingFilePath) {
                            message = dialog.getStringProvider().getString(R.string.tag_image_preview_011, R.string.def_image_preview_011);
                            ClosePreviewAction closePreviewAction = new ClosePreviewAction(dialog);
                            FragmentManager childManager = dialog.getChildFragmentManager();
                            ImageUtils.showAlertMessageWithCallback(childManager, message, false, new DialogDismissAction(closePreviewAction));
                        } else {
                            action.invoke();
                        }
                    }
                } else {
                    // Outside a download, the computed mediaList, showSendMedia and showDetail are
                    // passed to the onSelectionConfirmed callback, if one is set.
                    kotlin.jvm.functions.Function3 onConfirmed = dialog.onSelectionConfirmed;
                    if (onConfirmed != null) {
                        onConfirmed.invoke(dialog.getViewModel().mediaList, dialog.getViewModel().showSendMedia, dialog.getViewModel().showDetail);
                    }
                }
                break;

            case 3:
                QRCodeContactsSearchScannerFragment qrCodeFragment = (QRCodeContactsSearchScannerFragment) target;
                ContactsSearchViewModel searchViewModel = qrCodeFragment.getViewModel();
                // A stored non-empty key_qr_code and an absent one both lead to QRCodeActivity; if
                // the fragment is not attached to an activity, getActivity returns null and the
                // click does nothing.
                String savedQrCode = searchViewModel.getMPref().getPreferences().getString("key_qr_code", "");
                if (savedQrCode == null) savedQrCode = "";
                boolean hasQrCode = savedQrCode.length() > 0;

                if (hasQrCode) {
                    Context context = qrCodeFragment.getActivity();
                    if (context != null) {
                        context.startActivity(new Intent(context, QRCodeActivity.class));
                    }
                } else {
                    Context context = qrCodeFragment.getActivity();
                    if (context != null) {
                        context.startActivity(new Intent(context, QRCodeActivity.class));
                    }
                }
                break;

            case 4:
                ContactLongTabDialog tabDialog = (ContactLongTabDialog) target;
                kotlin.jvm.functions.Function2 functioncall = tabDialog.callback;
                if (functioncall != null) {
                    // Reports JOIN_GROUP to the dialog's callback, with the dialog itself as the
                    // first argument; nothing happens when no callback is set.
                    functioncall.invoke(tabDialog, ContactAction2.JOIN_GROUP);
                }
                break;

            case 5:
                EmailSettingActivity emailActivity = (EmailSettingActivity) target;
                // The title, message and both button texts are each resolved through the string
                // provider from a tag and def resource pair, and SendEmailRequestHandler is
                // attached as the onShow hook.
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(emailActivity);
                builder.title = emailActivity.getStringProvider().getString(R.string.tag_email_setting_dialog_001, R.string.def_email_setting_dialog_001);
                builder.message = emailActivity.getStringProvider().getString(R.string.tag_email_setting_dialog_002, R.string.def_email_setting_dialog_002);
                builder.confirmText = emailActivity.getStringProvider().getString(R.string.tag_general_dialog_038, R.string.def_general_dialog_038);
                builder.cancelText = emailActivity.getStringProvider().getString(R.string.tag_general_dialog_041, R.string.def_general_dialog_041);
                builder.onShow = new SendEmailRequestHandler(emailActivity);
                new ConfirmDialog(builder).show();
                break;

            default:
                PassCodeActivity passCodeActivity = (PassCodeActivity) target;
                // needsRefresh is set before PassCodeSettingsActivity is started with
                // extra_action_type 6.
                passCodeActivity.needsRefresh = true;
                Intent intent = new Intent(passCodeActivity, PassCodeSettingsActivity.class);
                intent.putExtra("extra_action_type", 6);
                passCodeActivity.startActivity(intent);
                break;
        }
    }
}

/*
 * Routes one click to one of several screen actions, chosen by the kind fixed at construction and
 * applied to the target object cast to the type that kind expects. Most branches are short: start
 * an activity, pop back, forward an action to a dialog callback, show a confirm dialog or focus an
 * input. Case 2 does real work on the UI thread. It builds an output path in the camera directory
 * and starts a 1000 ms progress animation. A muted video is remuxed into that path with only its
 * video tracks, while a non-muted video or an image is copied through MediaManager. Any exception
 * thrown inside the dispatch leaves onClick unwrapped.
 */
package app.ui.click;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.snocko.goochat.R;

import app.ui.MediaDownloadProgress;
import app.ui.ProgressBarAnimation;
import app.chat.Media;
import app.chat.dialog.ConfirmDialog;
import app.callback.ChatUtilsKt;
import app.chatroom.mediapreview.MediaOpenAction;
import app.chatroom.mediapreview.MediaPreviewViewModel;
import app.chatroom.mediapreview.PreviewAnimationListener;
import app.chatroom.mediapreview.MediaPreviewAdapter;
import app.databinding.OnboardingBinding2;
import app.presentation.email.EmailSettingInfoCheckHandler;
import app.presentation.email.OpenMobileSettingHandler;
import app.model.ContactAction2;
import app.model.MediaKind;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmList;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.data.entity.realm.User;
import gochat.thai.app.data.remote.model.VideoMetadata;
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity;
import gochat.thai.app.presentation.chat_gallery.note.detail.NoteDetailActivity;
import gochat.thai.app.presentation.chatroom.preview_media.DialogMediaPreview;
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity;
import gochat.thai.app.presentation.contacts.search.qr_code.QRCodeContactsSearchScannerFragment;
import gochat.thai.app.presentation.dialog.ContactLongTabDialog;
import gochat.thai.app.presentation.me.email.ChangeEmailActivity;
import gochat.thai.app.presentation.me.email.EmailSettingInfoActivity;
import gochat.thai.app.presentation.settings.privacy.pass_code.PassCodeSettingsActivity;
import gochat.thai.app.utils.CircleProgressBar;
import gochat.thai.app.utils.MediaManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs. Values 0 to 5 have their own cases, and every other
     * value falls through to the pass-code branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Each branch casts it to its own type, so a kind paired
     * with the wrong target type fails with ClassCastException at click time, and a null target
     * fails the not-null check in every branch.
     */
    public final Object target;

    /**
     * Both values are set only here, so a given listener instance always performs the same action
     * on the same object.
     */
    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole dispatch sits inside one try so that checked exceptions from the media calls
        // in case 2 can leave onClick, which cannot declare them.
        try {
            List<Media> list;
            List<Media> list2;
            Media media2;
            int i = this.kind;
            Object obj2 = this.target;
            switch (i) {
                // Starts NewGroupActivity with the profile's user and member type 1 in a bundle.
                // If the view model has no user yet, the click does nothing.
                case 0:
                    ChatProfileActivity chatProfileActivity = (ChatProfileActivity) obj2;
                    int i2 = ChatProfileActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(chatProfileActivity, "this$0");
                    User value = chatProfileActivity.getViewModel().user;
                    if (value != null) {
                        Intent newGroupIntent = new Intent(chatProfileActivity, NewGroupActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("extra_user", value);
                        bundle.putInt("extra_new_group_member_type", 1);
                        newGroupIntent.putExtras(bundle);
                        chatProfileActivity.startActivity(newGroupIntent);
                    }
                    return;
                case 1:
                    // Opens a preview of the note's first media item at index 1. A missing note, a
                    // missing media list or an empty list each end the click with no effect.
                    NoteDetailActivity noteDetailActivity = (NoteDetailActivity) obj2;
                    int i3 = NoteDetailActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(noteDetailActivity, "this$0");
                    Note note = noteDetailActivity.getViewModel().note;
                    if (note != null) {
                        RealmList<ResultMedia> mediaNote = note.getMediaNote();
                        if (mediaNote != null) {
                            ResultMedia resultMedia = CollectionsKt.firstOrNull(mediaNote);
                            if (resultMedia != null) {
                                noteDetailActivity.showMediaPreview(1, resultMedia);
                            }
                        }
                    }
                    return;
                case 2:
                    DialogMediaPreview dialogMediaPreview = (DialogMediaPreview) obj2;
                    int i4 = DialogMediaPreview.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(dialogMediaPreview, "this$0");
                    // The pager's current page is used as an index into the adapter's media list.
                    // isValidIndex guards the lookup, so a page outside the list, or a missing
                    // adapter or list, ends the click.
                    int currentItem = ((OnboardingBinding2) dialogMediaPreview.getBinding()).viewPager.getCurrentItem();
                    MediaPreviewAdapter mediaPreviewAdapter = dialogMediaPreview.getViewModel().mediaAdapter;
                    if (mediaPreviewAdapter != null && (list = mediaPreviewAdapter.mediaList) != null && ChatUtilsKt.isValidIndex(currentItem, list)) {
                        MediaPreviewAdapter mediaPreviewAdapter2 = dialogMediaPreview.getViewModel().mediaAdapter;
                        if (mediaPreviewAdapter2 != null && (list2 = mediaPreviewAdapter2.mediaList) != null) {
                            media2 = list2.get(currentItem);
                        } else {
                            media2 = null;
                        }
                        if (media2 != null) {
                            String cameraDirectory = ChatUtilsKt.getCameraDirectory();
                            MediaPreviewViewModel viewModel = dialogMediaPreview.getViewModel();
                            viewModel.getClass();
                            MediaKind mediaKind2 = media2.mimeType;
                            String str2;
                            // The extension depends on the kind: IMAGE gives ".jpg", VIDEO gives
                            // ".mp4", and any other kind gives none. The file name is the current
                            // time in milliseconds plus that extension, for example
                            // 1234567890123.mp4. str6 is the camera directory string with that
                            // name appended.
                            if (mediaKind2 == MediaKind.IMAGE) {
                                str2 = ".jpg";
                            } else {
                                str2 = mediaKind2 == MediaKind.VIDEO ? ".mp4" : "";
                            }
                            String str5 = Calendar.getInstance().getTimeInMillis() + str2;
                            String str6 = cameraDirectory + str5;
                            Intrinsics.checkNotNullParameter(str5, "name");
                            // Creates the camera directory when it is missing so the output can be
                            // written there. The steps below run whether or not mkdirs succeeds.
                            String cameraDirectory2 = ChatUtilsKt.getCameraDirectory();
                            File file3 = new File(cameraDirectory2);
                            if (file3.exists() || file3.mkdirs()) {
                                String copyPath = file3.getPath() + File.separator + str5;
                                new File(copyPath);
                            }
                            // A null origin path becomes an empty string, so the File and the
                            // metadata extraction always receive a non-null path.
                            String str7 = media2.originPath;
                            if (str7 == null) {
                                str7 = "";
                            }
                            File file5 = new File(str7);
                            VideoMetadata fileMetadata;
                            // Metadata is read from the source file only for videos. Every other
                            // kind carries an empty VideoMetadata.
                            if (media2.mimeType == MediaKind.VIDEO) {
                                fileMetadata = ChatUtilsKt.extractVideoMetadata(dialogMediaPreview.requireContext(), file5);
                            } else {
                                fileMetadata = new VideoMetadata();
                            }
                            ((OnboardingBinding2) dialogMediaPreview.getBinding()).frmPage3.setVisibility(View.VISIBLE);
                            ((OnboardingBinding2) dialogMediaPreview.getBinding()).customProgressBar.setProgress(0.0f);
                            // The overlay is now visible and the circle reset to 0. The animation
                            // then runs for 1000 ms, and PreviewAnimationListener receives its
                            // events for this dialog.
                            CircleProgressBar circleProgressBar = ((OnboardingBinding2) dialogMediaPreview.getBinding()).customProgressBar;
                            Intrinsics.checkNotNullExpressionValue(circleProgressBar, "customProgressBar");
                            ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(circleProgressBar);
                            progressBarAnimation.setDuration(1000L);
                            progressBarAnimation.setAnimationListener(new PreviewAnimationListener(dialogMediaPreview));
                            ((OnboardingBinding2) dialogMediaPreview.getBinding()).customProgressBar.startAnimation(progressBarAnimation);
                            String str8 = media2.originPath;
                            if (str8 == null) {
                                str8 = "";
                            }
                            Intrinsics.checkNotNullParameter(str6, "output_path");
                            // The progress object holds the source path, output path and metadata,
                            // with all flags false. Storing it in mediaPickerCallback gives the
                            // dialog the same instance whose cancel and delete flags are read when
                            // copying ends.
                            MediaDownloadProgress mediaDownloadProgress = new MediaDownloadProgress();
                            mediaDownloadProgress.fileMetadata = fileMetadata;
                            mediaDownloadProgress.srcPath = str8;
                            mediaDownloadProgress.outputPath = str6;
                            mediaDownloadProgress.deleteMediaFileOrigin = false;
                            mediaDownloadProgress.cancelDownload = false;
                            mediaDownloadProgress.isFinish = false;
                            mediaDownloadProgress.progressEnd = false;
                            dialogMediaPreview.mediaPickerCallback = mediaDownloadProgress;
                            MediaManager mediaManager = MediaManager.INSTANCE;
                            // This action is built with the output path and the dialog. It runs
                            // only after a successful, uncancelled save.
                            MediaOpenAction mediaOpenAction = new MediaOpenAction(str6, dialogMediaPreview);
                            mediaManager.getClass();
                            MediaKind mediaKind3 = media2.mimeType;
                            if (mediaKind3 == MediaKind.VIDEO) {
                                if (media2.isMute) {
                                    // Muted video: remux only the video tracks into the output file.
                                    File file6 = new File(str8);
                                    MediaExtractor mediaExtractor = new MediaExtractor();
                                    mediaExtractor.setDataSource(str8);
                                    // The extractor reads the source, and the muxer writes the
                                    // output file at str6.
                                    int trackCount = mediaExtractor.getTrackCount();
                                    MediaMuxer mediaMuxer = new MediaMuxer(str6, 0);
                                    try {
                                    // Maps each extractor track index to its muxer track index.
                                    // Only video tracks are selected and added, so audio is
                                    // dropped, and every sample read later comes from a mapped
                                    // track.
                                    HashMap hashMap = new HashMap(trackCount);
                                    int i5 = -1;
                                    for (int i6 = 0; i6 < trackCount; i6++) {
                                        MediaFormat trackFormat = mediaExtractor.getTrackFormat(i6);
                                        Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
                                        String string = trackFormat.getString("mime");
                                        Intrinsics.checkNotNull(string);
                                        StringsKt.startsWith(string, "audio/", false);
                                        if (StringsKt.startsWith(string, "video/", false)) {
                                            mediaExtractor.selectTrack(i6);
                                            int addTrack = mediaMuxer.addTrack(trackFormat);
                                            hashMap.put(Integer.valueOf(i6), Integer.valueOf(addTrack));
                                            // Keeps the largest max-input-size among the video
                                            // tracks to size the sample buffer. For example,
                                            // tracks declaring 65536 and 131072 give a buffer of
                                            // 131072 bytes.
                                            if (trackFormat.containsKey("max-input-size")) {
                                                int integer = trackFormat.getInteger("max-input-size");
                                                if (integer > i5) {
                                                    i5 = integer;
                                                }
                                            }
                                        }
                                    }
                                    // When no video track declares a size, or there is no video
                                    // track, the buffer falls back to 8192 bytes.
                                    if (i5 < 0) {
                                        i5 = 8192;
                                    }
                                    // Reads a metadata value from the source that becomes the
                                    // muxer's orientation hint, but only when it parses to a
                                    // non-negative integer. A missing value leaves the hint unset.
                                    // A non-numeric value throws NumberFormatException, which
                                    // leaves onClick through the outer catch.
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    mediaMetadataRetriever.setDataSource(str8);
                                    String extractMetadata = mediaMetadataRetriever.extractMetadata(24);
                                    mediaMetadataRetriever.release();
                                    if (extractMetadata != null) {
                                        int parseInt = Integer.parseInt(extractMetadata);
                                        if (parseInt >= 0) {
                                            mediaMuxer.setOrientationHint(parseInt);
                                        }
                                    }
                                    ByteBuffer allocate = ByteBuffer.allocate(i5);
                                    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                    // The muxer is started only after every track is added and the
                                    // hint is set. Each loop pass copies one sample into the same
                                    // buffer, with the extractor's timestamp, flags and mapped
                                    // track, then advances the extractor.
                                    mediaMuxer.start();
                                    while (true) {
                                        bufferInfo.offset = 0;
                                        int readSampleData = mediaExtractor.readSampleData(allocate, 0);
                                        // A negative read size means the extractor has no samples
                                        // left, which ends the copy.
                                        if (readSampleData >= 0) {
                                            bufferInfo.size = readSampleData;
                                            bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
                                            bufferInfo.flags = mediaExtractor.getSampleFlags();
                                            Integer num = (Integer) hashMap.get(Integer.valueOf(mediaExtractor.getSampleTrackIndex()));
                                            Intrinsics.checkNotNull(num);
                                            mediaMuxer.writeSampleData(num.intValue(), allocate, bufferInfo);
                                            mediaExtractor.advance();
                                        } else {
                                            bufferInfo.size = 0;
                                            mediaMuxer.stop();
                                            mediaMuxer.release();
                                            // When the copy ends, the output file is deleted if a
                                            // cancel was requested; otherwise the open action
                                            // runs. The source file is removed afterwards only
                                            // when deleteMediaFileOrigin is set.
                                            if (mediaDownloadProgress.cancelDownload) {
                                                File file7 = new File(str6);
                                                if (file7.exists()) {
                                                    file7.delete();
                                                }
                                            } else {
                                                mediaOpenAction.invoke();
                                            }
                                            if (mediaDownloadProgress.deleteMediaFileOrigin && file6.exists()) {
                                                file6.delete();
                                            }
                                            return;
                                        }
                                    }
                                    } finally {
                                        // Releases the muxer and the extractor whether the loop
                                        // ends by return or by an exception.
                                        mediaMuxer.release();
                                        mediaExtractor.release();
                                    }
                                }
                                // Only a non-muted video reaches this call, because the muted path
                                // always returns from inside its loop. Images take the next
                                // branch. Any other kind is not saved at all, even though the
                                // progress animation has already started.
                                MediaManager.copyFile(mediaDownloadProgress, mediaOpenAction);
                            } else if (mediaKind3 == MediaKind.IMAGE) {
                                MediaManager.copyFile(mediaDownloadProgress, mediaOpenAction);
                            }
                        }
                    }
                    return;
                case 3:
                    // Triggers back navigation on the activity the fragment belongs to.
                    ComponentActivity componentActivity = (FragmentActivity) obj2;
                    int i7 = QRCodeContactsSearchScannerFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(componentActivity, "$this_apply");
                    componentActivity.onBackPressed();
                    return;
                case 4:
                    // Reports GROUP_DECLINE, together with the dialog itself, to the dialog's
                    // callback. If no callback is set, nothing happens.
                    ContactLongTabDialog contactLongTabDialog = (ContactLongTabDialog) obj2;
                    int i8 = ContactLongTabDialog.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(contactLongTabDialog, "this$0");
                    Function2 function2 = contactLongTabDialog.callback;
                    if (function2 != null) {
                        function2.invoke(contactLongTabDialog, ContactAction2.GROUP_DECLINE);
                    }
                    return;
                case 5:
                    EmailSettingInfoActivity emailSettingInfoActivity = (EmailSettingInfoActivity) obj2;
                    int i9 = EmailSettingInfoActivity.TYPE_CHANGE_NUMBER;
                    Intrinsics.checkNotNullParameter(emailSettingInfoActivity, "this$0");
                    // settingType 1 opens ChangeEmailActivity with type 1. settingType 2 shows the
                    // email confirm dialog, whose onShow is EmailSettingInfoCheckHandler. Any
                    // other value shows the change-number dialog, the only one of the two with a
                    // cancel label, whose onShow is OpenMobileSettingHandler. Each text is looked
                    // up with a tag resource and a default resource.
                    int i10 = emailSettingInfoActivity.settingType;
                    if (i10 == 1) {
                        Intent intent = new Intent(emailSettingInfoActivity, ChangeEmailActivity.class);
                        intent.putExtra("extra_email_setting_type", 1);
                        emailSettingInfoActivity.startActivity(intent);
                        return;
                    } else if (i10 == 2) {
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(emailSettingInfoActivity);
                        builder.title = emailSettingInfoActivity.getTextManager().getText(R.string.tag_email_setting_dialog_003, R.string.def_email_setting_dialog_003);
                        builder.message = emailSettingInfoActivity.getTextManager().getText(R.string.tag_email_setting_dialog_004, R.string.def_email_setting_dialog_004);
                        builder.confirmText = emailSettingInfoActivity.getTextManager().getText(R.string.tag_email_setting_dialog_005, R.string.def_email_setting_dialog_005);
                        builder.onShow = new EmailSettingInfoCheckHandler(emailSettingInfoActivity);
                        new ConfirmDialog(builder).show();
                        return;
                    } else {
                        ConfirmDialog.Builder builder2 = new ConfirmDialog.Builder(emailSettingInfoActivity);
                        builder2.title = emailSettingInfoActivity.getTextManager().getText(R.string.tag_change_number_setting_dialog_001, R.string.def_change_number_setting_dialog_001);
                        builder2.message = emailSettingInfoActivity.getTextManager().getText(R.string.tag_change_number_setting_dialog_002, R.string.def_change_number_setting_dialog_002);
                        builder2.cancelText = emailSettingInfoActivity.getTextManager().getText(R.string.tag_email_setting_dialog_006, R.string.def_email_setting_dialog_006);
                        builder2.confirmText = emailSettingInfoActivity.getTextManager().getText(R.string.tag_email_setting_dialog_005, R.string.def_email_setting_dialog_005);
                        builder2.onShow = new OpenMobileSettingHandler(emailSettingInfoActivity);
                        new ConfirmDialog(builder2).show();
                        return;
                    }
                default:
                    // Every kind other than 0 to 5 lands here and asks the pass-code screen to
                    // focus its PIN input.
                    PassCodeSettingsActivity passCodeSettingsActivity = (PassCodeSettingsActivity) obj2;
                    int i11 = PassCodeSettingsActivity.DEFAULT_ACTION_TYPE;
                    Intrinsics.checkNotNullParameter(passCodeSettingsActivity, "this$0");
                    passCodeSettingsActivity.requestPinFocus();
                    return;
            }
        } catch (Throwable thrown) {
            // The cast in sneakyThrow is erased, so the original throwable, checked or not,
            // propagates from onClick unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the media APIs without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never fails. The method always
        // throws; its RuntimeException return type only lets the caller write "throw".
        throw (T) thrown;
    }
}

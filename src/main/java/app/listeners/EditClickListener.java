/*
 * Dispatches clicks to four behaviours selected by kind. These are removing a link preview from
 * the note being composed, handling taps on a sticker message in a chat list, dismissing the
 * chat-tab long-tap dialog on an outside tap, and cropping the avatar image into a file. Kind 0
 * expects a CreateNoteActivity, 1 a StickerMessageViewHolder, 2 a ChatTabLongTapDialog and any
 * other value an AvatarSettingActivity. The target is cast on each click, so a mismatch throws
 * ClassCastException at that point. The branches read and write state owned by the target or its
 * view model and keep none here.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import animation.ImageSaveParams;
import com.steelkiwi.cropiwa.CropIwaView;

import gochat.thai.app.data.entity.realm.Note;
import gochat.thai.app.presentation.base.ProgressActivity;
import gochat.thai.app.presentation.chat_gallery.note.create.CreateNoteActivity;
import gochat.thai.app.presentation.dialog.ChatTabLongTapDialog;
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity;
import gochat.thai.app.utils.MediaManager;

import activity.observers.ChatMessageItem;
import app.chat.listeners.StickerMessageViewHolder;
import download.DownloadStatus;
import app.model.Sticker2;
import app.profile.AvatarSettingViewModel;
import app.ui.ImageFileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class EditClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public EditClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Note note;
        Function1 function1;
        AvatarSettingViewModel viewModel;
        String str;
        switch (this.kind) {
            case 0:
                CreateNoteActivity createNoteActivity = (CreateNoteActivity) this.target;
                int i = CreateNoteActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(createNoteActivity, "this$0");
                // The flag is set first, then the link row is hidden. After that, both the view
                // model's preview and the note's link metadata are cleared, so the screen and the
                // stored note agree before the submit state is recomputed.
                createNoteActivity.getViewModel().useBlankPreview = true;
                View view2 = createNoteActivity.getBinding().lnLink;
                Intrinsics.checkNotNullExpressionValue(view2, "lnLink");
                // 8 is View.GONE, so the link row stops taking space in the layout.
                view2.setVisibility(8);
                CreateNoteViewModel w02 = createNoteActivity.getViewModel();
                w02.linkPreview = null;
                note = w02.note;
                // There may be no note yet. In that case only the view model's preview is cleared.
                if (note != null) {
                    note.setLinkMetaData(null);
                }
                // This runs last, so the submit state reflects the link having been removed.
                createNoteActivity.updateSubmitState();
                return;
            case 1:
                StickerMessageViewHolder stickerMessageViewHolder = (StickerMessageViewHolder) this.target;
                int i2 = StickerMessageViewHolder.NO_FLAGS;
                Intrinsics.checkNotNullParameter(stickerMessageViewHolder, "this$0");
                // In selection mode a tap goes to the touch and item callbacks instead of the
                // sticker path. An item that is not selectable does nothing at all in that mode.
                if (stickerMessageViewHolder.isSelectionType()) {
                    if (stickerMessageViewHolder.isSelectable()) {
                        function1 = stickerMessageViewHolder.onTouchCallback;
                        if (function1 != null) {
                            // The touch callback fires before the item callback, even when no item
                            // is bound.
                            function1.invoke(Unit.INSTANCE);
                        }
                        ChatMessageItem chatMessageItem = stickerMessageViewHolder.item;
                        if (chatMessageItem != null) {
                            Function1 function12 = stickerMessageViewHolder.onItemClick;
                            if (function12 != null) {
                                function12.invoke(chatMessageItem);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                Sticker2 sticker2 = stickerMessageViewHolder.sticker;
                // A sticker counts as usable when it has a local file path or its download status
                // is COMPLETE. A missing sticker, or one without a path whose status is anything
                // other than COMPLETE, is ignored.
                if (sticker2 != null && (sticker2.getPathFile() != null || sticker2.attachment == DownloadStatus.COMPLETE)) {
                    Function1 function13 = stickerMessageViewHolder.onStickerSelected;
                    if (function13 != null) {
                        function13.invoke(stickerMessageViewHolder.sticker);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ChatTabLongTapDialog chatTabLongTapDialog = (ChatTabLongTapDialog) this.target;
                int i3 = ChatTabLongTapDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatTabLongTapDialog, "this$0");
                // Only taps flagged as outside the dialog content dismiss it. Other taps on this
                // view have no effect.
                if (chatTabLongTapDialog.isOutsideClick) {
                    Dialog dialog = chatTabLongTapDialog.getDialog();
                    if (dialog != null) {
                        // onDismiss is called directly with the dialog, and only when the dialog
                        // exists.
                        chatTabLongTapDialog.onDismiss(dialog);
                        return;
                    }
                    return;
                }
                return;
            default:
                AvatarSettingActivity avatarSettingActivity = (AvatarSettingActivity) this.target;
                int i4 = AvatarSettingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(avatarSettingActivity, "this$0");
                // The progress indicator is shown before cropping starts, and nothing in this
                // branch hides it again.
                ProgressActivity.showProgress(avatarSettingActivity);
                viewModel = avatarSettingActivity.getViewModel();
                CropIwaView cropIwaView = avatarSettingActivity.getBinding().cropView;
                Intrinsics.checkNotNullExpressionValue(cropIwaView, "cropView");
                viewModel.getClass();
                Context context = cropIwaView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The avatar directory is resolved from the crop view's context and created if
                // needed. This gives the crop output a folder to be written into under the name
                // avatar_crop.jpg.
                File file = new File(ImageFileUtils.getAvatarPath(context));
                ImageFileUtils.ensureDirectory(file);
                MediaManager.INSTANCE.getClass();
                str = File.separator;
                Uri fromFile = Uri.fromFile(new File(file.getAbsolutePath() + str + "avatar_crop.jpg"));
                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
                // Save settings for the crop: target file, then JPEG at full quality
                ImageSaveParams saveConfig = new ImageSaveParams();
                saveConfig.uri = fromFile;
                saveConfig.format = Bitmap.CompressFormat.PNG;
                saveConfig.width = -1;
                saveConfig.height = -1;
                saveConfig.quality = 90;
                saveConfig.format = Bitmap.CompressFormat.JPEG;
                saveConfig.quality = 100;
                // crop receives the settings object as it stands after the last assignments to
                // format and quality.
                cropIwaView.crop(saveConfig);
                return;
        }
    }
}

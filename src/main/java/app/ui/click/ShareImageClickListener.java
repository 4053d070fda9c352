/*
 * Handles four click actions chosen by a stored code: posting a room's session id, closing the
 * self-destruct timer dialog through its event listener, sharing the QR code as an image, and
 * observing a new OTP request. Each branch casts the stored target to its own type, and codes 3
 * and above go to the OTP branch. The QR branch works in a fixed order: render the bitmap, write
 * it as a PNG into the cache, wrap the file as Media, then open the contact share dialog with it.
 */
package app.ui.click;

import android.graphics.Bitmap;
import android.view.View;

import app.chat.Media;
import app.groupchat.viewmodel.QRCodeRoomsHandler;
import app.groupchat.viewmodel.RoomViewModel;
import app.model.MediaKind;
import app.storage.UiText2;
import app.ui.QrCodeImages;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity;
import gochat.thai.app.presentation.dialog.SelfDestructTimerDialog;
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog;
import gochat.thai.app.presentation.me.qr_code.QRCodeActivity;
import gochat.thai.app.presentation.sms_otp.SmsAutoOtpActivity;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ShareImageClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own cases, and any other value runs the default branch.
     */
    public final int action;

    public final Object target;

    public ShareImageClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    //ShareImageClickListener(0, this.this$0)  ->  ChatProfileSettingActivity
    //ShareImageClickListener(1, this.this$0)  ->  SelfDestructTimerDialog
    //ShareImageClickListener(2, this.this$0)  ->  QRCodeActivity
    //ShareImageClickListener(3, this.this$0)  ->  SmsAutoOtpActivity

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ChatProfileSettingActivity this$0 = (ChatProfileSettingActivity) this.target;
                int defaultValue = ChatProfileSettingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ChatProfileViewModel viewModel = this$0.getViewModel();
                Room room = this$0.getViewModel().room;
                String sessionId = room != null ? room.getSessionId() : null;
                if (sessionId == null) {
                    sessionId = "";
                }

                viewModel.roomIdSource.postValue(sessionId);
                break;
            }
            case 1: {
                SelfDestructTimerDialog this$1 = (SelfDestructTimerDialog) this.target;
                int defaultValue1 = SelfDestructTimerDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                kotlin.jvm.functions.Function5 listener = this$1.getOnEvent();
                if (listener != null) {
                    // The listener receives the dialog, 0 and false, together with the dialog's
                    // current destructTime and selectedIndex.
                    listener.invoke(this$1, 0, Boolean.FALSE, this$1.destructTime, this$1.selectedIndex);
                }

                // The dialog is dismissed whether or not a listener was set.
                this$1.dismiss();
                break;
            }
            case 2: {
                QRCodeActivity this$2 = (QRCodeActivity) this.target;
                int defaultCode = QRCodeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(this$2, "this$0");
                Bitmap bitmap = this$2.qrBitmap;
                // Without a QR bitmap, nothing is rendered or shared.
                if (bitmap != null) {
                    RoomViewModel viewModel2 = this$2.getViewModel();
                    viewModel2.getClass();
                    // The share image is rendered from the QR bitmap, a store value from UiText2,
                    // and the view model's isBusy and isPinned flags.
                    Bitmap bitmap2 = QrCodeImages.renderQrCode(this$2, bitmap, UiText2.getInstance().getStore(), viewModel2.isBusy, viewModel2.isPinned);
                    File file;
                    try {
                        File cacheDir = this$2.getCacheDir();
                        File file2 = new File(cacheDir, "share_image");
                        // The result of mkdirs is not checked. If the folder is missing, opening
                        // the stream fails and the IOException is caught below.
                        file2.mkdirs();
                        // Every share writes to the same path, share_image/image.png in the cache,
                        // and FileOutputStream truncates the previous image.
                        file = new File(file2, "image.png");
                        FileOutputStream outputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
                        // Android ignores the quality value for PNG because the format is
                        // lossless.
                        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed write leaves no file, so no Media is built and no share dialog
                        // opens.
                        file = null;
                    }
                    Media media = null;
                    if (file != null) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        String absolutePath = file.getAbsolutePath();
                        MediaKind mediaKind = MediaKind.IMAGE;
                        // The length is read after the stream is closed, so it counts the whole
                        // written PNG.
                        Long length = file.length();
                        media = new Media();
                        media.setName(name);
                        media.originPath = absolutePath;
                        media.mimeType = mediaKind;
                        media.setFileSize(length);
                    }
                    if (media != null) {
                        Room room2 = this$2.getViewModel().currentRoom;
                        // The session id comes from currentRoom, not room, and is empty when there
                        // is no current room.
                        String sessionId2 = room2 != null ? room2.getSessionId() : null;
                        if (sessionId2 == null) {
                            sessionId2 = "";
                        }

                        int defaultValue3 = ShareWithContactDialog.DEFAULT_VALUE;
                        ShareWithContactDialog newInstance = ShareWithContactDialog.Factory.newInstance(sessionId2, null, null, media, false, true, false, true, false);
                        // The handler receives the activity and is attached before show, so it is
                        // in place as soon as the dialog appears.
                        newInstance.onRoomsSelected = new QRCodeRoomsHandler(this$2);
                        newInstance.show(this$2.getSupportFragmentManager(), newInstance.getTag());
                    }
                }
                break;
            }
            default: {
                SmsAutoOtpActivity this$3 = (SmsAutoOtpActivity) this.target;
                int defaultValue4 = SmsAutoOtpActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$3, "this$0");
                this$3.observeOtpRequest();
                break;
            }
        }
    }
}

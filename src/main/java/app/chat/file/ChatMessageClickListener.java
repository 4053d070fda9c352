/*
 * Handles a tap on a file message bubble by firing the holder's touch callback first and then
 * choosing one action from the holder's state. When the holder is both in selection mode and
 * selectable, the tap goes to the item-click callback and no file action runs. Otherwise only
 * display modes 1 and 4 react. The checks run in a fixed order, and the first match wins: upload
 * cancel, message status, expired media, active download, missing file, then a plain item click.
 * Everything is read from the owning holder at click time, so the listener acts on whatever media
 * and flags the holder has when tapped.
 */
package app.chat.file;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import activity.observers.ChatMessageItem;

import app.callback.ImageUtils;

import enums.MessageStatus;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnFileDownloadListener;

import kotlin.jvm.internal.Intrinsics;

/** Click handler bound to message bubbles. */
public final class ChatMessageClickListener implements View.OnClickListener {

    /**
     * Holder whose fields and callbacks drive every branch; they are read on each click rather
     * than copied at construction.
     */
    public final BaseFileMessageHolder owner;

    public final MessageContent item;

    /**
     * Layout view handed to the action listener on a plain item click; onClick's own view argument
     * is not used for this.
     */
    public final View view;

    /**
     * Position fixed when the listener is created and passed unchanged to onItemClick.
     */
    public final int position;

    public ChatMessageClickListener(BaseFileMessageHolder owner, MessageContent item, ConstraintLayout layout, int position) {
        this.owner = owner;
        this.item = item;
        this.view = layout;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseFileMessageHolder fmh = owner;
        // Each of these checks throws if its captured reference is null, before any callback runs.
        Intrinsics.checkNotNullParameter(fmh, "this$0");
        MessageContent msgContent = item;
        Intrinsics.checkNotNullParameter(msgContent, "$item");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        // The touch callback fires on every tap, before the selection and mode checks, so it runs
        // even when nothing else happens.
        Function1 cb = fmh.onTouchCallback;
        if (cb != null) {
            cb.invoke(Unit.INSTANCE);
        }
        // Selection handling needs both checks to pass; if either is false, the file-action path
        // runs instead.
        if (!fmh.isSelectionType() || !fmh.isSelectable()) {
            int mode = fmh.displayMode;
            // In any other display mode the tap does nothing beyond the touch callback.
            if (1 == mode || 4 == mode) {
                if (fmh.canDownload()) {
                    ResultMedia resultMedia = fmh.media;
                    if (resultMedia != null) {
                        resultMedia.cancelUpload();
                    }
                } else if (msgContent.getStatus() != MessageStatus.PENDING && msgContent.getStatus() != MessageStatus.FAIL) {
                    // Reached only when the message status is neither PENDING nor FAIL; taps on
                    // pending or failed messages do nothing further.
                    ResultMedia resultMedia2 = fmh.media;
                    if (resultMedia2 != null && resultMedia2.isFileInvalid()) {
                        OnFileDownloadListener onFileDownloadListener = fmh.fileDownloadListener;
                        if (onFileDownloadListener != null) {
                            onFileDownloadListener.onMediaExp();
                        }
                        fmh.showExpiredMedia(fmh.media);
                    } else if (fmh.downloading) {
                        ResultMedia resultMedia3 = fmh.media;
                        if (resultMedia3 != null) {
                            resultMedia3.cancelDownload();
                        }
                    } else if (fmh.isFileMissing()) {
                        Context context = fmh.context;
                        // The permission request needs an AppCompatActivity; with any other
                        // context the tap is dropped.
                        if (context instanceof AppCompatActivity) {
                            ImageUtils.requestStoragePermissionFor((AppCompatActivity) context, true, new StoragePermissionCallback(fmh));
                        }
                    } else {
                        OnChatMessageActionListener onChatMessageActionListener = fmh.actionListener;
                        if (onChatMessageActionListener != null) {
                            onChatMessageActionListener.onItemClick(view2, msgContent, position);
                        }
                    }
                }
            }
        } else {
            ChatMessageItem chatData = fmh.item;
            if (chatData != null) {
                Function1 click = fmh.onItemClick;
                if (click != null) {
                    click.invoke(chatData);
                }
            }
        }
    }
}

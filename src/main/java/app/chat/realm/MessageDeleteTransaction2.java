/*
 * Soft-deletes a message and its media by setting delete flags on the stored copies found by
 * referenceKey, and then refreshes the room's last message for the message's session.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;

import app.data.RealmQueryHelper;
import app.ui.MediaDownloader;

import io.realm.Realm;
import io.realm.RealmList;

public final class MessageDeleteTransaction2 implements Realm.Transaction {
    public final MessageContent message;
    public final MessageRepository owner;

    public MessageDeleteTransaction2(MessageContent message, MessageRepository owner) {
            this.message = message;
            this.owner = owner;
        }

        @Override
        public final void execute(Realm realm) {
        MessageContent bean;
        String referenceKey = message.getReferenceKey();
        if (referenceKey == null) {
        // A null referenceKey is queried as an empty string rather than passed to the lookup as
        // null.
        referenceKey = "";
        }
        Object found = RealmQueryHelper.buildQuery(realm, MessageContent.class, "referenceKey", referenceKey);
        if (((found) != null) && ((bean = (MessageContent)found) != null) && bean.isValid()) {
        bean.setDelete(true);
        RealmList<ResultMedia> mediaList = bean.getMedia();
        if (mediaList != null) {
        for (ResultMedia media : mediaList) {
        // A null entry in the media list gives request id 0.
        int requestId = media != null ? media.getRequestIdDownload() : 0;
        // Every media entry's download request id is handed to MediaDownloader (which stops that download), even when the entry
        // is no longer valid.
        MediaDownloader.enqueueGroup(requestId);
        if (media.isValid()) {
        media.setDelete(true);
        }
        }
        }
        }
        // The room update runs even when no stored message was found, using the session id of the
        // passed-in message and no replacement message.
        RoomHelper.updateLastMessageInRoom(owner, realm, message.getSessionId(), null, null, 0, null, null, false, false, false);
        }
}

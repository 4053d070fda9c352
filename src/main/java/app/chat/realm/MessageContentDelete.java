/*
 * Marks chat messages, or selected media inside them, as deleted and then refreshes the room's
 * last message. Stored MessageContent rows are found by the reference keys of the requested
 * contents, and each row is paired with the first requested content that has its key. Media-type
 * rows are flagged whole when that content is selected; otherwise only the media listed in its
 * getMediaIsSelected are flagged. Other types are always flagged whole. Each touched media's
 * download id goes to MediaDownloader.enqueueGroup, a row whose media are all flagged is flagged
 * itself, and MessageDestructStopEvent is posted for rows that have a disappear time.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;

import app.data.RealmQueryHelper;
import com.tonyodev.fetch2.Fetch;
import kotlin.jvm.internal.Intrinsics;
import app.event.EventBus;
import app.event.MessageDestructStopEvent;
import app.ui.MediaDownloader;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MessageContentDelete implements Realm.Transaction {

    public final List messageContents;

    public final MessageRepository owner;

    public final String sessionId;

    public MessageContentDelete(MessageRepository messageRepository, String sessionId, List list) {
        this.messageContents = list;
        this.owner = messageRepository;
        this.sessionId = sessionId;
    }

    @Override
    public final void execute(Realm it) {

        List messageContents = this.messageContents;
        Intrinsics.checkNotNullParameter(messageContents, "$messageContents");
        MessageRepository messageRepository = this.owner;
        Intrinsics.checkNotNullParameter(messageRepository, "this$0");
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        RealmQuery realmQuery = it.where(MessageContent.class);

        // With several contents, each key condition is preceded by realmQuery.w(). A single
        // content adds its key alone. An empty list deletes nothing.
        if (messageContents.isEmpty()) {
            return;
        }
        if (messageContents.size() > 1) {
            Iterator contentIterator = messageContents.iterator();
            while (contentIterator.hasNext()) {
                MessageContent contentMessage = (MessageContent) contentIterator.next();
                String referenceKey = contentMessage.getReferenceKey();

                if (referenceKey == null) {
                    // A null key is queried as the empty string rather than skipped.
                    referenceKey = "";
                }

                // Identity comparison leaves out or() only before the key of the list's first
                // element. Example: three contents build key1 OR key2 OR key3.
                if (contentMessage != messageContents.get(0)) realmQuery.or();
                realmQuery.equalTo("referenceKey", referenceKey);

            }
        } else {
            Iterator contentIterator2 = messageContents.iterator();
            while (contentIterator2.hasNext()) {
                MessageContent contentMessage2 = (MessageContent) contentIterator2.next();
                String referenceKey2 = contentMessage2.getReferenceKey();

                if (referenceKey2 == null) {
                    referenceKey2 = "";
                }
                // With exactly one content no or() is needed; this loop runs once.
                realmQuery.equalTo("referenceKey", referenceKey2);

            }
        }

        // Every stored row whose key matches is processed, including several rows that share one
        // key.
        RealmResults results = realmQuery.findAll();

        Iterator resultsIterator = results.iterator();
        while (resultsIterator.hasNext()) {
            MessageContent contentDelete = (MessageContent) resultsIterator.next();

            Iterator selectionIterator = messageContents.iterator();
            MessageContent contentMessage = null;

            // First requested content with the same reference key
            while (selectionIterator.hasNext()) {
                MessageContent next = (MessageContent) selectionIterator.next();

                // Intrinsics.areEqual compares with equals and tolerates null on either side.
                if (Intrinsics.areEqual(next.getReferenceKey(), contentDelete.getReferenceKey())) {
                    contentMessage = next;
                    break;
                }
            }

            // The switch uses the stored row's content type, not the type of the requested object.
            switch (contentDelete.getContentType()) {
                case IMAGE:
                case MEDIA:
                case VIDEO:
                case FILE:
                    // Whole-message deletion needs a matching requested content that is selected.
                    // With no match at all (contentMessage null), a media-type row is not touched
                    // in this switch.
                    if (contentMessage != null && contentMessage.isSelected()) {
                        // isValid skips rows already removed from Realm, on which Realm setters
                        // throw.
                        if (contentDelete.isValid()) {
                            contentDelete.setDelete(true);
                            List media = contentDelete.getMedia();

                            if (media != null) {
                                Iterator mediaIterator = media.iterator();
                                while (mediaIterator.hasNext()) {

                                    ResultMedia mediaNext = (ResultMedia) mediaIterator.next();
                                    // A null media entry passes 0 to enqueueGroup as its download
                                    // id.
                                    int requestIdDownload = mediaNext != null ? mediaNext.getRequestIdDownload() : 0;

                                    Fetch messageStore = MediaDownloader.getFetch();

                                    MediaDownloader.enqueueGroup(requestIdDownload);


                                    boolean isValidMedia = mediaNext != null && mediaNext.isValid();
                                    if (isValidMedia) {
                                        mediaNext.setDelete(true);
                                    }

                                }
                            }
                        }
                    } else if (contentMessage != null) {

                        // Only the media the caller marked in getMediaIsSelected are flagged here,
                        // and the message itself stays unflagged until the all-media check below.
                        Iterable MediaIsSelected = contentMessage.getMediaIsSelected();
                        if (MediaIsSelected != null) {

                            Iterator selectedIterator = MediaIsSelected.iterator();
                            while (selectedIterator.hasNext()) {

                                ResultMedia otherResultMedia = (ResultMedia) selectedIterator.next();
                                // myMedia gets one entry for every loaded row, so each selected
                                // media is searched for in all rows of results, not only in
                                // contentDelete.
                                ArrayList myMedia = new ArrayList(results.size());

                                // Matching media of every loaded message, or null where none matches
                                Iterator messageIterator = results.iterator();
                                while (messageIterator.hasNext()) {

                                    ResultMedia contentMedia = null;

                                    MessageContent message = (MessageContent) messageIterator.next();

                                    List media2 = message.getMedia();
                                    if (media2 != null) {
                                        Iterator media2Iterator = media2.iterator();

                                        while (media2Iterator.hasNext()) {
                                            ResultMedia resultMedia = (ResultMedia) media2Iterator.next();

                                            // A media matches only when both id and mediaRefKey
                                            // are equal; the first match within a row is used.
                                            if (Intrinsics.areEqual(resultMedia.getId(), otherResultMedia.getId()) && Intrinsics.areEqual(resultMedia.getMediaRefKey(), otherResultMedia.getMediaRefKey())) {
                                                contentMedia = resultMedia;
                                                break;
                                            }

                                        }
                                    }

                                    ResultMedia mediaNext2 = contentMedia;

                                    // Rows without a match add null. Example: with 3 loaded rows
                                    // and one match, enqueueGroup runs three times, twice with 0,
                                    // and only the matched media is flagged.
                                    myMedia.add(mediaNext2);

                                }

                                Iterator myMediaIterator = myMedia.iterator();
                                while (myMediaIterator.hasNext()) {
                                    ResultMedia mediaNext3 = (ResultMedia) myMediaIterator.next();

                                    int requestIdDownload = mediaNext3 != null ? mediaNext3.getRequestIdDownload() : 0;

                                    Fetch instance = MediaDownloader.getFetch();

                                    MediaDownloader.enqueueGroup(requestIdDownload);

                                    boolean isValidMedia = mediaNext3 != null && mediaNext3.isValid();

                                    if (isValidMedia) {
                                        mediaNext3.setDelete(true);
                                    }

                                }
                            }
                        }
                    }
                    break;
                // Non-media types are flagged whenever they are still valid, even when no
                // requested content matched them.
                default:
                    if (contentDelete.isValid()) {
                        contentDelete.setDelete(true);
                    }
            }

            List mediaList;
            // Rows that are still unflagged and hold media go through the all-media check. Flagged
            // rows and rows with null or empty media go to the else branch.
            if (!contentDelete.isDelete() && (mediaList = contentDelete.getMedia()) != null && !mediaList.isEmpty()) {
                String referenceKey3 = contentDelete.getReferenceKey();

                if (referenceKey3 == null) {
                    referenceKey3 = "";
                }

                List currentMedia = contentDelete.getMedia();
                int size = currentMedia != null ? currentMedia.size() : 0;

                // Flagged media are counted on the row that buildQuery returns for this key. A
                // null result leaves metrixSize at 0, which cannot equal the non-empty size, so
                // the message stays unflagged.
                MessageContent contentUpdate = (MessageContent) RealmQueryHelper.buildQuery(it, MessageContent.class, "referenceKey", referenceKey3);

                int metrixSize = 0;
                if (contentUpdate != null) {
                    List updateMedia = contentUpdate.getMedia();
                    if (updateMedia != null) {
                        Iterator updateIterator = updateMedia.iterator();
                        while (updateIterator.hasNext()) {
                            ResultMedia mediaNext4 = (ResultMedia) updateIterator.next();
                            if (mediaNext4.isDelete()) {
                                metrixSize++;
                            }
                        }
                    }
                }

                // Example: 4 media with all 4 flagged marks the whole message deleted; 3 of 4
                // leaves it unflagged.
                if (metrixSize == size) {
                    if (contentUpdate != null) {
                        contentUpdate.setDelete(true);
                    }
                    Date disappearTime = contentUpdate != null ? contentUpdate.getDisappearTime() : null;
                    if (disappearTime != null) {
                        // The event carries a detached copy so that it can be used outside this
                        // transaction.
                        EventBus.post(new MessageDestructStopEvent(it.copyFromRealm(contentUpdate), false));
                    }
                }

            } else {
                // Reached both for flagged rows and for rows without media, flagged or not; in
                // either case an event is posted only when a disappear time is set.
                Date disappearTime2 = contentDelete.getDisappearTime();
                if (disappearTime2 != null) {
                    EventBus.post(new MessageDestructStopEvent(it.copyFromRealm(contentDelete), false));
                }
            }
        }

        // The room's last message is refreshed once, after all rows, with the last argument true;
        // the other callers in this package pass false.
        RoomHelper.updateLastMessageInRoom(messageRepository, it, sessionId, null, null, 0, null, null, false, false, true);

    }
}

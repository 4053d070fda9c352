/*
 * Loads one page of a session's media inside a Realm transaction and posts it as a MediaPreview.
 * MessageRepository builds the base query from the session, first-page flag, offset and flag, then
 * narrows it by the position of the given media; the result is capped at limit and detached. The
 * detached rows are grouped by reference, given their senders, and posted.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.ResultMedia;

import app.chat.MediaPreview;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

public final class MediaQueryTransaction implements Realm.Transaction {
    public final MessageRepository owner;
    public final String sessionId;
    public final ResultMedia media;
    public final boolean isFirstPage;
    public final long offset;
    public final boolean flag;
    public final long limit;
    public final MutableLiveData liveData;

        public MediaQueryTransaction(MessageRepository owner, String sessionId, ResultMedia media, boolean isFirstPage, long offset, boolean flag, long limit, MutableLiveData liveData) {
            this.owner = owner;
            this.sessionId = sessionId;
            this.media = media;
            this.isFirstPage = isFirstPage;
            this.offset = offset;
            this.flag = flag;
            this.limit = limit;
            this.liveData = liveData;
        }

        @Override
        public final void execute(Realm realm) {
                RealmQuery base = MessageRepository.buildMediaQuery(realm, sessionId, isFirstPage, offset, flag);
                MessageRepository.filterMediaByPosition(base, media);
                base.limit(limit);
                // copyFromRealm detaches the rows so they stay usable after the transaction closes
                // and on other threads.
                List copied = realm.copyFromRealm(base.findAll());
                ArrayList grouped = new ArrayList<>();
                grouped.addAll(MessageRepository.groupMediaByReference(copied));
                MessageRepository.attachSenders(realm, grouped);
                MediaPreview preview = new MediaPreview();
                // A full page means there may be more media before it.
                preview.hasBeforeImage = grouped.size() >= limit;
                preview.media = grouped;
                liveData.postValue(preview);
        }

}

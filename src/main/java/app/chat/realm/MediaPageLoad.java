/*
 * Loads one page of media for a session inside a Realm transaction and posts it as a MediaPreview.
 * MessageRepository builds the query from the direction, the start time and the inclusiveness, and
 * then filters it against the given media's siblings. The page is capped at limit, copied out of
 * Realm, grouped by reference and given its senders before it is posted.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.ResultMedia;

import app.chat.MediaPreview;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPageLoad implements Realm.Transaction {

    public final MessageRepository messageRepository;

    public final String sessionId;

    public final ResultMedia media;

    public final boolean isNext;

    public final long startTime;

    public final boolean isInclusive;

    public final long limit;

    public final MutableLiveData live;

    public MediaPageLoad(MessageRepository messageRepository, String sessionId, ResultMedia resultMedia, boolean isNext, long startTime, boolean isInclusive, long limit, MutableLiveData mutableLiveData) {
        this.messageRepository = messageRepository;
        this.sessionId = sessionId;
        this.media = resultMedia;
        this.isNext = isNext;
        this.startTime = startTime;
        this.isInclusive = isInclusive;
        this.limit = limit;
        this.live = mutableLiveData;
    }

    @Override
    public final void execute(Realm it) {

        boolean isNext = this.isNext;
        long startTime = this.startTime;
        boolean isInclusive = this.isInclusive;
        Intrinsics.checkNotNullParameter(this.messageRepository, "this$0");
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        ResultMedia resultMedia = this.media;
        Intrinsics.checkNotNullParameter(resultMedia, "$media");
        MutableLiveData mutableLiveData = this.live;
        Intrinsics.checkNotNullParameter(mutableLiveData, "$live");
        Intrinsics.checkNotNull(it);
        RealmQuery mediaQuery = MessageRepository.buildMediaQuery(it, sessionId, isNext, startTime, isInclusive);
        MessageRepository.filterMediaSiblings(mediaQuery, resultMedia, false);

        long limit = this.limit;
        mediaQuery.limit(limit);

        RealmResults listMedia = mediaQuery.findAll();
        // Copying detaches the rows, so the list can be posted and read after the transaction on
        // the observer's thread.
        ArrayList arrayList = new ArrayList(it.copyFromRealm(listMedia));
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(MessageRepository.groupMediaByReference(arrayList));
        MessageRepository.attachSenders(it, arrayList2);
        MediaPreview mediaPreview = new MediaPreview();
        // Example: with limit 20, a grouped list of 20 sets hasNextImage true and a list of 19
        // sets it false. The grouped size is compared, not the number of rows fetched.
        mediaPreview.hasNextImage = arrayList2.size() >= limit;
        mediaPreview.media = arrayList2;
        mutableLiveData.postValue(mediaPreview);

    }
}

/*
 * Loads the next page of media messages that come before a given media item in one session, inside
 * a Realm transaction. It takes the base query from MessageRepository.buildMediaListQuery and
 * narrows it to items strictly before the anchor in (msgTimeStamp, indexMedia) order. It then
 * sorts on both fields descending and caps the result at limit. The rows are copied out of Realm,
 * given their senders by MessageRepository.attachSenders, and posted as a Pair of the list and a
 * has-more flag.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.ResultMedia;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import kotlin.Pair;

public final class MediaPageTransaction implements Realm.Transaction {
    private final MessageRepository repository;
    private final String sessionId;
    private final boolean isGroup;
    private final boolean isHidden;
    private final ResultMedia media;
    private final long limit;
    private final MutableLiveData resultData;

    public MediaPageTransaction(MessageRepository repository,
                                String sessionId,
                                boolean isGroup,
                                boolean isHidden,
                                ResultMedia media,
                                long limit,
                                MutableLiveData resultData) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.isGroup = isGroup;
        this.isHidden = isHidden;
        this.media = media;
        this.limit = limit;
        this.resultData = resultData;
    }

    @Override
    public void execute(Realm realm) {
        // Sort fields and directions pair up by position: newest timestamp first, then higher
        // indexMedia first within one timestamp.
        String[] arrFiledSort = CollectionsKt.listOf(new String[]{"msgTimeStamp", "indexMedia"}).toArray(new String[0]);
        List<Sort> arrTypeSort = CollectionsKt.listOf(new Sort[]{
                    Sort.DESCENDING,
                    Sort.DESCENDING
        });
        RealmQuery<MessageContent> query = MessageRepository.buildMediaListQuery(
                sessionId,
                realm,
                isGroup,
                isHidden
        );

        // Items before the given media: an older timestamp, or the same timestamp with a lower index
        query.beginGroup();
        Long timeStamp = media.getMsgTimeStamp();
        // A null timestamp or index on the anchor becomes 0. With a null timestamp, only rows with
        // a negative timestamp, or timestamp 0 and a lower index, match.
        long longTimeStamp = timeStamp != null ? timeStamp : 0L ;
        query.lessThan("msgTimeStamp", longTimeStamp);
        query.or();
        query.beginGroup();
        Integer indexMedia = media.getIndexMedia();
        int intIndexMedia = indexMedia != null ? indexMedia : 0 ;
        query.equalTo("msgTimeStamp", longTimeStamp);
        query.lessThan("indexMedia", intIndexMedia);
        query.endGroup();
        query.endGroup();
        query.sort(arrFiledSort, arrTypeSort.toArray(new Sort[0]));
        // Example: for an anchor at timestamp 1000 and index 2, rows (1000,1) and (999,5) match,
        // while (1000,2) and (1000,3) do not.
        query.limit(limit);

        // copyFromRealm detaches the rows so they stay readable after the transaction ends; the
        // copy is then placed in a new ArrayList before senders are attached.
        List<MessageContent> messageContentList = realm.copyFromRealm(query.findAll());
        messageContentList = new java.util.ArrayList<>(messageContentList);
        MessageRepository.attachSenders(realm, messageContentList);
        // A full page is taken to mean more rows may exist. If exactly limit rows remained, the
        // next request returns an empty page with isHasMore false.
        Boolean isHasMore = messageContentList.size() == limit;
        resultData.postValue(new Pair<>(messageContentList,isHasMore));
    }
}

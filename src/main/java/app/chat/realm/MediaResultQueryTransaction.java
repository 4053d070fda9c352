/*
 * Loads the first page of media messages for one session inside a Realm transaction and posts it
 * with a has-more flag. The base query comes from MessageRepository.buildMediaListQuery. It is
 * sorted newest first by msgTimeStamp, then by indexMedia, and cut to limit rows. The detached
 * rows get their senders from MessageRepository.attachSenders before being posted as a Pair of the
 * list and the flag.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;

import kotlin.Pair;

public final class MediaResultQueryTransaction implements Realm.Transaction {

    private final MessageRepository repository;
    private final String sessionId;
    private final boolean isGroup;
    private final boolean isHidden;
    private final long limit;
    private final MutableLiveData resultData;

    public MediaResultQueryTransaction(MessageRepository repository,
                                       String sessionId,
                                       boolean isGroup,
                                       boolean isHidden,
                                       long limit,
                                       MutableLiveData resultData) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.isGroup = isGroup;
        this.isHidden = isHidden;
        this.limit = limit;
        this.resultData = resultData;
    }

    @Override
    public void execute(Realm realm) {
        // This is the same descending two-key order that MediaPageTransaction uses, so using the
        // last item here as its anchor continues the list with no gaps or repeats.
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

        query.sort(arrFiledSort, arrTypeSort.toArray(new Sort[0]));
        query.limit(limit);

        // Copying detaches the rows from Realm, so the posted list stays usable after the
        // transaction closes.
        List<MessageContent> messageContentList = realm.copyFromRealm(query.findAll());
        messageContentList = new java.util.ArrayList<>(messageContentList);
        MessageRepository.attachSenders(realm, messageContentList);

        // isHasMore is true only for a full page; fewer rows than limit means the end of the media
        // list was reached.
        Boolean isHasMore = messageContentList.size() == limit;
        resultData.postValue(new Pair<>(messageContentList,isHasMore));
    }
}

/*
 * Rewrites the order field of sticker packages inside a Realm transaction. The given packages come
 * first, in list order, followed by every other package that is shown by default or downloaded, in
 * its current order. A given package counts only if a stored package with its id is shown by
 * default or downloaded. The new numbers start at 1 and are set on the stored objects, not on the
 * given ones.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.StickerPackage;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickerPackageReorder implements Realm.Transaction {
    public final Object stickerPackages;

    public StickerPackageReorder(Object obj) {
        this.stickerPackages = obj;
    }

    @Override
    public final void execute(Realm it) {

        List list = (List) stickerPackages;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$stickerPackages");
        ArrayList arrayList = new ArrayList();
        new ArrayList();
        RealmQuery realmQuery = it.where(StickerPackage.class);
        Boolean bool = Boolean.TRUE;
        realmQuery.equalTo("isShowDefault", bool);
        realmQuery.or();
        realmQuery.equalTo("isDownloaded", bool);
        realmQuery.sort("order", Sort.ASCENDING);
        // Read sorted ascending by order before any number changes, so the tail keeps its previous
        // relative order.
        RealmResults defaultPackages = realmQuery.findAll();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            StickerPackage stickerPackage = (StickerPackage) iterator.next();
            RealmQuery realmQuery2 = it.where(StickerPackage.class);
            realmQuery2.equalTo("packageId", stickerPackage.getPackageId());
            // The group keeps packageId outside the OR, so the match is id AND (shown by default
            // OR downloaded).
            realmQuery2.beginGroup();
            Boolean bool2 = Boolean.TRUE;
            realmQuery2.equalTo("isShowDefault", bool2);
            realmQuery2.or();
            realmQuery2.equalTo("isDownloaded", bool2);
            realmQuery2.endGroup();
            StickerPackage stickerPackage2 = (StickerPackage) realmQuery2.findFirst();
            if (stickerPackage2 != null) {
                arrayList.add(stickerPackage2);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator resultsIterator = defaultPackages.iterator();
        while (true) {
            if (!resultsIterator.hasNext()) {
                break;
            }
            Object next = resultsIterator.next();
            // Stored packages already taken from the given list are skipped here, so they are not
            // numbered twice.
            if (!arrayList.contains((StickerPackage) next)) {
                arrayList2.add(next);
            }
        }
        arrayList.addAll(arrayList2);
        int iMessages = 0;
        Iterator iterator2 = arrayList.iterator();
        while (iterator2.hasNext()) {
            int nextIndex = iMessages + 1;
            if (iMessages < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((StickerPackage) iterator2.next()).setOrder(iMessages + 1);
            iMessages = nextIndex;
        }
    }
}

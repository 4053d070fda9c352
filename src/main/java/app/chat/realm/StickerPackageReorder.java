package app.chat.realm;

import gochat.thai.app.data.entity.realm.StickerPackage;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Renumbers sticker package order from 1. Packages from the given list come first, in list order.
 * The remaining packages from defaultPackages follow in ascending order.
 */
public final class StickerPackageReorder implements Realm.Transaction, io.sentry.okhttp.m_2.a_2 {
    public final Object stickerPackages;

    public StickerPackageReorder(Object obj) {
        this.stickerPackages = obj;
    }

    @Override
    public final void execute(Realm it) {

        List list = (List) stickerPackages;
        ox.l_2.f("$stickerPackages", list);
        ArrayList arrayList = new ArrayList();
        new ArrayList();
        RealmQuery realmQuery = it.k1(StickerPackage.class);
        Boolean bool = Boolean.TRUE;
        realmQuery.f("isShowDefault", bool);
        realmQuery.w();
        realmQuery.f("isDownloaded", bool);
        realmQuery.x("order", Sort.ASCENDING);
        RealmResults defaultPackages = realmQuery.h();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            StickerPackage stickerPackage = (StickerPackage) iterator.next();
            RealmQuery realmQuery2 = it.k1(StickerPackage.class);
            realmQuery2.g("packageId", stickerPackage.getPackageId());
            realmQuery2.a();
            Boolean bool2 = Boolean.TRUE;
            realmQuery2.f("isShowDefault", bool2);
            realmQuery2.w();
            realmQuery2.f("isDownloaded", bool2);
            realmQuery2.e();
            StickerPackage stickerPackage2 = (StickerPackage) realmQuery2.j();
            // Given packages with no stored match are left out of the new ordering.
            if (stickerPackage2 != null) {
                arrayList.add(stickerPackage2);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        OsResults.a_2 resultsIterator = defaultPackages.new c_2();
        while (true) {
            if (!resultsIterator.hasNext()) {
                break;
            }
            Object next = resultsIterator.next();
            // Defaults already placed from the given list are skipped, so no package gets two
            // order values.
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
                bx.q_2.l();
                throw null;
            }
            ((StickerPackage) iterator2.next()).setOrder(iMessages + 1);
            iMessages = nextIndex;
        }
    }
}

/*
 * Places one sticker package after any entries already in the caller's itemSort list and renumbers
 * the visible packages. It looks up the package by packageId through RealmQueryHelper.buildQuery
 * and appends it to itemSort. It then appends each shown-by-default or downloaded package not yet
 * listed, in ascending current order. Every listed package gets a new order by position, and a
 * detached copy of the looked-up package is posted, or a new empty StickerPackage if none was
 * found.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.data.RealmQueryHelper;

import gochat.thai.app.data.entity.realm.StickerPackage;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public final class StickerPackageOrderTransaction implements Realm.Transaction {
    private final String packageId;
    private final List itemSort;
    private final MutableLiveData liveData;

    public StickerPackageOrderTransaction(String packageId,
                                          ArrayList itemSort,
                                          MutableLiveData liveData) {
        this.packageId = packageId;
        this.itemSort = itemSort;
        this.liveData = liveData;
    }

    @Override
    public void execute(Realm realm) {
        // The result of buildQuery is cast to StickerPackage; a null result skips the append and
        // leads to posting an empty package.
        StickerPackage stickerPackage =
                (StickerPackage) RealmQueryHelper.buildQuery(
                        realm,
                        StickerPackage.class,
                        "packageId",
                        packageId);

        RealmQuery<StickerPackage> query = realm.where(StickerPackage.class);
        query.equalTo("isShowDefault", true);
        query.or();
        query.equalTo("isDownloaded", true);
        RealmResults<StickerPackage> stickerPackageList
                = query.sort("order", Sort.ASCENDING).findAll();

        if (stickerPackage != null) {
            itemSort.add(stickerPackage);
        }

        ArrayList listAdd = new ArrayList();

        for (StickerPackage item : stickerPackageList) {
            // Packages already in itemSort, as judged by contains, are skipped so each keeps its
            // earlier position and receives one order number.
            if (!itemSort.contains(item)) {
                listAdd.add(item);
            }
        }

        itemSort.addAll(listAdd);

        // Order numbers start at 1 and follow list position; for example, [P, A, B] becomes P=1,
        // A=2, B=3.
        int i = 0;
        for (Object item : itemSort) {
            ((StickerPackage) item).setOrder(++i);
        }

        StickerPackage pack;
        // The copy is taken after renumbering, so the posted package carries its new order.
        if (stickerPackage != null) {
            pack = realm.copyFromRealm(stickerPackage);
            liveData.postValue(pack);
        } else {
            liveData.postValue(new StickerPackage());
        }
    }
}

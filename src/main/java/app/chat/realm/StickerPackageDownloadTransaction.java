/*
 * Merges a just-downloaded sticker package into the database in one Realm transaction and posts
 * the stored result. It first copies the new file paths onto the stored Sticker2 rows of the same
 * package, then gives each incoming Sticker the recently used date of its stored twin, or null,
 * and finally marks the package downloaded with the current date. The stored package is copied,
 * given the incoming stickers and saved; without a stored package the incoming one is saved
 * directly.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Sticker;
import gochat.thai.app.data.entity.realm.StickerPackage;

import app.data.RealmQueryHelper;
import app.model.Sticker2;
import app.ui.DateUtilsKt;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPackageDownloadTransaction implements Realm.Transaction {
    public final StickerPackage stickerPackage;
    public final ChatRepository owner;
    public final MutableLiveData liveData;

    public StickerPackageDownloadTransaction(StickerPackage stickerPackage, ChatRepository owner, MutableLiveData liveData) {
            this.stickerPackage = stickerPackage;
            this.owner = owner;
            this.liveData = liveData;
        }

        @Override
        public final void execute(Realm realm) {
        String str = stickerPackage.getPackageId();
        RealmList<Sticker> freshStickers = stickerPackage.getStickers();
        // Stored copy of the package; when it is null, the incoming package is stored as it is.
        StickerPackage managedPack = (StickerPackage) RealmQueryHelper.buildQuery(realm, StickerPackage.class, "packageId", str);
        RealmQuery query = realm.where(Sticker2.class);
        query.equalTo("packageId", str);
        // Each Sticker2 row is matched against the incoming list by stickerId with a linear scan,
        // so the work grows with the product of both sizes.
        RealmResults results = query.findAll();

        // Carry the downloaded file paths over to the stored stickers.
        for (Object element : results) {
            Sticker2 managed = (Sticker2) element;
            String stickerId = managed.getStickerId();
            Sticker match = null;
            if (freshStickers != null) {
                for (Sticker it : freshStickers) {
                    if (Intrinsics.areEqual(stickerId, it.getStickerId())) {
                        match = it;
                        break;
                    }
                }
            }

            String newPath = match != null ? match.getPathFile() : null;
            // A sticker missing from the download, or downloaded with no path, keeps its stored
            // path.
            if (newPath != null) {
                managed.setPathFile(match.getPathFile());
            }
        }

        // Keep the recently used date of stickers already in the database.
        if (freshStickers != null) {
            for (Sticker sticker : freshStickers) {
                Sticker item = null;
                RealmList<Sticker> managedStickers;
                if (managedPack != null && (managedStickers = managedPack.getStickers()) != null) {
                    for (Sticker candidate : managedStickers) {
                        if (Intrinsics.areEqual(sticker.getStickerId(), candidate.getStickerId())) {
                            item = candidate;
                            break;
                        }
                    }
                }

                if (item != null) {
                    sticker.setRecentlyDate(item.getRecentlyDate());
                } else {
                    // Stickers the stored package does not have get a null date rather than
                    // keeping whatever the download carried.
                    sticker.setRecentlyDate(null);
                }
            }
        }

if (managedPack != null) {
    managedPack.setDownloaded(true);
    managedPack.setDownloadTime(DateUtilsKt.currentDate());
    // Swapping the stickers on a detached copy leaves the managed row untouched until saveObject
    // writes the copy back.
    StickerPackage copy = (StickerPackage)realm.copyFromRealm(managedPack);
    copy.setStickers(freshStickers);
    RealmSyncHelper.saveObject(realm, copy, false);
    // The detached copy is posted, so observers get an object usable outside the transaction.
    liveData.postValue(copy);
} else {
    // A package bought just now has no stored row yet: the downloaded package itself is stored.
    stickerPackage.setDownloaded(true);
    stickerPackage.setDownloadTime(DateUtilsKt.currentDate());
    RealmSyncHelper.saveObject(realm, stickerPackage, true);
    liveData.postValue(stickerPackage);
}
}
}

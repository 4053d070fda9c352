/*
 * Resets a sticker package to the not-downloaded state inside a Realm write transaction and
 * deletes its stickers that have no file on disk and no recently-used date. It first collects,
 * into the caller's stickerMsg list, the IDs of Sticker2 rows in the same package whose file still
 * exists. Those IDs then protect Sticker rows with the same ID from deletion. IDs of deleted
 * stickers go into the caller's ids list and the objects into listDelete, and ids is posted to
 * liveData. The three early exits (no package, null sticker list, empty sticker list) post a fresh
 * empty list instead.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Sticker;
import gochat.thai.app.data.entity.realm.StickerPackage;

import app.model.Sticker2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DeleteStickerPackageTransaction implements Realm.Transaction {
    private final StickerPackage stickerPackage;
    private final ChatRepository repository;
    /**
     * These are caller-owned lists that this transaction only appends to; nothing here clears them
     * first.
     */
    private final List stickerMsg;
    private final List listDelete;
    private final MutableLiveData liveData;
    private final List ids;

    public DeleteStickerPackageTransaction(StickerPackage stickerPackage,
                                           ChatRepository repository,
                                           ArrayList stickerMsg,
                                           ArrayList listDelete,
                                           MutableLiveData liveData,
                                           ArrayList ids) {
        this.stickerPackage = stickerPackage;
        this.repository = repository;
        this.stickerMsg = stickerMsg;
        this.listDelete = listDelete;
        this.liveData = liveData;
        this.ids = ids;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<StickerPackage> queryPackageId =
                realm.where(StickerPackage.class);
        queryPackageId.equalTo("packageId", stickerPackage.getPackageId());
        StickerPackage pack = queryPackageId.findFirst();

        RealmQuery<Sticker2> query = realm.where(Sticker2.class);
        query.equalTo("packageId", stickerPackage.getPackageId());
        RealmResults<Sticker2> stickers = query.findAll();

        for (Sticker2 sticker : stickers) {
            String pathFile = sticker.getPathFile();
            // A sticker counts as kept only if its path is non-null and the file exists; a null ID
            // is recorded as the empty string.
            if (pathFile != null && new File(pathFile).exists()) {
                String stickerId = sticker.getStickerId() != null
                        ? sticker.getStickerId() : "";
                stickerMsg.add(stickerId);
            }
        }

        // The package is hidden and marked not downloaded, and its order becomes Integer.MAX_VALUE
        // so it sorts after every package with a real order.
        if (pack != null) {
            pack.setShowDefault(false);
            pack.setDownloaded(false);
            pack.setDownloadTime(null);
            pack.setOrder(Integer.MAX_VALUE);

            if (pack.getStickers() != null) {
                if (!pack.getStickers().isEmpty()) {
                    for (Sticker item : pack.getStickers()) {
                        String stickerPackageId = item.getStickerId() != null ? item.getStickerId() : "";
                        // A sticker is deleted only when no on-disk Sticker2 shares its ID and its
                        // recently-used date is null. For example, with files for A and B and C
                        // recently used, only D would go.
                        if (!stickerMsg.contains(stickerPackageId) && item.getRecentlyDate() == null) {

                            String idStickerItem = item.getStickerId() != null ? item.getStickerId() : "";
                            ids.add(idStickerItem);
                            listDelete.add(item);
                        }
                    }

                    // Deletion waits until the loop over pack.getStickers() has finished, so the
                    // managed list is not changed while it is being iterated.
                    for (Object item : listDelete) {
                        ((Sticker) item).deleteFromRealm();
                    }
                    // postValue hands the value to the main thread asynchronously, so it can be
                    // called from a background transaction; observers get the ids list itself.
                    liveData.postValue(ids);
                } else {
                    liveData.postValue(new ArrayList<>());
                }
            } else {
                liveData.postValue(new ArrayList<>());
            }
        } else {
            liveData.postValue(new ArrayList<>());
        }
    }
}

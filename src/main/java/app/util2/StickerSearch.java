/*
 * Runs inside a Realm transaction to find stickers whose keywords contain a search term, ignoring
 * case, and posts detached copies of them to a MutableLiveData. The query keeps sticker packages
 * that are downloaded or have a sticker with a recent date, and that have a sticker keyword
 * containing the term. Each matching package's stickers are then filtered again in memory, because
 * a package match does not say which of its stickers matched.
 */
package app.util2;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Sticker;
import gochat.thai.app.data.entity.realm.StickerPackage;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public final class StickerSearch implements Realm.Transaction {

    public final Object keyword;
    public final Object liveData;

    public StickerSearch(Object object, Object object2) {
        this.keyword = object;
        this.liveData = object2;
    }

    public final Object d(Object event) {
        throw null;
    }

    @Override
    public final void execute(Realm realm) {
        String keyWord = (String) this.keyword;
        MutableLiveData<List<Sticker>> live = (MutableLiveData<List<Sticker>>) this.liveData;
        RealmQuery<StickerPackage> query = realm.where(StickerPackage.class);
        // The group makes the OR bind only these two conditions, so the keyword condition below
        // applies to both.
        query.beginGroup();
        query.equalTo("isDownloaded", Boolean.TRUE);
        query.or();
        query.isNotNull("stickers.recentlyDate");
        query.endGroup();
        query.contains("stickers.keywords", keyWord, Case.INSENSITIVE);
        RealmResults<StickerPackage> results = query.findAll();

        List<Sticker> stickers = new ArrayList<>();

        for (StickerPackage result : results) {

            List<Sticker> all = null;

            List<Sticker> list = result.getStickers();
            if (list != null) {

                all = new ArrayList<>();

                for (Sticker sticker : list) {

                    List<String> keywords = sticker.getKeywords();
                    if (keywords != null && !keywords.isEmpty()) {
                        // The break adds a sticker only once even when several of its keywords
                        // match.
                        for (String key : keywords) {
                            if (kotlin.text.StringsKt.contains(key, keyWord, true)) {
                                all.add(sticker);
                                break;
                            }
                        }
                    }
                }
            }

            if (all != null) {
                for (Sticker sticker : all) {
                    // copyFromRealm gives unmanaged copies, which stay usable after the Realm
                    // instance closes.
                    Sticker final_ = realm.copyFromRealm(sticker);
                    stickers.add(final_);
                }
            }

        }
        // postValue may be called off the main thread, and an empty list is posted when nothing
        // matches.
        live.postValue(stickers);
    }

    public final void invoke(Object value) {
        // Nothing to do.
    }
}

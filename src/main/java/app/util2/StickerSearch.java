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

/**
 * Realm transaction that collects the matching stickers of downloaded packages and posts detached
 * copies to the LiveData.
 */
public final class StickerSearch implements i4.b_2.c_2, ic.q_2.a_2, Realm.Transaction {

    public final Object keyword;
    public final Object liveData;

    public StickerSearch(Object object, Object object2) {
        this.keyword = object;
        this.liveData = object2;
    }

    @Override
    public final Object d(i4.b_2.a_2 event) {
        throw null;
    }

    @Override
    public final void execute(Realm realm) {
        String keyWord = (String) this.keyword;
        MutableLiveData<List<Sticker>> live = (MutableLiveData<List<Sticker>>) this.liveData;
        RealmQuery<StickerPackage> query = realm.where(StickerPackage.class);
        query.a();
        query.f("isDownloaded", Boolean.TRUE);
        query.w();
        query.o("stickers.recentlyDate");
        query.e();
        query.b("stickers.keywords", keyWord, Case.INSENSITIVE);
        RealmResults<StickerPackage> results = query.h();

        List<Sticker> stickers = new ArrayList<>();

        // The query selects whole packages, so each package's stickers are filtered again here.
        // Stickers without keywords never match.
        for (StickerPackage result : results) {

            List<Sticker> all = null;

            List<Sticker> list = result.getStickers();
            if (list != null) {

                all = new ArrayList<>();

                for (Sticker sticker : list) {

                    List<String> keywords = sticker.getKeywords();
                    if (keywords != null && !keywords.isEmpty()) {
                        for (String key : keywords) {
                            if (kotlin.text.StringsKt.contains(key, keyWord, true)) {
                                all.add(sticker);
                                // A sticker is added only once, even when several of its keywords
                                // match.
                                break;
                            }
                        }
                    }
                }
            }

            if (all != null) {
                for (Sticker sticker : all) {
                    // copyFromRealm returns unmanaged copies that stay usable after this
                    // transaction's Realm closes.
                    Sticker final_ = realm.copyFromRealm(sticker);
                    stickers.add(final_);
                }
            }

        }
        // postValue can be called from a background thread. An empty list is posted when nothing
        // matches.
        live.postValue(stickers);
    }

    @Override
    public final void invoke(Object value) {
        // Nothing to do.
    }
}

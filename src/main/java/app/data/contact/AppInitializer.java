package app.data.contact;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.chat.realm.RoomRepository;

/** Helpers of the Realm repositories (the Firebase component registrar merged here is the library's own). */
public final class AppInitializer {
    /**
     * The repository is only null-checked through getClass(). The returned LiveData starts with no
     * value and is not linked to it.
     */
    public static <T> MutableLiveData<T> createLiveData(RoomRepository roomRepository) {
        roomRepository.getClass();
        return new MutableLiveData<>();
    }

    /**
     * Appends the value to the prefix, e.g. prefix "count=" with value 3 logs "count=3" under the
     * given tag.
     */
    public static void logDebug(String prefix, int value, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(value).toString());
    }
}

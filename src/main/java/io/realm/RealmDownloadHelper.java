package io.realm;

import app.callback2.ResultCallback;

import io.realm.internal.OsList;

import timber.log.Timber;

public final class RealmDownloadHelper implements ResultCallback {
    // Writes the value at the given position of the list and returns the sum of the two counts.
    public static int setItemAndSum(Long value, OsList list, long index, int first, int second) {
        list.T(index, value);
        return first + second;
    }

    /**
     * Example: ("page", 3) gives "page3".
     */
    public static String appendInt(String text, int number) {
        return new StringBuilder(text).append(number).toString();
    }

    /**
     * Ignores the value passed in and only logs.
     */
    @Override
    public void accept(Object updatedRequest) {
        Timber.a.a("download enqueue");
    }
}

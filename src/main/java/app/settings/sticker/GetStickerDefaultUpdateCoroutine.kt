/*
 * Runs the same database query as getStickerDefault, but each emission goes to
 * StickerDefaultUpdateCollector, where refresh decides whether the adapter's visible list is
 * rebuilt as well as its full list.
 */
package app.settings.sticker

import gochat.thai.app.data.entity.realm.StickerPackage

import androidx.lifecycle.LiveData

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.StickerPackagesLambda

suspend fun SettingStickerViewModel.getStickerDefaultUpdate(refresh: Boolean) {
    liveData(databaseQuery = {
        @Suppress("UNCHECKED_CAST")
        StickerPackagesLambda(stickerRepo).invoke() as LiveData<List<StickerPackage>>
    }).asFlow().collect(StickerDefaultUpdateCollector(
            refresh))
}

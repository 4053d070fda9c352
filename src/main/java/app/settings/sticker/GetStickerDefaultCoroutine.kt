/*
 * Runs the local sticker package query as LiveData, turns it into a flow and feeds every emission
 * to StickerDefaultCollector; the call suspends for as long as collection runs.
 */
package app.settings.sticker

import gochat.thai.app.data.entity.realm.StickerPackage

import androidx.lifecycle.LiveData

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import sticker2.StickerPackagesLambda

suspend fun SettingStickerViewModel.getStickerDefault() {
    liveData(databaseQuery = {
        @Suppress("UNCHECKED_CAST")
        StickerPackagesLambda(stickerRepo).invoke() as LiveData<List<StickerPackage>>
    }).asFlow().collect(StickerDefaultCollector())
}

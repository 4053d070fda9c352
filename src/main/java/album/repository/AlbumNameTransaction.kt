package album.repository

import androidx.lifecycle.MutableLiveData
import app.callback.DateFormatPattern
import app.callback.formatDate
import app.ui.currentDate
import gochat.thai.app.data.entity.realm.Album
import io.realm.Case
import io.realm.Realm

/**
 * The default name of a new album in [sessionId], posted to [liveData]: today's date (dd.MM.yyyy),
 * suffixed with " #n" where n is the first number that none of the session's albums of today
 * uses (a name without "#" is number 0, the bare date). The album-name step of the kept-out
 * `app/data/AlbumNameLoader` (a class merged with Firebase transport's row mapper).
 */
class AlbumNameTransaction(private val sessionId: String, private val liveData: MutableLiveData<String>) : Realm.Transaction {
    override fun execute(bgRealm: Realm) {
        val formattedCurrentDate = formatDate(currentDate(), DateFormatPattern.SHOW_DOT)
        val albums = bgRealm.where(Album::class.java).equalTo("sessionId", sessionId)
            .beginsWith("albumName", formattedCurrentDate, Case.INSENSITIVE).findAll()
        val numbers = albums.map { album ->
            val albumName = album.albumName
            if (albumName != null && albumName.contains("#")) albumName.split("#").last().trim().toIntOrNull() else 0
        }.toSet()
        val i = generateSequence(0) { it + 1 }.first { it !in numbers }
        liveData.postValue(if (i != 0) "$formattedCurrentDate #$i" else formattedCurrentDate)
    }
}

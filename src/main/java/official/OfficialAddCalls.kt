package official

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers

/**
 * Adding an official account from its landing dialog: the profile is fetched by id
 * ([OfficialProfileCoroutine]) or by a scanned QR code ([QrProfileFetch]) and the returned user is
 * stored through [OfficialProfileHandler] / [QrProfileHandler].
 */
fun OfficialRepository.addUser(isNotify: Boolean, userId: String): LiveData<Resource<Containers<User>>> =
    liveData(
        saveCallResult = OfficialProfileHandler(this, isNotify),
        networkCall = { OfficialProfileCoroutine(this, userId)() })

fun OfficialRepository.addUserByQrCode(qrCode: String): LiveData<Resource<Containers<User>>> =
    liveData(
        saveCallResult = QrProfileHandler(this),
        networkCall = QrProfileFetch(this, qrCode))

/** Adds the official account [id] as a friend (the list's add action): [addUser] with the store told, as the profile screen does. */
fun OfficialRepository.addFriend(id: String): LiveData<Resource<Containers<User>>> = addUser(true, id)

package group

import androidx.lifecycle.LiveData
import app.data.repository.liveData
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room

/** The joined groups by name (see AllRoomsLiveDataLambda), as the get operation's LiveData. */
fun GroupRepository.getGroups(): LiveData<Resource<MutableList<Room>>> =
    liveData(databaseQuery = AllRoomsLiveDataLambda(this)::invoke)

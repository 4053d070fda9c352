/*
 * Holds the state behind a room list screen that has search. Four trigger LiveData each feed a
 * switchMap that calls a repository with the posted value, so a screen starts a request by setting
 * a trigger and reads the outcome from the paired result. Three triggers carry a Pair of value and
 * AddType; the room trigger carries a single string. Plain fields keep the query, the search text
 * and the current user, and this class neither reads nor writes them.
 */
package app.chatroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.callback.ImageUtils
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import app.storage.UiTextStore
import app.ui.SingleEventLiveData
import model.AddType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.model.DataUserRoom
import official.OfficialRepository
import room.RoomRepository

/**
 * All five dependencies are public vals and can be reached from outside the class.
 */
class RoomListViewModel(
    val contactRepo    : ContactsRepository,
    val officialRepo   : OfficialRepository,
    val uiText         : UiTextStore,
    val roomRepo       : RoomRepository,
    val preference     : UserPreference
) : ViewModel() {

    // -------------------------------------------------------------------------
    // Search state
    // -------------------------------------------------------------------------
    var lastQuery       = ""
    var pendingQuery    = ""
    @JvmField
    var searchType      = AddType.USER_ID

    // ---- Contact add --------------------------------------------------------
    @JvmField
    val searchTrigger = SingleEventLiveData<Pair<String, AddType>>()
    /**
     * Each value posted to searchTrigger calls addContactFriend with the value and the AddType
     * converted by ImageUtils. switchMap then follows the new request's LiveData and drops the
     * previous one. Nothing runs until contactsResult has an active observer.
     */
    val contactsResult: LiveData<Resource<Containers<DataUserRoom>>> =
        searchTrigger.switchMap { (value, type) ->
            contactRepo.addContactFriend(value, ImageUtils.getLoginTypeName(type))
        }

    // ---- Accept friend ------------------------------------------------------
    @JvmField
    val contactsTrigger = MutableLiveData<Pair<String, AddType>>()
    /**
     * Works the same way as contactsResult, but goes through acceptFriend and yields DataUser
     * instead of DataUserRoom.
     */
    val contactsData: LiveData<Resource<Containers<DataUser>>> =
        contactsTrigger.switchMap { (value, type) ->
            contactRepo.acceptFriend(value, ImageUtils.getLoginTypeName(type))
        }

    // ---- Official account request ------------------------------------------
    @JvmField
    val officialTrigger = MutableLiveData<Pair<String, AddType>>()
    /**
     * Routes through officialRepo.sendRequest, and its result has the same shape as
     * contactsResult.
     */
    val officialResult: LiveData<Resource<Containers<DataUserRoom>>> =
        officialTrigger.switchMap { (value, type) ->
            officialRepo.sendRequest(value, ImageUtils.getLoginTypeName(type))
        }

    // ---- Room info ----------------------------------------------------------
    @JvmField
    val roomTrigger = SingleEventLiveData<String>()
    /**
     * Each posted string goes to getRoomByUserId. A null value would throw at the !! before any
     * request is made.
     */
    val roomResult: LiveData<Resource<Room>> =
        roomTrigger.switchMap { roomId ->
            roomRepo.getRoomByUserId(roomId!!)
        }

    // -------------------------------------------------------------------------
    // UI state
    // -------------------------------------------------------------------------
    @JvmField
    var searchText  : String   = ""
    /**
     * Starts as true, and nothing in this class changes it.
     */
    var initialLoad : Boolean  = true
    /**
     * Defaults to an empty User(), so unlike ProfileViewModel.currentUser it is never null.
     */
    @JvmField
    var currentUser : User     = User()
}

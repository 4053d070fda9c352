/*
 * Holds the state of the profile registration screen and turns query LiveData into repository
 * calls. Each query field feeds a switchMap, so setting it starts a new call, and the matching
 * result LiveData follows only the newest source. uploadAvatar drives registerResult, either with
 * an immediate empty success or through avatar compression. A bus subscription made in init keeps
 * avatarUri current until onCleared disposes it. The ID validation state and allowedIdChars are
 * read and written by GochatIdTextWatcher.
 */
package app.presentation.listeners

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.event.AvatarEvent
import app.event.EventBus
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.data.remote.model.Msg
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import gochat.thai.app.utils.MediaManager
import app.callback.ImageUtils
import io.reactivex.disposables.Disposable
import app.data.repository.liveData
import app.user.CheckGochatIdBlock
import app.user.CheckGochatIdContinuation
import app.user.UpdateGochatIdContinuation
import app.user.UpdateGochatIdResultContinuation
import app.user.UserRepository
import app.network.interceptor.Resource
import result.Results as Result
import model.validation.IdValidationState
import java.io.File

class ProfileRegisterViewModel(val repository: UserRepository) : ViewModel() {
    val messageResult: MutableLiveData<Result<Msg>>
    val avatarUri: MutableLiveData<Uri>
    val isTyping: MutableLiveData<Boolean>
    /**
     * Letters, digits and '_', '-', '.'; GochatIdTextWatcher marks an ID containing any other char
     * as failing its character check.
     */
    val allowedIdChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890_-."
    @JvmField
    val searchQuery: MutableLiveData<String>
    val checkIdQuery: MutableLiveData<String>
    @JvmField
    val checkPhoneQuery: MutableLiveData<String>
    @JvmField
    val registerResult: MutableLiveData<Resource<Containers<DataUser>>>
    val searchResult: LiveData<Resource<Containers<DataUser>>>
    val checkIdResult: LiveData<Resource<Containers<DataUser>>>
    val checkPhoneResult: LiveData<Resource<BaseResponse>>

    /**
     * Validation states of gochat id
     */
    val idValidationState = MutableLiveData<IdValidationState>()
    /**
     * One mutable instance, updated in place and reposted, so observers of idValidationState get
     * this same object each time the watcher posts it.
     */
    val validationState = IdValidationState()
    val busSubscription: Disposable?
    lateinit var owner: LifecycleOwner
    var isUploading: Boolean = false
    /** Whether the ID row takes input (GochatIdFocusListener styles its box by it). */
    @JvmField var gochatIdEditable: Boolean = true
    var isSubmitting: Boolean = false

    var isFirstLoad = true
    /**
     * Uses setValue, so it must run on the main thread. e.g. path "" sets success(Containers())
     * and returns; any other path sets LOADING and hands the compressed file to
     * CompressedAvatarObserver.
     */
    fun uploadAvatar(activity: ProfileRegisterActivity, path: String) {
        if (path.isEmpty()) {
            registerResult.setValue(Resource.success(Containers()))
            return
        }
        registerResult.setValue(Resource(Resource.ResourceStatus.LOADING, null, null, null))
        ImageUtils.observeLiveData(
            MediaManager.compressAvatar(activity, File(path)),
            activity,
            CompressedAvatarObserver(activity, this)
        )
    }

    /**
     * Properties without initializers must be assigned here, and each query LiveData is created
     * before the switchMap built on it.
     */
    init {
        this.isTyping = MutableLiveData()
        this.searchQuery = MutableLiveData<String>()
        this.checkIdQuery = MutableLiveData<String>()
        this.checkPhoneQuery = MutableLiveData<String>()
        this.avatarUri = MutableLiveData<Uri>()
        this.registerResult = MutableLiveData()
        this.messageResult = MutableLiveData()
        Handler(Looper.getMainLooper())
        // searchQuery feeds updateDisplayName, and the repository's LiveData becomes the result
        // directly.
        searchResult =
            searchQuery.switchMap { input ->
                repository.updateDisplayName(input!!)
            }

        // Each ID runs the network call and then passes its result to
        // UpdateGochatIdResultContinuation; IdProfileRegisterViewModel builds saveResult the same
        // way.
        checkIdResult =
            checkIdQuery.switchMap { input ->
                liveData(
                    networkCall = { UpdateGochatIdContinuation(repository, input!!)() },
                    saveCallResult = { UpdateGochatIdResultContinuation(repository)(it) }
                )
            }
        // Though fed by checkPhoneQuery, the call made is CheckGochatIdBlock with the query text.
        checkPhoneResult =
            checkPhoneQuery.switchMap { input ->
                liveData(
                    networkCall = { CheckGochatIdBlock(repository, input!!)() },
                    saveCallResult = { CheckGochatIdContinuation()(it) }
                )
            }
        // AvatarUriConsumer posts each AvatarEvent's URI into avatarUri; the Disposable is kept so
        // onCleared can end the subscription.
        busSubscription = EventBus.observe(AvatarEvent::class.java)
            .subscribe(AvatarUriConsumer(this))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends the bus subscription, so later AvatarEvents no longer post into this
        // cleared view model.
        busSubscription?.dispose()
    }
}

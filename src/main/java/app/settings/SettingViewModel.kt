/*
 * Holds the settings screen's state and runs its logout call. Setting contextData drives
 * contextResult: for each context, switchMap builds a LiveData whose network step is
 * LogoutWithApiBlock and whose save step passes the result and that context to
 * LogoutWithApiContinuation. Profile updates from EventBus are re-emitted on the main thread
 * through userSubject, and onCleared releases both the subject and the subscription.
 */
package app.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.repository.liveData
import app.event.EventBus
import app.event.MeProfileUpdate
import app.network.interceptor.Resource
import app.storage.AppPreferences
import app.storage.UiTextStore
import app.user.LogoutWithApiBlock
import app.user.LogoutWithApiContinuation
import app.user.UserRepository
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.BaseResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import account.UserAccountManager
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.CoroutineContext

class SettingViewModel(
    private val preference: UserPreference,
    val repo: UserRepository,
    mUserLocal: UserAccountManager,
    master: AppPreferences,
    val ui: UiTextStore
) : ViewModel(), CoroutineScope {
    val contextData: MutableLiveData<Context> = MutableLiveData()
    /**
     * When a new context arrives, switchMap drops the previous call's LiveData, so observers only
     * receive the latest call's Resource.
     */
    val contextResult: LiveData<Resource<BaseResponse>> = contextData.switchMap { context ->
        liveData(
            networkCall = {
                LogoutWithApiBlock(repo)()
            },
            saveCallResult = {
                LogoutWithApiContinuation(
                repo,
                context,
            )(it) },
        )
    }

    /**
     * Holds the EventBus subscription made in init until onCleared clears it.
     */
    val disposables = CompositeDisposable()
    /**
     * A PublishSubject only delivers users emitted after a subscriber attaches, so an update that
     * arrives before the fragment subscribes is not replayed.
     */
    val userSubject = PublishSubject.create<User>()
    /** Set by the sign-out row during a call: the fragment then explains that it can't sign out. */
    @JvmField
    val inCallEvent = MutableLiveData<Unit>()
    /**
     * This is a read-only view of the same object as inCallEvent, so any value set on inCallEvent
     * appears here; logOutEvent works the same way for openSettingEvent.
     */
    val callingEvent: LiveData<Unit> = inCallEvent

    /** Set by the sign-out row otherwise: the fragment asks to confirm the sign-out. */
    @JvmField
    val openSettingEvent = MutableLiveData<Unit>()
    val logOutEvent: LiveData<Unit> = openSettingEvent

    /** The stored user the settings header shows. */
    val userRepository: UserPreference get() = preference

    /**
     * With the main dispatcher, each launch in init's consumer moves onNext onto the main thread,
     * whatever thread EventBus delivers on.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // onComplete tells current subscribers that no more users will be emitted.
        userSubject.onComplete()
        disposables.clear()
    }

    init {
        // The subscription is registered once per ViewModel, so it lives until onCleared.
        disposables
            .add(
                EventBus
                    .observe(
                        MeProfileUpdate::class.java,
                    )
                    .subscribe(
                        Consumer { event ->
                            launch {
                                userSubject.onNext(event.user)
                            }
                        },
                    ),
            )
    }
}

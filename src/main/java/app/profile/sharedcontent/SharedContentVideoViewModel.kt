/*
 * Holds the state behind the shared video screen and drives its two searches. Posting a keyword to
 * keywordLive makes searchResults load video messages for it, ten at a time. Posting a keyword and
 * a selected item to mediaSelectLive makes mediaResults load twenty video messages around that
 * item. Each new value makes switchMap drop the previous source. On creation the view model
 * subscribes to two event bus streams and runs a coroutine action for each event, and onCleared
 * disposes those subscriptions and completes the three subjects.
 */
package app.profile.sharedcontent

import app.model.MediaType
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.event.EventBus
import app.event.MessageUiEvent
import app.event.UnSentImage
import app.message.MessageRepository
import app.network.interceptor.Resource
import app.sharedmedia.MediaPreviewAdapter
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.entity.realm.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SharedContentVideoViewModel(
  val messageRepo: MessageRepository
) : ViewModel(), CoroutineScope {
  /**
   * This must be assigned before any lambda reads it; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mAdapter: MediaPreviewAdapter

  /** Whether more items can be loaded. */
  var hasMore: Boolean = false

  var currentRoom: Room? = null
  val disposables = CompositeDisposable()
  val mediaIdsSubject = BehaviorSubject.create<List<String>>()
  val keywordSubject = BehaviorSubject.create<String>()
  val refreshSubject = BehaviorSubject.create<Unit>()
  var searchKeyword: String = ""

  init {
    val messageObservable = EventBus.observe(UnSentImage::class.java)
    val messageConsumer = Consumer<UnSentImage> { image ->
      launch { RxMessageUpdateImageAction(image, this@SharedContentVideoViewModel).run() }
    }
    val missingErrorConsumer = Functions.ON_ERROR_MISSING
    // The subscriber is built directly from consumers, using the missing-error handler and empty
    // completion and subscription actions. It is kept in disposables so that onCleared can stop
    // it.
    val messageSubscriber = LambdaObserver(messageConsumer, missingErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    messageObservable.subscribe(messageSubscriber)

    val previewObservable = EventBus.observe(MessageUiEvent::class.java)
    val previewConsumer = Consumer<MessageUiEvent> { event ->
      launch { RxImagePreviewAction(event, this@SharedContentVideoViewModel).run() }
    }
    val previewSubscriber = LambdaObserver(previewConsumer, missingErrorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    previewObservable.subscribe(previewSubscriber)

    this.disposables.add(messageSubscriber)
    this.disposables.add(previewSubscriber)
  }

  val keywordLive: MutableLiveData<String> = MutableLiveData()
  val searchResults: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>> =
    keywordLive.switchMap { keyword ->
      this.messageRepo.loadMessages(keyword, 10, true, false, listOf(MediaType.VIDEO))
    }
  val mediaSelectLive: MutableLiveData<Pair<String, ResultMedia>> = MutableLiveData()
  val mediaResults: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>> =
    mediaSelectLive.switchMap { pairMedia ->
      this.messageRepo.getMediaMessages(
        pairMedia.first, pairMedia.second,
        20, true, false, listOf(MediaType.VIDEO)
      )
    }

  /**
   * Actions launched by the event consumers run on the main thread.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main

  @SuppressLint("CheckResult")
  public override fun onCleared() {
    super.onCleared()
    // Disposing the composite stops both event bus subscriptions, and any disposable added after
    // this point is disposed at once.
    this.disposables.dispose()
    this.mediaIdsSubject.onComplete()
    this.keywordSubject.onComplete()
    this.refreshSubject.onComplete()
  }
}

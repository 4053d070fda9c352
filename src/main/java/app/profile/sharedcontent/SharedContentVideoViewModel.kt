package app.profile.sharedcontent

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
   * Must be assigned before any lambda reads it, or UninitializedPropertyAccessException is
   * thrown.
   */
  lateinit var mAdapter: MediaPreviewAdapter

  /** Whether more items can be loaded. */
  var hasMore: Boolean = false

  var currentRoom: Room? = null
  val disposables = mv.a_2()
  val mediaIdsSubject = cw.a_2<List<String>>()
  val keywordSubject = cw.a_2<String>()
  val refreshSubject = cw.a_2<Unit>()
  var searchKeyword: String = ""

  init {
    val messageObservable = EventBus.observe(UnSentImage::class.java)
    // Each UnSentImage event launches RxMessageUpdateImageAction in this scope, on the main
    // thread.
    val messageConsumer = nv.b_2<UnSentImage> { image ->
      launch(block = RxMessageUpdateImageAction(image, this))
    }
    // This same error consumer is shared by both subscribers.
    val missingErrorConsumer = pv.a_2.d
    val messageSubscriber = rv.c_2(messageConsumer, missingErrorConsumer)
    messageObservable.d(messageSubscriber)

    val previewObservable = EventBus.observe(MessageUiEvent::class.java)
    // Each MessageUiEvent launches RxImagePreviewAction in this scope.
    val previewConsumer = nv.b_2<MessageUiEvent> { event ->
      launch(block = RxImagePreviewAction(event, this))
    }
    val previewSubscriber = rv.c_2(previewConsumer, missingErrorConsumer)
    previewObservable.d(previewSubscriber)

    this.disposables.b(messageSubscriber)
    this.disposables.b(previewSubscriber)
  }

  val keywordLive: MutableLiveData<String> = MutableLiveData()
  /**
   * Each new keyword switches to a fresh loadMessages source; earlier sources stop feeding
   * searchResults.
   */
  val searchResults: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>> =
    keywordLive.switchMap { keyword ->
      this.messageRepo.loadMessages(keyword, true, false, 10)
    }
  val mediaSelectLive: MutableLiveData<Pair<String, ResultMedia>> = MutableLiveData()
  /**
   * Each new selection switches to a fresh getMediaMessages source for that keyword and item.
   */
  val mediaResults: LiveData<Resource<Pair<List<ResultMedia>, Boolean>>> =
    mediaSelectLive.switchMap { pairMedia ->
      this.messageRepo.getMediaMessages(
        pairMedia.first, pairMedia.second,
        true, false, 20
      )
    }

  /**
   * The context holds no Job, and nothing in onCleared cancels the coroutines launched here.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main

  @SuppressLint("CheckResult")
  public override fun onCleared() {
    super.onCleared()
    this.disposables.d()
    val scheduler = bw.a_2.b
    this.mediaIdsSubject.f(scheduler)
    this.keywordSubject.f(scheduler)
    this.refreshSubject.f(scheduler)
  }
}

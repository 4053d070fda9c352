package gochat.thai.app.presentation.settings.contact

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Runs a piece of work off the main thread and reports its end on the main thread. */
object Handlers {
    /** Runs [work] on an I/O thread, then [onComplete] on the main thread, or [onError] with what it threw. */
    fun run(work: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit): Disposable =
        Completable.fromAction(work)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onComplete, onError)
}

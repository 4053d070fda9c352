package rx.subject

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/** A subject that keeps its latest value and gives it first to each new subscriber. */
typealias LatestValueSubject<T> = BehaviorSubject<T>

fun <T> LatestValueSubject(): LatestValueSubject<T> = BehaviorSubject.create()

/** A subject that passes each value to the subscribers present at that moment. */
typealias MulticastSubject<T> = PublishSubject<T>

fun <T> MulticastSubject(): MulticastSubject<T> = PublishSubject.create()

/*
 * Sits between one upstream and a downstream Subscriber and enforces two rules: onSubscribe
 * happens once and request amounts are positive. It holds requests made before upstream arrives
 * and keeps signals to downstream from overlapping. The AtomicInteger it extends is the emission
 * counter. onNext emits only when it moves the counter from 0 to 1, and onComplete and onError
 * increment it, so whichever caller finds it at 0 delivers the terminal signal through
 * errors.tryTerminateConsumer. Errors gather in the AtomicThrowable until termination.
 */
package app.rx.subscribers;

import atomic.AtomicThrowable;
import atomic.ExceptionHelper;

import countdown.CallCountdownTime;

import flowables.FlowableSubscriber;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import plugins.RxPlugins;

import streams.Subscriber;
import streams.Subscription;

import subscriptions.SubscriptionHelper;

import text.StringFormat;

public final class SubscriptionArbiter<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public final AtomicThrowable errors;
    public volatile boolean done;
    public final AtomicBoolean onSubscribeCalled;
    public final AtomicLong requested;
    public final AtomicReference<Subscription> subscription;

    public SubscriptionArbiter(Subscriber<? super T> actual) {
        this.downstream = actual;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference<>();
        this.onSubscribeCalled = new AtomicBoolean();
    }

    @Override
    public void onComplete() {
        this.done = true;
        Subscriber<? super T> a = this.downstream;
        AtomicThrowable errors = this.errors;
        // If an onNext is emitting right now, the counter stays above 0 and that onNext delivers
        // the terminal signal when it finishes.
        if (this.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(a);
        }
    }

    @Override
    public void onNext(T value) {
        // When the counter is not 0 or the swap fails, the value is not delivered.
        if (this.get() == 0) {
            if (this.compareAndSet(0, 1)) {
                Subscriber<? super T> a = this.downstream;
                a.onNext(value);
                if (this.decrementAndGet() == 0) {
                    return;
                }
                this.errors.tryTerminateConsumer(a);
            }
        }
    }

    @Override
    public void cancel() {
        // After a terminal signal the upstream subscription is left alone.
        if (!this.done) {
            SubscriptionHelper.cancel(this.subscription);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (this.onSubscribeCalled.compareAndSet(false, true)) {
            // Downstream receives the arbiter before upstream is stored, so requests it makes
            // inside its own onSubscribe collect in requested and are forwarded just below.
            this.downstream.onSubscribe(this);
            AtomicReference<Subscription> atomicReference = this.subscription;
            AtomicLong atomicLong = this.requested;
            if (SubscriptionHelper.setOnce(atomicReference, s)) {
                // getAndSet(0) forwards accumulated demand exactly once, e.g. early requests of 5
                // and 10 become a single request of 15.
                long r = atomicLong.getAndSet(0L);
                if (r != 0L) {
                    s.request(r);
                }
            }
            return;
        }
        // A second onSubscribe cancels both the new subscription and the stored one, then reports
        // the violation downstream.
        s.cancel();
        this.cancel();
        this.onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
    }

    @Override
    public void onError(Throwable t) {
        this.done = true;
        Subscriber<? super T> a = this.downstream;
        AtomicThrowable errors = this.errors;
        ExceptionHelper.Termination terminated = ExceptionHelper.TERMINATED;

        Throwable mainError, updatedError;

        // Add the error unless the errors were already terminated, then report it downstream
        while (true) {
            // TERMINATED means errors were already delivered, so the loop exits and the new error
            // goes to RxPlugins.
            mainError = errors.get();
            if (mainError == terminated) {
                break;
            } else {
                // The first error is stored as is; later ones are combined, e.g. A then B becomes
                // CompositeException(A, B).
                updatedError = mainError == null ? t : new CompositeException(mainError, t);
            }
            // The swap is retried while the stored value is unchanged; once another thread changes
            // it, the outer loop reads it again and rebuilds the combined error.
            do {
                if (errors.compareAndSet(mainError, updatedError)) {
                    if (this.getAndIncrement() == 0) {
                        errors.tryTerminateConsumer(a);
                        return;
                    }
                    return;
                }
            } while (errors.get() == mainError);
        }
        RxPlugins.onError(t);
    }

    @Override
    public void request(long n) {
        if (n > 0) {
            AtomicReference<Subscription> atomicReference = this.subscription;
            AtomicLong atomicLong = this.requested;
            Subscription subscription = atomicReference.get();
            // Once upstream is known, demand goes straight to it.
            if (subscription != null) {
                subscription.request(n);
                return;
            } else if (SubscriptionHelper.validate(n)) {
                // Before upstream arrives, demand accumulates with a cap; the second read catches
                // an upstream stored between the first read and the add, so no demand is left
                // waiting.
                CallCountdownTime.addCapped(atomicLong, n);
                subscription = atomicReference.get();
                if (subscription != null) {
                    n = atomicLong.getAndSet(0L);
                    if (n != 0L) {
                        subscription.request(n);
                        return;
                    }
                    return;
                }
                return;
            } else {
                return;
            }
        }
        // Zero or negative amounts cancel upstream and signal an IllegalArgumentException
        // downstream.
        this.cancel();
        this.onError(new IllegalArgumentException(StringFormat.concat("\u00a73.9 violated: positive request amount required but it was ", n)));
    }
}

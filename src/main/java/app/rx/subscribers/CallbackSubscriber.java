/*
 * Routes onNext, onError and onComplete signals to the callbacks given at construction, and passes
 * itself to RequestMaxConsumer.INSTANCE once subscribed. The AtomicReference it extends holds the
 * upstream Subscription; the SubscriptionHelper.CANCELLED marker in it means finished. After that,
 * later items are dropped and a late error goes to RxPlugins. Exceptions thrown by callbacks are
 * first checked with FatalErrors.throwIfFatal. Those from onNext and onSubscribe then cancel
 * upstream and become onError, and those from onComplete and onError go to RxPlugins.
 */
package app.rx.subscribers;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Disposable;

import errors.FatalErrors;

import flowables.FlowableSubscriber;

import functions.Action;
import functions.Consumer;

import operators.RequestMaxConsumer;

import plugins.RxPlugins;

import streams.Subscription;

import subscriptions.SubscriptionHelper;

public final class CallbackSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    public final Action onCompleteAction;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Subscription> onSubscribeConsumer;

    public CallbackSubscriber(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer, Action onComplete) {
        RequestMaxConsumer onSubscribeConsumer = RequestMaxConsumer.INSTANCE;
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public void onComplete() {
        Subscription s = this.get();
        if (s == SubscriptionHelper.CANCELLED) {
            return;
        }
        // The marker is set before the callback runs, so signals arriving afterwards are ignored.
        lazySet(SubscriptionHelper.CANCELLED);
        try {
            this.onCompleteAction.run();
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            RxPlugins.onError(ex);
        }
    }

    @Override
    public void onNext(T value) {
        if (this.get() == SubscriptionHelper.CANCELLED) {
            return;
        }
        try {
            this.onNextConsumer.accept(value);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // Upstream is cancelled without setting the marker, so the onError call that follows
            // still reaches the error callback.
            this.get().cancel();
            onError(ex);
        }
    }

    @Override
    public void cancel() {
        // cancel and dispose do the same thing.
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.get() == SubscriptionHelper.CANCELLED) {
            RxPlugins.onError(throwable);
            return;
        }
        this.lazySet(SubscriptionHelper.CANCELLED);
        try {
            this.onErrorConsumer.accept(throwable);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // The original error and the callback's own failure travel together in one
            // CompositeException.
            RxPlugins.onError(new CompositeException(throwable, ex));
        }
    }

    @Override
    public void request(long n) {
        // Demand is passed straight to whatever subscription the reference holds at the moment.
        this.get().request(n);
    }
}

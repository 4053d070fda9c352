/*
 * Subject that forwards each value, completion or error only to subscribers registered at that
 * moment, without storing values. Subscribers live in an array replaced copy-on-write. Swapping in
 * the terminated array u makes the first terminal signal final and sends later subscribers
 * straight to the stored error or to completion.
 */
package cw;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import lv.e_2;

import yv.d_2;

/**
 * Broadcasts events to current recipients only.
 *
 * @param <T> the value type to emit
 */
public final class b_2<T> extends c_2<T> {
    /** Subscriber array marking a terminated subject. */
    public static final a_2[] u = new a_2[0];
    /** Subscriber array before any subscription. */
    public static final a_2[] v = new a_2[0];
    /**
     * Error recorded by onError before the array swap, so a subscriber that later finds u can read
     * it; stays null after completion.
     */
    public Throwable t;
    public final AtomicReference<a_2<T>[]> s = new AtomicReference<>(b_2.v);

    @Override
    public final void a() {
        AtomicReference<a_2<T>[]> subscribers = this.s;
        // A second completion, or completion after an error, does nothing.
        if (subscribers.get() == u) {
            return;
        }
        for (a_2<T> subscription : subscribers.getAndSet(u)) {
            // get() true means the subscription was disposed, so it gets no signal.
            if (!subscription.get()) {
                subscription.s.a();
            }
        }
    }

    @Override
    public final void b(T value) {
        d_2.b("onNext called with a null value.", value);

        // After termination the array is u, which is empty, so values reach no one.
        for (a_2<T> subscription : s.get()) {
            if (!subscription.get()) {
                subscription.s.b(value);
            }
        }
    }

    @Override
    public final void c(mv.b_2 disposable) {
        if (s.get() == u) {
            disposable.dispose();
        }
    }

    @Override
    public final void e(e_2<? super T> observer) {
        a_2<T> subscription = new a_2<>(observer, this);
        observer.c(subscription);
        for (; ; ) {
            a_2<T>[] array = s.get();
            if (array == u) {
                break;
            }

            int n = array.length;
            @SuppressWarnings("unchecked") a_2<T>[] newArray = new a_2[n + 1];
            System.arraycopy(array, 0, newArray, 0, n);
            newArray[n] = subscription;

            if (s.compareAndSet(array, newArray)) {
                // Disposal racing registration may have missed the entry, so it is removed again
                // here to keep dead subscribers out of the array.
                if (subscription.get()) {
                    g(subscription);
                }
                return;
            }
        }

        // Reaching here means the array was already u.
        Throwable ex = t;
        if (ex != null) {
            observer.onError(ex);
        } else {
            observer.a();
        }
    }

    @SuppressWarnings("unchecked")
    public final void g(a_2<T> subscription) {
        for (; ; ) {
            a_2<T>[] array = s.get();
            // u and v are both empty, so there is nothing to remove and the search is skipped.
            if (array == u || array == v) {
                return;
            }
            int n = array.length;

            int j = -1;

            for (int i = 0; i < n; i++) {
                if (array[i] == subscription) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            a_2<T>[] newArray;
            // Removing the only subscriber restores v instead of allocating.
            if (n == 1) {
                newArray = v;
            } else {
                newArray = new a_2[n - 1];
                System.arraycopy(array, 0, newArray, 0, j);
                System.arraycopy(array, j + 1, newArray, j, n - j - 1);
            }

            if (s.compareAndSet(array, newArray)) {
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        d_2.b("onError called with a null Throwable.", e);
        AtomicReference<a_2<T>[]> subscribers = this.s;
        // An error after termination reaches no subscriber and goes to zv.a_2.a.
        if (subscribers.get() == u) {
            zv.a_2.a(e);
            return;
        }
        t = e;
        for (a_2<T> subscription : subscribers.getAndSet(u)) {
            // Each subscriber disposed before the swap sends the error to zv.a_2.a once, instead
            // of to its observer.
            if (subscription.get()) {
                zv.a_2.a(e);
            } else {
                subscription.s.onError(e);
            }
        }
    }

    /**
     * Subscription handle whose boolean turns true on dispose; compareAndSet makes dispose remove
     * it from the subject at most once.
     */
    public static final class a_2<T> extends AtomicBoolean implements mv.b_2 {
        public final e_2<? super T> s;
        public final b_2<T> t;

        public a_2(e_2<? super T> s, b_2<T> t) {
            this.s = s;
            this.t = t;
        }

        @Override
        public final void dispose() {
            if (compareAndSet(false, true)) {
                t.g(this);
            }
        }
    }
}

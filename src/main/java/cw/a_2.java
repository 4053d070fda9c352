/*
 * Subject that stores its latest value with a version number and replays it to each new subscriber
 * before live values. b stores and fans out values, while a and onError store a terminal marker
 * and hand it to every subscriber as the terminated array is swapped in. e registers subscribers
 * copy-on-write and g removes them. Value and version are written under the write lock and a
 * subscriber's snapshot is read under the read lock. Each a_3 can then match its snapshot version
 * against live emissions, skip a duplicate, or queue values that race its first delivery.
 */
package cw;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import yv.d_2;
import yv.e_2;

/**
 * Subject that keeps the latest value and emits it first to each new subscriber.
 *
 * @param <T> the value type to emit and receive
 */
public final class a_2<T> extends c_2<T> {
    /** Subscriber array before termination. */
    public static final a_3[] y = new a_3[0];
    /** Subscriber array marking a terminated subject. */
    public static final a_3[] z = new a_3[0];
    /** Version of the stored value. */
    public long x;
    /** Read lock for the stored value. */
    public final Lock u;
    /** Write lock for the stored value. */
    public final Lock v;
    /**
     * Current subscribers, replaced as a whole on each add or remove so iterating threads keep a
     * stable array; identity with z, not length, marks termination, since y and z are both empty.
     */
    public final AtomicReference<a_3<T>[]> t;
    /**
     * Latest value, or e_2.COMPLETE, or an e_2.a_2 wrapping the error once terminated; null until
     * the first value.
     */
    public final AtomicReference<Object> s;
    /**
     * Terminal signal: null while active, d_2.a after completion, the Throwable after an error;
     * the first compareAndSet from null decides which terminal wins.
     */
    public final AtomicReference<Throwable> w;

    public a_2() {
        ReadWriteLock rwLock = new ReentrantReadWriteLock();
        this.u = rwLock.readLock();
        this.v = rwLock.writeLock();
        this.t = new AtomicReference<>(y);
        this.s = new AtomicReference<>(null);
        this.w = new AtomicReference<>();
    }

    @Override
    public final void a() {
        // Only the first terminal call passes this check, so a second a() does nothing.
        if (w.compareAndSet(null, d_2.a)) {
            Object complete = e_2.COMPLETE;
            final Lock writeLock = this.v;
            writeLock.lock();
            x++;
            s.lazySet(complete);
            writeLock.unlock();

            // getAndSet to z both takes the current subscribers and makes later subscribers in e
            // see termination instead of joining.
            for (a_3<T> subscription : t.getAndSet(z)) {
                subscription.a(x, complete);
            }
        }
    }

    @Override
    public final void b(T value) {
        d_2.b("onNext called with a null value.", value);
        // Values after a terminal signal are dropped without being stored.
        if (w.get() != null) {
            return;
        }

        Object stored = value;
        final Lock writeLock = this.v;
        writeLock.lock();
        // Each value gets a fresh version, for example 3 to 4; a subscriber whose snapshot already
        // read version 4 skips the live delivery of this same value.
        x++;
        s.lazySet(stored);
        writeLock.unlock();

        for (a_3<T> subscription : t.get()) {
            subscription.a(x, stored);
        }
    }

    @Override
    public final void c(mv.b_2 disposable) {
        if (w.get() != null) {
            // Once terminated, an incoming upstream disposable is disposed at once; while active
            // it is not kept.
            disposable.dispose();
        }
    }

    @Override
    public final void e(lv.e_2<? super T> observer) {
        a_3<T> subscription = new a_3<>(observer, this);
        // The observer gets its subscription before it is added, so it may dispose before any
        // value arrives; the y checks below catch that.
        observer.c(subscription);
        for (; ; ) {
            a_3<T>[] array = t.get();
            if (array == z) {
                break;
            }

            int n = array.length;

            @SuppressWarnings("unchecked") a_3<T>[] newArray = new a_3[n + 1];
            System.arraycopy(array, 0, newArray, 0, n);
            newArray[n] = subscription;

            if (t.compareAndSet(array, newArray)) {
                // If the observer disposed during registration, g takes the just-added entry back
                // out.
                if (subscription.y) {
                    g(subscription);
                    return;
                }
                if (subscription.y) {
                    return;
                }
                Object current;

                synchronized (subscription) {
                    if (subscription.y) {
                        return;
                    }
                    // u already true means a live value reached this subscriber before the
                    // snapshot, so the older stored value is not replayed.
                    if (subscription.u) {
                        return;
                    }
                    a_2<T> parent = subscription.t;
                    Lock readLock = parent.u;
                    readLock.lock();
                    // Version and value are read together under the read lock so they belong to
                    // the same write.
                    subscription.z = parent.x;
                    current = parent.s.get();
                    readLock.unlock();
                    // v marks that the snapshot is being delivered, so live values arriving
                    // meanwhile go to the queue w instead of overtaking it; with no stored value
                    // nothing is replayed and v stays false.
                    subscription.v = current != null;
                    subscription.u = true;
                }

                // test returns true after a terminal value or when disposed, and then no drain is
                // needed.
                if (current != null && !subscription.test(current)) {
                    // Emit the values queued while the current value was being delivered.
                    drain:
                    while (!subscription.y) {
                        yv.a_2<Object> queue;

                        synchronized (subscription) {
                            queue = subscription.w;
                            // An empty queue ends the catch-up: clearing v under the lock lets
                            // later values be delivered directly.
                            if (queue == null) {
                                subscription.v = false;
                                return;
                            }
                            subscription.w = null;
                        }

                        // The queue is read in chunks of five slots: indices 0 to 3 hold values,
                        // index 4 links the next chunk, and a null value slot ends a chunk; six
                        // queued values fill one chunk and two slots of the next.
                        for (Object[] chunk = queue.a; chunk != null; chunk = (Object[]) chunk[4]) {
                            for (int i = 0; i < 4; i++) {
                                Object item = chunk[i];
                                if (item == null) {
                                    break;
                                }
                                // A true result stops reading this batch and goes back to the loop
                                // test, which ends once disposed or otherwise fetches any newer
                                // queue.
                                if (subscription.test(item)) {
                                    continue drain;
                                }
                            }
                        }
                    }
                }
                return;
            }
        }

        // Reached only when the array was z: the subject already ended, so the observer gets the
        // matching terminal signal directly, without the stored value.
        Throwable ex = w.get();
        if (ex == d_2.a) {
            observer.a();
        } else {
            observer.onError(ex);
        }
    }

    @SuppressWarnings("unchecked")
    public final void g(a_3<T> subscription) {
        for (; ; ) {
            a_3<T>[] array = t.get();
            int n = array.length;

            // Both y and z are empty, so removal from an empty or terminated subject does nothing.
            if (n == 0) {
                return;
            }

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

            a_3<T>[] newArray;
            // Removing the last subscriber reuses y instead of allocating: [A] minus A gives y,
            // while [A,B,C] minus B gives [A,C].
            if (n == 1) {
                newArray = y;
            } else {
                newArray = new a_3[n - 1];
                System.arraycopy(array, 0, newArray, 0, j);
                System.arraycopy(array, j + 1, newArray, j, n - j - 1);
            }

            // A failed compareAndSet means another add or remove happened, so the loop retries on
            // the new array.
            if (t.compareAndSet(array, newArray)) {
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        d_2.b("onError called with a null Throwable.", e);
        if (w.compareAndSet(null, e)) {
            Object notification = new e_2.a_2(e);
            final Lock writeLock = this.v;
            writeLock.lock();
            x++;
            s.lazySet(notification);
            writeLock.unlock();

            for (a_3<T> subscription : t.getAndSet(z)) {
                subscription.a(x, notification);
            }
            return;
        }
        // A second error, or an error after completion, is not delivered to subscribers but passed
        // to zv.a_2.a.
        zv.a_2.a(e);
    }

    /**
     * Links one observer to the subject; until x is set, its state is guarded by the object's own
     * lock.
     */
    public static final class a_3<T> implements mv.b_2, nv.d_2 {
        /** Set once the stored value was read on subscription. */
        public boolean u;
        /** Set while the first value is being emitted; later values are queued meanwhile. */
        public boolean v;
        /**
         * Values that arrived while the snapshot was being delivered, created lazily; null when
         * nothing is pending.
         */
        public yv.a_2<Object> w;
        /** Set once values can be emitted without synchronization. */
        public boolean x;
        /**
         * Disposed flag, volatile so emitting threads see disposal without locking.
         */
        public volatile boolean y;
        /** Version of the value read on subscription. */
        public long z;
        public final lv.e_2<? super T> s;
        public final a_2<T> t;

        public a_3(lv.e_2<? super T> s, a_2<T> t) {
            this.s = s;
            this.t = t;
        }

        public final void a(long version, Object value) {
            // With x set the snapshot phase is over, and live values go straight to test without
            // locking.
            if (y) {
                return;
            }
            if (!x) {
                synchronized (this) {
                    if (y) {
                        return;
                    }
                    // A version equal to the snapshot means e already delivered this value, so it
                    // is skipped.
                    if (z == version) {
                        return;
                    }
                    if (v) {
                        yv.a_2<Object> queue = w;
                        if (queue == null) {
                            queue = new yv.a_2<>();
                            w = queue;
                        }
                        queue.a(value);
                        return;
                    }
                    // Setting u here tells a snapshot attempt in e that live delivery has begun,
                    // so the stored value must not be replayed.
                    u = true;
                }
                x = true;
            }
            test(value);
        }

        @Override
        public final void dispose() {
            if (!y) {
                y = true;
                t.g(this);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final boolean test(Object value) {
            // True tells the caller to stop emitting: disposed, completed or failed; false follows
            // a normal value.
            if (y) {
                return true;
            }
            if (value == e_2.COMPLETE) {
                s.a();
                return true;
            } else if (value instanceof e_2.a_2) {
                s.onError(((e_2.a_2) value).s);
                return true;
            }
            s.b((T) value);
            return false;
        }
    }
}

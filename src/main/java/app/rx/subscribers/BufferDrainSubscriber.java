/*
 * Base class for subscribers that send whole buffers to a downstream subscriber under
 * backpressure. emitBuffer either emits a buffer straight through the subclass's emitDirect, or
 * queues it and hands the queue to QueueDrain.drainMaxLoop together with this subscriber. The
 * inherited wip counter lets only one caller emit or drain at a time, and the inherited requested
 * counter holds outstanding demand.
 */
package app.rx.subscribers;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import disposables.Disposable;

import drain.QueueDrain;

import flowables.FlowableSubscriber;

import linked.LinkedQueue;

import queues.PlainQueue;

import serial.SerializedSubscriber;

import streams.Subscriber;

public abstract class BufferDrainSubscriber<T, U, V> extends RequestCountingDrainSubscriber implements FlowableSubscriber<T> {
    public final Subscriber<? super V> downstream;
    public volatile boolean done;
    public final PlainQueue<U> queue;
    public volatile boolean terminated;

    public BufferDrainSubscriber(SerializedSubscriber actualSubscriber, LinkedQueue queue) {
        this.downstream = actualSubscriber;
        this.queue = queue;
    }

    public abstract void emitDirect(Object value, Subscriber subscriber);

    /**
     * Only the caller that moves wip from 0 gets true and owns the drain; other callers leave
     * their increment for the owner to notice.
     */
    public final boolean tryEnter() {
        return this.wip.getAndIncrement() == 0;
    }

    public final void emitBuffer(Collection v, Disposable resource) {
        Subscriber<? super V> a = this.downstream;
        PlainQueue<U> q = queue;
        AtomicInteger atomicInteger = this.wip;
        // Emit directly when nothing is queued and no drain is running, otherwise queue and drain
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            long r = this.requested.get();
            // With no outstanding request the buffer cannot be delivered, so the subscriber marks
            // itself terminated, disposes the resource and signals MissingBackpressureException.
            if (r == 0L) {
                this.terminated = true;
                resource.dispose();
                a.onError(new MissingBackpressureException("Could not emit buffer due to lack of requests"));
                return;
            }
            if (q.isEmpty()) {
                this.emitDirect(v, a);
                // Long.MAX_VALUE stands for unbounded demand and is left as is; otherwise, e.g., 3
                // requested becomes 2 after one direct emit.
                if (r != Long.MAX_VALUE) {
                    this.requested.addAndGet(-1L);
                }
                // Reaching 0 means no other call arrived during emitDirect; otherwise the drain
                // below delivers what those calls queued.
                if (atomicInteger.addAndGet(-1) == 0) {
                    return;
                }
            } else {
                // Queued behind earlier buffers to keep their order; this call still holds wip and
                // goes on to drain.
                q.offer((U) v);
            }
        } else {
            q.offer((U) v);
            if (!tryEnter()) {
                return;
            }
        }
        QueueDrain.drainMaxLoop(q, a, resource, this);
    }
}

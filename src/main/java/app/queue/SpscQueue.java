/*
 * Holds the consumer side of a single-producer single-consumer queue built from linked ring
 * buffers. Each buffer has one slot more than its capacity, and that extra slot holds the next
 * buffer. A JUMP_MARKER in a normal slot tells poll to move there. Indices only grow and are
 * masked into the ring. poll takes no lock, so only one consumer thread may call it.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue<T> {
    /**
     * Caps the look-ahead step; the value is read from a system property and defaults to 4096.
     */
    public static final int MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final static Object JUMP_MARKER = new Object();

    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();

    public final int consumerMask;
    public final int producerMask;

    public AtomicReferenceArray<Object> producerBuffer;
    public AtomicReferenceArray<Object> consumerBuffer;

    public long producerLookAhead;

    public final int lookAheadStep;

    public SpscQueue(int minimumCapacity) {
        // Capacity rounded up to the next power of two, at least 8
        int initialCapacity = 1 << (32 - Integer.numberOfLeadingZeros(Math.max(8, minimumCapacity) - 1));

        this.producerBuffer = new AtomicReferenceArray<>(initialCapacity + 1);
        this.producerMask = initialCapacity - 1;
        // For 16 slots the step is 4, and the 4096 cap only takes effect above 16384 slots.
        this.lookAheadStep = Math.min(initialCapacity / 4, SpscQueue.MAX_LOOKAHEAD_STEP);
        this.consumerBuffer = this.producerBuffer;
        this.consumerMask = this.producerMask;
        // The look-ahead starts at mask minus one, for example 14 when there are 16 slots.
        this.producerLookAhead = this.producerMask - 1;
        this.producerIndex.lazySet(0);
    }

    public T poll() {
        final AtomicReferenceArray<Object> buffer = consumerBuffer;
        long consumerIndex = this.consumerIndex.get();
        int currentConsumerIndex = (int) consumerIndex & consumerMask;
        Object object = buffer.get(currentConsumerIndex);

        // The marker means the producer continued in a linked buffer stored in the last slot
        boolean isNextBuffer = object == JUMP_MARKER;
        if (object == null || isNextBuffer) {
            if (isNextBuffer) {
                // The link to the next buffer sits one past the last ring slot, at index mask + 1.
                int nextBufferIndex = consumerMask + 1;
                final AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(nextBufferIndex);
                // Clearing the link drops the old buffer's reference to the new one.
                buffer.lazySet(nextBufferIndex, null);
                consumerBuffer = nextBuffer;
                // The same masked index is read in the new buffer, since both share one mask; if
                // that slot is empty, the index stays put and null is returned.
                object = nextBuffer.get(currentConsumerIndex);
                if (object != null) {
                    nextBuffer.lazySet(currentConsumerIndex, null);
                    this.consumerIndex.lazySet(consumerIndex + 1);
                }
            } else {
                // An empty slot with no marker means the queue is empty.
                return null;
            }
        } else {
            // The slot is cleared before the index advances, so it is free for reuse.
            buffer.lazySet(currentConsumerIndex, null);
            this.consumerIndex.lazySet(consumerIndex + 1);
        }

        return (T) object;
    }
}

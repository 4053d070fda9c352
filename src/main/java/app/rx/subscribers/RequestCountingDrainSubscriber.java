/*
 * Adds the requested counter for outstanding demand to the inherited wip counter.
 */
package app.rx.subscribers;

import java.util.concurrent.atomic.AtomicLong;

public class RequestCountingDrainSubscriber extends WorkInProgressCounter {
    public final AtomicLong requested = new AtomicLong();
}

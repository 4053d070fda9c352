/*
 * Holds the shared wip counter that subclasses use to let only one caller emit or drain at a time.
 */
package app.rx.subscribers;

import java.util.concurrent.atomic.AtomicInteger;

public class WorkInProgressCounter {
    public final AtomicInteger wip = new AtomicInteger();
}

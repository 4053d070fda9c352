/*
 * Holds one disposable in an atomic reference; dispose swaps in the DISPOSED marker and disposes
 * the value that was there, at most once.
 */
package cv;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<bv.a_2> implements bv.a_2 {
    @Override
    public final void dispose() {
        bv.a_2 current = get();
        // The plain read skips the swap when already disposed; getAndSet then lets only one racing
        // caller see and dispose the old value.
        if (current != a_2.DISPOSED) {
            bv.a_2 previous = getAndSet(a_2.DISPOSED);
            if (previous != a_2.DISPOSED) {
                if (previous != null) {
                    previous.dispose();
                }
            }
        }
    }
}

/*
 * Defers one of two actions until run. Kind 0 adds a Renderer.Listener to a Renderer's listeners,
 * and any other kind passes a z0.j_2 item to d on a z0.l_2 owner.
 */
package app.util2;

public final class DispatchTask implements Runnable {
    public final int kind;

    public final Object target;

    public final Object argument;

    /**
     * Arguments come in the order target, kind, argument, unlike the other tasks here, which take
     * kind first.
     */
    public DispatchTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                Renderer renderer = (Renderer) this.target;
                Renderer.Listener listener = (Renderer.Listener) this.argument;
                renderer.listeners.add(listener);
                break;
            default:
                z0.l_2 owner = (z0.l_2) this.target;
                z0.j_2 item = (z0.j_2) this.argument;
                int k = z0.b0_2.d_2.k;
                owner.d(item);
                break;
        }
    }
}

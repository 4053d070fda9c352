/*
 * Single no-argument callback; TaskQueue.flushPending and Transition.notifyListeners cast their
 * list entries to it and call run in list order.
 */
package animation;

public interface Callback2 {
    public abstract void run();
}

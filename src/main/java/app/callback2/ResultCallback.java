package app.callback2;

/**
 *  Functional callback that receives a single value
 */
@FunctionalInterface
public interface ResultCallback<R> {
    /**
     * Called once per result with the single value; nothing is returned to the caller.
     */
    void accept(R result);
}

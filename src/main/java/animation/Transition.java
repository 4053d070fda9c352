/*
 * Holds alpha, x/y offsets, flags and a State, and runs each Callback2 in listeners, in list
 * order, when notifyListeners is called.
 */
package animation;

import java.util.ArrayList;
import java.util.Iterator;

public final class Transition {
    public float alpha;
    public float offsetX;
    public boolean visible;
    public boolean enabled;
    public float offsetY;

    public State state;

    public ArrayList listeners;

    /**
     * listeners must be non-null. Any element that is not a Callback2 throws ClassCastException.
     */
    public final void notifyListeners() {
        Iterable listeners = this.listeners;
        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ((Callback2) iterator.next()).run();
        }
    }
}

/*
 * Marker type whose nested listener receives a Deferred once its value is ready.
 */
package util.deferred;

public interface DeferredProvider<T> {
  interface DeferredListener<T> {
    void onAvailable(Deferred<T> data);
  }
}

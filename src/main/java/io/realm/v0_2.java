package io.realm;

// Callback that receives a single value.
public interface v0_2<T> {
    /**
     * With a single method, this interface can be implemented by a lambda.
     */
    void a(T value);
}

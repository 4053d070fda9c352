/*
 * Declares an interface with no methods and one shared anonymous instance, DEFAULT.
 */
package app.util2;

public interface Defaults {

    Defaults DEFAULT = new Defaults() {
    };
}

/*
 * Holds a one-element array with a single resource attribute ID.
 */
package app.resources;

public final class ResourceAttrs {
    public static final int[] ATTRIBUTES = {2130970018};
}

/*
 * Holds one shared array of ten attribute resource ids, created once when the class is first
 * initialized and returned as the same instance on every access.
 */
package app.presentation.clicks;

public final class AttrIds {

    // Styleable attribute resource ids.
    public static final int[] attrIds;

    static {
        attrIds = new int[] {
                2130969985,
                2130969986,
                2130969987,
                2130969988,
                2130969989,
                2130969990,
                2130969991,
                2130969992,
                2130969993,
                2130969994
        };
    }
}

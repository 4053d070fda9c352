/*
 * Holds thirteen attribute resource ids in one fixed public static array.
 */
package app.theme2;

public final class ThemeAttrs {

    public static final int[] themeAttrIds = new int[] {
            2130969098, 2130969099, 2130969100, 2130969104, 2130969105, 2130969106, 2130969107,
            2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113
    };

}

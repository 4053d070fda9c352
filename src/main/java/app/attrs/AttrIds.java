package app.attrs;

/**
 * The array is read by position, so reordering entries changes which attribute each index refers
 * to.
 */
public final class AttrIds {
    // Attribute resource ids of a styleable.
    public static final int[] ids = {2130968704, 2130968708, 2130968962, 2130969632, 2130969633, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969724, 2130969854, 2130969856, 2130969874};
}

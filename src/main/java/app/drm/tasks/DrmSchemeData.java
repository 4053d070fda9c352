package app.drm.tasks;

import ic.o0_2;

import java.util.UUID;

@Deprecated
public final class DrmSchemeData implements ma.b_2 {
    /**
     * Computed once at class load: true only when o0_2.c is "Amazon" and o0_2.d is "AFTM" or
     * "AFTB".
     */
    public static final boolean IS_FIRE_TV;
    public final byte[] initData;
    public final boolean multiSession;
    public final UUID uuid;

    static {
        // The literals call equals, so a null o0_2.c or o0_2.d yields false instead of throwing.
        boolean fireTv = "Amazon".equals(o0_2.c) && ("AFTM".equals(o0_2.d) || "AFTB".equals(o0_2.d));
        IS_FIRE_TV = fireTv;
    }

    public DrmSchemeData(UUID uuid, byte[] initData, boolean multiSession) {
        this.uuid = uuid;
        this.initData = initData;
        this.multiSession = multiSession;
    }
}

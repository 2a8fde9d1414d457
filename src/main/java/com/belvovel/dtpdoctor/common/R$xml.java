/*
 * Holds int constants, one per named XML resource, for code that refers to these resources by
 * number; the values are consecutive, from network_config upward.
 */
package com.belvovel.dtpdoctor.common;

public final class R$xml {
    public static final int network_config = 2132017152;
    public static final int provider_paths = 2132017153;
    public static final int standalone_badge = 2132017154;
    public static final int standalone_badge_gravity_bottom_end = 2132017155;
    public static final int standalone_badge_gravity_bottom_start = 2132017156;
    public static final int standalone_badge_gravity_top_start = 2132017157;
    public static final int standalone_badge_offset = 2132017158;

    /**
     * Being private, the constructor blocks instances, so the class is used only through its
     * static fields.
     */
    private R$xml() {
    }
}

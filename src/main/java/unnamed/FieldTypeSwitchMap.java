/*
 * Builds a lookup table, sized to the number of by0 constants, that turns a by0 position into a
 * case number from 1 to 18 for switch statements over by0. The static block fills it once when the
 * class loads, one guarded assignment per constant; slots never assigned stay 0.
 */
package unnamed;

// Maps by0 ordinals to the case numbers of switches over by0
public final class FieldTypeSwitchMap {
    /**
     * Slot indices are written as fixed numbers, so the table matches by0 only while its constants
     * keep this order; e.g. slot 8 holds 16, the case for STRING.
     */
    public static final int[] $SwitchMap$unnamed$by0 = new int[by0.values().length];

    static {
        // Reading the constant first makes the assignment depend on it: if by0 lacks that
        // constant, NoSuchFieldError skips this slot and the block carries on with the next.
        try {
            by0 fieldType = by0.DOUBLE;
            $SwitchMap$unnamed$by0[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.FLOAT;
            $SwitchMap$unnamed$by0[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.INT64;
            $SwitchMap$unnamed$by0[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.UINT64;
            $SwitchMap$unnamed$by0[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.INT32;
            $SwitchMap$unnamed$by0[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.FIXED64;
            $SwitchMap$unnamed$by0[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.FIXED32;
            $SwitchMap$unnamed$by0[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.BOOL;
            $SwitchMap$unnamed$by0[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.UINT32;
            // Slots are not filled in index order: UINT32 goes to 12 while slots 8 to 11 are set
            // further down.
            $SwitchMap$unnamed$by0[12] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.SFIXED32;
            $SwitchMap$unnamed$by0[14] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.SFIXED64;
            $SwitchMap$unnamed$by0[15] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.SINT32;
            $SwitchMap$unnamed$by0[16] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.SINT64;
            $SwitchMap$unnamed$by0[17] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.ENUM;
            $SwitchMap$unnamed$by0[13] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.BYTES;
            $SwitchMap$unnamed$by0[11] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.STRING;
            $SwitchMap$unnamed$by0[8] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.GROUP;
            $SwitchMap$unnamed$by0[9] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            by0 fieldType = by0.MESSAGE;
            $SwitchMap$unnamed$by0[10] = 18;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Spacing steps from 0 to 64 dp, each storing the pixel value DimensionUtils.dpToPx returns when
 * the enum is initialized.
 */
package unnamed;

/**
 * Semantic sizing.
 */
public enum SizeClass {
    /**
     * The zero step is stored as 0 directly, with no conversion.
     */
    x0(0),
    x2(DimensionUtils.dpToPx(2)),
    x4(DimensionUtils.dpToPx(4)),
    x8(DimensionUtils.dpToPx(8)),
    x12(DimensionUtils.dpToPx(12)),
    x16(DimensionUtils.dpToPx(16)),
    x20(DimensionUtils.dpToPx(20)),
    x24(DimensionUtils.dpToPx(24)),
    x32(DimensionUtils.dpToPx(32)),
    x40(DimensionUtils.dpToPx(40)),
    x48(DimensionUtils.dpToPx(48)),
    x56(DimensionUtils.dpToPx(56)),
    x64(DimensionUtils.dpToPx(64));

    public final int sizeBytes;

    SizeClass(int sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
}

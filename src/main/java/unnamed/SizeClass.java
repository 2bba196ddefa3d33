package unnamed;

/**
 * Semantic sizing.
 */
public enum SizeClass {
    /**
     * x0 is 0 without conversion. The other values are pixel counts from DimensionUtils.toPixels,
     * computed once when the enum is initialized.
     */
    x0(0),
    x2(DimensionUtils.toPixels(2)),
    x4(DimensionUtils.toPixels(4)),
    x8(DimensionUtils.toPixels(8)),
    x12(DimensionUtils.toPixels(12)),
    x16(DimensionUtils.toPixels(16)),
    x20(DimensionUtils.toPixels(20)),
    x24(DimensionUtils.toPixels(24)),
    x32(DimensionUtils.toPixels(32)),
    x40(DimensionUtils.toPixels(40)),
    x48(DimensionUtils.toPixels(48)),
    x56(DimensionUtils.toPixels(56)),
    x64(DimensionUtils.toPixels(64));

    public final int sizeBytes;

    SizeClass(int sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
}

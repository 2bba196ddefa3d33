package unnamed;

/**
 * Corner radii of rounded images, in pixels.
 */
public enum Corners {
    DEFAULT(DimensionUtils.dpToPx(10));

    public final float radius;

    Corners(float radius) {
        this.radius = radius;
    }
}

package unnamed;

import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class MathUtils {
    public static PointF tempPoint = new PointF();


    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    public static float clamp(float number, float min, float max) {
        // If min exceeds max, the result is min.
        return Math.max(min, Math.min(max, number));
    }

    public static int clampInt(int number, int min, int max) {
        return Math.max(min, Math.min(max, number));
    }

    /**
     * Returns the floor mod of the given values after truncating them to ints.
     *
     * <p>The floor mod is similar to the % operator but the result takes the sign of x2.
     */
    public static int floorMod(float x1, float x2) {
        // Example: -7.9 and 3 truncate to -7 and 3. -7 / 3 is -2; the signs differ and the
        // remainder is nonzero, so the quotient becomes -3 and the result is 2. A divisor that
        // truncates to 0 throws ArithmeticException.
        int dividend = (int) x1;
        int divisor = (int) x2;
        int quotient = dividend / divisor;
        boolean sameSign = (dividend ^ divisor) >= 0;
        int remainder = dividend % divisor;
        if (!sameSign && remainder != 0) {
            quotient--;
        }
        return dividend - divisor * quotient;
    }

    public static void resolveContent(q3 keyPath, int depth, List<q3> accumulator,
            q3 currentPartialKeyPath, l2 content) {
        // On a match, adds the partial path with the content's name appended. No match adds
        // nothing.
        if (keyPath.c(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.a(content.getName()).g(content));
        }
    }

    /**
     * Both bounds are inclusive.
     */
    public static boolean isInRange(float value, float min, float max) {
        return value >= min && value <= max;
    }

    /**
     * Linearly interpolate between two values.
     */
    public static float lerpFloat(float a, float b, @FloatRange(from = 0f, to = 1f) float p) {
        return j7.a(b, a, p, a);
    }

    /**
     * Linearly interpolate between two values.
     */
    public static double lerpDouble(
            double a, double b, @FloatRange(from = 0f, to = 1f) double p) {
        // The range annotation is not enforced, so p outside 0 to 1 extrapolates.
        return (b - a) * p + a;
    }

    /**
     * Linearly interpolate between two values.
     */
    public static int lerpInt(int a, int b, @FloatRange(from = 0f, to = 1f) float p) {
        // The cast truncates toward zero. Example: 0 to 10 at 0.55 gives 5, and 0 to -10 gives -5.
        return (int) (a + p * (b - a));
    }
}

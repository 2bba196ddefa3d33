/*
 * Mutable shape description made of a start point, a closed flag and a curve list. The full
 * constructor copies the given curve list, so later changes to the caller's list do not reach it.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * This data class represents a single shape (a collection of curves)
 */
public class ShapeData {
    public PointF initialPoint;
    public final List<CurveData> curves;
    public boolean closed;

    public ShapeData(PointF initialPoint, boolean closed, List<CurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList<>(curves);
    }

    public ShapeData() {
        curves = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "ShapeData{" + "numCurves=" + curves.size() +
                "closed=" + closed + '}';
    }
}

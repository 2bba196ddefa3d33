/*
 * Draws a nested composition as one layer that owns child layers built from layer models. The
 * constructor builds the children, pairs matte layers and links parents. The bounds, draw,
 * key-path and progress overrides then forward to each child, with progress first remapped into
 * the composition's own time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.L;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer that draws a list of child layers.
 */
public class CompositionLayer extends b5 {
  /**
   * Children are kept in model order after construction; index 0 is drawn last, so it ends up on
   * top.
   */
  public final List<b5> layers = new ArrayList<>();
  public final RectF tempRect = new RectF();
  public final RectF clipRect = new RectF();
  public Paint layerPaint = new Paint();

  /**
   * Null when the model has no remapping and no callback was set; o() then uses the in-point shift
   * instead.
   */
  @Nullable public u2<Float, Float> timeRemapping;

  public CompositionLayer(m1 lottieDrawable, e5 layerModel,
      List<e5> layerModels,
      i1 composition) {
    super(lottieDrawable, layerModel);


    w3 timeRemappingAnimatable = layerModel.s;
    if (timeRemappingAnimatable != null) {
      timeRemapping = timeRemappingAnimatable.a();
      d(timeRemapping);
      timeRemapping.a.add(this);
    } else {
      timeRemapping = null;
    }

    // Keyed by each child's o.d, so the parent pass below can look children up by their o.f.
    LongSparseArray<b5> layerMap =
        new LongSparseArray<>(composition.i.size());

    b5 mattedLayer = null;
    // Models are walked from last to first, and inserting at index 0 restores model order in
    // layers.
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      e5 lm = layerModels.get(i);
      // Pick the layer class from the model's layer type; nested compositions are built recursively.
      b5 layer;
      switch (lm.e.ordinal()) {
        case 0:
          layer = new CompositionLayer(lottieDrawable, lm, composition.c.get(lm.g), composition);
          break;
        case 1:
          layer = new h5(lottieDrawable, lm);
          break;
        case 2:
          layer = new d5(lottieDrawable, lm);
          break;
        case 3:
          layer = new f5(lottieDrawable, lm);
          break;
        case 4:
          layer = new g5(lottieDrawable, lm);
          break;
        case 5:
          layer = new i5(lottieDrawable, lm);
          break;
        default:
          z6.b(j7.w("Unknown layer type ").append(lm.e).toString());
          layer = null;
          break;
      }
      if (layer == null) {
        continue;
      }
      layerMap.put(layer.o.d, layer);

      // The layer built right after a matted one becomes its matte: it is stored in r and is not
      // added to layers. Example: models [A, B] with B matted give layers [B] and B.r = A.
      if (mattedLayer != null) {
        mattedLayer.r = layer;
        mattedLayer = null;
      } else {
        layers.add(0, layer);
        // A layer with a matte type takes the next built layer as its matte.
        switch (lm.u.ordinal()) {
          case 1:
          case 2:
            mattedLayer = layer;
            break;
          default:
            break;
        }
      }
    }

    // A child whose o.f matches no key keeps its s unchanged.
    for (int i = 0; i < layerMap.size(); i++) {
      long key = layerMap.keyAt(i);
      b5 layerView = layerMap.get(key);
      if (layerView == null) {
        continue;
      }
      b5 parentLayer = layerMap.get(layerView.o.f);
      if (parentLayer != null) {
        layerView.s = parentLayer;
      }
    }
  }

  @Override
  public void a(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // Each child's bounds are measured with matrix m and merged into outBounds; tempRect is reset
    // first, so one child's bounds never carry into the next.
    super.a(outBounds, parentMatrix, applyParents);
    for (int i = layers.size() - 1; i >= 0; i--) {
      tempRect.set(0, 0, 0, 0);
      layers.get(i).a(tempRect, m, true);
      outBounds.union(tempRect);
    }
  }

  /**
   * A callback for property r1.A replaces the time remapping with a j3 built from that callback,
   * while a null callback passes null to the existing remapping's i.
   */
  @Override public <T> void g(T property, @Nullable g7<T> callback) {
    v.c(property, callback);
    if (property == r1.A) {
      if (callback == null) {
        if (timeRemapping != null) {
          timeRemapping.i(null);
        }
      } else {
        timeRemapping = new j3<>((g7<Float>) callback, null);
        timeRemapping.a.add(this);
        d(timeRemapping);
      }
    }
  }

  @Override
  public void j(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    L.beginSection("CompositionLayer#draw");
    // The clip is the model's o.o by o.p size, mapped through the parent matrix into canvas space.
    clipRect.set(0, 0, o.o,
            o.p);
    parentMatrix.mapRect(clipRect);

    // With partial alpha and several children, draw into an offscreen layer that carries the alpha.
    // Otherwise draw straight onto the canvas.
    boolean drawAlphaToBitmap = n.w && layers.size() > 1 && parentAlpha != 255;
    if (drawAlphaToBitmap) {
      layerPaint.setAlpha(parentAlpha);
      Utils.saveLayerCompat(canvas, clipRect, layerPaint, Canvas.ALL_SAVE_FLAG);
    } else {
      canvas.save();
    }

    // The offscreen layer already applies the alpha, so the children draw opaque.
    if (drawAlphaToBitmap) {
      parentAlpha = 255;
    }
    // The clip is reapplied for every child, and a child is skipped when clipping leaves nothing
    // to draw; the single save above is undone by the one restore below.
    for (int i = layers.size() - 1; i >= 0; i--) {
      boolean nonEmptyClip = true;
      if (!clipRect.isEmpty()) {
        nonEmptyClip = canvas.clipRect(clipRect);
      }
      if (nonEmptyClip) {
        layers.get(i).f(canvas, parentMatrix, parentAlpha);
      }
    }

    canvas.restore();
    L.endSection("CompositionLayer#draw");
  }

  @Override public void n(q3 keyPath, int depth, List<q3> accumulator,
                          q3 currentPartialKeyPath) {
    for (int i = 0; i < layers.size(); i++) {
      layers.get(i).e(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }

  @Override public void o(@FloatRange(from = 0f, to = 1f) float progress) {
    super.o(progress);

    if (timeRemapping != null) {
      // Converts the remapped time into progress across the frames of the whole composition.
      float duration = n.g.c() + 0.01f;
      float compositionStartFrame = o.b.k;
      progress = (timeRemapping.e().floatValue() * o.b.m - compositionStartFrame) / duration;
    }

    if (timeRemapping == null) {
      // This shifts time back so that time 0 is the in point for this composition.
      progress -= o.n / o.b.c();
    }

    // A zero o.m leaves progress undivided; otherwise 0.5 with o.m of 2 becomes 0.25, and every
    // child receives the result.
    if (o.m != 0) {
      progress /= o.m;
    }

    for (int i = layers.size() - 1; i >= 0; i--) {
      layers.get(i).o(progress);
    }
  }
}

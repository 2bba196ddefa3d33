package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class DrawableGroup extends CircleComponent {
    public int alpha;
    public CircleComponent[] children;

    public DrawableGroup() {
        // This runs inside the superclass constructor, so a subclass's own field initializers have
        // not run yet when it builds its children; every loop here treats a null result as no
        // children.
        children = createChildren();
        if (children != null) {
            for (CircleComponent child : children) {
                child.setCallback(this);
            }
        }

        // The hook gets the same array, possibly null, after each child has this group as its
        // callback.
        onChildrenAttached(children);
    }

    @Override
    public int getComponentAlpha() {
        return alpha;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    @Override
    public void setComponentAlpha(int alpha) {
        this.alpha = alpha;
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setComponentAlpha(alpha);
        }
    }

    public void drawChildren(Canvas canvas) {
        if (children != null) {
            for (CircleComponent child : children) {
                // Saving and restoring around each child keeps one child's canvas transforms or
                // clips from leaking into the next child.
                int save = canvas.save();
                child.draw(canvas);
                canvas.restoreToCount(save);
            }
        }
    }

    public CircleComponent getChild(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException, but any index returns
        // null when there are no children.
        return (children == null) ? null : children[index];
    }

    @Override
    public boolean isRunning() {
        return CommonUtils.isAnyRunning(children) || super.isRunning();
    }

    @Override
    public void start() {
        super.start();
        CommonUtils.startAll(children);
    }

    @Override
    public void stop() {
        super.stop();
        CommonUtils.stopAll(children);
    }

    public void onChildrenAttached(CircleComponent... children) {
    }

    public abstract CircleComponent[] createChildren();

    public int getChildCount() {
        return (children == null) ? 0 : children.length;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (children != null) {
            for (CircleComponent c : children) {
                c.setBounds(bounds);
            }
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) { }

    @Override
    public ValueAnimator createAnimator() {
        return null;
    }
}

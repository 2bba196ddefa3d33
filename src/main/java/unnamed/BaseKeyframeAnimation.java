/*
 * Maps an overall animation progress onto a list of keyframes and produces the value for that
 * point, caching both the current keyframe and the computed value. The constructor picks one of
 * three Keyframes strategies by list size: empty, single or many. setProgress clamps the progress
 * to the keyframes' range, lets the strategy move to the keyframe containing it, and notifies
 * listeners when the value may change. getValue then interpolates within the current keyframe
 * through the subclass's getValue(Keyframe, float), returning the cached value when the strategy
 * reports that nothing changed.
 */
package unnamed;

import com.airbnb.lottie.L;
import com.airbnb.lottie.value.Keyframe;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a value of type A over a list of keyframes holding values of type K.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    public final Keyframes<K> keyframes;
    /**
     * Listeners are called in insertion order by notifyListeners.
     */
    public final List<Listener> listeners = new ArrayList<>(1);
    /**
     * When true the intrinsic progress is 0, so each keyframe is evaluated at its start.
     */
    public boolean isDiscrete = false;

    @Nullable
    public ValueCallback<A> valueCallback;

    /**
     * Will be 0 initially and progress from [0,1]
     */
    public float progress = 0f;

    // Cached values to avoid repeatedly retrieving unchanged values.
    @Nullable public A cachedValue = null;
    /**
     * -1 marks a range boundary as not yet read; each boundary is read once from the keyframes and
     * then kept.
     */
    public float cachedStartDelayProgress = -1f;
    public float cachedEndProgress = -1f;

    /**
     * Computes the value for the given keyframe and the progress within it.
     */
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        // An empty list gets EmptyKeyframes, whose range of 0 to 1 still serves getEndProgress,
        // though setProgress returns early for it.
        this.keyframes = keyframes.isEmpty()
                ? new EmptyKeyframes<K>()
                : keyframes.size() == 1 ? new SingleKeyframe<K>(keyframes) : new MultiKeyframes<K>(keyframes);
    }

    /**
     * Called when the animation value changes
     */
    public interface Listener {
        void onUpdate();
    }

    /**
     * Returns the keyframe for the current progress.
     */
    public Keyframe<K> getCurrentKeyframe() {
        L.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        Keyframe<K> keyframe = keyframes.getCurrentKeyframe();
        L.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        return keyframe;
    }

    @FloatRange(from = 0.0, to = 1.0)
    public float getEndProgress() {
        if (cachedEndProgress == -1f) {
            cachedEndProgress = keyframes.getEndProgress();
        }
        return cachedEndProgress;
    }

    /**
     * Static keyframes give 0 without consulting the interpolator; otherwise the linear progress
     * within the keyframe is passed through the keyframe's own interpolator.
     */
    public float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getIntrinsicProgress());
    }

    public float getIntrinsicProgress() {
        if (isDiscrete) {
            return 0f;
        }
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Linear position within the current keyframe: an overall progress of 0.3 in a keyframe
        // spanning 0.2 to 0.6 gives (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    /**
     * Clamps the progress to the keyframes' range and notifies the listeners when the keyframes
     * report an update.
     */
    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        // Empty keyframes have no keyframe to move to, so progress stays unchanged.
        if (keyframes.isEmpty()) {
            return;
        }
        if (cachedStartDelayProgress == -1f) {
            cachedStartDelayProgress = keyframes.getStartProgress();
        }
        float startDelayProgress = cachedStartDelayProgress;
        // Progress below the first keyframe's start is raised to it, and progress above the last
        // keyframe's end is lowered to it; with keyframes spanning 0.1 to 0.9, a progress of 0.95
        // becomes 0.9.
        if (progress < startDelayProgress) {
            if (startDelayProgress == -1f) {
                cachedStartDelayProgress = keyframes.getStartProgress();
            }
            progress = cachedStartDelayProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }

        // An unchanged progress neither updates the keyframes nor notifies listeners.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Notifies only when the strategy reports a possible value change, which means a move to
        // another keyframe or a non-static current keyframe.
        if (keyframes.updateProgress(progress)) {
            notifyListeners();
        }
    }

    public void notifyListeners() {
        // The size is re-read on each pass, so a listener added during a callback is also reached
        // in this loop.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onUpdate();
        }
    }

    /**
     * Returns the value for the current progress, reusing the cached value while nothing changed
     * and no value callback is set.
     */
    public A getValue() {
        // The interpolated progress is the cache key. With no value callback, isValidFor both
        // checks and records it. A set callback skips isValidFor, always recomputes and leaves the
        // recorded key untouched. Keyframes must be non-empty here, because the current-keyframe
        // lookup throws for EmptyKeyframes.
        float keyframeProgress = getInterpolatedProgress();
        if (valueCallback == null && keyframes.isValidFor(keyframeProgress)) {
            return cachedValue;
        }

        A value = getValue(getCurrentKeyframe(), keyframeProgress);
        cachedValue = value;
        return value;
    }

    /**
     * Sets the value callback for the animation, replacing any callback currently set.
     */
    public void setValueCallback(@Nullable ValueCallback<A> valueCallback) {
        ValueCallback<A> previousCallback = this.valueCallback;
        this.valueCallback = valueCallback;
    }

    /**
     * Strategy for one keyframe: the current keyframe never changes, so the value cache is keyed
     * by progress alone.
     */
    public static final class SingleKeyframe<T> implements Keyframes<T> {
        @NonNull public final Keyframe<T> keyframe;
        public float cachedProgress = -1f;

        public SingleKeyframe(List<? extends Keyframe<T>> keyframes) {
            keyframe = keyframes.get(0);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean isValidFor(float progress) {
            // True only when the same progress was passed on the previous call; any other value is
            // recorded and reported as a miss.
            if (cachedProgress == progress) {
                return true;
            }

            cachedProgress = progress;
            return false;
        }

        @Override
        public float getStartProgress() {
            return keyframe.getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return keyframe.getEndProgress();
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return keyframe;
        }

        @Override
        public boolean updateProgress(float progress) {
            // A static keyframe's value does not depend on progress, so no update is reported for
            // it.
            return !keyframe.isStatic();
        }
    }

    /**
     * Strategy for an empty list; the owning animation's progress stays at 0 because setProgress
     * returns before reaching it.
     */
    public static final class EmptyKeyframes<T> implements Keyframes<T> {
        public EmptyKeyframes() {

        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean isValidFor(float progress) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public float getStartProgress() {
            return 0;
        }

        @Override
        public float getEndProgress() {
            return 1;
        }

        @Override
        public Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public boolean updateProgress(float progress) {
            return false;
        }
    }

    /**
     * Strategy for two or more keyframes that tracks the one containing the current progress. The
     * start and end come from the first and last entries, so they span the whole animation only
     * when the list is ordered by progress.
     */
    public static final class MultiKeyframes<T> implements Keyframes<T> {
        public final List<? extends Keyframe<T>> keyframes;
        // The last returned keyframe is cached and reused while the progress stays the same.
        @NonNull public Keyframe<T> currentKeyframe;
        public Keyframe<T> lastKeyframe = null;
        public float lastProgress = -1f;

        public MultiKeyframes(List<? extends Keyframe<T>> keyframes) {
            this.keyframes = keyframes;
            // Runs while currentKeyframe is still null, so the skip test in findKeyframe excludes
            // nothing on this first search.
            currentKeyframe = findKeyframe(0f);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean isValidFor(float progress) {
            // Hits only when both the keyframe and the progress match the previous call, so a move
            // to another keyframe misses even at an equal interpolated progress.
            if (lastKeyframe == currentKeyframe && lastProgress == progress) {
                return true;
            }

            lastKeyframe = currentKeyframe;
            lastProgress = progress;
            return false;
        }

        @Override public float getStartProgress() {
            return keyframes.get(0).getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return keyframes.get(keyframes.size() - 1).getEndProgress();
        }

        @NonNull
        @Override
        public Keyframe<T> getCurrentKeyframe() {
            return currentKeyframe;
        }

        @Override
        public boolean updateProgress(float progress) {
            // Staying inside the current keyframe reports a change only for a non-static keyframe;
            // leaving it always triggers a search and reports a change.
            if (currentKeyframe.containsProgress(progress)) {
                return !currentKeyframe.isStatic();
            }

            currentKeyframe = findKeyframe(progress);
            return true;
        }

        /**
         * Checks the last keyframe first, since any progress at or past its start belongs to it.
         * It then walks the middle keyframes downward, skipping the current one, which
         * updateProgress has already found not to contain the progress, and falls back to the
         * first keyframe. With keyframes 0–0.3, 0.3–0.7 and 0.7–1, a progress of 0.5 passes the
         * last keyframe, matches the middle one and returns it.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            Keyframe<T> keyframe = keyframes.get(keyframes.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }

            for (int i = keyframes.size() - 2; i >= 1; i--) {
                keyframe = keyframes.get(i);
                if (currentKeyframe == keyframe) {
                    continue;
                }
                if (keyframe.containsProgress(progress)) {
                    return keyframe;
                }
            }
            return keyframes.get(0);
        }
    }

    public interface Keyframes<T> {
        boolean isEmpty();

        boolean isValidFor(float progress);

        Keyframe<T> getCurrentKeyframe();

        @FloatRange(from = 0, to = 1)
        float getStartProgress();

        @FloatRange(from = 0, to = 1)
        float getEndProgress();

        boolean updateProgress(float progress);
    }
}

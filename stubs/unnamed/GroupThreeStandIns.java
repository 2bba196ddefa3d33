// Stand-ins for the renamed internals of ExoPlayer, Lottie, SpinKit, the Facebook SDK, the media
// support library and Glide's disk cache that the library pieces in src/main/java/unnamed (group
// III of the library pieces) name and no served library holds under these names. Nothing runs
// them: each declares only the members those pieces use, and does no work.
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.util.Property;
import android.view.KeyEvent;

import com.airbnb.lottie.value.Keyframe;
import com.facebook.share.widget.LikeView;

import java.io.InputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

// ---- shared helpers (R8-merged or renamed utility classes) ----

/** R8-merged helper: a StringBuilder factory and Lottie's MiscUtils.lerp. */
final class j7 {
    static StringBuilder w(String start) { return null; }
    static float a(float b, float a, float p, float a2) { return 0f; }
}

/** Glide disk cache's (package-private) Util. */
final class Util {
    static final Charset UTF_8 = null;
}

// ---- ExoPlayer ----

/** ExoPlayer's Util. */
final class PlayerUtil {
    static final int SDK_INT = 0;
    static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) { return 0; }
    static int f(long[] array, long value, boolean inclusive, boolean stayInBounds) { return 0; }
    static int d(long[] array, long value, boolean inclusive, boolean stayInBounds) { return 0; }
    static long constrainValue(long value, long min, long max) { return 0L; }
}

/** ExoPlayer's ExoPlaybackException. */
class PlaybackError extends Exception { }

/** ExoPlayer's ParsableByteArray (obfuscated). */
class ih0 { }

/** ExoPlayer's ParsableByteArray. */
class ParsableBytes {
    byte[] data;
    ParsableBytes(int limit) { }
    void setPosition(int position) { }
    int readUnsignedInt24() { return 0; }
    void skipBytes(int bytes) { }
    int readSynchSafeInt() { return 0; }
}

/** ExoPlayer's ExtractorInput, as its peeking is used. */
class PeekableInput {
    int peekPosition;
    void peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException { }
    void advancePeekPosition(int length, boolean allowEndOfInput) throws IOException, InterruptedException { }
}

/** ExoPlayer's Metadata. */
class MediaTags { }

/** ExoPlayer's Id3Decoder. */
class Id3TagDecoder {
    interface FramePredicate { }
    Id3TagDecoder(FramePredicate framePredicate) { }
    MediaTags decode(byte[] data, int size) { return null; }
}

/** ExoPlayer's Format, with the text-sample factory that the closed-caption reader calls. */
class Format {
    String id;
    String sampleMimeType;
    int selectionFlags;
    String language;
    int accessibilityChannel;
    List<byte[]> initializationData;
    static Format createTextSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int selectionFlags, String language, int accessibilityChannel, Object drmInitData,
            long subsampleOffsetUs, List<byte[]> initializationData) { return null; }
}

/** ExoPlayer's TrackOutput. */
interface TrackOutput {
    void format(Format format);
}

/** ExoPlayer's ExtractorOutput. */
interface ExtractorOutput {
    TrackOutput track(int id, int type);
}

/** ExoPlayer's ConstantBitrateSeekMap. */
abstract class BitrateSeekMap {
    long dataStartPosition;
    int bitrate;
    BitrateSeekMap(long inputLength, long firstFrameOffset, int bitrate, int frameSize) { }
    static long timeUsAtPosition(long position, long firstFrameOffset, int bitrate) { return 0L; }
}

/** ExoPlayer's Mp3Extractor.Seeker. */
interface PositionSeeker {
    long getPositionUs(long position);
    long getDurationUs();
}

/** ExoPlayer's MpegAudioUtil.Header. */
class MpegFrameHeader {
    int bitrate;
    int frameSize;
}

/** ExoPlayer's FlacStreamMetadata. */
class StreamMetadata {
    SeekTable seekTable;
    int sampleRate;
    long totalSamples;
    long getDurationUs() { return 0L; }

    static class SeekTable {
        long[] sampleNumbers;
        long[] offsets;
    }
}

/** ExoPlayer's mp4 Track. */
class Track { }

/** ExoPlayer's AudioTimestampPoller. */
class TimestampPoller { }

// ---- Lottie ----

/** Lottie's LottieImageAsset. */
class ImageAsset { }

/** Lottie's LottieValueCallback. */
class ValueCallback<T> {
    T getValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
            float interpolatedKeyframeProgress, float overallProgress) { return null; }
}

/** Lottie's BaseAnimatableValue, over the Keyframe of the served Lottie. */
abstract class AnimatableValueBase<V, O> {
    List<Keyframe<V>> keyframes;
    AnimatableValueBase(V value) { }
    AnimatableValueBase(List<Keyframe<V>> keyframes) { }
    abstract BaseKeyframeAnimation<V, O> createKeyframeAnimation();
}

/** Lottie's FloatKeyframeAnimation. */
class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) { return null; }
}

/** Lottie's Keyframe, renamed. */
class KeyframeEntry<T> {
    T startValue;
    T endValue;
    float startFrame;
    Float endFrame;
}

/** Lottie's BaseKeyframeAnimation, renamed. */
class BaseAnimation<K, A> {
    ValueCallback<A> valueCallback;
    float progress;
    float getInterpolatedProgress() { return 0f; }
}

/** Lottie's KeyframeAnimation. */
abstract class KeyframeValueAnimation<T> extends BaseAnimation<T, T> {
    KeyframeValueAnimation(List<? extends KeyframeEntry<T>> keyframes) { }
    abstract T getValueAt(KeyframeEntry<T> keyframe, float keyframeProgress);
}

/** Lottie's BaseAnimatableValue, renamed. */
abstract class AnimatableValue<V, O> {
    List<KeyframeEntry<V>> keyframes;
    AnimatableValue(List<KeyframeEntry<V>> keyframes) { }
    abstract BaseAnimation<V, O> createAnimation();
}

/** Lottie's GammaEvaluator/MiscUtils.lerp for ints. */
final class ValueInterpolation {
    static int evaluate(float fraction, int startValue, int endValue) { return 0; }
}

/** Lottie's PerformanceTracker's MeanCalculator. */
class TrackedValue { }

/** Lottie's ValueParser, over the served Lottie's JsonReader. */
interface KeyframeValueParser {
    Object parse(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws IOException;
}

/** Lottie's GradientColor, whose fields these pieces read directly. */
class GradientColor {
    float[] positions;
    int[] colors;
    GradientColor(float[] positions, int[] colors) { }
}

/** Lottie's moshi JsonReader as R8 renamed its methods. */
abstract class JsonReader {
    static final class Options {
        static Options of(String... names) { return null; }
    }
    abstract boolean j() throws IOException;
    abstract int t(Options options) throws IOException;
    abstract String p() throws IOException;
    abstract boolean k() throws IOException;
    abstract void a() throws IOException;
    abstract void g() throws IOException;
    abstract void w() throws IOException;
}

/** Lottie's Content. */
interface DrawingContent { }

/** Lottie's LottieDrawable. */
class AnimatedDrawable { }

/** Lottie's BaseLayer. */
class LayerBase { }

/** Lottie's ContentModel, as ShapeGroup declares it. */
interface LayerContentModel {
    DrawingContent createContent(AnimatedDrawable drawable, LayerBase layer);
}

/** Lottie's ContentModel, as ShapeGroupParser names it. */
interface ContentModel extends LayerContentModel { }

/** Lottie's ContentGroup. */
class GroupContent implements DrawingContent {
    GroupContent(AnimatedDrawable drawable, LayerBase layer, ShapeGroup shapeGroup) { }
}

/** Lottie's ContentModelParser (package-private in Lottie). */
final class ContentModelParser {
    static ContentModel a(JsonReader reader, com.airbnb.lottie.LottieComposition composition) throws IOException { return null; }
}

/** Lottie's CubicCurveData. */
class CurveData { }

/** Lottie's LottieCompositionFactory (obfuscated). */
final class j1 {
    static Object d(InputStream stream, String cacheKey) { return null; }
}

/** Lottie's KeyPath (obfuscated). */
class q3 {
    boolean c(String key, int depth) { return false; }
    q3 a(String key) { return null; }
    q3 g(l2 element) { return null; }
}

/** Lottie's KeyPathElementContent (obfuscated). */
interface l2 {
    String getName();
}

/** Lottie's moshi JsonReader (obfuscated). */
abstract class v6 {
    static final class a {
        static a a(String... names) { return null; }
    }

    enum b { BEGIN_ARRAY, STRING, NUMBER }

    abstract b r() throws IOException;
    abstract void a() throws IOException;
    abstract void b() throws IOException;
    abstract void g() throws IOException;
    abstract void i() throws IOException;
    abstract boolean j() throws IOException;
    abstract int t(a options) throws IOException;
    abstract void w() throws IOException;
}

/** Lottie's LottieComposition (obfuscated). */
class i1 {
    List<Object> i;
    Map<String, List<e5>> c;
    float k;
    float m;
    void a(String warning) { }
    float c() { return 0f; }
}

/** Lottie's ValueParser (obfuscated). */
interface s6<T> { }

/** Lottie's Keyframe (obfuscated). */
class e7<T> {
    T b;
    T c;
    float e;
    Float f;
}

/** Lottie's PathKeyframe (obfuscated). */
class b3 extends e7<PointF> {
    void e() { }
}

/** Lottie's KeyframeParser (obfuscated). */
final class b6 {
    static <T> e7<T> a(v6 reader, i1 composition, float scale, s6<T> valueParser, boolean animated) { return null; }
}

/** Lottie's LottieDrawable (obfuscated). */
class m1 {
    boolean w;
    i1 g;
}

/** Lottie's Layer model (obfuscated): its layer and matte types and the fields CompositionLayer reads. */
class e5 {
    enum LayerType { PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT, UNKNOWN }
    enum MatteType { NONE, ADD, INVERT, UNKNOWN }
    w3 s;
    LayerType e;
    String g;
    MatteType u;
    long d;
    long f;
    float o;
    float p;
    i1 b;
    float n;
    float m;
}

/** Lottie's BaseKeyframeAnimation (obfuscated). */
class u2<K, A> {
    final List<Object> a = null;
    A e() { return null; }
    void i(g7<A> valueCallback) { }
}

/** Lottie's ValueCallbackKeyframeAnimation (obfuscated). */
class j3<K, A> extends u2<K, A> {
    j3(g7<A> valueCallback, A valueCallbackValue) { }
}

/** Lottie's AnimatableFloatValue (obfuscated). */
class w3 {
    u2<Float, Float> a() { return null; }
}

/** Lottie's LottieValueCallback (obfuscated). */
class g7<T> { }

/** Lottie's LottieProperty (obfuscated): TIME_REMAP. */
final class r1 {
    static final Float A = null;
}

/** Lottie's TransformKeyframeAnimation (obfuscated). */
class TransformAnimation {
    <T> boolean c(T property, g7<T> callback) { return false; }
}

/** Lottie's BaseLayer (obfuscated). */
abstract class b5 {
    e5 o;
    b5 r;
    b5 s;
    Matrix m;
    m1 n;
    TransformAnimation v;
    b5(m1 lottieDrawable, e5 layerModel) { }
    void a(RectF outBounds, Matrix parentMatrix, boolean applyParents) { }
    void d(u2<?, ?> animation) { }
    void e(q3 keyPath, int depth, List<q3> accumulator, q3 currentPartialKeyPath) { }
    void f(Canvas canvas, Matrix parentMatrix, int parentAlpha) { }
    <T> void g(T property, g7<T> callback) { }
    void j(Canvas canvas, Matrix parentMatrix, int parentAlpha) { }
    void n(q3 keyPath, int depth, List<q3> accumulator, q3 currentPartialKeyPath) { }
    void o(float progress) { }
}

/** Lottie's ShapeLayer (obfuscated). */
class h5 extends b5 {
    h5(m1 lottieDrawable, e5 layerModel) { super(lottieDrawable, layerModel); }
}

/** Lottie's SolidLayer (obfuscated). */
class d5 extends b5 {
    d5(m1 lottieDrawable, e5 layerModel) { super(lottieDrawable, layerModel); }
}

/** Lottie's ImageLayer (obfuscated). */
class f5 extends b5 {
    f5(m1 lottieDrawable, e5 layerModel) { super(lottieDrawable, layerModel); }
}

/** Lottie's NullLayer (obfuscated). */
class g5 extends b5 {
    g5(m1 lottieDrawable, e5 layerModel) { super(lottieDrawable, layerModel); }
}

/** Lottie's TextLayer (obfuscated). */
class i5 extends b5 {
    i5(m1 lottieDrawable, e5 layerModel) { super(lottieDrawable, layerModel); }
}

/** Lottie's Logger (obfuscated). */
final class z6 {
    static void b(String message) { }
}

// ---- SpinKit ----

/** SpinKit's Sprite. */
abstract class CircleComponent extends Drawable implements Animatable, Drawable.Callback {
    static final Property ALPHA = null;
    static final Property ROTATION = null;
    static final Property SCALE = null;
    int animationDelay;
    int timeOffset;

    abstract ValueAnimator createAnimator();
    abstract void drawOverlay(Canvas canvas);
    int getComponentAlpha() { return 0; }
    void setComponentAlpha(int alpha) { }
    Rect getInnerBounds(Rect bounds) { return null; }
    Rect computeBounds(Rect bounds) { return null; }
    void setDrawBounds(int left, int top, int right, int bottom) { }

    @Override public void draw(Canvas canvas) { }
    @Override public void setAlpha(int alpha) { }
    @Override public void setColorFilter(ColorFilter colorFilter) { }
    @Override public int getOpacity() { return 0; }
    @Override public void start() { }
    @Override public void stop() { }
    @Override public boolean isRunning() { return false; }
    @Override public void invalidateDrawable(Drawable who) { }
    @Override public void scheduleDrawable(Drawable who, Runnable what, long when) { }
    @Override public void unscheduleDrawable(Drawable who, Runnable what) { }
}

/** SpinKit's CircleSprite, renamed. */
abstract class CircleAnimation extends CircleComponent {
    int alpha;
    void setInitialAlpha(int alpha) { }
    void setStartValue(float value) { }
    void update() { }
    @Override void drawOverlay(Canvas canvas) { }
}

/** SpinKit's CircleSprite. */
abstract class CircleSprite extends CircleComponent {
    void setScale(float scale) { }
    @Override void drawOverlay(Canvas canvas) { }
}

/** SpinKit's SpriteContainer, renamed. */
abstract class ComponentContainer extends CircleComponent {
    abstract CircleComponent[] createChildren();
    @Override ValueAnimator createAnimator() { return null; }
    @Override void drawOverlay(Canvas canvas) { }
}

/** SpinKit's SpriteContainer. */
abstract class SpriteContainer extends CircleComponent {
    abstract CircleComponent[] createAnimators();
    @Override ValueAnimator createAnimator() { return null; }
    @Override void drawOverlay(Canvas canvas) { }
}

/** SpinKit's SpriteAnimatorBuilder, renamed. */
class AnimatorBuilder {
    long duration;
    TimeInterpolator interpolator;
    AnimatorBuilder(CircleComponent sprite) { }
    void addFrames(float[] fractions, Property property, Float[] values) { }
    void addFloatKeyframes(float[] fractions, Property property, Float[] values) { }
    void addIntKeyframes(float[] fractions, Property property, Integer[] values) { }
    void addKeyframes(float[] fractions, Property property, Integer[] values) { }
    void applyEasing(float[] fractions) { }
    void applyFractions(float[] fractions) { }
    void setKeyTimes(float[] fractions) { }
    ValueAnimator build() { return null; }
}

/** SpinKit's SpriteAnimatorBuilder. */
class SpriteAnimatorBuilder {
    long duration;
    SpriteAnimatorBuilder(CircleComponent sprite) { }
    void keyframes(float[] fractions, Property property, Float[] values) { }
    void easeInOut(float[] fractions) { }
    ValueAnimator build() { return null; }
}

/** SpinKit's Sprite (obfuscated). */
abstract class cv {
    static final Property z = null;
    static final Property B = null;
    static final Property C = null;
    static final Property E = null;
    int k;
    abstract ValueAnimator d();
    void f(int left, int top, int right, int bottom) { }
}

/** SpinKit's RectSprite (obfuscated). */
abstract class zu extends cv { }

/** SpinKit's SpriteContainer (obfuscated). */
abstract class dv {
    Rect a(Rect bounds) { return null; }
    public void onBoundsChange(Rect bounds) { }
    int j() { return 0; }
    cv i(int index) { return null; }
    abstract cv[] l();
    void k(cv... children) { }
}

/** SpinKit's SpriteAnimatorBuilder (obfuscated). */
class uu {
    long d;
    int e;
    uu(cv sprite) { }
    void e(float[] fractions, Property property, Integer[] values) { }
    void d(float[] fractions, Property property, Float[] values) { }
    void b(float[] fractions) { }
    ValueAnimator a() { return null; }
}

// ---- Facebook SDK ----

/** Facebook's Validate/Utility string helper. */
final class StringHelper {
    static StringBuilder builderOf(String start) { return null; }
}

/** Facebook's FacebookSdk (its custom-tab redirect scheme). */
final class SdkConfig {
    static String getScheme() { return null; }
}

/** Facebook's CallbackManagerImpl, renamed. */
final class CallbackRegistry {
    interface ResultCallback {
        boolean handleActivityResult(int resultCode, Intent data);
    }

    enum RequestOffset {
        Like;

        int requestCode() { return 0; }
    }
}

/** Facebook's Utility (isNullOrEmpty). */
final class TextUtil {
    static boolean isNullOrEmpty(String text) { return false; }
}

/** Facebook's LikeActionController. */
final class LikeController {
    static String pendingObjectId;
    static void loadController(String objectId, LikeView.ObjectType objectType, PendingLikeResult callback) { }
}

/** Facebook's FacebookSdk (its application context). */
final class SdkContext {
    static Context getAppContext() { return null; }
}

/** Facebook's LikeActionController result callback. */
class PendingLikeResult {
    PendingLikeResult(int requestCode, int resultCode, Intent data) { }
}

/** Facebook's ShareContent. */
abstract class ShareableContent<P, E> implements android.os.Parcelable {
    ShareableContent(android.os.Parcel in) { }
    @Override public void writeToParcel(android.os.Parcel out, int flags) { }
}

/** Facebook's CrashShieldHandler (obfuscated). */
final class br {
    static boolean b(Object o) { return false; }
    static void a(Throwable e, Object o) { }
}

/** Facebook's event-parameter mapping and its callback (obfuscated). */
class jt {
    interface d {
        void a(jt mapping, hk parameters);
    }
}

/** Facebook's event parameters (obfuscated). */
class hk { }

/** Facebook's LoginLogger. */
class LoginEventLogger {
    InternalEventLogger eventLogger;
}

/** Facebook's InternalAppEventsLogger. */
class InternalEventLogger {
    void logEvent(String eventName, Bundle parameters) { }
}

// ---- media support library ----

/** The media support library's IMediaControllerCallback (obfuscated). */
interface p0 extends IInterface {
    abstract class a extends Binder implements p0 {
        @Override public IBinder asBinder() { return this; }
        public abstract void v() throws RemoteException;
        public abstract void s(CharSequence title) throws RemoteException;
        public abstract void y(MediaMetadataCompat metadata) throws RemoteException;
        public abstract void Y(List<MediaSessionCompat.QueueItem> queue) throws RemoteException;
        public abstract void V(Bundle extras) throws RemoteException;
        public abstract void H0(ParcelableVolumeInfo info) throws RemoteException;
    }
}

/** The media support library's MediaControllerCompatApi21.Callback (obfuscated). */
interface w0 { }

/** The media support library's MediaControllerCompatApi21.CallbackProxy (obfuscated). */
class x0<T extends w0> {
    x0(T callback) { }
}

/** The media support library's MediaControllerImpl key dispatch. */
interface KeyHandler {
    boolean handleKeyEvent(KeyEvent event);
}

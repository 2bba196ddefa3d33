// Stand-ins for the renamed internals of play-services-measurement (and its phenotype flags) that
// the measurement pieces in src/main/java/unnamed name: only the members those pieces use, doing no
// work. Nothing in the app runs them; the app does no analytics of its own.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

/** The measurement service (zzfy-like): config, logger, handler, session state. */
class Measurement {
    MeasurementHub a;
    MeasurementHub service;
    Handler c;
    Handler handler;
    PausedSessionTracker sessionTracker;
    Engagement engagement;
    SessionSettings sessionSettings;

    void b() {}
    void checkOnWorkerThread() {}
    void checkInitialized() {}
    MeasurementLogger getLogger() { return null; }
    Preferences getPreferences() { return null; }
    Preferences j() { return null; }
}

/** The service's shared parts: config, persisted config, preferences and utilities. */
class MeasurementHub {
    MeasurementConfig config;
    MeasurementConfig g;
    PersistedConfig getPersistedConfig() { return null; }
    void checkOnWorkerThread() {}
    SharedPreferences getPreferences() { return null; }
    Utils getUtils() { return null; }
}

/** Measurement config (zzag-like): flag checks and the main-process answer. */
class MeasurementConfig {
    Boolean isMainProcess;
    MeasurementConfigOwner owner;
    boolean isEnabled(Object flag) { return false; }
    boolean isActive() { return false; }
    boolean n(Object flag) { return false; }
    long m(String appId, Object flag) { return 0L; }
    Object getFlagValue(String appId, Object flag) { return null; }
    MeasurementLogger getLogger() { return null; }
}

class MeasurementConfigOwner {
    Context context;
}

/** The measurement feature flags (zzdy constants) the pieces read. */
class FeatureFlags {
    static final Object PAUSE_TASK_FLAG = null;
    static final Object PAUSE_PREFERENCE_FLAG = null;
    static final Object AWAITED_FLAG = null;
    static final Object SCHEDULER_FLAG = null;
    static final Object M0 = null;
    static final Object l0 = null;
    static final Object x0 = null;
    boolean isEnabled() { return false; }
}

class DefaultFeatureFlags extends FeatureFlags {}

/** Measurement logger (zzey-like): one log line per level. */
class MeasurementLogger {
    MeasurementHub service;
    char processMarker;
    long version;
    MeasurementLogLevel verbose;
    MeasurementLogLevel warn;
    MeasurementLogLevel warning;
    MeasurementLogLevel error;
    MeasurementLogLevel f;
    void logAtLevel(int level, String message) {}
    static String formatMessage(boolean safe, String message, Object first, Object second, Object third) { return null; }
}

class MeasurementLogLevel {
    void log(String message) {}
    void log(String message, Object arg) {}
    void logWithArg(String message, Object arg) {}
    void logWithArgs(String message, Object first, Object second) {}
    void a(String message) {}
    void b(String message, Object arg) {}
}

class PersistedConfig {
    SampledLogStore errorSampler;
    boolean isInitialized() { return false; }
}

class SampledLogStore {
    MeasurementHub owner;
    String startKey;
    String countKey;
    String valueKey;
    void reset() {}
}

class ProcessUtils {
    /**
     * Gives null, so every caller takes its no-name path. The Play services
     * ProcessUtils.getMyProcessName reads the current process's name and gives null only when it
     * cannot read it.
     */
    static String getMyProcessName() { return null; }
}

/** The session tracker ActivityPausedTask reads (unnamed.SessionTracker is another one). */
class PausedSessionTracker {
    Measurement measurement;
    SessionTimeoutTask pendingTask;
}

class SessionTimeoutTask implements Runnable {
    SessionTimeoutTask(PausedSessionTracker tracker, long now, long pauseTime) {}
    @Override public void run() {}
}

class SessionSettings {
    Measurement measurement;
}

class Engagement {
    EngagementTimer timer;
}

class EngagementTimer {
    void stop() {}
}

class Preferences {
    BooleanSetting pausedFlag;
    BooleanSetting w;
}

class BooleanSetting {
    void set(boolean value) {}
    void a(boolean value) {}
}

class BundleReceiver {}

/** What ActivityDelegate serves (the measurement zzgu interface; unnamed.ServiceProvider is a supplier). */
interface ServiceAccess {
    TaskRunner getTaskRunner();
    Context getContext();
    com.google.android.gms.common.util.Clock getClock();
    Logger getLogger();
    Config getConfig();
}

class ServiceHub {
    Context context;
    com.google.android.gms.common.util.Clock clock;
    Config config;
    TaskRunner getTaskRunner() { return null; }
    Timeline getTimeline() { return null; }
    StateStore getStateStore() { return null; }
    Utils getUtils() { return null; }
    Preferences getPreferences() { return null; }
    Logger getLogger() { return null; }
}

class TaskRunner {
    void begin() {}
    void end() {}
}

class StateStore {}

/** A runtime component (zzgx-like) and what it reaches through its runtime. */
abstract class RuntimeComponent {
    AnalyticsRuntime runtime;
    RuntimeComponent(ComponentOwner owner) {}
    boolean isCollectionDisabled() { return false; }
    void checkOnWorkerThread() {}
    MeasurementLogger logger() { return null; }
}

class ComponentOwner {}

class AnalyticsRuntime {
    AnalyticsConfig config;
    Object clock;
    Context context;
}

class AnalyticsConfig {
    boolean isEnabled(Object flag) { return false; }
    long getLong(String appId, Object flag) { return 0L; }
}

class ConsentState {
    boolean allowsAdStorage() { return false; }
}

class ConsentFeature {
    static boolean isEnabled() { return false; }
}

class Flags {
    static final Object AD_ID_CONSENT_CHECK = null;
    static final Object AD_ID_CACHE_TIME = null;
}

class AnalyticsUtils {
    static MessageDigest getMessageDigest() { return null; }
}

/** AdvertisingIdClient of play-services-ads-identifier. */
class AdIdClient {
    /**
     * Gives null. AdvertisingIdClient.getAdvertisingIdInfo returns an Info holding the id and the
     * limit-ad-tracking flag, and it reports failure by throwing. Code that reads this result
     * therefore meets a null that the library would not return.
     */
    static Info getInfo(Context context) { return null; }

    static class Info {
        String id;
        boolean limitAdTracking;
    }
}

/** The renamed service host of AnalyticsEventLogger (zzfy). */
class c12 {
    AnalyticsPreferences n;
    MeasurementConfig g;
    Measurement f() { return null; }
    boolean d() { return false; }
    AnalyticsPreferences n() { return null; }
}

class AnalyticsPreferences {
    StringSetting A;
    CachedLongPreference B;
}

class StringSetting {
    void b(String value) {}
}

/** The renamed service client of AppLaunchTask (zzjs). */
class u32 {
    IChatService d;
    MeasurementLogger l() { return null; }
    MeasurementStore r() { return null; }
    void y(IChatService service, Object parcelable, a62 appMetadata) {}
    void H() {}
}

/** AppMetadata parcel, under its renamed name. */
class a62 implements ChatCallback {
    String f;
}

class AppMetadata implements ChatCallback {
    String packageName;
}

interface ChatCallback {}

class ChatSession {}

/** The renamed owner of DeferredQueryTask (zzgs). */
class d12 {
    Host a;

    static class Host {
        void Q() {}
        Storage J() { return null; }
    }

    static class Storage {
        Object U(String appId, String key, String subKey) { return null; }
    }
}

class MeasurementApi {
    MeasurementApiRuntime runtime;
}

class MeasurementApiRuntime {
    ServiceClient serviceClient() { return null; }
}

class ServiceClient {
    void checkOnWorkerThread() {}
    void checkInitialized() {}
    AppInfo getAppInfo(boolean reset) { return null; }
    void runOnService(Runnable task) {}
    ClientService getService() { return null; }
}

class ClientService {
    void subscribeById(Object id, Object listener) {}
    void subscribe(Object request, Object listener) {}
    void sendById(Object id, Object callback) {}
    void sendRequest(Object request, Object callback) {}
}

class ServiceRequestTask implements Runnable {
    ServiceRequestTask(ServiceClient client, AtomicReference result, String name, String tag, String identifier, boolean forceRefresh, AppInfo info) {}
    @Override public void run() {}
}

/** App identity: the measurement AppMetadata and firebase-common's app checks. */
class AppInfo {
    boolean isDefaultApp() { return false; }
    boolean isDataCollectionDefaultEnabled() { return false; }
}

/** The measurement worker DelayedTask runs on (unnamed.MeasurementService is the SDK interface). */
class MeasurementWorker {
    void checkState() {}
    Handler getScheduler() { return null; }
}

abstract class BaseStartupTask {
    long pendingSince;
    BaseStartupTask(TaskHost host) {}
    void execute() {}
    void checkQueueDelay() {}
}

class TaskHost {}

class ThreadCheck {
    static boolean isMainThread() { return false; }
}

class MeasurementServiceImpl {
    MeasurementStore service;
}

class MeasurementStore {
    void ensureInitialized() {}
    MeasurementStore getStorage() { return null; }
    void B() {}
    Object queryConditionalProperties(String packageName, String origin, String propertyName) { return null; }
}

class MeasurementFrontend {
    MeasurementFrontendRuntime runtime;
    AppIdentity getIdentity() { return null; }
}

class MeasurementFrontendRuntime {
    MeasurementConfig config;
}

class AppIdentity {
    String appId;
    void checkInitialized() {}
}

class TaskOwner {
    TaskProcessor processor;
}

class TaskProcessor {
    void prepare() {}
    void process(PendingTask task) {}
}

/** The queued task SchedulerThread runs (unnamed.ScheduledTask is another one). */
class SchedulerQueueTask<V> implements Runnable {
    boolean background;
    @Override public void run() {}
}

class SchedulerService {
    final Object stateLock = new Object();
    Semaphore semaphore;
    SchedulerThread worker;
    SchedulerThread network;
    boolean shuttingDown;
    SchedulerServiceSettings settings;
    MeasurementLogger getLogger() { return null; }
}

class SchedulerServiceSettings {
    MeasurementConfig flags;
}

class ManagerWrapper {
    SessionOwner owner;
}

class SessionOwner {
    SessionManager getSessionManager() { return null; }
}

class SessionManager {
    void checkThread() {}
    void checkInitialized() {}
    void post(Runnable task) {}
    Object getSnapshot(boolean reset) { return null; }
}

class SessionStartCall implements Runnable {
    SessionStartCall(SessionManager manager, AtomicReference settings, String appId, String version, String build, Object snapshot) {}
    @Override public void run() {}
}

class MeasurementServiceClient {
    IChatService service;
    MeasurementLogger logger() { return null; }
    Utils utils() { return null; }
    void recordServiceUse() {}
}

class MeasurementUtils {
    static Bundle toBundle(List<UserAttributeParcel> attributes) { return null; }
}

class MeasurementServiceHelper {
    Object callbacks;
    MeasurementLogger logger() { return null; }
}

interface ServiceCallbacks {
    boolean finishStart(int startId);
    void completeWakefulIntent(android.content.Intent intent);
}

abstract class BaseParcelable implements android.os.Parcelable {
    @Override public int describeContents() { return 0; }
}

class UserAttributeCreator implements android.os.Parcelable.Creator<UserAttributeParcel> {
    @Override public UserAttributeParcel createFromParcel(android.os.Parcel parcel) { return null; }
    @Override public UserAttributeParcel[] newArray(int size) { return new UserAttributeParcel[size]; }
}

class UserAttributeInput {
    String name;
    long timestamp;
    Object value;
    String source;
}

/** SafeParcelReader/Writer under the names the measurement and basement pieces use. */
class ParcelHelper {
    /**
     * Each helper here writes nothing to the parcel and reads nothing from it. The header methods
     * and readInt give 0, and readParcelable gives null. SafeParcelWriter writes each field with
     * an id-and-size header, and SafeParcelReader reads those fields back, so a round trip through
     * this stub loses every value.
     */
    static int beginObjectHeader(android.os.Parcel parcel) { return 0; }
    static void finishObjectHeader(android.os.Parcel parcel, int start) {}
    static void writeInt(android.os.Parcel parcel, int id, int value) {}
    static void writeLong(android.os.Parcel parcel, int id, long value) {}
    static void writeLongObject(android.os.Parcel parcel, int id, Long value, boolean writeNull) {}
    static void writeString(android.os.Parcel parcel, int id, String value, boolean writeNull) {}
    static void writeFixedHeader(android.os.Parcel parcel, int id, int size) {}
    static int readObjectHeader(android.os.Parcel parcel) { return 0; }
    static void validateObjectHeader(android.os.Parcel parcel, int end) {}
    static void skipUnknownField(android.os.Parcel parcel, int header) {}
    static int readInt(android.os.Parcel parcel, int header) { return 0; }
    static <T> T readParcelable(android.os.Parcel parcel, int header, android.os.Parcelable.Creator<T> creator) { return null; }
}

/** Phenotype flags: a flag, its builder and namespace, and what flag holders answer. */
class Flag<T> {
    static <T> Flag<T> create(FlagBuilder builder, String name, T defaultValue) { return null; }
    static <T> Flag<T> define(FlagBuilder builder, String name, T defaultValue) { return null; }
    T get() { return null; }
}

class FlagBuilder {
    FlagBuilder(FlagNamespace namespace) {}
}

class FlagFactory extends FlagBuilder {
    FlagFactory(FlagNamespace namespace) { super(namespace); }
}

class FlagNamespace {
    static FlagNamespace uriFor(String name) { return null; }
    static FlagNamespace forPackage(String name) { return null; }
    static FlagNamespace of(String name) { return null; }
}

class FlagSources {
    static FlagNamespace forNamespace(String name) { return null; }
}

class FlagContext {
    static Context context;
}

class ProviderSettings {
    static Object readFlag(android.content.ContentResolver resolver, String key, boolean defaultValue) { return null; }
}

interface ValueLoader {
    Object load();
}

interface LongProvider {
    long get();
}

interface InternalLimitsSettings {
    boolean isEnabled();
}

interface GaFlagSource {
    boolean isEnabled();
    boolean isAvailable();
}

/** Suppliers and their memoizers (com.google.common.base.Supplier under several names). */
interface ValueProvider<T> {
    T get();
}

class WrappedProvider<T> implements ValueProvider<T> {
    WrappedProvider(T value) {}
    @Override public T get() { return null; }
}

class ProviderUtils {
    /**
     * Gives null rather than a supplier. Guava's Suppliers.memoize returns a supplier that calls
     * the given one on its first get and returns that same value on each later get.
     */
    static <T> ValueProvider<T> memoize(ValueProvider<T> provider) { return null; }
}

class ServiceFactory {}

class ProvidedService {}

interface ValueSupplier<T> {
    T get();
}

class FixedSupplier<T> implements ValueSupplier<T> {
    FixedSupplier(T value) {}
    @Override public T get() { return null; }
}

class InstanceSupplier<T> implements ValueSupplier<T> {
    InstanceSupplier(T value) {}
    @Override public T get() { return null; }
}

class SupplierHelper {
    static <T> ValueSupplier<T> wrap(ValueSupplier<T> supplier) { return null; }
}

class SupplierUtils {
    static <T> ValueSupplier<T> wrap(ValueSupplier<T> supplier) { return null; }
}

class CollectionFlags {}

class CollectionFlagsImpl extends CollectionFlags {}

class ConfigFlags {}

class ConfigFlagsImpl extends ConfigFlags {}

class FlagSet {
    boolean isEnabled() { return false; }
}

class DefaultFlagSet extends FlagSet {}

class SourceWrapper<T> implements Source<T> {
    SourceWrapper(T value) {}
    @Override public T get() { return null; }
}

interface uj1<T> {
    T a();
}

class xj1<T> implements uj1<T> {
    xj1(T value) {}
    @Override public T a() { return null; }
}

class pr1 {}

class qr1 {}

/** SharedPreferences holders of the measurement preference wrappers. */
class k02 {
    SharedPreferences v() { return null; }
}

class PreferenceHolder {
    SharedPreferences getPreferences() { return null; }
}

class jt0<T> {
    jt0(Object a, Object b, Object c, Object d) {}
}

/** AppMeasurementSdk and its listener registration (measurement-api). */
class MeasurementSdk {
    EventHub hub;
}

class EventHub {
    java.util.concurrent.Executor executor;
}

class AnalyticsBridge {
    interface AnalyticsEventListener {}
}

class EventListenerBridge {
    EventListenerBridge(RequestDispatcher dispatcher) {}
}

class RegisterListenerTask implements Runnable {
    RegisterListenerTask(EventHub hub, EventListenerBridge listener) {}
    @Override public void run() {}
}

class MeasurementClient {
    Object api;
    static MeasurementClient getInstance(Context context, String a, String b, String c, Bundle bundle) { return null; }
}

// Stand-ins for the renamed internals of firebase-auth, -crashlytics, -perf, -components,
// -analytics and datatransport that the Firebase pieces in src/main/java/unnamed name: only the
// members those pieces use, doing no work. The app's push uses the served firebase-messaging.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/** firebase-auth: the api task (zzui/zzxb) the auth operations extend, with what they reach. */
abstract class AuthTask<T, R> {
    StatusCallback callback;
    AuthResponse response;
    String accessToken;
    String refreshToken;
    boolean finished;
    Status status;
    Completer completer;
    boolean featuresDisabled;
    boolean featuresUnavailable;
    boolean featureCheckDisabled;
    boolean featureCheckSkipped;
    boolean restricted;
    boolean offline;
    boolean dispatched;
    boolean completed;
    IdManager context;
    IdManager idManager;
    ChannelConfig requestParams;
    ChannelConfig channelRequest;
    ChannelConfig request;
    Object pendingTask;
    Object currentSession;
    Object key;
    Object sessionKey;
    AuthTaskSink authApi;
    AuthTaskSink requestHandler;
    AuthTaskSink registry;
    AuthTaskSink tokenStore;
    AuthTaskSink listener;

    AuthTask(int type) {}
    TaskApiCall<ClientApi, T> createApiCall() { return null; }
    TaskApiCall<ClientApi, T> getCall() { return null; }
    TaskRequest<ClientApi, T> createRequest() { return null; }
    void dispatch() {}
    void execute() {}
    String getOperationName() { return null; }
    String getName() { return null; }
    String getMethodName() { return null; }
}

/** Where an auth task hands its session, request or result. */
class AuthTaskSink {
    void attach(Object task, ChannelSession session) {}
    void send(Object request, Object extra) {}
    void register(Object key, ChannelSession session) {}
    void store(Object key, ChannelSession session) {}
    void onResult(Object result, Object extra) {}
}

abstract class AuthApiTask<T, C> {
    boolean skipFeatureCheck;
    boolean firstPartyCaller;
    boolean resultSet;
    TokenResponse tokenResponse;
    TokenListener tokenListener;
    Object user;
    ResultHandler resultHandler;

    AuthApiTask(int type) {}
    TaskApiCall<AuthClient, T> doBuildRequest() { return null; }
    String getTaskName() { return null; }
    void execute() {}
}

class TokenResponse {
    String refreshToken;
    String accessToken;
}

class TokenListener {
    void onTokenRefreshed(TokenResponse response, Object user) {}
}

class ResultHandler {
    void setResult(Object result, Status status) {}
}

class TokenResult {}

class TokenResultParser {
    static TokenResult parse(String accessToken) { return null; }
}

class AuthCallback {}

class AuthClient {}

class GetTokenRequest {
    String refreshToken;
    GetTokenRequest(String refreshToken) {}
}

class AccessTokenCall {
    AccessTokenCall(AccessTokenTask task) {}
}

class LinkEmailAuthCredentialCall {
    LinkEmailAuthCredentialCall(LinkEmailAuthCredentialOperation operation) {}
}

class ReauthenticateRemoteCall {
    ReauthenticateRemoteCall(ReauthenticateEmailTask task) {}
}

class AuthExecutor {
    AuthExecutor(PhoneNumberSignIn task) {}
}

/** The auth features a task may require (zzl constants). */
class AuthFeatures {
    static final com.google.android.gms.common.Feature ACCESS_TOKEN = null;
    static final com.google.android.gms.common.Feature REQUIRED_FEATURE = null;
    static final com.google.android.gms.common.Feature PHONE = null;
    static final com.google.android.gms.common.Feature EMAIL = null;
}

class AuthOperationResult {}

class AuthResult {}

class AuthResponse {}

class AuthCredential {
    AuthCredential(ChannelSession session) {}
}

class EmailAuthCredential {}

class EmailRequest {
    EmailRequest(String email, String password, String tenantId) {}
}

class SessionRequest {
    SessionRequest(ChannelSession session) {}
}

class PhoneAuthAuth {}

class PhoneAuthHelper {
    PhoneAuthHelper(PhoneAuthAuth definition, String code) {}
}

class ArgumentChecks {
    static <T> T checkNotNull(T value) { return value; }
}

class ChannelSessions {
    static ChannelSession buildChannel(IdManager id, ChannelConfig config) { return null; }
}

class ChannelCallback {
    ChannelCallback(ChannelSession session) {}
}

abstract class BaseCallback {}

interface UserUpdateCallback {
    void onUserUpdated(AuthUser user, AuthTokens tokens);
}

/** The status callback FirebaseAuthCallbacks implements (unnamed.StatusCallback has onResult). */
interface StatusListener {
    void onStatus(Status status);
}

class AuthUser {}

class AuthTokens {}

class AuthPersistence {
    static AuthPersistence instance;
    static void clear(SharedPreferences preferences) {}
}

/** The user's session and the config that builds it (zzx, zzwq). */
class ChannelSession {
    ChannelSettingsBuilder settings;
    Object primaryData;
    Object secondaryData;
    SessionChannel channel;
    ChannelSession(IdManager id, List settings) {}
    void applyEntries(Object entries) {}
}

class SessionChannel {
    String id;
}

class ChannelConfig {
    ChannelOptionGroup optionGroup;
    String settingsKey;
    String settingsValue;
    Object primaryData;
    Object secondaryData;
    Object entries;
}

class ChannelOptionGroup {
    List options;
}

class ChannelOption {}

class ChannelSetting {
    ChannelSetting(ChannelConfig config, String provider) {}
    ChannelSetting(ChannelOption option) {}
}

class ChannelSettingsBuilder {
    ChannelSettingsBuilder(String key, String value) {}
}

class ChannelRequest extends ApiOptionsBase {}

abstract class TaskLoaderBase<O extends ApiOptionsBase> {
    Future<ApiClientHolder<O>> createTask() { return null; }
}

class LoadTask implements Callable<ApiClientHolder<ChannelRequest>> {
    LoadTask(ChannelRequest request, Context context) {}
    @Override public ApiClientHolder<ChannelRequest> call() { return null; }
}

/** Task helpers (Tasks.forResult/forException, Preconditions) under the renamer's name. */
class ViewExtensions {
    /**
     * Gives null instead of a task. Tasks.forResult returns a Task that has already completed with
     * the given result. A caller here that adds a listener or reads the result therefore hits a
     * NullPointerException.
     */
    static <T> Task<T> completedTask(T result) { return null; }
    /**
     * Gives null. Tasks.forException returns a Task that has already failed with the given
     * exception.
     */
    static <T> Task<T> forException(Exception error) { return null; }
    /**
     * Hands the value back with no check. Play services' Preconditions.checkNotNull throws a
     * NullPointerException carrying the message when the value is null, so a null that would stop
     * the library passes through here.
     */
    static <T> T checkNotNull(T value, String message) { return value; }
    static <T> T checkProvided(T value, String message) { return value; }
    static Object convertEntries(Object entries) { return null; }
}

/** The app's id and context holder (firebase-common/installations). */
class IdManager {
    Context context;
    static IdManager getInstance() { return null; }
    void ensureActive() {}
    void assertActive() {}
}

/** firebase-crashlytics: the controller's collaborators. */
class Logger {
    static final Logger DEFAULT = null;
    static final Logger DEFAULT_LOGGER = null;
    void log(int level) {}
    boolean canLog(int level) { return false; }
}

class DataCollectionArbiter {}

class SettingsProvider {
    void register(Object task) {}
}

class ReportsSender {}

class BackgroundHandler {}

class FileStore {}

class FileMarker {
    void create() {}
    File getFile() { return null; }
}

class CrashlyticsSession {
    TaskExecutor backgroundWorker;
    boolean finalizeSessions(int maxEvents) { return false; }
    Task<Void> sendReports(float sampling, Object appSettings) { return null; }
}

class TaskExecutor {
    TaskExecutor(ExecutorService executor) {}
    void checkRunningOnThread() {}
    Task<Object> submit(Object work) { return null; }
}

class SubmitTask {
    SubmitTask(CrashlyticsSession session) {}
}

class TaskCompletion {
    TaskCompletion(TaskExecutor worker, SubmitTask task) {}
}

class DataTransportStateChangedTask {
    DataTransportStateChangedTask(CrashlyticsController controller) {}
}

class Report {}

class SettingsController extends Report {
    SettingsData getSettings() { return null; }
    Object getAppSettings() { return null; }
}

class SettingsData {
    CrashlyticsFeatureFlags getFeatureFlags() { return null; }
    SessionData getSessionData() { return null; }
}

class CrashlyticsFeatureFlags {
    boolean collectReports;
}

class SessionData {
    int maxEvents;
}

class CrashlyticsCore {
    MeasurementLogger getLogger() { return null; }
}

abstract class ReportWithSessionId {}

class CrashReport {}

class CrashReportApplicationAccess {}

/** CrashlyticsReport's model classes, as nested abstract parents. */
abstract class CrashlyticsReport {
    abstract static class CustomAttribute {}

    abstract static class Session {
        abstract static class Event {
            abstract static class Application {
                abstract static class Execution {}
            }
        }
    }
}

class ImmutableList<E> {}

/** firebase-perf: ConfigurationConstants' flag bases and the device cache's config. */
class Config<T> {
    static Config INSTANCE;
    String getName() { return null; }
    String getRemoteConfigKey() { return null; }
    String getKey() { return null; }
    String getFullName() { return null; }
    String getStorageKey() { return null; }
    String getNamespace() { return null; }
    String getCacheKey() { return null; }
}

abstract class z01<T> {
    String a() { return null; }
    String b() { return null; }
    String c() { return null; }
}

class PerfConfig {
    static PerfConfig getDefault() { return null; }
}

/** Dagger's Provider, under two names. */
interface oi4 {
    Object get();
}

interface InstanceProvider<T> {
    T get();
}

/** firebase-components: the component factory and its container, the event bus's parts. */
interface InstanceFactory {
    Object create(DependencyContainer container);
}

interface DependencyContainer {}

class ScopedContainer implements DependencyContainer {
    <T> T get(Class<T> type) { return null; }
}

interface EventHandler<T> {
    void handle(T event);
}

interface EventSubscriber {
    <T> void subscribe(Class<T> type, EventHandler<? super T> handler);
    <T> void subscribeOn(Class<T> type, java.util.concurrent.Executor executor, EventHandler<? super T> handler);
    default <T> void subscribe(Class<T> type, java.util.concurrent.Executor executor, EventHandler<? super T> handler) {}
}

interface EventPublisher {}

class DispatchEvent {}

class DataCollectionChange {}

class DataCollectionChangeHandler {
    static final EventHandler<Object> INSTANCE = null;
}

/** The analytics connector (AnalyticsConnectorImpl) the registrar creates once. */
class AnalyticsConnector {
    static volatile AnalyticsConnector instance;
    AnalyticsConnector(Object api) {}
}

/** datatransport: the runtime's parts EventSender and the backend pieces name. */
interface EventTransport<T> {
    void send(com.google.android.datatransport.Event<T> event);
    void send(com.google.android.datatransport.Event<T> event, Callback callback);
}

interface ErrorListener extends Callback {
    void onError(Exception e);
}

enum TransportPriority { DEFAULT, VERY_LOW, HIGHEST }

abstract class TransportRuntime {
    EventScheduler eventScheduler;
    com.google.android.datatransport.runtime.time.Clock eventClock;
    com.google.android.datatransport.runtime.time.Clock uptimeClock;
}

class EventScheduler {
    void schedule(TransportContext context, EventInternalImpl event, Callback callback) {}
}

/** AutoValue's Event (vv) and the Priority it carries (wv), under obfuscated names. */
abstract class vv<T> {}

class wv {}

abstract class EventImpl<T> extends com.google.android.datatransport.Event<T> {
    TransportPriority priority;
    T payload;
    Integer code;
}

class EventInternalImpl {
    static class Builder {
        Map<String, String> autoMetadata;
        Integer code;
        void setEventMillis(long millis) {}
        void setUptimeMillis(long millis) {}
        void setTransportName(String name) {}
        void setEncodedPayload(com.google.android.datatransport.runtime.EncodedPayload payload) {}
        EventInternalImpl build() { return null; }
    }
}

/** AutoValue_TransportContext, which @AutoValue would generate for TransportContext. */
class AutoValue_TransportContext extends TransportContext {
    String backendName;
    TransportPriority priority;
    byte[] extras;

    static class Builder extends TransportContext.Builder {
        byte[] extras;
        /**
         * Both setters drop their argument and return the builder, and build gives null. An
         * AutoValue-generated builder keeps each value set and builds a TransportContext from
         * those values.
         */
        @Override public TransportContext.Builder setBackendName(String name) { return this; }
        @Override public TransportContext.Builder setPriority(TransportPriority priority) { return this; }
        @Override public TransportContext build() { return null; }
    }
}

class TransportContextImpl extends AutoValue_TransportContext {
    static class Builder extends AutoValue_TransportContext.Builder {}
}

/** AutoValue_SyncResult, which @AutoValue would generate for SyncResult. */
final class AutoValue_SyncResult extends SyncResult {
    /**
     * The constructor drops both arguments, so resultCode gives null and errorCode gives 0. An
     * AutoValue-generated class stores the values it was built with and returns them from these
     * getters.
     */
    AutoValue_SyncResult(ResultCode resultCode, long errorCode) {}
    @Override public ResultCode resultCode() { return null; }
    @Override public long errorCode() { return 0L; }
}

class LocalStore {
    interface DatabaseTask {
        Object execute();
    }

    static void closeDatabase(SQLiteDatabase database) {}
}

class PlatformScheduler {
    PlatformScheduler(Context context, com.google.android.datatransport.runtime.time.Clock clock, ProviderConfig config) {}
}

class LegacyScheduler {
    LegacyScheduler(Context context, com.google.android.datatransport.runtime.time.Clock clock, Store store, ProviderConfig config) {}
}

class ProviderConfig {}

class Store {}

class xz {}

class TransportRequest {}

class TransportCallback {}

abstract class AbstractBatchedLogRequest {}

abstract class ClientInfoBase {}


/** The clearcut/datatransport proto enum map's value type and its NetworkConnectionInfo. */
interface EnumValue extends IndexedItem {}

class ConnectionInfo {
    enum NetworkType implements EnumValue {
        NONE, MOBILE, WIFI, MOBILE_MMS, MOBILE_SUPL, MOBILE_DUN, MOBILE_HIPRI, WIMAX, BLUETOOTH, DUMMY, ETHERNET,
        MOBILE_FOTA, MOBILE_IMS, MOBILE_CBS, WIFI_P2P, MOBILE_IA, MOBILE_EMERGENCY, PROXY, VPN
    }
}

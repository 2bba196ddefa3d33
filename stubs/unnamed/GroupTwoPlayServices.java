// Stand-ins for the renamed (and R8-obfuscated) internals of play-services-basement, -base, -tasks,
// -clearcut, -phenotype, -ads-identifier and firebase-appindexing that the Play services pieces in
// src/main/java/unnamed name: only the members those pieces use, doing no work. The app's own
// sign-in and push use the served libraries, not these.
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** SafeParcelReader under the names the creators use. */
class ParcelReader {
    /**
     * This stub reads nothing and always returns 0; play-services SafeParcelReader.validateHeader
     * reads the object header from the parcel and returns the position where the object's data
     * ends, throwing when the header is not a valid safe-parcel header.
     */
    static int validateHeader(Parcel parcel) { return 0; }
    /**
     * This stub never checks anything; SafeParcelReader.ensureAtEnd throws when the parcel's data
     * position is not the end position it is given, so a malformed parcel that would fail there
     * passes through this stub.
     */
    static void ensureAtEnd(Parcel parcel, int end) {}
    static void skipField(Parcel parcel, int header) {}
    /**
     * This read and the others through createTypedArray return a fixed 0, false or null and leave
     * the parcel's position where it was. SafeParcelReader's readers decode the field that the
     * header describes and move past it, so a creator built on these stubs never advances through
     * the parcel.
     */
    static int readInt(Parcel parcel, int header) { return 0; }
    static boolean readBoolean(Parcel parcel, int header) { return false; }
    static String createString(Parcel parcel, int header) { return null; }
    static IBinder readBinder(Parcel parcel, int header) { return null; }
    static Bundle createBundle(Parcel parcel, int header) { return null; }
    static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) { return null; }
    static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) { return null; }
}

class ParcelUtils {
    static int readHeader(Parcel parcel) { return 0; }
    static void ensureAtEnd(Parcel parcel, int end) {}
    static void skipField(Parcel parcel, int header) {}
    static String readString(Parcel parcel, int header) { return null; }
    static Object readTyped(Parcel parcel, Parcelable.Creator<?> creator) { return null; }
    static void writeStrongBinder(Parcel parcel, Object binder) {}
}

class ParcelWriter {
    static int beginHeader(Parcel parcel) { return 0; }
    static void writeInt(Parcel parcel, int id, int value) {}
    static void finishHeader(Parcel parcel, int start) {}
}

/** A SafeParcelable's common base (AbstractSafeParcelable). */
abstract class AbstractParcelable implements Parcelable {
    @Override public int describeContents() { return 0; }
}

class IntValueCreator implements Parcelable.Creator<IntValueParcelable> {
    @Override public IntValueParcelable createFromParcel(Parcel parcel) { return null; }
    @Override public IntValueParcelable[] newArray(int size) { return new IntValueParcelable[size]; }
}

/** GetServiceRequest and its Feature parcel. */
class ServiceRequest {
    ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle bundle, Account account,
            FeatureDescriptor[] features, FeatureDescriptor[] apiFeatures, boolean connectionFlag, int requestCode, boolean attributionFlag, String tag) {}
}

class FeatureDescriptor {
    static final Parcelable.Creator<FeatureDescriptor> CREATOR = null;
}

class ApiFeature {
    ApiFeature(String name, long version) {}
}

class ApiStatus {
    ApiStatus(int versionCode, int statusCode, PendingIntent pendingIntent, String message) {}
}

class ActivityResult {
    ActivityResult(int resultCode, int requestCode, Intent data) {}
}

class ParcelRecord {
    ParcelRecord(String first, String second, String third, String fourth, ParcelRecordPart part, String sixth, Bundle bundle) {}
}

class ParcelRecordPart {
    static final Parcelable.Creator<ParcelRecordPart> CREATOR = null;
}

class ParcelableStringPair {
    ParcelableStringPair(String first, String second) {}
}

class ParcelableWrapper {
    ParcelableWrapper(Parcel parcel, Object loader) {}
}

/** The parcel pieces of the app indexing record. */
abstract class RecordParcelable extends AbstractParcelable {}

class MultiPartRecordCreator implements Parcelable.Creator<MultiPartRecord> {
    @Override public MultiPartRecord createFromParcel(Parcel parcel) { return null; }
    @Override public MultiPartRecord[] newArray(int size) { return new MultiPartRecord[size]; }
}

interface RecordEntry {}

abstract class ParcelableRecordEntry extends AbstractParcelable implements RecordEntry {}

abstract class PrimaryPart extends AbstractParcelable {}

abstract class SecondaryPart extends AbstractParcelable {}

abstract class TertiaryPart extends AbstractParcelable {}

/** Binder plumbing: a stub base, a proxy base, and the interfaces the pieces cast to. */
class RemoteStub extends RemoteStubBinder {
    RemoteStub(String descriptor) { super(descriptor); }
}

class BaseProxy implements IInterface {
    BaseProxy(IBinder remote, String descriptor) {}
    @Override public IBinder asBinder() { return null; }
}

interface ms0 {}

class os0 implements ms0 {
    os0(IBinder remote) {}
}

/** Clearcut logger service, its callbacks and parcels. */
interface ClearcutCallbacks {}

interface ClearcutLoggerService {
    void logEvent(ClearcutCallbacks callbacks, LogEventParcel event) throws RemoteException;
}

abstract class ClearcutResultCallbacks extends ClearcutCallbackStub {
    ResultSink resultSink;
}

class ResultSink {
    void setResult(Object result) {}
}

abstract class LogEventParcel implements Parcelable {
    static final Parcelable.Creator<LogEventParcel> CREATOR = null;
}

class LogEventExtra {
    static final Parcelable.Creator<LogEventExtra> CREATOR = null;
}

/** GmsClient (co0) with its ClientSettings (zn0) and connection callbacks (dl0). */
abstract class co0 {
    co0(Context context, Looper looper, int serviceId, zn0 settings, dl0.a callbacks, dl0.b failedListener) {}
    int i() { return 0; }
    IInterface s(IBinder binder) { return null; }
    String y() { return null; }
    String z() { return null; }
}

class zn0 {}

class dl0 {
    interface a {}
    interface b {}
}

interface iz0 extends IInterface {}

class jz0 implements iz0 {
    jz0(IBinder remote) {}
    @Override public IBinder asBinder() { return null; }
}

/** Api, its client key, client builder and options (obfuscated inner names of basement). */
class Api {
    interface Client {}
    static class g<C> {}
    static class a<C, O> {}
    static class d {
        interface c {}
    }
}

class PhenotypeClientConnection {}

class PhenotypeClientBuilder extends Api.a<PhenotypeClientConnection, Api.d.c> {}

/** The credentials Api: an Api holder (Auth.CREDENTIALS_API). */
class CredentialsApiHolder {
    static final com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> API = null;
}

class ApiOptionsBase {}

class ApiDefinition<O extends ApiOptionsBase> {}

/** TaskApiCall and its builder, as the auth tasks fill it. */
class TaskApiCall<A, R> {
    static Builder builder() { return null; }

    static class Builder {
        boolean autoResolveMissingFeatures;
        boolean autoResolve;
        com.google.android.gms.common.Feature[] features;
        Object execute;
        Object executor;
        TaskApiCall build() { return null; }
    }
}

class TaskRequest<A, R> {
    static Builder builder() { return null; }

    static class Builder {
        boolean autoResolve;
        com.google.android.gms.common.Feature[] features;
        Object remoteCall;
        TaskRequest build() { return null; }
    }
}

class ClientApi implements Api.Client {
    ClientService getService() { return null; }
}

interface ConnectionListener {
    void onConnectionSuspended(int cause);
    void onConnected(Bundle hint);
}

/** RemoteCall (accept(client, completion source)) under its names. */
interface RemoteAction {
    void accept(Object client, Object completer) throws RemoteException;
}

interface ResultCallback2 {
    void accept(Object client, Object completer) throws RemoteException;
}

interface zl0 {
    void a(Object client, Object taskSource) throws RemoteException;
}

class PendingApiCall {
    ResultHolder resultHolder;
    boolean byId;
    ApiRequest request;
    Object callback;
}

class Subscription {
    ResultHolder resultHolder;
    boolean byId;
    ApiRequest request;
    Object listener;
}

class ApiRequest {
    Object id;
}

class ResultHolder<T> {
    ResultHolder(Object owner, Object completer) {}
}

class Completer {
    void complete(Object result, Status status) {}
}

class OperationResult {}

/** The obfuscated session call of SessionTask and its parts. */
class dz2 {
    c03 g;
    boolean t;
    v91 x;
    Object b;
}

class c03<T> {
    c03(dz2 session, w72 source) {}
}

class mz2 {
    qz2 a() { return null; }
}

class qz2 {
    void o0(Object first, Object second, Object callback) {}
    void x(v91 request, Object callback) {}
}

/** TaskCompletionSource (w72) with its task (a). */
class w72<T> {
    w72Task a;
}

class w72Task {
    void p(Object result) {}
    void o(Exception error) {}
}

/** Parameter parcels of RemoteControllerService and SessionTask. */
class v91 {
    Object f;
    Object g;
}

class t91 {}

class k91 {}

class o91 {}

class x91 {}

class z91 {}

class q91 {}

class wa1 {}

class m91 {}

class bx2 {}

class vx2 {}

class oz2 {}

/** Safe-parcel helpers and parcels of ConnectionParams and ListCreator. */
abstract class oo0 implements Parcelable {
    @Override public int describeContents() { return 0; }
}

class o0 {
    static int e(Parcel parcel) { return 0; }
    static void b1(Parcel parcel, int start) {}
    static void Q0(Parcel parcel, int id, String value, boolean writeNull) {}
    static void F0(Parcel parcel, int id, boolean value) {}
    static void K0(Parcel parcel, int id, Object binder, boolean writeNull) {}
    static int D0(Parcel parcel) { return 0; }
    static void z0(Parcel parcel, int header) {}
    static void A(Parcel parcel, int end) {}
    static <T> ArrayList<T> w(Parcel parcel, int header, Parcelable.Creator<T> creator) { return null; }
}

class qr0 implements Parcelable.Creator<ConnectionParams> {
    @Override public ConnectionParams createFromParcel(Parcel parcel) { return null; }
    @Override public ConnectionParams[] newArray(int size) { return new ConnectionParams[size]; }
}

/** ObjectWrapper (zr0) and IObjectWrapper.Stub (yr0.a). */
class zr0 {
    zr0(Object value) {}
    static Object l(Object wrapper) { return null; }
}

interface yr0 {
    class a {
        static Object i(IBinder binder) { return null; }
    }
}

class xx2 {
    static final Parcelable.Creator<xx2> CREATOR = null;
}

class r03 {
    r03(ArrayList list) {}
}

/** Tasks plumbing: continuations, completion handlers and executors. */
interface TaskContinuation<T, R> {
    Task<R> then(T task) throws Exception;
}

interface TaskCompletionHandler<T> {
    void onComplete(Task<T> task);
}

class TaskResultHolder<T> {
    void setResult(T result) {}
    void trySetCanceled() {}
    void setException(Exception error) {}
}

class ContinuationRunnable implements Runnable {
    ContinuationRunnable(TaskContinuationAdapter adapter, Task task) {}
    @Override public void run() {}
}

interface AsyncTask {
    Object call(Task task) throws Exception;
}

class PendingTask<T> {}

class MainThreadHandler extends Handler {
    MainThreadHandler(Looper looper) { super(looper); }
}

class TaskHandle<T> {}

class TaskImpl<T> extends TaskHandle<T> {
    TaskHandle then(Executor executor, ResultMapper mapper) { return null; }
}

class TaskRunners {
    static final Executor DEFAULT = null;
}

class ResultMapper {
    ResultMapper(ConfigLoader loader, ApiMethod method) {}
}

/** firebase-appindexing's GoogleApi client, its Api (gk0.o, al0) and call plumbing. */
class cl0<O> {
    cl0(Context context, Object api, O options, Object exceptionMapper) {}
}

class al0 {
    interface b {}
    static class d {
        interface c {}
    }
}

interface ik0 {}

class gk0 {
    static final Object o = null;
}

class ll0 {}

class ib1 {
    IBinder a;
    String b;
    ib1(IBinder remote, String descriptor) {}
    public IBinder asBinder() { return null; }
}

class jb1 extends ib1 {
    jb1(IBinder remote, String descriptor) { super(remote, descriptor); }
}

class yn0 {
    Object x() { return null; }
}

class lb1 extends yn0 implements al0.b {}

abstract class cm0 {
    cm0(Object api, boolean autoResolve, int methodKey) {}
    void a(Object result) {}
    void c(al0.b client, w72 completer) throws RemoteException {}
}

interface pl0 {}

abstract class pw2 extends IndexUpdateCall {
    cw2[] e;
}

abstract class cw2 implements Parcelable {}

class mb1 {
    mb1(pw2 call) {}
}

class gc1 {
    static void b(Parcel parcel, Object binder) {}
}

class uq0 {
    static qv2 x3(Status status, String message) { return null; }
}

/** FirebaseException, under its obfuscated name. */
class qv2 extends Exception {
    qv2(String message) { super(message); }
}

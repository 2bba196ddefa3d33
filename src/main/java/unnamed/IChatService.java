/*
 * Declares the calls a client can make on a chat service over Binder, each of which may throw
 * RemoteException when the remote side fails. Most calls take a ChatCallback. The list-returning
 * methods hand back ChatSession or UserAttributeParcel lists, and several of them take a
 * descending flag.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IChatService extends IInterface {

    /**
     * connect pairs by name with disconnect, and subscribe with unsubscribe; each of the four
     * takes only a ChatCallback.
     */
    void connect(ChatCallback chatCallback) throws RemoteException;

    void disconnect(ChatCallback chatCallback) throws RemoteException;

    List<ChatSession> findSessions(String packageName, String otherUserId, ChatCallback chatCallback) throws RemoteException;

    List<ChatSession> listSessions(String packageName, String otherPackageName, String component) throws RemoteException;

    List<UserAttributeParcel> listMessages(ChatCallback chatCallback, boolean descending) throws RemoteException;

    List<UserAttributeParcel> queryMessages(String remotePackageName, String otherUserId, String packageName, boolean descending) throws RemoteException;

    List<UserAttributeParcel> searchMessages(String remotePackageName, String packageName, boolean descending, ChatCallback chatCallback) throws RemoteException;

    void publish(ChatMessage chatMessage, ChatCallback chatCallback) throws RemoteException;

    void deliver(ChatMessage chatMessage, String packageName, String otherPackageName) throws RemoteException;

    void sendMessage(UserAttributeParcel chatEntity, ChatCallback chatCallback) throws RemoteException;

    void sendExtras(Bundle extras, ChatCallback callback) throws RemoteException;

    /**
     * Unlike the other calls, this one returns raw bytes, looked up by a message and a string key.
     */
    byte[] fetchPayload(ChatMessage chatMessage, String key) throws RemoteException;

    /**
     * The timestamp is a plain long; this interface fixes neither its unit nor its epoch.
     */
    void recordEvent(long timestamp, String eventName, String componentId, String info) throws RemoteException;

    void subscribe(ChatCallback chatCallback) throws RemoteException;

    void unsubscribe(ChatCallback chatCallback) throws RemoteException;

    String getClientId(ChatCallback chatCallback) throws RemoteException;

    void addSession(ChatSession chatSession) throws RemoteException;

    void updateSession(ChatSession chatSession, ChatCallback chatCallback) throws RemoteException;
}

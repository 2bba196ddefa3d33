// Stand-ins for the classes of the ActionCable client (actioncable-client-java) that Consumer
// uses and that the first commit does not hold: Connection, ConnectionMonitor, Subscriptions,
// Message, ActionCableException. Signatures only, doing no work: nothing runs Consumer.
package com.ralririx.actioncable;

import java.net.URI;

/** The websocket connection, with its options and listener. */
class Connection {
    Connection(URI uri, Options options) {
    }

    void setListener(Listener listener) {
    }

    void open() {
    }

    void close() {
    }

    boolean send(String data) {
        return false;
    }

    public static class Options {
    }

    interface Listener {
        void onOpen();

        void onMessage(String data);

        void onFailure(Exception e);

        void onClose();
    }
}

/** Watches the connection's pings. */
class ConnectionMonitor {
    ConnectionMonitor(Connection connection, Connection.Options options) {
    }

    void recordConnect() {
    }

    void recordPing() {
    }

    void recordDisconnect() {
    }

    void start() {
    }

    void stop() {
    }
}

/** The consumer's subscriptions. */
class Subscriptions {
    Subscriptions(Consumer consumer) {
    }

    void reload() {
    }

    void notifyConnected(String identifier) {
    }

    void reject(String identifier) {
    }

    void notifyReceived(String identifier, Object data) {
    }

    void notifyFailed(ActionCableException e) {
    }

    void notifyDisconnected() {
    }
}

/** A message from the server. */
class Message {
    static Message fromJson(String json) {
        return null;
    }

    boolean isPing() {
        return false;
    }

    boolean isConfirmation() {
        return false;
    }

    boolean isRejection() {
        return false;
    }

    String getIdentifier() {
        return null;
    }

    Object getMessage() {
        return null;
    }
}

/** An error of the connection. */
class ActionCableException extends Exception {
    ActionCableException(Exception cause) {
    }
}

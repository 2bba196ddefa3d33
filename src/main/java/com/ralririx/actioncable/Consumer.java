/*
 * Ties a Connection, its ConnectionMonitor and the Subscriptions registry together: a listener
 * installed in the constructor turns connection events into monitor records and subscription
 * notifications. connect and disconnect open or close the connection and start or stop the
 * monitor, in that order.
 */
package com.ralririx.actioncable;

import java.net.URI;

public class Consumer {

  public Connection connection;
  public ConnectionMonitor connectionMonitor;
  public Subscriptions subscriptions;

  public Consumer(final URI url) {
    this(url, new Options());
  }

  public Consumer(final URI url, Options options) {
    subscriptions = new Subscriptions(this);
    connection = new Connection(url, options);
    connectionMonitor = new ConnectionMonitor(connection, options);
    connection.setListener(new Connection.Listener() {
      @Override
      public void onOpen() {
        connectionMonitor.recordConnect();
        // reload runs on every open, including reconnects, after the connect has been recorded.
        subscriptions.reload();
      }

      @Override
      public void onMessage(final String data) {
        // Messages are routed by type: pings go to the monitor, confirmations and rejections go to
        // the identified subscription, and everything else is delivered as received data.
        Message message = Message.fromJson(data);
        if (message.isPing()) {
          connectionMonitor.recordPing();
        } else if (message.isConfirmation()) {
          subscriptions.notifyConnected(message.getIdentifier());
        } else if (message.isRejection()) {
          subscriptions.reject(message.getIdentifier());
        } else {
          subscriptions.notifyReceived(message.getIdentifier(), message.getMessage());
        }
      }

      @Override
      public void onFailure(final Exception e) {
        subscriptions.notifyFailed(new ActionCableException(e));
      }

      @Override
      public void onClose() {
        subscriptions.notifyDisconnected();
        connectionMonitor.recordDisconnect();
      }
    });
  }

  public void connect() {
    connection.open();
    connectionMonitor.start();
  }

  public void disconnect() {
    connection.close();
    connectionMonitor.stop();
  }

  public Connection getConnection() {
    return connection;
  }

  public Subscriptions getSubscriptions() {
    return subscriptions;
  }

  /**
   * Returns whatever Connection.send reports for the command's JSON text.
   */
  public boolean send(Command command) {
    return connection.send(command.toJson());
  }

  public static class Options extends Connection.Options {
  }
}

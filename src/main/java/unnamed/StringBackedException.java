/*
 * Protocol data exception that carries only a message, passed to its superclass.
 */
package unnamed;

public final class StringBackedException extends ProtocolDataException {
  public StringBackedException(String msg) {
    super(msg);
  }
}

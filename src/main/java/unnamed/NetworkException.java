/*
 * Checked IOException subtype for network failures, built with no details, with a message, or with
 * a message and a cause.
 */
package unnamed;

import java.io.IOException;

public class NetworkException extends IOException {
	public NetworkException() {
		super();
	}
	
	public NetworkException(String message) {
		super(message);
	}
	
	public NetworkException(String message, Throwable cause) {
		super(message, cause);
	}
}

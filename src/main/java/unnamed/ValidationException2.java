/*
 * Unchecked exception that passes only its message to RuntimeException.
 */
package unnamed;

public final class ValidationException2 extends RuntimeException {
	public ValidationException2(String message, String code, int unused) {
		super(message);
		int mask = unused & 2;
	}
}

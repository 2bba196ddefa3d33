/*
 * Single-method callback that passes a result of type T to its listener.
 */
package unnamed;

public interface OnResultListener<T> {
	void onResult(T result);
}

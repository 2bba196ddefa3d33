/*
 * Defers a call to d53.a with the stored host and item until run.
 */
package unnamed;

public class DelegatingRunnable implements Runnable {

    public final d53 host;
    public final q83 item;

    public DelegatingRunnable(d53 host, q83 item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void run() {
        d53.a(this.host, item);
    }
}

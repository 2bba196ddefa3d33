package unnamed;

/**
 * Plain mutable holder; nothing here keeps the five values consistent.
 */
public final class TimingStats {
    public long sum;
    public long count;
    public long min;
    public long max;
    public long lastTime;
}

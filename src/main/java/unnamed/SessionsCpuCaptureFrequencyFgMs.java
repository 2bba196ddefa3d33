package unnamed;

/** Config flag for the foreground CPU capture frequency of sessions, in milliseconds. */
public final class SessionsCpuCaptureFrequencyFgMs extends z01<Long> {public static SessionsCpuCaptureFrequencyFgMs instance;


    /**
     * Holds no state. The flag is defined only by the three fixed key strings below.
     */
    public SessionsCpuCaptureFrequencyFgMs() {
    }


    @Override // unnamed.z01
    public final String b() {
        // Each method returns its own key, and the three keys differ.
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override // unnamed.z01
    public final String a() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }

    @Override // unnamed.z01
    public final String c() {
        return "fpr_session_gauge_cpu_capture_frequency_fg_ms";
    }
}

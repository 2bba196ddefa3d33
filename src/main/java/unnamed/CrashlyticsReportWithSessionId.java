/*
 * Immutable value pairing a crash report with its session id; both are required, and a null for
 * either throws NullPointerException. Equality compares both fields, and the hash mixes the two
 * with the multiplier 1000003.
 */
package unnamed;

public final class CrashlyticsReportWithSessionId extends ReportWithSessionId {
  public final CrashReport report;
  public final String sessionId;

  public CrashlyticsReportWithSessionId(CrashReport report2, String sessionId2) {
    // The report is checked first, so when both arguments are null the message names the report.
    if (report2 == null) {
      throw new NullPointerException("Null report");
    } else {
      this.report = report2;
      if (sessionId2 == null) {
        throw new NullPointerException("Null sessionId");
      } else {
        this.sessionId = sessionId2;
      }
    }
  }

  @Override
  public String toString() {
    return StringUtils.appendAndBuild(StringUtils.newBuilder("CrashlyticsReportWithSessionId{report=").append(this.report).append(
        ", sessionId="), this.sessionId, "}");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportWithSessionId)) {
      return false;
    }
    ReportWithSessionId other = (ReportWithSessionId) o;
    if (this.report.equals(((CrashlyticsReportWithSessionId) other).report) && this.sessionId.equals(
        ((CrashlyticsReportWithSessionId) other).sessionId)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked form: (report hash XOR 1000003) times 1000003, then XOR the session id hash, so equal
    // objects always hash alike.
    return ((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode();
  }
}

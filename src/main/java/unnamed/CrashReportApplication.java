/*
 * Holds the application part of a crash-report event: execution, custom attributes, background
 * flag and UI orientation. toString, equals and hashCode all use the same four fields. The
 * constructor's access argument is not stored.
 */
package unnamed;

public final class CrashReportApplication extends CrashlyticsReport.Session.Event.Application {

    public final Boolean background;
    public final int uiOrientation;
    public final ImmutableList<CrashlyticsReport.CustomAttribute> customAttributes;
    public final CrashlyticsReport.Session.Event.Application.Execution execution;

    public CrashReportApplication(
            CrashlyticsReport.Session.Event.Application.Execution execution,
            ImmutableList customAttributes,
            Boolean background,
            int uiOrientation,
            CrashReportApplicationAccess access) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public String toString() {
        return "Application{"
                + "execution="
                + execution
                + ", customAttributes="
                + customAttributes
                + ", background="
                + background
                + ", uiOrientation="
                + uiOrientation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashlyticsReport.Session.Event.Application) {
            CrashlyticsReport.Session.Event.Application that = (CrashlyticsReport.Session.Event.Application) o;
            // execution is compared and hashed with no null check, so it must be non-null.
            // customAttributes and background may be null, and a null one equals only another
            // null.
            return this.execution.equals(((CrashReportApplication) that).execution)
                    && (this.customAttributes == null
                    ? ((CrashReportApplication) that).customAttributes == null
                    : this.customAttributes.equals(((CrashReportApplication) that).customAttributes))
                    && (this.background == null
                    ? ((CrashReportApplication) that).background == null
                    : this.background.equals(((CrashReportApplication) that).background))
                    && this.uiOrientation == ((CrashReportApplication) that).uiOrientation;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with
        // null fields adding 0. The order of the steps matters, so swapping two fields changes the
        // result. For example, the first step gives 1 × 1000003 = 1000003, which is then XOR-ed
        // with execution's hash.
        int h = 1;
        h *= 1000003;
        h ^= execution.hashCode();
        h *= 1000003;
        h ^= (customAttributes == null) ? 0 : customAttributes.hashCode();
        h *= 1000003;
        h ^= (background == null) ? 0 : background.hashCode();
        h *= 1000003;
        h ^= uiOrientation;
        return h;
    }
}

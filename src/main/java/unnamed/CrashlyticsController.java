/*
 * Holds the crash-reporting collaborators and runs the startup sequence on a TaskExecutor built
 * around the given executor. runInitialization must run on that worker's thread. It creates the
 * marker file, queues a session task and registers a data-transport listener. It then reads
 * settings and either fails with a disabled-collection task or finalizes sessions and sends
 * reports. deleteLogFile queues removal of that same marker file on the same worker.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class CrashlyticsController {
    public final Context context;
    public final long startTime;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final IdManager idManager;
    public final SettingsProvider handler;
    public final ReportsSender reportsSender;
    public final BackgroundHandler reportManager;
    public FileMarker userMetadata;
    public FileMarker logFileManager;
    public CrashlyticsSession crashHandlerState;
    public TaskExecutor backgroundWorker;
    public FileStore settingsProvider;
    public ExecutorService executor;

    public CrashlyticsController(IdManager idManager, ReportsSender reportsSender, FileStore fileStore, DataCollectionArbiter dataCollectionArbiter, SettingsProvider settingsProvider, BackgroundHandler backgroundHandler, ExecutorService executorService) {
        this.idManager = idManager;
        this.dataCollectionArbiter = dataCollectionArbiter;
        // The id manager is activated before its context is copied into this controller.
        idManager.ensureActive();
        this.context = idManager.context;
        this.reportsSender = reportsSender;
        this.settingsProvider = fileStore;
        this.handler = settingsProvider;
        this.reportManager = backgroundHandler;
        this.executor = executorService;
        this.backgroundWorker = new TaskExecutor(executorService);
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Runs the startup work and, when report collection is enabled, sends the pending reports.
     * The marker file is deleted afterwards in every case.
     */
    public static Task runInitialization(CrashlyticsController crashlyticsController, Report report) {
        Task<Void> task;
        // Checks that this runs on the background worker's thread.
        crashlyticsController.backgroundWorker.checkRunningOnThread();
        crashlyticsController.userMetadata.create();
        Logger logger = Logger.DEFAULT;
        logger.log(3);
        CrashlyticsSession session = crashlyticsController.crashHandlerState;
        TaskExecutor sessionWorker = session.backgroundWorker;
        SubmitTask submitTask = new SubmitTask(session);
        // The session's own work is queued on the session's worker and is not awaited here.
        sessionWorker.submit(new TaskCompletion(sessionWorker, submitTask));
        try {
            crashlyticsController.handler.register(new DataTransportStateChangedTask(crashlyticsController));
            // The Report argument is cast to SettingsController, so any other implementation fails
            // here and the catch below turns that into a failed task.
            SettingsController settingsController = (SettingsController) report;
            SettingsData settingsData = settingsController.getSettings();
            if (!settingsData.getFeatureFlags().collectReports) {
                logger.log(3);
                task = ViewExtensions.forException(new RuntimeException("Collection of crash reports disabled in Crashlytics settings."));
            } else {
                // A false result from finalizing sessions with the settings' event limit is only
                // logged; reports are still sent.
                if (!crashlyticsController.crashHandlerState.finalizeSessions(settingsData.getSessionData().maxEvents)) {
                    logger.log(3);
                }
                task = crashlyticsController.crashHandlerState.sendReports(1.0F, settingsController.getAppSettings());
            }
        } catch (Exception ex) {
            logger.log(6);
            // Any failure in registration, settings or sending becomes a failed task instead of
            // propagating to the caller.
            task = ViewExtensions.forException(ex);
        } finally {
            crashlyticsController.deleteLogFile();
        }
        return task;
    }

    public void deleteLogFile() {
        this.backgroundWorker.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                try {
                    // Runs on the background worker and returns whether the file was removed, or
                    // false when deletion throws.
                    boolean wasDeleted = CrashlyticsController.this.userMetadata.getFile().delete();
                    Logger logger = Logger.DEFAULT;
                    logger.log(3);
                    return wasDeleted;
                } catch (Exception e) {
                    Logger.DEFAULT.log(6);
                    return Boolean.FALSE;
                }
            }
        });
    }
}

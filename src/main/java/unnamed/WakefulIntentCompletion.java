/*
 * Ends one service start: when finishStart accepts the start id, it logs the completion and
 * completes the wakeful intent it was given. Nothing happens when finishStart returns false.
 */
package unnamed;

import android.content.Intent;

public final class WakefulIntentCompletion implements Runnable {
  public final int startId;
  public final MeasurementLogger logger;
  public final Intent intent;
  public final MeasurementServiceHelper helper;

  public WakefulIntentCompletion(MeasurementServiceHelper helper, int startId, MeasurementLogger logger, Intent intent) {
    this.helper = helper;
    this.startId = startId;
    this.logger = logger;
    this.intent = intent;
  }

  @Override
  public final void run() {
    MeasurementServiceHelper helper = this.helper;
    int startId = this.startId;
    MeasurementLogger logger = this.logger;
    Intent intent = this.intent;
    // The wakeful intent is completed only for the start id that finishStart accepts.
    if (((ServiceCallbacks) helper.callbacks).finishStart(startId)) {
      logger.verbose.logWithArg("Local AppMeasurementService processed last upload request. StartId", startId);
      helper.logger().verbose.log("Completed wakeful intent.");
      ((ServiceCallbacks) helper.callbacks).completeWakefulIntent(intent);
    }
  }
}

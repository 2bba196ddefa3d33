/*
 * Loads a channel request on a background thread and links the resulting client to later API
 * calls. The constructor submits the load task at once and keeps its Future in pendingTask.
 * buildChannel turns a ChannelConfig into a ChannelSession with one setting per option. chain
 * attaches a ResultMapper step that runs after a task completes.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConfigLoader extends TaskLoaderBase<ChannelRequest> {
	/**
	 * The context that this loader will use to load the data.
	 */
	public final Context context;
	/**
	 * The request that this loader will process.
	 */
	public final ChannelRequest req;
	/**
	 * The task that will be responsible for loading the data.
	 * <p>
	 * The task is loaded in a background thread.
	 */
	public final Future<ApiClientHolder<ChannelRequest>> pendingTask;

	public ConfigLoader(Context context2,ChannelRequest request) {
		context = context2;
		req = request;
		// pendingTask is still null while the constructor runs, so this call always builds and
		// submits a fresh LoadTask.
		pendingTask = createTask();
	}

	@NonNull
	public static ChannelSession buildChannel(IdManager id,ChannelConfig config) {
		Assertions.checkNotNull(id);
		Assertions.checkNotNull(config);
		// The list always starts with a "firebase" setting made from the config itself, placed
		// ahead of the per-option settings.
		List arrayList = new ArrayList();
		arrayList.add(new ChannelSetting(config,"firebase"));
		List list = config.optionGroup.options;
		// A null or empty option list leaves just that one setting; three options give four
		// settings in total.
		if (!(list == null || list.isEmpty())) {
			for (int i = 0; i < list.size(); i++) {
				arrayList.add(new ChannelSetting((ChannelOption) list.get(i)));
			}
		}
		ChannelSession ChannelSession = new ChannelSession(id,arrayList);
		ChannelSession.settings = new ChannelSettingsBuilder(config.settingsKey,config.settingsValue);
		ChannelSession.primaryData = config.primaryData;
		ChannelSession.secondaryData = config.secondaryData;
		ChannelSession.applyEntries(ViewExtensions.convertEntries(config.entries));
		return ChannelSession;
	}

	@Override
	public final Future<ApiClientHolder<ChannelRequest>> createTask() {
		// After construction every call returns the same Future, so the load is submitted only
		// once per loader.
		if (pendingTask != null) {
			return pendingTask;
		}
		LoadTask runnable = new LoadTask(req,context);
		ThreadFactory factory = Executors.defaultThreadFactory();
		// One worker thread and an unbounded queue, so submitted tasks run one at a time in order.
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1,1,60,TimeUnit.SECONDS,new LinkedBlockingQueue(),factory);
		// Letting the core thread time out after 60 idle seconds means the thread ends once the
		// single load is done.
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		return Executors.unconfigurableExecutorService(threadPoolExecutor).submit(runnable);
	}

	@NonNull
	public final <ResultT> TaskHandle<ResultT> chain(TaskHandle<ResultT> task,ApiMethod<ClientApi, ResultT> apiMethod) {
		// The task must be a TaskImpl or the cast throws; the ResultMapper step runs on
		// TaskRunners.DEFAULT and gets both this loader and the API method.
		return ((TaskImpl) task).then(TaskRunners.DEFAULT, new ResultMapper(this, apiMethod));
	}
}

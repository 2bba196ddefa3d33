package unnamed;

import com.nortano.android.screens.home.HomeActivity;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Static helpers over kotlin-stdlib and kotlinx-coroutines, in the shape the callers use them: a
 * trailing mask and marker stand for the arguments left out, as Kotlin's default arguments do
 * (bit 0 the first optional argument, bit 1 the second).
 */
public final class CoroutineUtils {

    /** Starts block in scope; context and start are taken as given unless the mask leaves them out. */
    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
                             int mask, Object marker) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job newJob(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    public static void cancel(Job job, java.util.concurrent.CancellationException cause, int mask, Object marker) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause, int mask,
                              Object marker) {
        CoroutineScopeKt.cancel(scope, (mask & 1) != 0 ? null : cause);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> toMutableList(T[] elements) {
        return ArraysKt.toMutableList(elements);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Shows the home tab once HomeActivity has built its screen for a signed-in user, and loads
     * its live events and the Clips tab's clips again when the tabs already show (they were built
     * before the user signed in).
     */
    public static void loadHome(HomeActivity activity) {
        HomeTabController navigator = activity.getNavigator();
        navigator.selectTab(HomeTabController.Tab.HOME);
        if (navigator.homeFragment.getView() != null) {
            navigator.homeFragment.loadData(true);
        }
        if (navigator.clipsFragment.getView() != null) {
            ClipsTabViewModel clips = navigator.clipsFragment.getClipsViewModel();
            launch(ViewModelKt.getViewModelScope(clips), Dispatchers.getIO(), null, new ClipsLoadJob(clips, null), 2, null);
        }
    }
}

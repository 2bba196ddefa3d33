/*
 * Maps deep-link URL patterns to screens for the DeepLinkDispatch library. Each annotated static
 * method receives the context and extras and returns a TaskStackBuilder with HomeActivity below
 * the target activity, so Back from the target returns home. Every handler passes its stack
 * through withHomeBackStack, which swaps it for a home-only stack when UserPrefs reports no user
 * token. The handlers differ only in their target activity.
 */
package com.nortano.android.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.nortano.android.screens.account.AccountActivity;
import com.nortano.android.screens.clips.explore.ExploreClipsActivity;
import com.nortano.android.screens.clips.swipe.ClipsViewActivity;
import com.nortano.android.screens.home.HomeActivity;
import com.nortano.android.screens.streaming.StreamingActivity;
import com.nortano.android.screens.topup.CoinPurchaseActivity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UserPrefs;

public final class DeeplinkRouter {

    /**
     * Shared instance that the static handlers use to reach withHomeBackStack.
     */
    public static final DeeplinkRouter INSTANCE = new DeeplinkRouter();

    // region Routing

    @DeepLink({
            "https://site.example/privacy",
            "https://site.example/terms",
            "https://site.example/contact",
    })
    public static final TaskStackBuilder navigateToAccount(Context context, Bundle extras) {
        // A null context or extras fails here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "extras");

        Intent targetIntent = new Intent(context, AccountActivity.class);
        Intent backStackIntent = new Intent(context, HomeActivity.class);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(taskStackBuilder, "TaskStackBuilder.create(context)");
        // The first intent added sits at the bottom of the stack, so HomeActivity lies under
        // AccountActivity and Back leaves the target for home.
        taskStackBuilder.addNextIntent(backStackIntent);
        taskStackBuilder.addNextIntent(targetIntent);

        // Signed-out example: with no user token this returns a stack holding only HomeActivity,
        // so the Account target is dropped.
        return INSTANCE.withHomeBackStack(context, taskStackBuilder);
    }

    /**
     * The {id} path segment is captured by the library into the extras bundle before this method
     * runs.
     */
    @DeepLink({
            "https://site.example/users/clips/{id}",
    })
    public static final TaskStackBuilder navigateToClipsView(Context context, Bundle extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "extras");

        Intent targetIntent = new Intent(context, ClipsViewActivity.class);
        Intent backStackIntent = new Intent(context, HomeActivity.class);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(taskStackBuilder, "TaskStackBuilder.create(context)");
        taskStackBuilder.addNextIntent(backStackIntent);
        taskStackBuilder.addNextIntent(targetIntent);

        return INSTANCE.withHomeBackStack(context, taskStackBuilder);
    }

    /**
     * {key_hashtag} is captured the same way. The stack matches the other handlers except that
     * ExploreClipsActivity is the target.
     */
    @DeepLink({
            "https://site.example/clips/tag/{key_hashtag}",
    })
    public static final TaskStackBuilder navigateToExploreClips(Context context, Bundle extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "extras");

        Intent targetIntent = new Intent(context, ExploreClipsActivity.class);
        Intent backStackIntent = new Intent(context, HomeActivity.class);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(taskStackBuilder, "TaskStackBuilder.create(context)");
        taskStackBuilder.addNextIntent(backStackIntent);
        taskStackBuilder.addNextIntent(targetIntent);

        return INSTANCE.withHomeBackStack(context, taskStackBuilder);
    }

    /**
     * {username} matches any single path segment, so this pattern overlaps the fixed one-segment
     * paths such as privacy and terms declared on navigateToAccount.
     */
    @DeepLink({
            "https://site.example/{username}",
    })
    public static final TaskStackBuilder navigateToStreaming(Context context, Bundle extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "extras");

        Intent targetIntent = new Intent(context, StreamingActivity.class);
        Intent backStackIntent = new Intent(context, HomeActivity.class);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(taskStackBuilder, "TaskStackBuilder.create(context)");
        taskStackBuilder.addNextIntent(backStackIntent);
        taskStackBuilder.addNextIntent(targetIntent);

        return INSTANCE.withHomeBackStack(context, taskStackBuilder);
    }

    /**
     * Invoice links open CoinPurchaseActivity, again with HomeActivity beneath it.
     */
    @DeepLink({
            "https://site.example/users/invoices/{id}",
    })
    public static final TaskStackBuilder navigateToSuccessPayment(Context context, Bundle extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "extras");

        Intent targetIntent = new Intent(context, CoinPurchaseActivity.class);
        Intent backStackIntent = new Intent(context, HomeActivity.class);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(taskStackBuilder, "TaskStackBuilder.create(context)");
        taskStackBuilder.addNextIntent(backStackIntent);
        taskStackBuilder.addNextIntent(targetIntent);

        return INSTANCE.withHomeBackStack(context, taskStackBuilder);
    }

    // endregion Routing

    // region Back Stack

    public final TaskStackBuilder withHomeBackStack(Context context, TaskStackBuilder taskStackBuilder) {
        // With a user token, the caller's builder is returned unchanged. Without one, that builder
        // is ignored and a new one holding just HomeActivity is built from the same context.
        if (!UserPrefs.hasUserToken()) {
            Intent intent = new Intent(context, HomeActivity.class);

            TaskStackBuilder taskStackBuilder2 = TaskStackBuilder.create(context);
            Intrinsics.checkNotNullExpressionValue(taskStackBuilder2, "TaskStackBuilder.create(context)");
            taskStackBuilder2.addNextIntent(intent);

            return taskStackBuilder2;
        }

        return taskStackBuilder;
    }

    // endregion Back Stack
}

/*
 * Coroutine body that renders a StickerDrawerFragment from its view model's sticker list. An empty
 * list shows the loading spinner. Otherwise the spinner is hidden and stickers are grouped by
 * category in first-seen order. The groups go to a new StickerListFragment, one tab per group is
 * added, and tab selection scrolls that fragment to the matching section. The coin balance and the
 * top-up button are also set up.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;
import com.nortano.android.screens.topup.CoinPurchaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@DebugMetadata(c = "com.nortano.android.screens.streaming.StickerDrawerFragment$render$1", f = "StickerDrawerFragment.kt", l = {}, m = "invokeSuspend")
public final class StickerDrawerRenderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerDrawerFragment owner;

    public StickerDrawerRenderLambda(StickerDrawerFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Both create and invoke build a fresh instance bound to the same owner. invoke then runs
        // the body at once.
        return (Continuation<Unit>) (Continuation) new StickerDrawerRenderLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new StickerDrawerRenderLambda(owner, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        List<Sticker> value = (List<Sticker>) owner.getViewModel().stickers.getValue();
        // A null list takes the else branch. The spinner is hidden and the method returns before
        // building anything.
        if (value != null && value.isEmpty()) {
            SpinKitView spinner = (SpinKitView) owner.findCachedView(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(spinner, "loadingSpinner");
            ViewExtensionsKt.show(spinner);
        } else {
            SpinKitView spinner = (SpinKitView) owner.findCachedView(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(spinner, "loadingSpinner");
            ViewExtensionsKt.hide(spinner);
            Iterable value1 = (List) owner.getViewModel().stickers.getValue();
            if (value1 == null) {
                return Unit.INSTANCE;
            }
            // The LinkedHashMap keeps first-appearance order, so tab positions match group order.
            // For example, categories Normal, Gift, Normal give tab 0 for Normal (2 stickers) and
            // tab 1 for Gift (1 sticker).
            LinkedHashMap<String, List<Sticker>> groups = new LinkedHashMap<>();
            Iterator iterator = value1.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Sticker stickerItem = (Sticker) element;
                String groupKey = stickerItem.category;
                List<Sticker> group = groups.get(groupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(groupKey, group);
                }
                ((List) group).add(stickerItem);
            }
            StickerListFragment listFragment = new StickerListFragment();
            listFragment.stickerGroups = groups;
            owner.getChildFragmentManager().beginTransaction()
                    .add(com.nortano.android.R.id.stickerFragmentContainer, listFragment, "sticker_list_fragment").commit();
            ArrayList tabs = new ArrayList<>(groups.size());
            for (Map.Entry entry : groups.entrySet()) {
                View tabView = owner.getLayoutInflater().inflate(com.nortano.android.R.layout.layout_tab_icon, null);
                String key = (String) entry.getKey();
                // Only a key equal to "Normal" gets the snack icon. Any other key, including a
                // null category, gets the gift icon.
                if (key == null || key.hashCode() != -1955878649 || !key.equals("Normal")) {
                    ((ImageView) tabView.findViewById(android.R.id.icon))
                            .setBackgroundResource(com.nortano.android.R.drawable.ic_gift);
                } else {
                    ((ImageView) tabView.findViewById(android.R.id.icon))
                            .setBackgroundResource(com.nortano.android.R.drawable.ic_snack);
                }
                TabLayout layout = (TabLayout) owner.findCachedView(ViewIds.stickerTabs);
                TabLayout.Tab tab = ((TabLayout) owner.findCachedView(ViewIds.stickerTabs)).newTab();
                tab.setCustomView(tabView);
                // A tab is selected only when the layout has no tabs yet, so only the first tab
                // added starts selected.
                layout.addTab(tab, layout.getTabCount() == 0);
                tabs.add(Unit.INSTANCE);
            }
            TabLayout layout = (TabLayout) owner.findCachedView(ViewIds.stickerTabs);
            TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    Fragment fragment = owner.getChildFragmentManager().findFragmentByTag("sticker_list_fragment");
                    // The list fragment is looked up by tag on each event. If the fragment found
                    // is not a StickerSectionScroller, nothing happens.
                    StickerSectionScroller scroller = (StickerSectionScroller) (!(fragment instanceof StickerSectionScroller) ? null : fragment);
                    if (scroller != null) {
                        scroller.scrollToSection(tab.getPosition());
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    Fragment fragment = owner.getChildFragmentManager().findFragmentByTag("sticker_list_fragment");
                    StickerSectionScroller scroller = (StickerSectionScroller) (!(fragment instanceof StickerSectionScroller) ? null : fragment);
                    if (scroller != null) {
                        scroller.scrollToSection(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Intrinsics.checkNotNullParameter(tab, "tab");
                }
            };
            layout.addOnTabSelectedListener(listener);
            TextView coinAmount = (TextView) owner.findCachedView(ViewIds.tvCoinAmount);
            Intrinsics.checkNotNullExpressionValue(coinAmount, "tvCoinAmount");
            UserPrefs prefs = UserPrefs.instance;
            // The balance is read from the user_coin preference once per render. It is not
            // refreshed when the stored value changes.
            coinAmount.setText(ViewExtensionsKt.formatAmount(UserPrefs.getPrefs().getLong("user_coin")));
            ((ImageButton) owner.findCachedView(ViewIds.btnTopUp)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ViewExtensionsKt.launchActivity(owner, Reflection.getOrCreateKotlinClass(CoinPurchaseActivity.class));
                }
            });
        }
        return Unit.INSTANCE;
    }
}

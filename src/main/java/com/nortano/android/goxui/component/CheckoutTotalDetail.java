/*
 * Checkout summary view that lists one price row per item, followed by a total row, in a
 * RecyclerView. Callers pass bind a lambda that fills the view's single, reused DetailState. Bind
 * then rebuilds the whole row list from that state and submits it to an adapter created lazily on
 * first use. Because the state object is kept between calls, any field the lambda does not set
 * keeps its earlier value.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.R;
import com.nortano.android.goxui.single.CheckoutPriceDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.CoroutineUtils;
import unnamed.AdapterFactory;
import unnamed.ChatListAdapter;
import unnamed.CheckoutRow;
import unnamed.PriceItem;
import unnamed.ViewIds;

public final class CheckoutTotalDetail extends ConstraintLayout {

    // region Initialization

    public CheckoutTotalDetail(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CheckoutTotalDetail(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_checkout_total_detail, this);
    }

    /**
     * The first access creates the adapter through AdapterLoader, so it needs the inflated layout,
     * which the constructor already provides.
     */
    private final ChatListAdapter getMAdapter() {
        return (ChatListAdapter) adapterLazy.getValue();
    }

    // endregion Initialization

    // region Binding

    public final void bind(Function1<? super DetailState, Unit> bind) {
        Intrinsics.checkNotNullParameter(bind, "bind");
        // The lambda changes the shared state in place before the rows are built from it.
        bind.invoke(state);

        // 데이터 바인딩 로직
        final CheckoutTotalDetail totalDetail = this;
        final DetailState state = totalDetail.state;
        final ArrayList<AbstractItem<?, ?>> data = new ArrayList<>();
        Iterable iterable = state.items;
        // A null items list gives no price rows, only the total row added below.
        if (iterable != null) {
            Iterator it = iterable.iterator();
            ArrayList arrayList = new ArrayList(CoroutineUtils.collectionSizeOrDefault(iterable, 10));
            while (it.hasNext()) {
                PriceItem priceItem = (PriceItem) it.next();
                // Price rows use CheckoutRow with 0 and one PriceItem. The total row below uses 1
                // with the whole state.
                arrayList.add(Boolean.valueOf(data.add(CheckoutPriceDetail.create(new CheckoutRow(0, priceItem)))));
            }
        }
        // Always appended last. For example, two items give three rows: item, item, total.
        data.add(CheckoutPriceDetail.create(new CheckoutRow(1, state)));
        // Every bind replaces the adapter's list with the newly built one.
        totalDetail.getMAdapter().submitList(data);
    }

    // endregion Binding

    // region Data Binding Models

    public final static class DetailState {

        public float spacing;

        public List<PriceItem> items;

    }

    // endregion Data Binding Models

    // region Adapter Injection

    public HashMap viewCache;

    /**
     * Created once per view and handed to every bind lambda.
     */
    public final DetailState state = new DetailState();

    public final Lazy adapterLazy = CoroutineUtils.lazy(new AdapterLoader());

    /**
     * Finds rvTotalDetail through viewCache, storing the lookup the same way findView does in the
     * sibling views, then asks AdapterFactory for an adapter on that RecyclerView.
     */
    private final class AdapterLoader extends Lambda<ChatListAdapter> implements Function0<ChatListAdapter> {
        AdapterLoader() {
            super(0);
        }

        @Override
        public final ChatListAdapter invoke() {
            AdapterFactory adapterFactory = AdapterFactory.INSTANCE;
            Context context2 = CheckoutTotalDetail.this.getContext();
            CheckoutTotalDetail detail = CheckoutTotalDetail.this;
            int rvTotalDetail = ViewIds.rvTotalDetail;
            if (detail.viewCache == null) {
                detail.viewCache = new HashMap<>();
            }
            View view = (View) detail.viewCache.get(rvTotalDetail);
            if (view == null) {
                view = detail.findViewById(rvTotalDetail);
                detail.viewCache.put(rvTotalDetail, view);
            }
            RecyclerView recyclerView = (RecyclerView) view;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTotalDetail");
            return AdapterFactory.create(adapterFactory, context2, recyclerView, false, false, 0, false, false, 124);
        }
    }

    // endregion Adapter Injection
    

}

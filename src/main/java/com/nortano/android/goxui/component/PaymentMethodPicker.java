/*
 * A padded ConstraintLayout that lists payment methods in an inflated recycler view. The
 * constructor inflates the layout and registers a lazy adapter factory. bindProducts later builds
 * one row per Product by running a ButtonConfigurer on a new button state and wrapping it in a
 * BindingContext. It then submits the rows to the adapter, which is created on that first access.
 * selectedId is read while rows are built, so it must be set before bindProducts for a button to
 * show as selected.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.R;
import com.nortano.android.goxui.single.PaymentMethodButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.CoroutineUtils;
import unnamed.BindingContext;
import unnamed.ButtonViewBinder;
import unnamed.ChatListAdapter;
import unnamed.ColorPalette;
import unnamed.Product;
import unnamed.SizeClass;
import unnamed.StateHolder;
import unnamed.ViewIds;

public final class PaymentMethodPicker extends ConstraintLayout {
    /**
     * Maps view ids to views found under this layout; created on the first lookup.
     */
    public HashMap viewCache;

    public static final class PickerState {
        public List<Product> products = CollectionsKt.emptyList();
        public Function2<? super String, ? super String, Unit> onMethodSelected;
    }

    public final PickerState state = new PickerState();
    public String selectedId;
    /**
     * Evaluated on the first getMAdapter call, after the constructor has inflated the layout that
     * holds the recycler view.
     */
    public final Lazy adapter;

    public PaymentMethodPicker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private final ChatListAdapter getMAdapter() {
        return (ChatListAdapter) this.adapter.getValue();
    }

    public final void bindProducts(PickerState state) {
        List chatItems = new ArrayList();
        Iterable products = state.products;
        Collection destination = new ArrayList(CoroutineUtils.collectionSizeOrDefault(products, 10));
        for (Product it : (Iterable<Product>) products) {
            PaymentMethodButton companion = PaymentMethodButton.NONE;
            Function1 init = new ButtonConfigurer(it, this, chatItems, state);
            Intrinsics.checkNotNullParameter(init, "init");
            PaymentMethodButton.PaymentMethodButtonState receiver = new PaymentMethodButton.PaymentMethodButtonState();
            init.invoke(receiver);
            BindingContext bindingContext = new BindingContext(PaymentMethodButton.classTag, ButtonViewBinder.INSTANCE);
            bindingContext.setState(new StateHolder<>(receiver));
            // Row identity comes from the product code's hash; Objects.hashCode gives 0 for a null
            // code, and products sharing a code share an identifier.
            bindingContext.withIdentifier(Objects.hashCode(it.productCode));
            destination.add(chatItems.add(bindingContext));
        }
        // Rows keep the order of state.products; an empty product list submits an empty list.
        getMAdapter().submitList(chatItems);
    }

    public PaymentMethodPicker(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // Builds the list adapter lazily on first use, once the recycler view is inflated.
        final class AdapterFactory extends Lambda implements Function0 {
            AdapterFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                PaymentMethodPicker picker = PaymentMethodPicker.this;
                int recyclerViewId = ViewIds.recyclerView;
                if (picker.viewCache == null) {
                    picker.viewCache = new HashMap();
                }
                View cached = (View) picker.viewCache.get(recyclerViewId);
                if (cached == null) {
                    // A null result is stored too, but get returns null for it, so the next lookup
                    // searches again.
                    cached = picker.findViewById(recyclerViewId);
                    picker.viewCache.put(recyclerViewId, cached);
                }
                RecyclerView recyclerView = (RecyclerView) cached;
                return unnamed.AdapterFactory.create(unnamed.AdapterFactory.INSTANCE, context, recyclerView, false, false, 0, false, false, 124);
            }
        }
        adapter = CoroutineUtils.lazy(new AdapterFactory());
        // Inflation happens after the lazy is registered but before any adapter access, so the
        // factory's id lookup can find the recycler view.
        View.inflate(context, R.layout.view_payment_method_picker, this);
        setBackgroundColor(ColorPalette.pickerBackground);
        int x16 = SizeClass.x16.sizeBytes;
        int x32 = SizeClass.x32.sizeBytes;
        // Left, top and right padding use the x16 size; the bottom uses x32.
        setPadding(x16, x16, x16, x32);
    }
}

/*
 * Fills the sheet's list with one row per entry of the view model's qualityOptions, keyed by its
 * integer, and hands them to the fragment's adapter in a single submitList. QualityRow both makes
 * each row's TextView and binds it, reading the entry back from the row's StateHolder. Rows follow
 * the map's iteration order. Each invoke makes a fresh instance for the same fragment and runs
 * straight through.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Lists the video qualities, Auto first, the chosen one highlighted; a tap chooses one and closes
 * the sheet.
 */
public final class StickerBottomSheetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerBottomSheetFragment fragment;

    public StickerBottomSheetStateLambda(StickerBottomSheetFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any row is built.
        CoroutineUtils.throwOnFailure(result);
        // One factory serves every row, since it holds only the fragment reference.
        QualityRow factory = new QualityRow();
        List<BindingContext> rows = new ArrayList<>();
        for (Map.Entry<Integer, String> option : StickerBottomSheetFragment.viewModelOf(fragment).qualityOptions.entrySet()) {
            BindingContext row = new BindingContext(0, factory);
            row.setState(new StateHolder<>(option));
            // The option's key becomes the row identifier, so each quality's row keeps a stable id
            // equal to its key.
            row.withIdentifier(option.getKey());
            rows.add(row);
        }
        ((ChatListAdapter) fragment.adapterLazy.getValue()).submitList(rows);
        return Unit.INSTANCE;
    }

    /** One quality: its label, highlighted when chosen. */
    final class QualityRow implements ItemFactory, ItemBinder {
        @Override
        public View createView(Context ctx, ViewGroup parent) {
            TextView label = new TextView(ctx);
            // 12 dp of padding above and below; the horizontal padding stays 0.
            label.setPadding(0, DimensionUtils.dpToPx(12), 0, DimensionUtils.dpToPx(12));
            return label;
        }

        @Override
        public void bind(View view, BindingContext ctx) {
            // Unchecked cast: the state must be the Map.Entry set when the row was made.
            Map.Entry<Integer, String> option = (Map.Entry<Integer, String>) ctx.state.state;
            int index = option.getKey();
            ((TextView) view).setText(option.getValue());
            ((TextView) view).setTextColor(StickerBottomSheetFragment.isSelectedIndex(fragment, index)
                    ? ColorPalette.highlightColor : ColorPalette.darkColor);
            // The listener is set again on every bind, so it acts on the key of the row currently
            // bound.
            view.setOnClickListener(v -> StickerBottomSheetFragment.selectIndexAndDismiss(fragment, index));
        }
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new StickerBottomSheetStateLambda(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StickerBottomSheetStateLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}

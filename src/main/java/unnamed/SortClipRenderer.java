package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import com.nortano.android.goxui.single.BaseTextView;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the dialog's list with the clip sort options.
 */
@DebugMetadata(c = "com.nortano.android.screens.explore.SortClipDialogFragment$render$1", f = "SortClipDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SortClipRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment whose list is filled and whose resources and arguments are read.
    public final SortClipDialogFragment fragment;

    // Runs a fresh instance bound to the given continuation straight away, passing Unit as the
    // result.
    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new SortClipRenderer(fragment, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        SizeClass x8 = SizeClass.x8;
        SizeClass x0 = SizeClass.x0;
        Intrinsics.checkNotNullParameter(recyclerView, "$this$setPadding");
        Intrinsics.checkNotNullParameter(x0, "horizontal");
        Intrinsics.checkNotNullParameter(x8, "vertical");
        // No horizontal padding, x8 padding at top and bottom.
        ViewExtensions.setPadding(recyclerView, x0, x8, x0, x8);
        ArrayList entries = new ArrayList<>();
        String[] strArray = this.fragment.getResources().getStringArray(com.nortano.android.R.array.explore_clip_sort_ids);
        Intrinsics.checkNotNullExpressionValue(strArray, "resources.getStringArray\u2026ay.explore_clip_sort_ids)");
        // Mutable copies, so the first option can be removed without touching the resource arrays.
        List sortIds = CoroutineUtils.toMutableList(strArray);
        String[] strArray2 = this.fragment.getResources().getStringArray(com.nortano.android.R.array.explore_clip_sort_text);
        Intrinsics.checkNotNullExpressionValue(strArray2, "resources.getStringArray\u2026y.explore_clip_sort_text)");
        List sortNames = CoroutineUtils.toMutableList(strArray2);
        Bundle args = this.fragment.getArguments();
        int index = 0;
        // With no arguments the first option stays. A bundle without the key also drops it,
        // because getBoolean returns false for a missing key.
        if (args != null) {
            boolean z = args.getBoolean("key_with_featured");
            if (!z) {
                // The id and its name are removed together so both lists stay index-aligned.
                sortIds.remove(0);
                sortNames.remove(0);
            }
        }
        ArrayList results = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(sortIds, 10));
        for (Object value : sortIds) {
            int nextIndex = index + 1;
            // A negative index can only come from int overflow past Integer.MAX_VALUE items.
            if (index < 0) {
                CoroutineUtils.throwIndexOverflow();
                throw null;
            }
            String sortId = (String) value;
            // Each item captures its own index, which addresses sortNames in the same order as
            // sortIds.
            final int intValue = new Integer(index).intValue();
            BindingContext item = BaseTextView.create(new SortItemStyle(intValue, sortId, this, entries, sortNames));
            item.withOnItemClickListener(new SortItemClickListener<>(sortId, intValue, this, entries, sortNames));
            Intrinsics.checkNotNullExpressionValue(item, "BaseTextView.create {\n  \u2026   true\n                }");
            results.add(Boolean.valueOf(entries.add(item)));
            index = nextIndex;
        }
        ((ChatListAdapter) this.fragment.adapter.getValue()).submitList(entries);
        return Unit.INSTANCE;
    }

    public SortClipRenderer(SortClipDialogFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    // Each start gets a new instance bound to its own completion.
    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new SortClipRenderer(this.fragment, completion);
    }

    /**
     * Styles one sort option; the selected option is bold, highlighted and checked.
     */
    public static final class SortItemStyle extends Lambda implements Function1 {
        public final int index;
        public final String sortId;
        public final SortClipRenderer renderer;
        public final List sortNames;

        /**
         * The selected option gets the bold style, the accent colour and a check icon together.
         * Every option gets x24 by x16 padding.
         */
        @Override
        public Object invoke(Object o) {
            BaseTextView.Builder builder = (BaseTextView.Builder) o;
            builder.text = (CharSequence) sortNames.get(index);
            builder.textStyle = SortClipDialogFragment.isSelected(renderer.fragment, sortId)
                    ? com.nortano.android.R.style.Paragraph1_Bold : com.nortano.android.R.style.Paragraph1;
            builder.textColor = SortClipDialogFragment.isSelected(renderer.fragment, sortId)
                    ? ColorPalette.accent : ColorPalette.secondary;
            builder.drawable = SortClipDialogFragment.isSelected(renderer.fragment, sortId)
                    ? ViewExtensions.tint(ContextCompat.getDrawable(renderer.fragment.requireContext(), com.nortano.android.R.drawable.ic_check),
                    ColorPalette.accent) : null;
            builder.setPadding(new Rectangle(SizeClass.x24, SizeClass.x16));
            return Unit.INSTANCE;
        }

        public SortItemStyle(int index, String sortId, SortClipRenderer renderer, List entries, List sortNames) {
            super(1);
            this.index = index;
            this.sortId = sortId;
            this.renderer = renderer;
            this.sortNames = sortNames;
        }
    }

    public static final class SortItemClickListener<Item extends IItem<Object, RecyclerView.ViewHolder>> implements OnClickListener {
        public final String sortId;
        public final int index;
        public final SortClipRenderer renderer;
        public final List sortNames;

        @Override
        public boolean onClick(View view, IAdapter adapter, IItem item, int position) {
            // Both the id and its display name are passed. Always returns true.
            SortClipDialogFragment.selectSort(renderer.fragment, sortId, (String) sortNames.get(index));
            return true;
        }

        public SortItemClickListener(String sortId, int index, SortClipRenderer renderer, List entries, List sortNames) {
            this.sortId = sortId;
            this.index = index;
            this.renderer = renderer;
            this.sortNames = sortNames;
        }
    }
}

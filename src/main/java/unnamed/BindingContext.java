package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * One list row: its view type, the factory that creates its view and the binder that fills it.
 */
public class BindingContext extends AbstractItem<BindingContext, BindingContext.ViewHolder> {
    public final int type;
    public final ItemFactory factory;
    public ItemBinder binder;
    public StateHolder<?> state;

    public BindingContext(int type, ItemFactory factory) {
        this.type = type;
        this.factory = factory;
        // A factory that is also a binder fills the views it creates from the row's state
        if (factory instanceof ItemBinder) binder = (ItemBinder) factory;
    }

    public void setBinder(ItemBinder binder) {
        this.binder = binder;
    }

    public void setState(StateHolder<?> state) {
        this.state = state;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        return factory.createView(ctx, parent);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        if (binder != null) binder.bind(holder.itemView, this);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}

/*
 * Base RecyclerView adapter that inflates each row through data binding and computes list diffs
 * off the main thread. The constructor passes the item callback to createDiffer, which ties it to
 * one static executor, and submitList copies each incoming list before handing it on.
 * onCreateViewHolder inflates the layout chosen by getLayoutId and calls onViewBound once per new
 * holder. onBindViewHolder sets the item on the binding, calls onBind only for non-null items,
 * then flushes the bindings.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingListAdapter <Item, ViewBinding extends ViewDataBinding> extends ListAdapter<Item, RecyclerView.ViewHolder> {
    public BindingListAdapter(DiffUtil.ItemCallback<Item> diffCallback) {
        // createDiffer has to be static because it is evaluated as the superclass constructor
        // argument, before this instance exists.
        super(createDiffer(diffCallback));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself; the
        // layout can differ per viewType through getLayoutId.
        ViewBinding binding = (ViewBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "this");
        onViewBound(binding);
        return new BindingViewHolder<ViewBinding>(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder<ViewBinding> bindingHolder = (BindingViewHolder<ViewBinding>) holder;
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        try {
            Item item = getItem(position);
            bindingHolder.binding.setVariable(2, item);
            if (item != null)
                onBind(bindingHolder.binding, item, position);
            // Forces the pending binding updates to run now, so the row shows the new item in this
            // layout pass and not on a later frame.
            bindingHolder.binding.executePendingBindings();
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    public void onBind(ViewBinding binding, Item item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    public void onViewBound(ViewBinding binding) {
    }

    public abstract int getLayoutId(int viewType);

    // all adapters compute their diffs on one shared single-thread executor
    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    private static <Item> AsyncDifferConfig<Item> createDiffer(DiffUtil.ItemCallback<Item> diffCallback) {
        return new AsyncDifferConfig.Builder<Item>(diffCallback)
                .setBackgroundThreadExecutor(DIFF_EXECUTOR)
                .build();
    }

    @Override
    public void submitList(List<Item> list) {
        // A fresh copy is always passed on because the differ skips diffing when it is given the
        // same list instance again. A null argument becomes an empty list, so the rows are removed
        // through an ordinary diff.
        List<Item> newList = new ArrayList<Item>(list == null ? (List) EmptyList.INSTANCE : list);
        super.submitList(newList);
    }
}

/*
 * Keeps a row's data binding next to its root view, so the adapter can reach the binding again
 * each time the holder is rebound.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder <ViewBinding extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

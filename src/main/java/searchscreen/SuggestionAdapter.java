/*
 * RecyclerView list adapter over plain strings: the diff callback compares suggestions by value,
 * onBind writes each string into tagNameView, and onViewBound attaches one click listener per row
 * view.
 */
package searchscreen;

import androidx.recyclerview.widget.DiffUtil;

import app.binding.TagItemBinding;
import app.ui.BindingListAdapter;

import com.lorvevex.wallpapers.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Search suggestions, one text row each; a tapped row hands its text to onItemClick.
 */
public final class SuggestionAdapter extends BindingListAdapter<String, TagItemBinding> {
    public final Function1<String, Unit> onItemClick;

    public SuggestionAdapter(Function1<String, Unit> onItemClick) {
        super(new SuggestionDiffCallback());
        this.onItemClick = onItemClick;
    }

    @Override
    public void onViewBound(TagItemBinding binding) {
        // The listener reads the view's text at tap time instead of capturing an item, so a
        // recycled row reports whatever onBind last wrote into it.
        binding.getRoot().setOnClickListener(view -> this.onItemClick.invoke(binding.tagNameView.getText().toString()));
    }

    @Override
    public void onBind(TagItemBinding binding, String item, int position) {
        binding.tagNameView.setText(item);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Every row uses the same layout, whatever the viewType.
        return R.layout.item_search_suggestion;
    }

    /**
     * A string is both its identity and its content, so both checks are plain equality; two equal
     * strings, such as "sun" and "sun", count as the same item with unchanged contents.
     */
    static final class SuggestionDiffCallback extends DiffUtil.ItemCallback<String> {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    }
}

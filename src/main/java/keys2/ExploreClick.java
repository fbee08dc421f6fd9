package keys2;

import app.binding.CategoryBinding;

import tc.q_2;

public final class ExploreClick extends ed.j_2 implements dd.a_2 {
    public final WallpaperCategoryAdapter adapter;
    public final CategoryBinding binding;

    @Override
    public Object invoke() {
        // There is no view and no model, so no transition name is set and the callback gets a null
        // model.
        WallpaperCategoryAdapter.dispatchItemClick(adapter, null, binding.category, null);
        return q_2.a;
    }

    public ExploreClick(WallpaperCategoryAdapter adapter, CategoryBinding binding) {
        super(0);
        this.adapter = adapter;
        this.binding = binding;
    }
}

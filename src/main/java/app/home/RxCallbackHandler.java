package app.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.binding.CategoryWallpaperBinding;
import app.binding.SearchScreenBinding;
import app.ui.BindingListAdapter;

import com.lorvevex.wallpapers.base.BaseViewModel;
import com.lorvevex.wallpapers.ui.screen.home.HomeViewModel;
import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;
import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryFragment;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Shared callback class: each entry point casts the target to the type it serves
 * (search fragment, home view model or category fragment).
 */
public final class RxCallbackHandler implements Predicate, Consumer, Observer {
    public final Object target;

    public RxCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Valid only when target is a HomeViewModel. Any other target throws ClassCastException
        // here.
        BaseViewModel viewModel = (HomeViewModel) this.target;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.showLoading();
    }

    @Override
    public boolean test(Object obj) {
        SearchWallpaperFragment fragment = (SearchWallpaperFragment) this.target;
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(text, "text");
        ViewGroup shownView;
        // When the text reduces to empty, the suggestion list is hidden, the results are reset to
        // count 0 with an empty list, and contentLayout is shown. Otherwise the suggestion list is
        // shown.
        if (StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) text).toString()).toString().length() == 0) {
            ((SearchScreenBinding) fragment.getBinding()).rvSearchSuggestion.setVisibility(View.GONE);
            fragment.getViewModel().onPageLoaded(0, new ArrayList<>());
            shownView = ((SearchScreenBinding) fragment.getBinding()).contentLayout;
        } else {
            shownView = ((SearchScreenBinding) fragment.getBinding()).rvSearchSuggestion;
        }
        shownView.setVisibility(View.VISIBLE);
        // Returns true only for non-empty text, so blank queries stop here.
        return StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) text).toString()).toString().length() > 0;
    }

    @Override
    public void onChanged(Object obj) {
        // A null or empty list sets hasItems false and shows layoutNoInternet. The list is still
        // submitted, even when null.
        boolean isEmpty = obj == null || ((List) obj).isEmpty();
        WallpaperCategoryFragment fragment = (WallpaperCategoryFragment) this.target;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean hasItems = !isEmpty;
        fragment.hasItems = hasItems;
        ((CategoryWallpaperBinding) fragment.getBinding()).layoutNoInternet.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        BindingListAdapter bindingListAdapter = fragment.adapter;
        if (bindingListAdapter != null) {
            bindingListAdapter.submitList(list);
        }
    }
}

package app.home;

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

    public RxCallbackHandler(Object obj) {
        this.target = obj;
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
        SearchWallpaperFragment this_$iv = (SearchWallpaperFragment) this.target;
        String it = (String) obj;
        SearchWallpaperFragment.Companion companion = SearchWallpaperFragment.Companion;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "text");
        ViewGroup shownView;
        // When the text reduces to empty, the suggestion list is hidden, the results are reset to
        // count 0 with an empty list, and contentLayout is shown. Otherwise the suggestion list is
        // shown.
        if (StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) it).toString()).toString().length() == 0) {
            ((SearchScreenBinding) this_$iv.getBinding()).rvSearchSuggestion.setVisibility(8);
            this_$iv.getViewModel().onPageLoaded(0, new ArrayList<>());
            shownView = ((SearchScreenBinding) this_$iv.getBinding()).contentLayout;
        } else {
            shownView = ((SearchScreenBinding) this_$iv.getBinding()).rvSearchSuggestion;
        }
        shownView.setVisibility(0);
        // Returns true only for non-empty text, so blank queries stop here.
        return StringsKt.trim((CharSequence) StringsKt.trim((CharSequence) it).toString()).toString().length() > 0;
    }

    @Override
    public void onChanged(Object obj) {
        // A null or empty list sets hasItems false and shows layoutNoInternet (0 is VISIBLE, 8 is
        // GONE). The list is still submitted, even when null.
        boolean z = obj == null || ((List) obj).isEmpty();
        WallpaperCategoryFragment this_$iv$iv = (WallpaperCategoryFragment) this.target;
        List list = (List) obj;
        WallpaperCategoryFragment.Companion companion = WallpaperCategoryFragment.Companion;
        Intrinsics.checkNotNullParameter(this_$iv$iv, "this$0");
        boolean z2 = !z;
        this_$iv$iv.argumentsHandled = z2;
        ((CategoryWallpaperBinding) this_$iv$iv.getBinding()).layoutNoInternet.setVisibility(z2 ? 8 : 0);
        BindingListAdapter bindingListAdapter = this_$iv$iv.adapter;
        if (bindingListAdapter != null) {
            bindingListAdapter.submitList(list);
        }
    }
}

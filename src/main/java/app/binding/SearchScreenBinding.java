/*
 * Holds the search screen's views as final fields for a concrete subclass to fill; the subclass
 * finds the views and passes them through the constructor, and this type binds nothing itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dl7.tag.TagLayout;
import com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView;

/**
 * Base binding for the search screen: the empty-search view and the content layout, the suggestion
 * and result lists, the search bar, the tag layout, the cancel icon and the loading animation.
 */
public abstract class SearchScreenBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptySearchView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView progressLoading;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchSuggestion;
  @NonNull
  public final com.lorvevex.wallpapers.ui.widget.EmptyRecyclerView rvSearchWallpaperResult;
  @NonNull
  public final com.lorvevex.wallpapers.ui.widget.SearchView searchView;
  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView txtCancelSearch;

  /**
   * Views arrive in the subclass's argument order; three ConstraintLayouts and three
   * AppCompatImageViews share types, so a swapped argument compiles yet binds the wrong view.
   */
  public SearchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                androidx.constraintlayout.widget.ConstraintLayout emptySearchView, ConstraintLayout contentLayout,
                                androidx.appcompat.widget.AppCompatImageView icEmptySearch, androidx.appcompat.widget.AppCompatImageView imgMostSearch,
                                com.airbnb.lottie.LottieAnimationView progressLoading, androidx.recyclerview.widget.RecyclerView rvSearchSuggestion,
                                EmptyRecyclerView rvSearchWallpaperResult, com.lorvevex.wallpapers.ui.widget.SearchView searchView,
                                TagLayout tagLayout, androidx.appcompat.widget.AppCompatTextView titleText,
                                androidx.constraintlayout.widget.ConstraintLayout toolbarLayout, androidx.appcompat.widget.AppCompatImageView txtCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchView = emptySearchView;
    this.contentLayout = contentLayout;
    this.progressLoading = progressLoading;
    this.rvSearchSuggestion = rvSearchSuggestion;
    this.rvSearchWallpaperResult = rvSearchWallpaperResult;
    this.searchView = searchView;
    this.tagLayout = tagLayout;
    this.txtCancelSearch = txtCancelSearch;
  }
}

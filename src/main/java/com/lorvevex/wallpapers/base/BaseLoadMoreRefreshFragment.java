/*
 * Base list fragment that connects a RecyclerView, an optional SwipeRefreshLayout and an adapter
 * to a paging view model. After the base observers are registered, setupList installs the refresh
 * listener, the layout manager and the adapter, observes the item list and asks the view model for
 * its first page. The adapter is detached from the RecyclerView when the view is torn down.
 */
package com.lorvevex.wallpapers.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import observers.LoadMoreObserver;
import observers.RefreshListener;

import app.ui.BindingListAdapter;

/**
 * Một base fragment cho danh sách có kéo để làm mới và tải thêm
 */
public abstract class BaseLoadMoreRefreshFragment<ViewBinding extends ViewDataBinding,
        ViewModel extends BaseLoadMoreRefreshViewModel<Item>, Item>
        extends BaseFragment<ViewBinding, ViewModel> {



    /**
     * May return null; then no refresh listener is installed.
     */
    public abstract SwipeRefreshLayout getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract BindingListAdapter<Item, ? extends ViewDataBinding> getAdapter();

    /**
     * Empty override, so this fragment opens no loading dialog through showLoading.
     */
    @Override
    public void showLoading(boolean show) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first, so the base loading and error observers exist before the list is set
        // up.
        super.onViewCreated(view, savedInstanceState);
        this.setupList();
    }

    public void onItemsUpdated(ArrayList<Item> list) {
    }

    public void setupList() {
        SwipeRefreshLayout ref = this.getRefreshLayout();
        if (ref != null) {
            ref.setOnRefreshListener(new RefreshListener(this, 4));
        }

        this.getRecyclerView().setLayoutManager(this.createLayoutManager());
        this.getRecyclerView().setAdapter(this.getAdapter());

        BaseLoadMoreRefreshViewModel viewModel = this.getViewModel();
        viewModel.items.observe(this.getViewLifecycleOwner(), new LoadMoreObserver(this, 2));
        // Requests page 0 only while no page has loaded and the list is empty, so a recreated view
        // reuses the items already loaded.
        viewModel.loadFirstPage();
    }

    /**
     * Vertical, non-reversed list by default; override it for another layout.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after the base teardown; setupList attaches it again when a new view is
        // created.
        this.getRecyclerView().setAdapter(null);
    }
}

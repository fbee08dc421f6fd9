/*
 * Binds the popular-wallpaper LiveData to SyleToFragment: each emission updates the fragment's
 * hasItems flag, the panel's visibility and the grid adapter together.
 */
package com.lorvevex.wallpapers.ui.screen.syleto;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.FragmentTopWallpaperBinding;

import com.lorvevex.wallpapers.data.model.WallpaperModel;

import java.util.List;

/**
 * Shows the popular list in SyleToFragment's grid; an empty list shows the no-internet panel.
 */
public final class ResultObserver implements Observer<List<WallpaperModel>> {
    public final SyleToFragment fragment;
    public final int kind;

    public ResultObserver(SyleToFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<WallpaperModel> list) {
        // null and an empty list are handled alike: both set hasItems false and show the panel,
        // and the list is still submitted.
        boolean hasItems = list != null && !list.isEmpty();
        this.fragment.hasItems = hasItems;
        ((FragmentTopWallpaperBinding) this.fragment.getBinding()).layoutNoInternet.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        // The adapter may not exist yet; the flag and panel are updated regardless.
        if (this.fragment.adapter != null) {
            this.fragment.adapter.submitList(list);
        }
    }
}

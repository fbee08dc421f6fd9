/*
 * Renders the drawer's DrawerMenuItem rows in one layout, each with an icon, a title and a
 * slide-in animation whose length grows with the row's position. Each row's click handler is wired
 * once per view in onViewBound, and it forwards the tapped item to the onItemClick callback given
 * to the constructor. The diff callback compares items by identity.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ads.ImageBindingAdapters;
import app.binding.HamburgerItemBinding;
import app.menu.DrawerMenuItem;
import app.ui.BindingListAdapter;

import com.lorvevex.wallpapers.R;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

public final class HamburgerAdapter extends BindingListAdapter {

    public final Function1<DrawerMenuItem, Unit> onItemClick;

    /**
     * With no callback, taps still reach HamburgerClickAction, which then drops them.
     */
    public HamburgerAdapter() {
        super(new HamburgerDiffCallback());
        this.onItemClick = null;
    }

    public HamburgerAdapter(Function1<? super DrawerMenuItem, Unit> onItemClick) {
        super(new HamburgerDiffCallback());
        // The unchecked cast only narrows the wildcard type; the same function object is kept.
        this.onItemClick = (Function1<DrawerMenuItem, Unit>) onItemClick;
    }

    @Override
    public void onViewBound(ViewDataBinding binding) {
        HamburgerItemBinding viewBinding = (HamburgerItemBinding) binding;

        // Make the whole row clickable
        // The action reads the item from the binding at tap time, so a reused row reports the item
        // it holds then.
        ImageBindingAdapters.setDebouncedClickListener(
                viewBinding.layoutRoot,
                0,
                new HamburgerClickAction(viewBinding, this),
                1
        );
    }

    @Override
    public void onBind(ViewDataBinding binding, Object item, int position) {
        HamburgerItemBinding viewBinding = (HamburgerItemBinding) binding;
        DrawerMenuItem drawerMenuItem = (DrawerMenuItem) item;

        // The position is stored in the binding as well as used for the animation length below.
        viewBinding.setPosition(position);
        Context context = viewBinding.getRoot().getContext();

        viewBinding.iconView.setImageDrawable(ContextCompat.getDrawable(context, drawerMenuItem.getIconRes()));

        viewBinding.titleView.setText(context.getString(drawerMenuItem.getTitleRes()));

        // Slide-in animation, longer for rows further down
        View layoutRoot = viewBinding.layoutRoot;
        Animation slide = AnimationUtils.loadAnimation(layoutRoot.getContext(), android.R.anim.slide_in_left);
        // The duration is position × 100 ms plus 250 ms, so row 0 slides in over 250 ms and row 3
        // over 550 ms, and lower rows finish later.
        slide.setDuration(position * 100L + 250L);
        layoutRoot.startAnimation(slide);
    }

    @Override
    public int getLayoutId(int position) {
        // Every position uses the same row layout.
        return R.layout.item_hamburger;
    }

    public static final class HamburgerDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object o1, Object o2) {
            DrawerMenuItem oldItem = (DrawerMenuItem) o1;
            DrawerMenuItem newItem = (DrawerMenuItem) o2;
            // Items are enum constants, so identity serves both checks, because a constant is
            // never a changed version of itself.
            return oldItem == newItem;
        }

        @Override
        public boolean areItemsTheSame(Object o1, Object o2) {
            DrawerMenuItem oldItem = (DrawerMenuItem) o1;
            DrawerMenuItem newItem = (DrawerMenuItem) o2;
            return oldItem == newItem;
        }
    }
}

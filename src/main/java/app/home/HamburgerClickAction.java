/*
 * Row click handler that HamburgerAdapter creates once per bound view. On each tap it reads the
 * item the row's binding holds at that moment and passes it to the adapter's onItemClick. A row
 * with no item yet, or an adapter built without a callback, makes the tap do nothing.
 */
package app.home;

import app.binding.HamburgerItemBinding;
import app.menu.DrawerMenuItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HamburgerClickAction extends Lambda implements Function0 {
    public final HamburgerItemBinding binding;
    public final HamburgerAdapter adapter;

    public HamburgerClickAction(HamburgerItemBinding binding, HamburgerAdapter adapter) {
        super(0);
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        DrawerMenuItem item = binding.item;
        if (item != null) {
            Function1<DrawerMenuItem, Unit> onItemClick = adapter.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}

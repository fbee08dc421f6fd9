/*
 * Stateless no-argument action, shared through INSTANCE, that asks DialogUtils to dismiss its
 * dialog; DrawerMenuAction attaches it to the confirm dialog's negative button.
 */
package app.home;

import app.ads.DialogUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function0 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        DialogUtils.INSTANCE.dismissDialog();
        return Unit.INSTANCE;
    }
}

package app.home;

import app.ads.DialogUtils;

import dd.Function0;

import ed.Lambda;

import tc.Unit;

/**
 * Negative button action of the confirm dialog. The one shared instance holds no state.
 */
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

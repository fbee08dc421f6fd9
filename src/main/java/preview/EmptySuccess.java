package preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default (no-op) callback of PreviewImage4KViewModel.observeAsync. */
public final class EmptySuccess implements Function0<Unit> {
    public static final EmptySuccess INSTANCE = new EmptySuccess();

    private EmptySuccess() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

package preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default (no-op) callback of PreviewImage4KViewModel.observeAsync. */
public final class EmptyError implements Function0<Unit> {
    public static final EmptyError INSTANCE = new EmptyError();

    private EmptyError() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

package preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default (no-op) callback of PreviewImage4KViewModel.observeAsync. */
public final class EmptyComplete implements Function0<Unit> {
    public static final EmptyComplete INSTANCE = new EmptyComplete();

    private EmptyComplete() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

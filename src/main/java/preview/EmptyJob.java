package preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default (no-op) callback of PreviewImage4KViewModel.observeAsync. */
public final class EmptyJob implements Function0<Unit> {
    public static final EmptyJob INSTANCE = new EmptyJob();

    private EmptyJob() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

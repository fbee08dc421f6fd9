package preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback that does nothing: the default callbacks of PreviewImage4KViewModel.observeAsync and
 * the menu animations' end action.
 */
public final class NoOpFunction implements Function0<Unit> {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    private NoOpFunction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

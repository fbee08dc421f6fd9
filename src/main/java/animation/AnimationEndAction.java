package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The default end action of the menu animations: nothing. */
public final class AnimationEndAction implements Function0<Unit> {
    public static final AnimationEndAction INSTANCE = new AnimationEndAction();

    private AnimationEndAction() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

package q4;

import io.reactivex.rxjava3.functions.Consumer;

/** Error of the preview pager's page request: ignored, the pager keeps what it has. */
public final class u1_2 implements Consumer<Throwable> {
    public static final u1_2 t = new u1_2();

    private u1_2() {
    }

    @Override
    public void accept(Throwable error) {
    }
}

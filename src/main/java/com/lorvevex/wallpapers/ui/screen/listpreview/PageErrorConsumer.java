package com.lorvevex.wallpapers.ui.screen.listpreview;

import io.reactivex.rxjava3.functions.Consumer;

/** Error of the preview pager's page request: ignored, the pager keeps what it has. */
public final class PageErrorConsumer implements Consumer<Throwable> {
    public static final PageErrorConsumer INSTANCE = new PageErrorConsumer();

    private PageErrorConsumer() {
    }

    @Override
    public void accept(Throwable error) {
    }
}

package app.ui.helpers;

import android.view.View;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.widget.CustomHeader;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 clears overrides of track type 1 and re-enables that type. It then sets settings entry 1
 * to the auto label and dismisses B0.
 */
public final class TrackAutoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TrackAutoClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                Function0 action = (Function0) this.target;
                int flag = CustomHeader.DEFAULT_FLAG;
                // Other kinds run the action if it is non-null.
                if (action != null) {
                    action.invoke();
                }
                return;
        }
    }
}

package com.lorvevex.wallpapers.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.IconTitleBinding;

import app.ui.helpers.TrackAutoClickListener;

import com.lorvevex.wallpapers.StyleableAttrs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ads.ActionClickListener;

/**
 * Header that inflates IconTitleBinding into itself; XML attributes can set the background colour,
 * the title and the left and right icons.
 */
public final class CustomHeader extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;
    public IconTitleBinding binding;

    public CustomHeader(
            Context context,
            @Nullable AttributeSet attrs
    ) {
        super(context, attrs, DEFAULT_FLAG);
        Intrinsics.checkNotNullParameter(context, "context");

        final IconTitleBinding binding = IconTitleBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");

        //set field
        this.binding = binding;

        // When the view is built without XML attributes, nothing is styled and the layout's own
        // defaults stay in place.
        if (attrs != null) {
            final IconTitleBinding localBinding = getBinding();
            // Indexes 0 to 3 below are positions in StyleableAttrs.CustomHeader, so reordering
            // that array changes which attribute each read returns.
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.CustomHeader);
            Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026R.styleable.CustomHeader)");

            //bg color
            final int bgColor = a.getColor(0, -1);
            // -1 marks an unset colour, so an attribute equal to -1 (opaque white) is treated as
            // unset and never applied.
            if (bgColor != -1) {
                localBinding.rootLayout.setBackgroundColor(bgColor);
            }

            //title
            final String title = a.getString(3);
            // A missing title attribute gives null, which leaves the title empty.
            localBinding.titleText.setText(title);

            //leftIcon
            final Drawable leftIconDrawable = a.getDrawable(1);
            localBinding.leftIcon.setImageDrawable(leftIconDrawable);

            //rightIcon
            final Drawable rightIconDrawable = a.getDrawable(2);
            localBinding.rightIcon.setImageDrawable(rightIconDrawable);

            // This comes after the last read; the TypedArray must not be used once recycled.
            a.recycle();

        }
    }

    public final IconTitleBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(IconTitleBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        final IconTitleBinding localBinding = this.binding;
        localBinding.titleText.setText(title);
    }

    /**
     * Both listeners replace any set earlier; the left icon and the right icon use different
     * listener types.
     */
    public final void setOnClickListeners(Function0<Unit> onLeftIconClick, Function0<Unit> onRightIconClick) {
        binding.leftIcon.setOnClickListener(new ActionClickListener(onLeftIconClick));
        binding.rightIcon.setOnClickListener(new TrackAutoClickListener(onRightIconClick, 1));
    }
}

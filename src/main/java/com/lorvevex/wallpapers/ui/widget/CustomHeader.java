/*
 * Inflates an icon-and-title layout into this header and, when XML attributes are given, styles it
 * with a background color, a title and left and right icon drawables. The inflated views live in
 * the binding, which setTitle and setOnClickListeners work on after construction. Taps on the two
 * icons are routed to caller-supplied Kotlin functions through listener wrappers.
 */
package com.lorvevex.wallpapers.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.IconTitleBinding;

import app.ui.helpers.RightIconClickListener;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.StyleableAttrs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ads.ActionClickListener;

public final class CustomHeader extends ConstraintLayout {
    public static final int DEFAULT_FLAG = 0;
    public IconTitleBinding binding;

    public CustomHeader(
            Context context,
            @Nullable AttributeSet attrs
    ) {
        // DEFAULT_FLAG of 0 is passed as the default style attribute, so only the given attrs and
        // the theme style the view.
        super(context, attrs, DEFAULT_FLAG);
        Intrinsics.checkNotNullParameter(context, "context");

        // Passing true as the last argument attaches the inflated views as children of this header
        // straight away.
        final IconTitleBinding binding = IconTitleBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");

        //set field
        this.binding = binding;

        // A header built in code with null attrs keeps whatever the inflated layout defines and
        // skips all styling below.
        if (attrs != null) {
            final IconTitleBinding localBinding = getBinding();
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.CustomHeader);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026R.styleable.CustomHeader)");

            //bg color
            final int bgColor = typedArray.getColor(R.styleable.CustomHeader_headerBackground, -1);
            // An absent attribute returns the -1 default and leaves the layout's background alone;
            // -1 is also opaque white as an ARGB int, so an explicit white is treated as absent
            // too.
            if (bgColor != -1) {
                localBinding.rootLayout.setBackgroundColor(bgColor);
            }

            //title
            // A missing title attribute gives null, which leaves the title empty.
            localBinding.titleText.setText(typedArray.getString(R.styleable.CustomHeader_headerTitle));

            //leftIcon
            localBinding.leftIcon.setImageDrawable(typedArray.getDrawable(R.styleable.CustomHeader_headerLeftIcon));

            //rightIcon
            localBinding.rightIcon.setImageDrawable(typedArray.getDrawable(R.styleable.CustomHeader_headerRightIcon));

            // Recycled only after every attribute has been read; the TypedArray must not be
            // touched after this.
            typedArray.recycle();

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
        // A null title fails the Intrinsics check and throws instead of clearing the text.
        this.binding.titleText.setText(title);
    }

    /**
     * Each call replaces the click listeners on both icons.
     */
    public final void setOnClickListeners(Function0<Unit> onLeftIconClick, Function0<Unit> onRightIconClick) {
        binding.leftIcon.setOnClickListener(new ActionClickListener(onLeftIconClick));
        binding.rightIcon.setOnClickListener(new RightIconClickListener(onRightIconClick, 1));
    }
}

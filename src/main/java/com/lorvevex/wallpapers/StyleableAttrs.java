package com.lorvevex.wallpapers;

/**
 * Constants only; the private constructor stops instantiation.
 */
public final class StyleableAttrs {

    private StyleableAttrs() {
    }

    // Attribute resource ids.
    public static final int[] attrIds = {
            2130968655,
            2130969267,
            2130969511,
            2130969805,
    };

    // Attribute ids of CustomHeader as linked now: background, left icon, right icon, title.
    public static final int[] CustomHeader = com.lorvevex.wallpapers.R.styleable.CustomHeader;
}

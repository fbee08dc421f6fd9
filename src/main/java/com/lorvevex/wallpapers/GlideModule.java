package com.lorvevex.wallpapers;

/**
 * Declares no members; all behavior comes from superclass n3.a_2.
 */
public final class GlideModule extends com.bumptech.glide.module.AppGlideModule {
}

package com.lorvevex.wallpapers;

/**
 * Declares no members; all behavior comes from superclass AppGlideModule.
 */
public final class GlideModule extends com.bumptech.glide.module.AppGlideModule {
}

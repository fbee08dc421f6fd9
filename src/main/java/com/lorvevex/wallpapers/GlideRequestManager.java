/*
 * Makes the request manager hand out GlideRequestBuilder instances and keep its options as
 * GlideRequestOptions. Builder creation goes through b, and i and o reuse it.
 */
package com.lorvevex.wallpapers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request manager that creates {@link GlideRequestBuilder} requests and wraps options in
 * {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {

  public GlideRequestManager(Glide glide,
      m3.l_2 lifecycle, m3.q_2 treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public RequestBuilder b(
      Class resourceType) {
    // Passes the inherited f and g into the builder's Glide and Context positions, with this
    // manager as its request manager.
    return new GlideRequestBuilder<>(f, this, resourceType, g);
  }

  @Override
  public void r(p3.h_2 options) {
    // Any other options are first applied onto a fresh GlideRequestOptions. Null takes this branch
    // too, because instanceof is false for null.
    super.r(!(options instanceof GlideRequestOptions) ? new GlideRequestOptions().apply(options) : options);
  }

  @Override
  public RequestBuilder<Drawable> i() {
    return (GlideRequestBuilder<Drawable>) b(Drawable.class);
  }

  @Override
  public RequestBuilder<Drawable> o(String string) {
    // i supplies a Drawable builder, and K then passes the string through L in
    // GlideRequestBuilder.
    return (GlideRequestBuilder<Drawable>) i().K(string);
  }

  @Override
  public RequestBuilder f() {
    return (GlideRequestBuilder) super.f();
  }
}

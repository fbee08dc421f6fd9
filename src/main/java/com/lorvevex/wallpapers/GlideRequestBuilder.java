/*
 * Narrows Glide's request builder so that chained calls keep returning GlideRequestBuilder. Each
 * override calls the inherited method and casts the result back to this class. GlideRequestManager
 * creates these builders. Named helpers such as thumbnail and applyRequestOptions route to the
 * same inherited methods that the overrides use.
 */
package com.lorvevex.wallpapers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

/**
 * Request builder whose chained calls return this type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * The arguments pass unchanged to RequestBuilder, in the order in which GlideRequestManager.b
   * supplies them.
   */
  public GlideRequestBuilder(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  public GlideRequestBuilder<TranscodeType> thumbnail(
      p3.g_2<TranscodeType> listener) {
    // Every cast in this class throws ClassCastException if the inherited method returns an object
    // that is not a GlideRequestBuilder. The chain therefore works only while those methods return
    // this builder or another instance of its class.
    return (GlideRequestBuilder<TranscodeType>) super.C(listener);
  }

  public GlideRequestBuilder<TranscodeType> applyRequestOptions(p3.a_2<?> options) {
    // This takes the same path as the overrides of a and D_2 below, so all three reach super.D_2
    // with the argument unchanged.
    return (GlideRequestBuilder<TranscodeType>) super.D_2(options);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> c_5() {
    return (GlideRequestBuilder<TranscodeType>) super.c_5();
  }

  public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.u(sizeMultiplier);
  }

  @Deprecated
  public GlideRequestBuilder<TranscodeType> thumbnailSizeMultiplier(float thumbnailSizeMultiplier) {
    // This is marked deprecated, as is the override of N, which forwards to the same inherited
    // method.
    return (GlideRequestBuilder<TranscodeType>) super.N(thumbnailSizeMultiplier);
  }

  @Override
  public GlideRequestBuilder<TranscodeType> O(
      RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequestBuilder<TranscodeType>) super.O(thumbnailRequest);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // Routing clone through c_5 makes the copy come back typed as this builder. The c_5 override
    // declares no checked exception, so this body never raises the declared
    // CloneNotSupportedException.
    return c_5();
  }

  @Override
  public p3.a_2 a(p3.a_2 o) {
    // This calls D_2 instead of the inherited a, so options reach the same place as through
    // applyRequestOptions.
    return (GlideRequestBuilder<TranscodeType>) super.D_2(o);
  }

  @Override
  public p3.a_2 d(Class resourceClass) {
    return (GlideRequestBuilder<TranscodeType>) super.d(resourceClass);
  }

  @Override
  public p3.a_2 e(z2.k_2 fileDrawable) {
    return (GlideRequestBuilder<TranscodeType>) super.e(fileDrawable);
  }

  @Override
  public p3.a_2 f(g3.m_2 transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.f(transformation);
  }

  @Override
  public p3.a_2 g(Drawable errorDrawable) {
    return (GlideRequestBuilder<TranscodeType>) super.g(errorDrawable);
  }

  @Override
  public p3.a_2 i() {
    I = true;
    return this;
  }

  @Override
  public p3.a_2 j() {
    return (GlideRequestBuilder<TranscodeType>) super.j();
  }

  @Override
  public p3.a_2 k() {
    return (GlideRequestBuilder<TranscodeType>) super.k();
  }

  @Override
  public p3.a_2 l() {
    return (GlideRequestBuilder<TranscodeType>) super.l();
  }

  @Override
  public p3.a_2 o(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.o(width, height);
  }

  @Override
  public p3.a_2 p(Drawable placeholderDrawable) {
    return (GlideRequestBuilder<TranscodeType>) super.p(placeholderDrawable);
  }

  @Override
  public p3.a_2 q(Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.q(priority);
  }

  @Override
  public p3.a_2 s(x2.g_2 option,
      Object value) {
    return (GlideRequestBuilder<TranscodeType>) super.s(option, value);
  }

  @Override
  public p3.a_2 t(x2.f_2 decodeFormat) {
    return (GlideRequestBuilder<TranscodeType>) super.t(decodeFormat);
  }

  @Override
  public p3.a_2 u(float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.u(sizeMultiplier);
  }

  @Override
  public p3.a_2 v(boolean useUnlimitedSourceGeneratorsPool) {
    return (GlideRequestBuilder<TranscodeType>) super.v(useUnlimitedSourceGeneratorsPool);
  }

  @Override
  public p3.a_2 y(x2.l_2 transformation) {
    // Calls z with true as the second argument, instead of calling the inherited y.
    return (GlideRequestBuilder<TranscodeType>) z(transformation, true);
  }

  @Override
  public p3.a_2 B(boolean skip) {
    return (GlideRequestBuilder<TranscodeType>) super.B(skip);
  }

  @Override
  public RequestBuilder C(
      p3.g_2 listener) {
    return (GlideRequestBuilder<TranscodeType>) super.C(listener);
  }

  @Override
  public RequestBuilder D_2(p3.a_2 options) {
    return (GlideRequestBuilder<TranscodeType>) super.D_2(options);
  }

  @Override
  public RequestBuilder K(String o) {
    // K and J both go through L, so a String and any other Object take one path. L's result is
    // cast like the rest.
    return (GlideRequestBuilder<TranscodeType>) L(o);
  }

  @Override
  public RequestBuilder J(Object o) {
    return (GlideRequestBuilder<TranscodeType>) L(o);
  }

  @Override
  @Deprecated
  public RequestBuilder N(float thumbnailSizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.N(thumbnailSizeMultiplier);
  }

  @Override
  public RequestBuilder P(TransitionOptions transitionOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.P(transitionOptions);
  }
}

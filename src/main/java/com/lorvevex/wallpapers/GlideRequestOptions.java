/*
 * Narrows the request options so that chained calls keep returning GlideRequestOptions. Each
 * override calls the inherited method and casts the result back. GlideRequestManager.r uses apply
 * to turn any other options object into this type before handing it on.
 */
package com.lorvevex.wallpapers;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideRequestOptions extends p3.h_2 {
  public GlideRequestOptions() {
    super();
  }

  @Override
  public p3.a_2 a(p3.a_2 o) {
    // As in GlideRequestBuilder, each cast throws ClassCastException if the inherited method
    // returns an object that is not a GlideRequestOptions.
    return (GlideRequestOptions) super.a(o);
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    // This calls the inherited c_5 directly. The c_5 override below applies the same cast, so both
    // return this type.
    return (GlideRequestOptions) super.c_5();
  }

  public GlideRequestOptions apply(p3.a_2<?> o) {
    // This makes the same call as a, but is declared to return GlideRequestOptions, so callers
    // such as GlideRequestManager.r need no cast.
    return (GlideRequestOptions) super.a(o);
  }

  @Override
  public p3.a_2 B(boolean b) {
    return (GlideRequestOptions) super.B(b);
  }

  @Override
  public p3.a_2 b() {
    return (GlideRequestOptions) super.b();
  }

  @Override
  public p3.a_2 i() {
    I = true;
    return this;
  }

  @Override
  public p3.a_2 j() {
    return (GlideRequestOptions) super.j();
  }

  @Override
  public p3.a_2 k() {
    return (GlideRequestOptions) super.k();
  }

  @Override
  public p3.a_2 l() {
    return (GlideRequestOptions) super.l();
  }

  @Override
  public p3.a_2 s(x2.g_2 y2Class, Object t) {
    return (GlideRequestOptions) super.s(y2Class, t);
  }

  @Override
  public p3.a_2 v(boolean b) {
    return (GlideRequestOptions) super.v(b);
  }

  @Override
  public p3.a_2 f(g3.m_2 transformation) {
    return (GlideRequestOptions) super.f(transformation);
  }

  @Override
  public p3.a_2 u(float f) {
    return (GlideRequestOptions) super.u(f);
  }

  @Override
  public p3.a_2 e(z2.k_2 fileDrawable) {
    return (GlideRequestOptions) super.e(fileDrawable);
  }

  @Override
  public p3.a_2 q(Priority priority) {
    return (GlideRequestOptions) super.q(priority);
  }

  @Override
  public p3.a_2 y(x2.l_2 transformation) {
    // Calls z with true as the second argument, instead of calling the inherited y.
    return (GlideRequestOptions) z(transformation, true);
  }

  @Override
  public p3.a_2 d(Class clazz) {
    return (GlideRequestOptions) super.d(clazz);
  }

  @Override
  public p3.a_2 o(int width, int height) {
    return (GlideRequestOptions) super.o(width, height);
  }

  @Override
  public p3.a_2 n(int size) {
    // Uses one value for both arguments of o, so n(256) becomes o(256, 256).
    return (GlideRequestOptions) o(size, size);
  }

  @Override
  public p3.a_2 c_5() {
    return (GlideRequestOptions) super.c_5();
  }

  @Override
  public p3.a_2 t(x2.f_2 decodeFormat) {
    return (GlideRequestOptions) super.t(decodeFormat);
  }

  @Override
  public p3.a_2 g(Drawable drawable) {
    return (GlideRequestOptions) super.g(drawable);
  }

  @Override
  public p3.a_2 p(Drawable drawable) {
    return (GlideRequestOptions) super.p(drawable);
  }
}

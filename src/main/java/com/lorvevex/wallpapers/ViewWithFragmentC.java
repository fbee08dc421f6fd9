package com.lorvevex.wallpapers;

/**
 * The name DaggerApp_HiltComponents_SingletonC gives ViewWithFragmentSubcomponent; its implementation
 * extends this class.
 */
public abstract class ViewWithFragmentC extends ViewWithFragmentSubcomponent {
  public interface Builder extends ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder {
  }
}

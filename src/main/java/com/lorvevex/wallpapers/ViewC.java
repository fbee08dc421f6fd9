package com.lorvevex.wallpapers;

/**
 * The name DaggerApp_HiltComponents_SingletonC gives ViewSubcomponent; its implementation
 * extends this class.
 */
public abstract class ViewC extends ViewSubcomponent {
  public interface Builder extends ViewSubcomponent.ViewSubcomponentBuilder {
  }
}

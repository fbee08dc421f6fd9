package com.lorvevex.wallpapers;

/**
 * The name DaggerApp_HiltComponents_SingletonC gives ActivitySubcomponent; its implementation
 * extends this class.
 */
public abstract class ActivityC extends ActivitySubcomponent {
  public interface Builder extends ActivitySubcomponent.ActivitySubcomponentBuilder {
  }
}

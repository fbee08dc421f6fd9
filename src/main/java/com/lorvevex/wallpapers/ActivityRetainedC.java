package com.lorvevex.wallpapers;

/**
 * The name DaggerApp_HiltComponents_SingletonC gives ActivityRetainedSubcomponent; its implementation
 * extends this class.
 */
public abstract class ActivityRetainedC extends ActivityRetainedSubcomponent {
  public interface Builder extends ActivityRetainedSubcomponent.ActivityRetainedSubcomponentBuilder {
  }
}

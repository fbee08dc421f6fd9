package com.lorvevex.wallpapers;

/**
 * The name DaggerApp_HiltComponents_SingletonC gives ServiceSubcomponent; its implementation
 * extends this class.
 */
public abstract class ServiceC extends ServiceSubcomponent {
  public interface Builder extends ServiceSubcomponent.ServiceSubcomponentBuilder {
  }
}

package com.lorvevex.wallpapers;

/**
 * The name DaggerApp_HiltComponents_SingletonC gives ViewModelSubcomponent; its implementation
 * extends this class.
 */
public abstract class ViewModelC extends ViewModelSubcomponent {
  public interface Builder extends ViewModelSubcomponent.ViewModelSubcomponentBuilder {
  }
}

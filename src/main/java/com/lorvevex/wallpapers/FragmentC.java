package com.lorvevex.wallpapers;

/**
 * The name DaggerApp_HiltComponents_SingletonC gives FragmentSubcomponent; its implementation
 * extends this class.
 */
public abstract class FragmentC extends FragmentSubcomponent {
  public interface Builder extends FragmentSubcomponent.FragmentSubcomponentBuilder {
  }
}

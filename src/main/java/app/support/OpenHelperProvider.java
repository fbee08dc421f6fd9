package app.support;

import sqlite.OpenHelper;

/**
 * Gives direct access to the wrapped open helper.
 */
public interface OpenHelperProvider {

 /**
  * Returns the wrapped open helper.
  *
  * @return the wrapped open helper.
  */
 public OpenHelper getDelegate();
}

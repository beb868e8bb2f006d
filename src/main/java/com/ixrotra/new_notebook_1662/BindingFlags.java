package com.ixrotra.new_notebook_1662;

public final class BindingFlags {
  /**
   * Boxed Boolean constant, always true; nothing here ever changes it.
   */
  public final static Boolean enabled = true;
}

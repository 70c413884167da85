/*
 * Holds binding id 0, the id InnerBrLookup names "_all".
 */
package com.selmero.chaxun;

public class DataBindingIds {
  public static final int ALL = 0;
}

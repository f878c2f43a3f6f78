/*
 * Clears the loopj WebImageCache for the given context.
 */
package com.tallarix.android.system;

import android.content.Context;

import com.loopj.android.image.WebImageCache;

/**
 * Razred koji briše keš slika.
 */
public class ControlWebCache {
  
  public static void clearCache(Context context) {
    try {
      WebImageCache wic = new WebImageCache(context);
      wic.clear();
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
  
}

/*
 * Holds the play-order value, read once from the "play_order" preference (default 0) when an
 * instance is created. Icon and title resources share the same index as that value.
 */
package com.dorvinia.subfm.audioengine.player;

import com.dorvinia.subfm.AppSettings;
import com.dorvinia.subfm.R;

public final class PlayOrderMode
{
  /**
   * Entries at the same index in iconIds and titleIds belong together and are indexed by
   * playOrder.
   */
  public static final int[] iconIds = { R.drawable.subfm_play_order_in_order, R.drawable.subfm_play_order_reverse, R.drawable.subfm_play_order_repeat_one };
  public static final int[] titleIds = { R.string.play_order_in_order, R.string.play_order_reverse, R.string.play_order_repeat_one };
  public int playOrder = AppSettings.getPreferences().getInt("play_order", 0);

  public final boolean adjustForOrder(boolean flag)
  {
    boolean result = flag;
    // Only order 1 inverts the flag: true stays true under order 0 or 2 but becomes false under
    // order 1.
    switch (this.playOrder) {
    case 1:
    	result = !flag;
    	break;
    default:
    	break;
    }
    return result;
  }
}

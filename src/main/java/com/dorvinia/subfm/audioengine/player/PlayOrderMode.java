package com.dorvinia.subfm.audioengine.player;

import com.dorvinia.subfm.AppSettings;

public final class PlayOrderMode
{
  /**
   * Both arrays are indexed by playOrder, so they must keep the same order and length.
   */
  public static final int[] iconIds = { 2130838283, 2130838287, 2130838278 };
  public static final int[] titleIds = { 2131296404, 2131296405, 2131296406 };
  /**
   * The mode is read once from preferences at construction, defaulting to 0.
   */
  public int playOrder = AppSettings.getPreferences().getInt("play_order", 0);

  public final boolean adjustForOrder(boolean bool)
  {
    boolean bool2 = bool;
    // Only mode 1 inverts the given flag; every other mode returns it unchanged.
    switch (this.playOrder) {
    case 1:
    	bool2 = !bool;
    	break;
    default:
    	break;
    }
    return bool2;
  }
}

package app.emergency;

import app.sync.w_2;

import java.util.Comparator;

import ra.PoiData;

/**
 * Compares only the stored distance, so it must run after distances are set. Unknown ones hold -1.
 */
public final class DistanceComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    PoiData a = (PoiData) first;
    PoiData b = (PoiData) second;
    return w_2.c(a.getDistance(), b.getDistance());
  }
}

/*
 * Orders PoiData by ascending distance, and puts any negative distance, which marks an unknown
 * one, after every known distance.
 */
package app.emergency;


import java.util.Comparator;

import model.PoiData;

public final class DistanceComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    PoiData a = (PoiData) first;
    PoiData b = (PoiData) second;
    boolean aUnknown = a.getDistance() < 0;
    boolean bUnknown = b.getDistance() < 0;
    if (aUnknown != bUnknown) {
      return aUnknown ? 1 : -1;
    }
    return Float.compare(a.getDistance(), b.getDistance());
  }
}

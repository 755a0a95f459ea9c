// Stand-in for AltBeacon's MonitorNotifier (android-beacon-library), because no registry here serves it: told when
// the device enters or leaves a monitored region.
package org.altbeacon.beacon;

public interface MonitorNotifier {
    int INSIDE = 1;
    int OUTSIDE = 0;

    void didEnterRegion(Region region);

    void didExitRegion(Region region);

    void didDetermineStateForRegion(int state, Region region);
}

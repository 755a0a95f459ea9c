// Stand-in for AltBeacon's BeaconManager (android-beacon-library), because no registry here serves it and there is
// no beacon hardware to scan. It keeps the monitored regions and the notifiers; a region state reaches the notifiers
// only through deliverRegionState, which a test calls in place of the library's scan results.
package org.altbeacon.beacon;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class BeaconManager {

    private static BeaconManager instance;

    private final Set<MonitorNotifier> monitorNotifiers = new CopyOnWriteArraySet<>();
    private final Set<Region> monitoredRegions = Collections.synchronizedSet(new LinkedHashSet<>());

    private BeaconManager() {
    }

    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    public void addMonitorNotifier(MonitorNotifier notifier) {
        if (notifier != null) {
            monitorNotifiers.add(notifier);
        }
    }

    public void startMonitoringBeaconsInRegion(Region region) throws RemoteException {
        monitoredRegions.add(region);
    }

    public void stopMonitoringBeaconsInRegion(Region region) throws RemoteException {
        monitoredRegions.remove(region);
    }

    public Collection<Region> getMonitoredRegions() {
        synchronized (monitoredRegions) {
            return new ArrayList<>(monitoredRegions);
        }
    }

    /**
     * Hands a region state (MonitorNotifier.INSIDE or OUTSIDE) to every notifier, as a scan would: enter or exit,
     * then the determined state. Regions that are not monitored are ignored.
     */
    public void deliverRegionState(Region region, int state) {
        if (!monitoredRegions.contains(region)) {
            return;
        }
        for (MonitorNotifier notifier : monitorNotifiers) {
            if (state == MonitorNotifier.INSIDE) {
                notifier.didEnterRegion(region);
            } else {
                notifier.didExitRegion(region);
            }
            notifier.didDetermineStateForRegion(state, region);
        }
    }
}

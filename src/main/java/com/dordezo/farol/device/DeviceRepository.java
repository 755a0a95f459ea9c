/*
 * Lazily created singleton that exposes the device list from the API as an Observable built by
 * FarolSdk's service factory.
 */
package com.dordezo.farol.device;

import java.util.List;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class DeviceRepository {

    private static DeviceRepository instance;

    private DeviceService service;

    private static final String TAG = "a";

    /**
     * The service is built once, from whatever FarolSdk holds when getInstance is first called.
     */
    private DeviceRepository() {
        this.service = FarolSdk.getInstance().createService(DeviceService.class);
    }

    public static DeviceRepository getInstance() {
        if (instance == null) {
            instance = new DeviceRepository();
        }

        return instance;
    }

    public Observable<List<Device>> listDevices() {
        return service.getListAsObservable();
    }
}

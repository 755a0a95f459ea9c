/*
 * Retrofit interface for GET device: one variant returns the raw body as a String, the other the
 * parsed device list.
 */
package com.dordezo.farol.device;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

import rx.Observable;

public interface DeviceService {

	@Deprecated
	@GET("device")
	@Headers("Content-Encoding: gzip, deflate")
	Call<String> getList();

	@GET("device")
	@Headers("Content-Encoding: gzip, deflate")
	Observable<List<Device>> getListAsObservable();

}

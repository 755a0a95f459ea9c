/*
 * Lazy singleton that wraps the Retrofit RegistrationService built by FarolSdk and turns user and
 * event ids into registration requests. Each method only builds the Observable: with Retrofit's
 * RxJava adapter the HTTP call runs when the caller subscribes, on whatever scheduler the caller
 * picks.
 */
package com.dordezo.farol.registration;

import java.util.HashMap;
import java.util.Map;

import com.dordezo.farol.FarolSdk;

import rx.Observable;

public class RegistrationManager {
  private static final String TAG = "a";
  private static RegistrationManager instance;
  private RegistrationService service;

  private RegistrationManager(){
    FarolSdk farolSdk = FarolSdk.getInstance();
    service = farolSdk.createService(RegistrationService.class);
  }

  public enum RegistrationStatus {
    NotRegistered(0), Waiting(1), Approved(2), NotApproved(3);
    Integer value;
    RegistrationStatus(Integer value) {
      this.value = value;
    }

    /**
     * Linear search over the constants. For example, 2 gives Approved, while 4 or null gives null,
     * since no constant matches.
     */
    public static RegistrationStatus fromValue(Integer value) {
      RegistrationStatus retVal = null;
      for(RegistrationStatus x : RegistrationStatus.values()){
        if(x.getValue().equals(value)){
          retVal = x;
          break;
        }
      }
      return retVal;
    }

    public Integer getValue() {
      return value;
    }
  }

  /**
   * Creates the instance on first call, so FarolSdk must already be usable by then.
   */
  public static RegistrationManager getInstance() {
    if(instance == null) {
      instance = new RegistrationManager();
    }
    return instance;
  }

  public Observable<Void> register(String userId, String eventId) {
    return service.postRegistrationAsObservable(new Registration(userId, eventId));
  }

  public Observable<Void> unregister(String userId, String eventId) {
    return service.deleteUnregistrationAsObservable(userId, eventId);
  }

  public Observable<Register[]> getRegistrations() {
    return service.getListAsObservable();
  }

  @Deprecated
  public Observable<Void> checkIn(String registrationId, String time, String locationId) {
    // Sent as a JSON object with the keys registration_id, time and location_id.
    Map<String, String> parameters = new HashMap<>();
    parameters.put("registration_id", registrationId);
    parameters.put("time", time);
    parameters.put("location_id", locationId);
    return service.postCheckinAsObservable(parameters);
  }
}

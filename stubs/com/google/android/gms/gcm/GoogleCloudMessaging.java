// Stand-in for Google Cloud Messaging (play-services-gcm), because no registry here serves it and the push service
// can't be reached. Only the scope that InstanceID tokens are asked for.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}

// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm.internal.android;

import java.util.Date;

/** JsonUtils under the short name some generated proxies use. */
public class c_2 {

    public static Date a(String date) {
        return JsonUtils.stringToDate(date);
    }
}

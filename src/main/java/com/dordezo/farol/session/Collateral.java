/*
 * Gson-mapped attachment of a session, with a name, file and URL.
 */
package com.dordezo.farol.session;

import android.support.annotation.Keep;

@Keep
public class Collateral {
    public String name;
    public String file;
    public String url;
}

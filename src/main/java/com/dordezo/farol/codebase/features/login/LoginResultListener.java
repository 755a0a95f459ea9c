/*
 * Receives one LoginEvent for each login outcome the handlers report.
 */
package com.dordezo.farol.codebase.features.login;

public interface LoginResultListener {
    void resultLogin(LoginEvent event);
}

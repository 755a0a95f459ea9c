/*
 * Carries the outcome of one login attempt: the provider, a message such as an error text or
 * status name, and a LoginStatus. Only the message and status have getters.
 */
package com.dordezo.farol.codebase.features.login;

import com.dordezo.farol.auth.SocialLoginType;

public class LoginEvent {
    private SocialLoginType loginType;
    private String message;
    private LoginStatus status;

    public LoginEvent(SocialLoginType type,
                      String message,
                      LoginStatus status) {
        this.loginType = type;
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public LoginStatus getStatus() {
        return status;
    }
}

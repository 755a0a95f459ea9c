package com.dordezo.farol.codebase.features.login;

/**
 * Login handler processes the login workflow and presents its result
 */
public abstract class BaseLoginHandler {
    /**
     * Stays null until setListener is called. Subclasses check it before notifying.
     */
    protected LoginResultListener listener;

    public void setListener(LoginResultListener listener) {
        this.listener = listener;
    }
}

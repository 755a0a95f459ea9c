package com.dordezo.farol.codebase.features.login;

/**
 * Outcome of a social login attempt, carried by LoginEvent.
 */
public enum LoginStatus {
    SUCCESS,
    FAILURE,
    CANCEL
}

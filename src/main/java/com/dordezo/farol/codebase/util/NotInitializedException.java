/*
 * Unchecked exception for helpers used before their setup call, such as PreferenceHelper before
 * init.
 */
package com.dordezo.farol.codebase.util;

public class NotInitializedException extends RuntimeException {

    public NotInitializedException() {
        super("Object not initialized!");
    }

    public NotInitializedException(String message) {
        super(message);
    }
}

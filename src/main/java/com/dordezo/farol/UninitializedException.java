package com.dordezo.farol;

/**
 * Unchecked, and the constructor is package-private, so only com.dordezo.farol code throws it.
 */
public class UninitializedException extends RuntimeException {
    UninitializedException() {
        super("Before using FarolSDK Event you need to initialize it using FarolSDK.get().initialize()");
    }
}

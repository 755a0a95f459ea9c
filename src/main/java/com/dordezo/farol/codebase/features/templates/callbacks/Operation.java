/*
 * Contract for an asynchronous job that reports completion through exactly one of two callbacks.
 */
package com.dordezo.farol.codebase.features.templates.callbacks;

public interface Operation {

    void run(VoidAction afterSuccess, StringAction afterError);

    interface VoidAction {
        void run();
    }

    interface StringAction {
        void run(String msg);
    }
}

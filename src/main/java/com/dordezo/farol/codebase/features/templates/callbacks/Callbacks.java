/*
 * Single-method callback interfaces, so callers can pass lambdas or method references for
 * no-argument, string or object results.
 */
package com.dordezo.farol.codebase.features.templates.callbacks;

public interface Callbacks {

    interface VoidCallback{
        void method();
    }

    interface RunCallback{
        void run();
    }

    interface StringCallback{
        void method(String error);
    }

    interface ValueCallback{
        void exec(Object value);
    }
}

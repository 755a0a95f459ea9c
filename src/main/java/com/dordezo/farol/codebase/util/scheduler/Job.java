/*
 * Callback contract that TaskScheduler runs on every timer tick.
 */
package com.dordezo.farol.codebase.util.scheduler;

public interface Job {
    void execute();
}

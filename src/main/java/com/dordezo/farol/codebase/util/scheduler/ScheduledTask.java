/*
 * Pairs a Timer with an optional tag so TaskScheduler can later find and stop a repeating job by
 * name.
 */
package com.dordezo.farol.codebase.util.scheduler;

import java.util.Timer;

public class ScheduledTask {

    private Timer timer;
    private String tag;

    public ScheduledTask() {
    }

    public ScheduledTask(Timer timer, String tag) {
        this.timer = timer;
        this.tag = tag;
    }

    public Timer getTimer() {
        return timer;
    }

    public boolean matchesTag(String tag) {
        // tasks may be scheduled without a tag
        return this.tag != null && this.tag.equals(tag);
    }

}

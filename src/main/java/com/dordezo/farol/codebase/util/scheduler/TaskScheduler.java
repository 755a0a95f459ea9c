/*
 * Runs Job callbacks repeatedly on their own Timer threads and keeps each Timer in a shared list
 * with its tag, so cancel can stop it later by that tag.
 */
package com.dordezo.farol.codebase.util.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TaskScheduler {

    private static TaskScheduler instance;

    private List<ScheduledTask> tasks = new ArrayList<>();

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {

        if (instance == null)  {
            instance = new TaskScheduler();
        }

        return instance;
    }

    /**
     * Refuses a tag already in use and returns false. Null-tagged jobs are always accepted but can
     * never be cancelled, since cancel ignores null and matchesTag never matches a task stored
     * without a tag.
     */
    public boolean schedule(final Job job, int interval, String tag) {

        if (tag != null) {
            for (ScheduledTask task : tasks) {
                if (task.matchesTag(tag)) {
                    return false;
                }
            }
        }

        Timer timer = new Timer();
        // Delay 0 runs the job at once, then every interval milliseconds; a non-positive interval
        // makes Timer throw IllegalArgumentException.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                job.execute();
            }
        }, 0, interval);

        tasks.add(new ScheduledTask(timer, tag));

        return true;
    }

    public boolean cancel(String tag) {

        if (tag != null) {

            for (ScheduledTask task : tasks) {

                if (task.matchesTag(tag))
                {
                    task.getTimer().cancel();
                    // Returning straight after the removal ends the loop, so iteration never
                    // continues over the changed list.
                    tasks.remove(task);
                    return true;
                }
            }
        }
        return false;
    }

}

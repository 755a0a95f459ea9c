// Stand-in for Google Play services' Task, because no registry here serves it. Only the members the app calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /** The listener runs on the main thread once the task has succeeded. */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);
}

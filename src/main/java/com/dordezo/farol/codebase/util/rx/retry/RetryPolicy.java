package com.dordezo.farol.codebase.util.rx.retry;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Func1;

/**
 * Handler for Observable.retryWhen: resubscribes after each error, waiting delayMillis first, up to
 * maxRetries times. The error after the last retry is passed on to the subscriber.
 */
public class RetryPolicy implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final long delayMillis;

    public RetryPolicy(int maxRetries, long delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // Counted per subscription, so one policy object can serve more than one stream.
        final AtomicInteger retries = new AtomicInteger();
        return errors.flatMap(error -> {
            if (retries.incrementAndGet() <= maxRetries) {
                return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(error);
        });
    }
}

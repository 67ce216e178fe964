/*
 * Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks), which no
 * registry reachable here serves. Only the members the app calls: a task completes once, with a
 * result or an exception, and its completion listeners run on the main looper.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    synchronized void complete(TResult result, Exception exception) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (OnCompleteListener<TResult> listener : listeners) post(listener);
        listeners.clear();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) post(listener);
        else listeners.add(listener);
        return this;
    }

    /** Calls the listener with the result once the task has succeeded. */
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            // Real activity-scoped listeners are removed at onStop; here only a destroyed activity
            // skips the call.
            if (task.isSuccessful() && !activity.isDestroyed()) listener.onSuccess(task.getResult());
        });
    }

    /** Calls the listener with the exception once the task has failed. */
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful() && !activity.isDestroyed()) listener.onFailure(task.getException());
        });
    }

    private void post(OnCompleteListener<TResult> listener) {
        mainHandler.post(() -> listener.onComplete(this));
    }
}

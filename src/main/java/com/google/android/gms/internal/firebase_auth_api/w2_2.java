package com.google.android.gms.internal.firebase_auth_api;

import android.util.Log;

import app.async.TaskRunnable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Listener pair for TaskRunnable: kind 25 logs a failed token refresh; kind 28 completes the
 * runnable's completion source (its owner) with the outcome of the task it continues.
 */
public final class w2_2 implements Continuation, OnFailureListener {
    public final TaskRunnable runnable;
    public final int kind;

    public w2_2(TaskRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) runnable.owner;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        } else {
            source.setException(new IllegalStateException("Task was cancelled"));
        }
        return null;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("TokenRefresher", "Failed to refresh token", e);
    }
}

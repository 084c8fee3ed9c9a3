// Stand-in for Huawei HMS's Task: a result delivered later on the main looper; a finished task calls a new listener at once.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
  private boolean done;
  private T result;
  private Exception error;
  private final List<Object> listeners = new ArrayList<>();

  /** Finishes the task on the main looper with a result, or with an error when it is not null. */
  public static <T> Task<T> deliver(final T result, final Exception error) {
    final Task<T> task = new Task<>();
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        task.done = true;
        task.result = result;
        task.error = error;
        for (Object listener : task.listeners) {
          task.call(listener);
        }
      }
    });
    return task;
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
    add(listener);
    return this;
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    add(listener);
    return this;
  }

  private void add(Object listener) {
    if (done) {
      call(listener);
    } else {
      listeners.add(listener);
    }
  }

  @SuppressWarnings("unchecked")
  private void call(Object listener) {
    if (error == null && listener instanceof OnSuccessListener) {
      ((OnSuccessListener<T>) listener).onSuccess(result);
    } else if (error != null && listener instanceof OnFailureListener) {
      ((OnFailureListener) listener).onFailure(error);
    }
  }
}

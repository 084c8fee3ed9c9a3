// Stand-in for Huawei HMS tasks: called with a task's failure.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
  void onFailure(Exception e);
}

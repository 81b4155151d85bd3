// Stand-in for EasyThread (not served): the result of a task run with EasyThread.async.
package com.lzh.easythread;

public interface AsyncCallback<T> {
    void onSuccess(T t);

    void onFailed(Throwable t);
}

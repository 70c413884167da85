/*
 * Posts a newly built StateData for each outcome, so observers never receive an object that a
 * later post changes. postValue may be called from any thread and delivers on the main thread; if
 * several posts happen before delivery, only the last value is kept.
 */
package com.selmero.chaxun.network;

import androidx.lifecycle.MutableLiveData;

public class StateLiveData<T> extends MutableLiveData<StateData<T>> {
    public void postSuccess(){
        postValue(new StateData<T>().markSuccess());
    }
    public void postErrorStatus(){
        postValue(new StateData<T>().markError());
    }
    @Deprecated
    public void postErrorMessage(String errorMessage) {
        postValue(new StateData<T>().markFailed(errorMessage));
    }
    //Build a new LiveDataObject, post an error message and error code, indicating a load failure.
    public void postErrorWithCode(String message, int code){
        postValue(new StateData<T>().setError(message, code));
    }
    public void postLoading(){
        postValue(new StateData<T>().setLoading());
    }
    public void postData(T data){
        postValue(new StateData<T>().setData(data));
    }

}

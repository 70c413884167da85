/*
 * Carries one result: a status, an optional payload, a message and a numeric code. The fluent mark
 * and set methods change the status and related fields and return this same object, so calls can
 * be chained.
 */
package com.selmero.chaxun.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StateData<T> {
    public enum DataStatus {SUCCESS, ERROR, LOADING};
    @NonNull
    public DataStatus status;
    @Nullable
    public T data;
    @Nullable
    public String message;
    public int code;
    /**
     * Leaves status unset and code at 0, so one of the status methods must run before getStatus is
     * read.
     */
    public StateData() {
        this.data = null;
    }
    public StateData<T> markSuccess() {
        this.status = DataStatus.SUCCESS;
        return this;
    }
    /**
     * Changes only status; data, message and code keep whatever values they held before.
     */
    public StateData<T> markError() {
        this.status = DataStatus.ERROR;
        return this;
    }
    @Deprecated
    public StateData<T> markFailed(@NonNull String message) {
        this.status = DataStatus.ERROR;
        this.data = null;
        this.message = message;
        return this;
    }

    public StateData<T> setError(@NonNull String message, int code) {
        this.status = DataStatus.ERROR;
        this.data = null;
        this.code = code;
        this.message = message;
        return this;
    }

    /**
     * Clears data but keeps any earlier message and code.
     */
    public StateData<T> setLoading() {
        this.status = DataStatus.LOADING;
        this.data = null;
        return this;
    }
    public StateData<T> setData(@NonNull T data) {
        this.status = DataStatus.SUCCESS;
        this.data = data;
        return this;
    }
    public int getCode() {
        return code;
    }
    @Nullable
    public T getData() {
        return data;
    }
    @Nullable
    public String getMessage() {
        return message;
    }
    @NonNull
    public DataStatus getStatus() {
        return status;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setMessage(@Nullable String message) {
        this.message = message;
    }
}

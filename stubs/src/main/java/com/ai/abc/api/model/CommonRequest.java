package com.ai.abc.api.model;

/**
 * Stand-in for the common library's request envelope, which no registry serves.
 * Over HTTP a request body is {"data": ...}.
 */
public class CommonRequest<T> {

    private T data;

    public CommonRequest() {
    }

    public CommonRequest(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

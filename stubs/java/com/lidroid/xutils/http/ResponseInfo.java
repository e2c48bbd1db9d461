package com.lidroid.xutils.http;

/**
 * Stand-in for xUtils 2's ResponseInfo (com.lidroid.xutils), which no registry here serves:
 * the result of a request (the body as a String for send, the File for download).
 */
public class ResponseInfo<T> {

    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}

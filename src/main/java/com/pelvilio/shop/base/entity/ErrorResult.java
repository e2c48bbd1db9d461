/*
 * Serializable holder of the error message taken from a failed reply's result.
 */
package com.pelvilio.shop.base.entity;

import java.io.Serializable;

/**
 * 失败时 result 的内容
 */
public class ErrorResult implements Serializable {
    private String errMsg;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}

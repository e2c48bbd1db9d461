/*
 * Serializable outer wrapper of a gateway reply. success is a String, so callers compare text.
 * result is an untyped Object that the caller must cast or convert.
 */
package com.pelvilio.shop.base.entity;

import java.io.Serializable;

/**
 * 网关返回的外层：success 为 "true"/"false"，result 为结果对象
 */
public class CommonResult implements Serializable {
    private String success;
    private Object result;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}

/*
 * Exception identified by an error code. When the class initializes, its static block registers
 * messages for two codes in errMap, which it inherits from SimpleException, and both constructors
 * hand off to SimpleException.
 */
package com.pelvilio.common.exception;

public class CrmWeixinException extends SimpleException {

    public static final String CUSTOMER_MOBILE_IS_EXIST = "CUSTOMER_MOBILE_IS_EXIST";
    public static final String CUSTOMER_CANT_BE_MERGE = "CUSTOMER_CANT_BE_MERGE";
    
    static {
        errMap.put("CUSTOMER_MOBILE_IS_EXIST","手机号已存在！");
        errMap.put("CUSTOMER_CANT_BE_MERGE","客户不能被合并！原因：已有订单！");
    }
    
    public CrmWeixinException() {
        super();
    }

    public  CrmWeixinException(String desc) {
        super(desc);
    }
}

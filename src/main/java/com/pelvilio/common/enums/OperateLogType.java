/*
 * Three operation log categories: CUSTOMER, CONTACT and TASK, ordinals 0 to 2.
 */
package com.pelvilio.common.enums;

public enum OperateLogType {
    CUSTOMER,
    CONTACT,
    TASK;
}

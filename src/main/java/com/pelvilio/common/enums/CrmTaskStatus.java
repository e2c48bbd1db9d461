/*
 * Two-state completion flag for tasks: COMPLETE or UNCOMPLETE.
 */
package com.pelvilio.common.enums;

public enum CrmTaskStatus {
    /**已完成*/
    COMPLETE,
    /**未完成*/
    UNCOMPLETE;
}

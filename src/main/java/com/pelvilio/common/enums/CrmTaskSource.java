/*
 * Marks a task's origin as SYSTEM or SALES, ordinals 0 and 1.
 */
package com.pelvilio.common.enums;

public enum CrmTaskSource {
    SYSTEM,
    SALES
}

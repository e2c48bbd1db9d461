/*
 * Records whether a task was completed by telephone or visit.
 */
package com.pelvilio.common.enums;

public enum CompleteWayType {
    /**电话*/
    TELEPHONE,
    /**拜访*/
    VISIT;
}

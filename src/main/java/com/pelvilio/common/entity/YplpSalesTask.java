/*
 * Holds a sales follow-up task: the contact, customer and sales IDs, a status, a source and a
 * completion-way enum, a priority level, content and remark text, and start, over and creation
 * timestamps. It also carries a string form of the start time, a joined CRM customer object and a
 * list of operate-log entries. Each setter stores its argument unchanged, and no field is derived
 * from another.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.CompleteWayType;
import com.pelvilio.common.enums.CrmTaskSource;
import com.pelvilio.common.enums.CrmTaskStatus;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding or
 * changing members changes that value and can stop older serialized instances from deserializing.
 */
public class YplpSalesTask implements Serializable {
    private Long taskId;

    private Long contactId;

    private Long customerId;

    private CrmTaskStatus taskStatus;

    /**
     * Integer level with no range check. It may be null.
     */
    private Integer taskLevel;

    private String taskContent;

    private CompleteWayType taskCompleteWay;

    private String taskRemark;

    /**
     * taskStartTime and taskOverTime are independent. Nothing requires the over time to be after
     * the start time.
     */
    private Timestamp taskStartTime;

    private Timestamp taskOverTime;

    private Timestamp taskCreateTime;

    private Long salesId;

    /**
     * Start time as a string, held apart from taskStartTime. Neither is converted into the other.
     */
    private String taskStartTimeStr;

    /**
     * Joined CRM customer object. It is not kept in step with customerId.
     */
    private YplpCrmCustomer yplpCrmCustomer;

    private CrmTaskSource taskSource;

    /**
     * Operation-log entries for the task, stored as a list reference.
     */
    private List<YplpOperateLog> operateLogList;

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public CrmTaskStatus getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(CrmTaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Integer getTaskLevel() {
        return taskLevel;
    }

    public void setTaskLevel(Integer taskLevel) {
        this.taskLevel = taskLevel;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public CompleteWayType getTaskCompleteWay() {
        return taskCompleteWay;
    }

    public void setTaskCompleteWay(CompleteWayType taskCompleteWay) {
        this.taskCompleteWay = taskCompleteWay;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public Timestamp getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(Timestamp taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public Timestamp getTaskOverTime() {
        return taskOverTime;
    }

    public void setTaskOverTime(Timestamp taskOverTime) {
        this.taskOverTime = taskOverTime;
    }

    public Timestamp getTaskCreateTime() {
        return taskCreateTime;
    }

    public void setTaskCreateTime(Timestamp taskCreateTime) {
        this.taskCreateTime = taskCreateTime;
    }

    public Long getSalesId() {
        return salesId;
    }

    public void setSalesId(Long salesId) {
        this.salesId = salesId;
    }

    public String getTaskStartTimeStr() {
        return taskStartTimeStr;
    }

    public void setTaskStartTimeStr(String taskStartTimeStr) {
        this.taskStartTimeStr = taskStartTimeStr;
    }

    public YplpCrmCustomer getYplpCrmCustomer() {
        return yplpCrmCustomer;
    }

    public void setYplpCrmCustomer(YplpCrmCustomer yplpCrmCustomer) {
        this.yplpCrmCustomer = yplpCrmCustomer;
    }

    public CrmTaskSource getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(CrmTaskSource taskSource) {
        this.taskSource = taskSource;
    }

    /**
     * Returns the same list object that was set, or null. Edits through it are seen by this task.
     */
    public List<YplpOperateLog> getOperateLogList() {
        return operateLogList;
    }

    /**
     * Stores the caller's list without copying, so both sides share it.
     */
    public void setOperateLogList(List<YplpOperateLog> operateLogList) {
        this.operateLogList = operateLogList;
    }
}

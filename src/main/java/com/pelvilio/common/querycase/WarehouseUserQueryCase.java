/*
 * Holds the criteria of one warehouse-user search: city and province codes, a user ID string, a
 * platform type, a warehouse ID, a user name, the userWarehouseState int, and a start and end
 * Timestamp. Unlike the other query cases it carries no Pager, and all its field types are
 * serializable, so writing an instance needs nothing beyond this class.
 */
package com.pelvilio.common.querycase;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 仓库用户
 *
 */
public class WarehouseUserQueryCase implements Serializable {
    private static final long serialVersionUID = -5134445529668914354L;

    private Long city;

    private  Long    provCode;

    private String uesrIds;

    private String platform_type;

    /**
     * The accessors keep the underscore, so JavaBeans introspection sees properties named
     * warehouse_id, start_time, end_time and platform_type.
     */
    public Long getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(Long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    private Long warehouse_id;

    public String getWarehouseUserName() {
        return warehouseUserName;
    }

    public void setWarehouseUserName(String warehouseUserName) {
        this.warehouseUserName = warehouseUserName;
    }

    private  String warehouseUserName;

    /**
     绑定或下线
     */
    private int userWarehouseState;

    /**
     开始时间
     */
    private Timestamp start_time;

    /**
     结束时间
     */
    private Timestamp end_time;

    /**
     * An int, so it reads 0 until set, and a state of 0 cannot be told apart from one that was
     * never set.
     */
    public int getUserWarehouseState() {
        return userWarehouseState;
    }

    public void setUserWarehouseState(int userWarehouseState) {
        this.userWarehouseState = userWarehouseState;
    }

    public Timestamp getStart_time() {
        return start_time;
    }

    public void setStart_time(Timestamp start_time) {
        this.start_time = start_time;
    }

    public Timestamp getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Timestamp end_time) {
        this.end_time = end_time;
    }

    public String getPlatform_type() {
        return platform_type;
    }

    public void setPlatform_type(String platform_type) {
        this.platform_type = platform_type;
    }

    public String getUesrIds() {
        return uesrIds;
    }

    public void setUesrIds(String uesrIds) {
        this.uesrIds = uesrIds;
    }

    public Long getCity() {
        return city;
    }

    public void setCity(Long city) {
        this.city = city;
    }

    public Long getProvCode() {
        return provCode;
    }

    public void setProvCode(Long provCode) {
        this.provCode = provCode;
    }


}

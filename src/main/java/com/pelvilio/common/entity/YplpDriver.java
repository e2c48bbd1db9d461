/*
 * Describes one driver record and turns its numeric car-type and platform codes into display
 * labels through two static lookup tables filled once when the class loads. The setters for
 * carType and driverPlatform copy the current label into carTypeStr and driverPlatformStr. The
 * label getters look the code up again on every call instead of reading those fields. Both tables
 * are shared by every instance, so a change to them alters the labels all drivers report.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * 司机信息实体
 */
public class YplpDriver implements Serializable {

	private static final long serialVersionUID = -6664091488844341997L;
	private Long driverId;
	private String driverName;
	private String driverMobile;
	private Timestamp driverCreateTime;
    private Integer driverStatus;

    private Integer carType;
    private String carNumber;
    private Integer driverPlatform;

    /**
     * Label snapshots written only by setCarType and setDriverPlatform; no getter reads them, so
     * they hold the label from the last setter call.
     */
    private String carTypeStr;
    private String driverPlatformStr;
    /** 车辆类型 */
    public static final Map<Integer, String> carTypeMap = new HashMap<Integer, String>();
    /** 司机平台 */
    public static final Map<Integer, String> driverPlatformMap = new HashMap<Integer, String>();
    static {
        // Code 0 is stored as 其他, the same text the label getters return for an absent code, so 0,
        // 9 and null all read alike.
        carTypeMap.put(1, "小面");
        carTypeMap.put(2, "金杯");
        carTypeMap.put(3, "高顶金杯");
        carTypeMap.put(4, "商务");
        carTypeMap.put(5, "依维柯");
        carTypeMap.put(6, "三轮车");
        carTypeMap.put(0, "其他");

        driverPlatformMap.put(1, "58");
        driverPlatformMap.put(2, "云鸟");
        driverPlatformMap.put(3, "1号");
        driverPlatformMap.put(4, "众成");
        driverPlatformMap.put(5, "快狗");
        driverPlatformMap.put(6, "自有");
        driverPlatformMap.put(0, "其他");
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public Timestamp getDriverCreateTime() {
        return driverCreateTime;
    }

    public void setDriverCreateTime(Timestamp driverCreateTime) {
        this.driverCreateTime = driverCreateTime;
    }

    public Integer getDriverStatus() {
        return driverStatus;
    }

    public void setDriverStatus(Integer driverStatus) {
        this.driverStatus = driverStatus;
    }

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
        // Runs after carType is assigned because getCarTypeStr reads that field; swapping the two
        // lines would store the label of the previous code.
        this.carTypeStr = getCarTypeStr();
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public Integer getDriverPlatform() {
        return driverPlatform;
    }

    public void setDriverPlatform(Integer driverPlatform) {
        this.driverPlatform = driverPlatform;
        this.driverPlatformStr = getDriverPlatformStr();
    }

    public String getCarTypeStr(){
        // For carType 3 this returns 高顶金杯; a null code fails containsKey, since no null key is
        // put, and falls back to 其他.
        return carTypeMap.containsKey(carType)?carTypeMap.get(carType):"其他";
    }

    public String getDriverPlatformStr(){
        return driverPlatformMap.containsKey(driverPlatform)?driverPlatformMap.get(driverPlatform):"其他";
    }
}

/*
 * Holds one customer record as a serializable bean covering contact details, verification and auth
 * state, location, sales assignment and ordering habits. Every field is reached through a plain
 * getter and setter with no checks, so any field may be null. Identity in collections comes from
 * equals and hashCode together. Both key on customerId, and records without one all hash to 0 and
 * are then told apart by parentCustomerId. Two String fields sit beside the Time and Timestamp
 * fields of matching names, and nothing in the class keeps each pair in step, so whoever fills one
 * side must fill the other.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.CustomerAuthStatus;
import com.pelvilio.common.enums.CustomerRestaurantType;

import java.io.Serializable;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * yplp_crm_customer: 客户表的实体类
 *
 */

public class YplpCrmCustomer implements Serializable {
	
	//餐馆id，主键
	private Long     customerId;
	//餐馆名字 
	private String    restaurantName;  
	//餐馆地址 
	private String    customerAddress;  
	//店铺联系方式
	private String    customerMobile; 
	//是否认证
	private Integer    isValidate;  
	//是否认证 申请时间
	private Timestamp    isValidateCreateTime; 
	//是否认证 驳回原因
	private String    isValidateRemark; 
	//信息认证状态
	private  CustomerAuthStatus    authStatus; 
	//信息认证申请时间
	private Timestamp    authCreateTime; 
	//客户 注册时间
	private Timestamp    customerRegistrationTime; 
	//是否关注
	private Integer   isFocused;  
	//关注时间 
	private Timestamp      isFocusedTime;
	/**
	 * Coordinates are boxed Doubles with no range check, and null means unset. Any distance or map
	 * calculation must test both for null before unboxing.
	 */
	private Double          longitude;
	private Double          latitude;
	//省code
    private Long     provCode;
	//市code
    private Long     cityCode;
	//县code
    private Long     areaCode;
    //餐馆 片区id
    private Long     districtId;
	//销售人员id
    private Long     salesId;
    //组织编号 部门
    private String   departmentCode;
    //平均月收入(元)
    private Integer     customerMonthlyIncome;
    //餐馆类型
    private CustomerRestaurantType     restaurantType;
    //周下单次数(次)
    private Integer     orderFrequency;
    //下单时间
    private Time     orderTime;
    //备注
    private String     customerRemark;
    //联系人
    private String     customerName;
    //备用联系电话
    private String     standByMobile;
    //创建人
    private Long      createrId;
    //最近下单时间
    private Timestamp lastOrderTime;
    //添加方式
    private String        promotionsWay;
    //最后联系时间
    private Timestamp        lastContactTime;
    //绑定对应用户
    private Long        parentCustomerId;
    //创建时间
    private Timestamp createTime;
    /**
     * Text forms of orderTime and isFocusedTime. No setter derives them from those fields, so they
     * stay null unless set directly. They take no part in equals or hashCode.
     */
    private String orderTimeStr;
    private String isFocusedTimeStr;

	public String getOrderTimeStr() {
		return orderTimeStr;
	}

	public void setOrderTimeStr(String orderTimeStr) {
		this.orderTimeStr = orderTimeStr;
	}

	public String getIsFocusedTimeStr() {
		return isFocusedTimeStr;
	}

	public void setIsFocusedTimeStr(String isFocusedTimeStr) {
		this.isFocusedTimeStr = isFocusedTimeStr;
	}

	/**
	 * Rows are matched by customerId when this object has one, and the other object must carry the
	 * same value. Without a customerId, the other object must have none either, and the match falls
	 * back to parentCustomerId, where two null parents count as equal. No other field takes part.
	 */
	@Override
      public boolean equals(Object o) {
          if (this == o)
              return true;
          // Compares exact classes rather than using instanceof, so a subclass instance never
          // equals this class even with the same id. That keeps the relation symmetric.
          if (o == null || getClass() != o.getClass())
              return false;

          YplpCrmCustomer customer = (YplpCrmCustomer) o;

          // Once this side has an id, the parents are ignored. Ids 7 and 7 match whatever their
          // parents hold, while ids 7 and null never match.
          if (customerId != null) {
              if (!customerId.equals(customer.customerId) || customer.customerId == null) {
                  return false;
              }
          } else {
              // Reached only when this id is null. Two records with null ids and parent 12 each
              // are equal, while null ids with parents 12 and null are not. Two records with no id
              // and no parent are equal too, so a HashSet keeps just one such unsaved record.
              if (customer.customerId != null || (parentCustomerId != null ? !parentCustomerId.equals(customer.parentCustomerId) : customer.parentCustomerId != null)){
                  return false;
              }
          }
        return true;
      }

      /**
       * Uses only customerId, so equal objects hash alike: records matched through
       * parentCustomerId all have null ids and share hash 0. If customerId changes while the
       * object is in a HashSet or is a HashMap key, it stays in its old bucket and lookups miss
       * it.
       */
      @Override
      public int hashCode() {
          return customerId != null ? customerId.hashCode() : 0;
      }



	public Long getCustomerId() {
		return customerId;
	}

	/**
	 * Changes both equality and hash code. Set it before the object enters a hash-based
	 * collection.
	 */
	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public String getCustomerMobile() {
		return customerMobile;
	}

	public void setCustomerMobile(String customerMobile) {
		this.customerMobile = customerMobile;
	}

	public Integer getIsValidate() {
		return isValidate;
	}

	public void setIsValidate(Integer isValidate) {
		this.isValidate = isValidate;
	}

	public Timestamp getIsValidateCreateTime() {
		return isValidateCreateTime;
	}

	public void setIsValidateCreateTime(Timestamp isValidateCreateTime) {
		this.isValidateCreateTime = isValidateCreateTime;
	}

	public String getIsValidateRemark() {
		return isValidateRemark;
	}

	public void setIsValidateRemark(String isValidateRemark) {
		this.isValidateRemark = isValidateRemark;
	}

	public CustomerAuthStatus getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(CustomerAuthStatus authStatus) {
		this.authStatus = authStatus;
	}

	public Timestamp getAuthCreateTime() {
		return authCreateTime;
	}

	public void setAuthCreateTime(Timestamp authCreateTime) {
		this.authCreateTime = authCreateTime;
	}

	public Timestamp getCustomerRegistrationTime() {
		return customerRegistrationTime;
	}

	public void setCustomerRegistrationTime(Timestamp customerRegistrationTime) {
		this.customerRegistrationTime = customerRegistrationTime;
	}

	public Integer getIsFocused() {
		return isFocused;
	}

	public void setIsFocused(Integer isFocused) {
		this.isFocused = isFocused;
	}

	public Timestamp getIsFocusedTime() {
		return isFocusedTime;
	}

	/**
	 * Does not touch isFocusedTimeStr. Set both if callers read the text form.
	 */
	public void setIsFocusedTime(Timestamp isFocusedTime) {
		this.isFocusedTime = isFocusedTime;
	}

	public Long getProvCode() {
		return provCode;
	}

	public void setProvCode(Long provCode) {
		this.provCode = provCode;
	}

	public Long getCityCode() {
		return cityCode;
	}

	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}

	public Long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Long areaCode) {
		this.areaCode = areaCode;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public Long getSalesId() {
		return salesId;
	}

	public void setSalesId(Long salesId) {
		this.salesId = salesId;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public Integer getCustomerMonthlyIncome() {
		return customerMonthlyIncome;
	}

	public void setCustomerMonthlyIncome(Integer customerMonthlyIncome) {
		this.customerMonthlyIncome = customerMonthlyIncome;
	}

	public CustomerRestaurantType getRestaurantType() {
		return restaurantType;
	}

	public void setRestaurantType(CustomerRestaurantType restaurantType) {
		this.restaurantType = restaurantType;
	}

	public Integer getOrderFrequency() {
		return orderFrequency;
	}

	public void setOrderFrequency(Integer orderFrequency) {
		this.orderFrequency = orderFrequency;
	}

	public Time getOrderTime() {
		return orderTime;
	}

	/**
	 * Does not touch orderTimeStr. The Time and its text form are stored independently.
	 */
	public void setOrderTime(Time orderTime) {
		this.orderTime = orderTime;
	}

	public String getCustomerRemark() {
		return customerRemark;
	}

	public void setCustomerRemark(String customerRemark) {
		this.customerRemark = customerRemark;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

    public String getStandByMobile() {
        return standByMobile;
    }

    public void setStandByMobile(String standByMobile) {
        this.standByMobile = standByMobile;
    }

    public Timestamp getLastOrderTime() {
        return lastOrderTime;
    }

    public void setLastOrderTime(Timestamp lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

	public Long getCreaterId() {
		return createrId;
	}

	public void setCreaterId(Long createrId) {
		this.createrId = createrId;
	}

	public String getPromotionsWay() {
		return promotionsWay;
	}

	public void setPromotionsWay(String promotionsWay) {
		this.promotionsWay = promotionsWay;
	}

	public Timestamp getLastContactTime() {
		return lastContactTime;
	}

	public void setLastContactTime(Timestamp lastContactTime) {
		this.lastContactTime = lastContactTime;
	}

    public Long getParentCustomerId() {
        return parentCustomerId;
    }

    /**
     * For records without a customerId, changing the parent alters equality but not the hash,
     * which is 0 for all of them. A set holding such records can then end up with two equal
     * entries unless it is rebuilt.
     */
    public void setParentCustomerId(Long parentCustomerId) {
        this.parentCustomerId = parentCustomerId;
    }

    public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
}

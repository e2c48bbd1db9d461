/*
 * Serializable customer contact holding a name, phone numbers, notes, owning customer and
 * salesperson ids, a validity flag, its operation log entries and an optional linked customer
 * object. Equality and hashing depend only on contactId, so two instances with the same id are
 * interchangeable in sets and maps whatever their other fields hold.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * 客户联系人
 * 
 * @class YplpContacts
 * 
 */
public class YplpContacts implements Serializable {

	/**
	 * 联系人ID
	 */
	private Long contactId;
	/**
	 * 联系人姓名
	 */
	private String contactName;
	/**
	 * 手机号
	 */
	private String contactMobile;

	private String standbyMobile;

	/**
	 * 线下推广
	 */
	private String promotionsWay;

	/**
	 * 联系人性格
	 */
	private String contactCharacter;

	/**
	 * 备注
	 */
	private String contactRemark;

	/**
	 * 创建时间
	 */

	private Timestamp createTime;

	/**
	 * 所属客户ID
	 */
	private Long customerId;

	/**
	 * 创建人ID
	 */
	private Long createrId;

	/**
	 * 所属员工ID
	 */
	private Long salesId;

	/**
	 * 上次联系人时间
	 */
	private Timestamp lastContactTime;

	/**
	 * 是否有效 0为无效 1有效
	 */
	private Integer isValidate;

	/**
	 * 联系人记录
	 */
	private List<YplpOperateLog> operateLogList;

	private YplpCrmCustomer customer;

	/**
	 * Instances compare equal only when they share the exact runtime class and contactId, so a
	 * subclass instance never equals a base instance. This object's contactId must be non-null
	 * because it is dereferenced directly, while a null id on the other object simply yields
	 * false.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		YplpContacts that = (YplpContacts) o;
		return contactId.equals(that.contactId);
	}

	/**
	 * Consistent with equals because both read only contactId; it throws NullPointerException when
	 * contactId is unset, so assign an id before putting a contact into a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return contactId.hashCode();
	}

	public Long getContactId() {
		return contactId;
	}

	/**
	 * Changing the id of a contact already held in a HashSet or used as a HashMap key changes its
	 * hash, so lookups for it fail until it is removed and re-added.
	 */
	public void setContactId(Long contactId) {
		this.contactId = contactId;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public String getPromotionsWay() {
		return promotionsWay;
	}

	public void setPromotionsWay(String promotionsWay) {
		this.promotionsWay = promotionsWay;
	}

	public String getContactCharacter() {
		return contactCharacter;
	}

	public void setContactCharacter(String contactCharacter) {
		this.contactCharacter = contactCharacter;
	}

	public String getContactRemark() {
		return contactRemark;
	}

	public void setContactRemark(String contactRemark) {
		this.contactRemark = contactRemark;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getCreaterId() {
		return createrId;
	}

	public void setCreaterId(Long createrId) {
		this.createrId = createrId;
	}

	public Long getSalesId() {
		return salesId;
	}

	public void setSalesId(Long salesId) {
		this.salesId = salesId;
	}

	public Timestamp getLastContactTime() {
		return lastContactTime;
	}

	public void setLastContactTime(Timestamp lastContactTime) {
		this.lastContactTime = lastContactTime;
	}

	public Integer getIsValidate() {
		return isValidate;
	}

	/**
	 * Integer rather than int, so it can be null, a third state besides 0 (invalid) and 1 (valid).
	 */
	public void setIsValidate(Integer isValidate) {
		this.isValidate = isValidate;
	}

	public YplpCrmCustomer getCustomer() {
		return customer;
	}

	public void setCustomer(YplpCrmCustomer customer) {
		this.customer = customer;
	}

	public String getStandbyMobile() {
		return standbyMobile;
	}

	public void setStandbyMobile(String standbyMobile) {
		this.standbyMobile = standbyMobile;
	}

	public List<YplpOperateLog> getOperateLogList() {
		return operateLogList;
	}

	public void setOperateLogList(List<YplpOperateLog> operateLogList) {
		this.operateLogList = operateLogList;
	}
}

/*
 * Serializable district bean holding a Long id and a display name, both null until set;
 * MeicaiCustomer refers to a district through a Long districtId of the same type.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 区县
 */
public class MeicaiDistrict implements Serializable {

	private static final long serialVersionUID = 3787459155863482163L;
	private Long districtId;
	private String districtName;

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}
}

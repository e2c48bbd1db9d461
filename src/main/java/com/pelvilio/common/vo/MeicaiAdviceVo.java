/*
 * Groups three entities, a driver advice, a distribution advice and a customer, into one
 * serializable object so they can be passed around together. It only holds references: each setter
 * stores the object it is given and each getter returns that same object, so changes made through
 * either side are shared.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.common.entity.MeicaiDistributionAdvice;
import com.pelvilio.common.entity.MeicaiDriverAdvice;

import java.io.Serializable;

public class MeicaiAdviceVo implements Serializable {

	private static final long serialVersionUID = -1487487771461478110L;

	private MeicaiDriverAdvice meicaiDriverAdvice;

	private MeicaiDistributionAdvice meicaiDistributionAdvice;

	private MeicaiCustomer meicaiCustomer;

	public MeicaiDriverAdvice getMeicaiDriverAdvice() {
		return meicaiDriverAdvice;
	}

	public void setMeicaiDriverAdvice(MeicaiDriverAdvice meicaiDriverAdvice) {
		this.meicaiDriverAdvice = meicaiDriverAdvice;
	}

	public MeicaiDistributionAdvice getMeicaiDistributionAdvice() {
		return meicaiDistributionAdvice;
	}

	public void setMeicaiDistributionAdvice(MeicaiDistributionAdvice meicaiDistributionAdvice) {
		this.meicaiDistributionAdvice = meicaiDistributionAdvice;
	}

	public MeicaiCustomer getMeicaiCustomer() {
		return meicaiCustomer;
	}

	public void setMeicaiCustomer(MeicaiCustomer meicaiCustomer) {
		this.meicaiCustomer = meicaiCustomer;
	}

}

/*
 * Checks that customer equality fails in both directions when only one side has an id, and that
 * copying an empty refund container with Spring's BeanUtils leaves its status properties null.
 */
package com.pelvilio.common.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.springframework.beans.BeanUtils;

public class EntityTest {

	@Test
	public void customerWithoutIdDiffersFromOneWithIdEitherWay() {
		YplpCrmCustomer withoutId = new YplpCrmCustomer();
		withoutId.setParentCustomerId(Long.valueOf(7));
		YplpCrmCustomer withId = new YplpCrmCustomer();
		withId.setCustomerId(Long.valueOf(1));
		withId.setParentCustomerId(Long.valueOf(7));
		// Both directions are checked because equals must be symmetric; the shared parent id
		// leaves the id as the only difference.
		assertFalse(withoutId.equals(withId));
		assertFalse(withId.equals(withoutId));
	}

	@Test
	public void refundContainerWithoutStatusesIsCopied() {
		YplpRefundContainer copy = new YplpRefundContainer();
		// copyProperties takes the source first; all properties of the source are null here.
		BeanUtils.copyProperties(new YplpRefundContainer(), copy);
		assertNull(copy.getFinanceStatus());
		assertNull(copy.getRefundStatus());
	}
}

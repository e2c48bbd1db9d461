/*
 * Checks that SimpleException.getErrMsg returns the right text for codes declared on several
 * exception subclasses, and that a GoodsException built from a code carries that text as its
 * message.
 */
package com.pelvilio.common.exception;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorCodeRegistryTest {

	@Test
	public void eachCodeShowsItsOwnText() {
		// Constructing each class forces its static initialisation, which reading one of its
		// constants may not; the lookups below depend on these classes being initialised first.
		new WMSException();
		new PurchaseTrxorderException();
		new GoodsException();
		assertEquals("实际称重超过允许误差范围", SimpleException.getErrMsg(WMSException.ERROR_WEIGHT_FAILED));
		assertEquals("商品编码与当前细分任务不匹配", SimpleException.getErrMsg(WMSException.ERROR_GOODSSTATUS_FAILED));
		assertEquals("当前仓库内没有拣货任务，请等待系统创建后操作！", SimpleException.getErrMsg(WMSException.ERROR_PICK_FAILED));
		assertEquals("当前拣货单所有任务已完成，请等待系统为您自动获取其它拣货任务",
				SimpleException.getErrMsg(WMSException.ERROR_PICK_PARAM_FAILED));
		assertEquals("未找到采购单!", SimpleException.getErrMsg(PurchaseTrxorderException.PURCHASE_NOT_TRXORDER));
		assertEquals("更新采购单记录状态失败", SimpleException.getErrMsg(PurchaseTrxorderException.PURCHASE_ERROR_RECORDSTATUS));
		assertEquals("商品信息未发现!", new GoodsException(GoodsException.GOODS_NOT_FOUND).getMessage());
	}
}

/*
 * Pairs an inventory entity with its goods entity; both start null and are set and read through
 * plain accessors, and unlike the other value objects here the class is not Serializable.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.MeicaiGoods;
import com.pelvilio.common.entity.MeicaiInventory;

public class MeicaiInventoryVo {

	private MeicaiInventory inventory;
	private MeicaiGoods goods;
	public MeicaiGoods getGoods() {
		return goods;
	}
	public void setGoods(MeicaiGoods goods) {
		this.goods = goods;
	}
	public MeicaiInventory getInventory() {
		return inventory;
	}
	public void setInventory(MeicaiInventory inventory) {
		this.inventory = inventory;
	}
}

/*
 * A serializable record of how many of one spec a user bought, with a creation date, using plain
 * accessors only. It has no equals or hashCode, so instances compare by identity.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.util.Date;

public class MeicaiLimitBuy  implements Serializable {
	private static final long serialVersionUID = -6041992957977187663L;

	private Long limitBuyId;
	private Long specsId;
	private Long userId;
	/**
	 * A java.util.Date rather than a Timestamp, and nothing sets it automatically.
	 */
	private Date createDate;
	private Long buyCount;


	public Long getLimitBuyId() {
		return limitBuyId;
	}

	public void setLimitBuyId(Long limitBuyId) {
		this.limitBuyId = limitBuyId;
	}

	public Long getSpecsId() {
		return specsId;
	}

	public void setSpecsId(Long specsId) {
		this.specsId = specsId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Long getBuyCount() {
		return buyCount;
	}

	public void setBuyCount(Long buyCount) {
		this.buyCount = buyCount;
	}

}

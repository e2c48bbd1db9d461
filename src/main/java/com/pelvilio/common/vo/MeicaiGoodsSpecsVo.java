/*
 * Pairs a goods specs id with a buy count and a collected flag; both start at zero, so a new
 * instance reads as not bought and not collected.
 */
package com.pelvilio.common.vo;

import java.io.Serializable;

public class MeicaiGoodsSpecsVo implements Serializable {

	private static final long serialVersionUID = 6522775554789424170L;
	
	private Long specsId;
	
	private Long buyCount = 0L;
	
	private Integer collect = 0;//是否收藏 有收藏为1,否则 0

	public Long getSpecsId() {
		return specsId;
	}

	public void setSpecsId(Long specsId) {
		this.specsId = specsId;
	}

	public Long getBuyCount() {
		return buyCount;
	}

	public void setBuyCount(Long buyCount) {
		this.buyCount = buyCount;
	}

	public Integer getCollect() {
		return collect;
	}

	public void setCollect(Integer collect) {
		this.collect = collect;
	}

}

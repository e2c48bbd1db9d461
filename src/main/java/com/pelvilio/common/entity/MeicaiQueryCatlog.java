/*
 * Places a goods id under a catalog entry in a query tree, where parentCatlogId points at another
 * entry's queryCatlogId; nothing here checks the parent exists.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 后台-商品管理：查询目录 
 */
public class MeicaiQueryCatlog implements Serializable {

	private static final long serialVersionUID = -5464578164670022976L;
	//查询目录ID
	private Long queryCatlogId;
	
	//查询目录父级ID
	private Long parentCatlogId;
	
	//分类ID
	private Long catlogId;
	
	//商品ID
	private Long goodsId;
	
	//排序
	private Double sort;
	
	//是否在线(0:没有在线,1:在线)
	private Integer isOnline=0;

	/**
	 * A Double order key lets an entry take 1.5 between 1.0 and 2.0 without renumbering the
	 * others.
	 */
	public Double getSort() {
		return sort;
	}

	public void setSort(Double sort) {
		this.sort = sort;
	}

	public Long getQueryCatlogId() {
		return queryCatlogId;
	}

	public void setQueryCatlogId(Long queryCatlogId) {
		this.queryCatlogId = queryCatlogId;
	}

	public Long getParentCatlogId() {
		return parentCatlogId;
	}

	public void setParentCatlogId(Long parentCatlogId) {
		this.parentCatlogId = parentCatlogId;
	}

	public Long getCatlogId() {
		return catlogId;
	}

	public void setCatlogId(Long catlogId) {
		this.catlogId = catlogId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	/**
	 * Accepts null or any integer, replacing the default 0 set at construction; no check limits it
	 * to 0 or 1.
	 */
	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

}

/*
 * Serializable paging bean; the page size is boxed and may be null, while the current page starts
 * at 1 and is not range-checked.
 */
package com.pelvilio.common.util;

import java.io.Serializable;

/**
 * 分页参数：每页条数与从1开始的当前页。
 */
public class Pager implements Serializable {

	private static final long serialVersionUID = -2745308216512903361L;
	private Integer pageSize;
	private int currentPage = 1;

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}

/*
 * Receives container search filters together with a start offset and page length. Each call to
 * getPager turns those two values into a page size and a 1-based current page on one shared Pager.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.util.Pager;

public class MeicaiContainerPageParam {
	private String containerName;
	private String containerNo;
	private Integer isValid;

	/** 起始记录位置,从0开始 */
	private Integer iDisplayStart;

	/** 每页条数 */
	private Integer iDisplayLength;

	private String sEcho;

	private Pager pager = new Pager();

	public void setiDisplayLength(Integer iDisplayLength) {
		this.iDisplayLength = iDisplayLength;
	}

	public void setiDisplayStart(Integer iDisplayStart) {
		this.iDisplayStart = iDisplayStart;
	}

	public void setsEcho(String sEcho) {
		this.sEcho = sEcho;
	}

	public String getsEcho() {
		return sEcho;
	}

	public void setContainerName(String containerName) {
		this.containerName = containerName;
	}

	public String getContainerName() {
		return containerName;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getIsValid() {
		return isValid;
	}

	/**
	 * Both paging values must be set first: a null unboxes into a NullPointerException and a zero
	 * length divides by zero. Example: start 20 and length 10 give page 20/10+1 = 3, and start 25
	 * also gives 3 because integer division drops the remainder.
	 */
	public Pager getPager() {
		pager.setPageSize(iDisplayLength);
		pager.setCurrentPage((iDisplayStart / iDisplayLength) + 1);
		return pager;
	}

	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}

	public String getContainerNo() {
		return containerNo;
	}

	public Integer getiDisplayLength() {
		return iDisplayLength;
	}

	public Integer getiDisplayStart() {
		return iDisplayStart;
	}
}

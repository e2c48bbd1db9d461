/*
 * Holds one container id with its count, and a nested holder that groups several of these as a
 * list of container parameters.
 */
package com.pelvilio.common.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * 容器参数
 *
 */
public class MeicaiContainerModel {

	private Long containerId;
	private Integer containerNum;

	public Long getContainerId() {
		return containerId;
	}

	public void setContainerId(Long containerId) {
		this.containerId = containerId;
	}

	public Integer getContainerNum() {
		return containerNum;
	}

	public void setContainerNum(Integer containerNum) {
		this.containerNum = containerNum;
	}

	// 容器参数list
	public static class MeicaiContainerModelList {

		/**
		 * Starts as an empty list, so getContainerParam returns a list rather than null until a
		 * setter replaces it, possibly with null.
		 */
		private List<MeicaiContainerModel> containerParam = new ArrayList<MeicaiContainerModel>();

		public void setContainerParam(List<MeicaiContainerModel> containerParam) {
			this.containerParam = containerParam;
		}

		public List<MeicaiContainerModel> getContainerParam() {
			return containerParam;
		}

	}
}

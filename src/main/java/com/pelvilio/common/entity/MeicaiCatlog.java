/*
 * Models a goods category that can nest: each node keeps its id, name, parent id and online flag,
 * plus child categories of the same type. Equality and hashing rest on the category id alone, so
 * instances with matching ids are treated as one category in sets and maps.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 
* <p>Title: 商品分类</p>  
 */
public class MeicaiCatlog implements Serializable {

	private static final long serialVersionUID = 7236133099978116772L;
	private Long catlogId;
	private String catlogName;
	private Long parentId;
	private Integer isOnline;
	
	/**
	 * The children are the same type, so a tree of any depth can be built.
	 */
	private List<MeicaiCatlog> meicaiCatlog;
	
	/**
	 * Example: id 5 gives 31*1+5 = 36, and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((catlogId == null) ? 0 : catlogId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// This needs an exact class match, so a subclass instance never equals a plain category,
		// even with the same id.
		if (getClass() != obj.getClass())
			return false;
		MeicaiCatlog other = (MeicaiCatlog) obj;
		// Two instances whose ids are both null count as equal.
		if (catlogId == null) {
			if (other.catlogId != null)
				return false;
		} else if (!catlogId.equals(other.catlogId))
			return false;
		return true;
	}

	public List<MeicaiCatlog> getMeicaiCatlog() {
		return meicaiCatlog;
	}

	public void setMeicaiCatlog(List<MeicaiCatlog> meicaiCatlog) {
		this.meicaiCatlog = meicaiCatlog;
	}

	public Long getCatlogId() {
		return catlogId;
	}

	public void setCatlogId(Long catlogId) {
		this.catlogId = catlogId;
	}

	public String getCatlogName() {
		return catlogName;
	}

	public void setCatlogName(String catlogName) {
		this.catlogName = catlogName;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}
}

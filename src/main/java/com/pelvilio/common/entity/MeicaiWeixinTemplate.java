/*
 * Holds one message template: its title, content, link, time added, a start time and an integer
 * flag. Unlike the other entities it does not implement Serializable and declares no
 * serialVersionUID, so an instance cannot go through Java serialization, whether alone or as a
 * field of a serialized object.
 */
package com.pelvilio.common.entity;

import java.sql.Time;
import java.sql.Timestamp;

public class MeicaiWeixinTemplate {
	
	  private  Long weixinTemplateId;
	  
	  private  String weixinTemplateTitle;
	  
	  private  String weixinTemplateContent;
	  
	  private Timestamp weixinTemplateAddTime;
	  
	  private  String weixinTemplateUrl;
	  
	  /**
	   * java.sql.Time carries a time of day with no date, unlike the Timestamp used for the add
	   * time.
	   */
	  private   Time   weixinTemplateStartTime;
	  
	  /**
	   * Boxed Integer, so it is null until set; no code here limits its values.
	   */
	  private  Integer  weixinTemplateIscron;

	public Long getWeixinTemplateId() {
		return weixinTemplateId;
	}

	public void setWeixinTemplateId(Long weixinTemplateId) {
		this.weixinTemplateId = weixinTemplateId;
	}

	public String getWeixinTemplateTitle() {
		return weixinTemplateTitle;
	}

	public void setWeixinTemplateTitle(String weixinTemplateTitle) {
		this.weixinTemplateTitle = weixinTemplateTitle;
	}
	
	public String getWeixinTemplateContent() {
		return weixinTemplateContent;
	}

	public void setWeixinTemplateContent(String weixinTemplateContent) {
		this.weixinTemplateContent = weixinTemplateContent;
	}

	public Timestamp getWeixinTemplateAddTime() {
		return weixinTemplateAddTime;
	}

	public void setWeixinTemplateAddTime(Timestamp weixinTemplateAddTime) {
		this.weixinTemplateAddTime = weixinTemplateAddTime;
	}

	public String getWeixinTemplateUrl() {
		return weixinTemplateUrl;
	}

	public void setWeixinTemplateUrl(String weixinTemplateUrl) {
		this.weixinTemplateUrl = weixinTemplateUrl;
	}

	public Time getWeixinTemplateStartTime() {
		return weixinTemplateStartTime;
	}

	public void setWeixinTemplateStartTime(Time weixinTemplateStartTime) {
		this.weixinTemplateStartTime = weixinTemplateStartTime;
	}

	public Integer getWeixinTemplateIscron() {
		return weixinTemplateIscron;
	}

	public void setWeixinTemplateIscron(Integer weixinTemplateIscron) {
		this.weixinTemplateIscron = weixinTemplateIscron;
	}

}

/*
 * Serializable event carrying the raw search text as one String, null until set.
 */
package com.pelvilio.shop.modules.search.entity;

import java.io.Serializable;

/**
 * 搜索输入事件（EventBus）
 */
public class SearchEntity implements Serializable {
    private String input;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}

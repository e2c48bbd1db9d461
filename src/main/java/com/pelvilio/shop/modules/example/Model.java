/*
 * Holds one public int, the data that PresenterImpl hands to ExampleView.
 */
package com.pelvilio.shop.modules.example;

/**
 * 实体，作为mvp的实体来使用
 *
 */
public class Model {

	public int a;

}

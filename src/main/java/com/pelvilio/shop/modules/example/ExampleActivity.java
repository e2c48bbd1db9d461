/*
 * Example view whose refreshView converts model.a with String.valueOf and shows it as the window
 * title through setText.
 */
package com.pelvilio.shop.modules.example;

import android.app.Activity;

/**
 * mvp 示例的视图
 */
public class ExampleActivity extends Activity implements ExampleView {

	@Override
	public void refreshView(Model model) {
		setText(String.valueOf(model.a));
	}

	@Override
	public void setText(String text) {
		setTitle(text);
	}
}

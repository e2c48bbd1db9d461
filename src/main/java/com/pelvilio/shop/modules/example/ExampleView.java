/*
 * Contract that lets a presenter push a Model or text into a view.
 */
package com.pelvilio.shop.modules.example;

public interface ExampleView {

	public void refreshView(Model model);

	public void setText(String text);

}

/*
 * Empty-cart fragment. Its button posts the string "firstTab" on the default EventBus and then
 * finishes the host activity, so subscribers to that string receive it as the cart screen closes.
 * Its event and refresh callbacks do nothing.
 */
package com.pelvilio.shop.modules.mart.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;

import de.greenrobot.event.EventBus;

public class NoItemFragment extends BaseFragment{
	
	Button gotoCategory;
	
	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_shopmart_empty, null);
		
		gotoCategory = (Button)view.findViewById(R.id.btn_fragment_shopmart_empth);
		
		gotoCategory.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				EventBus.getDefault().post("firstTab");
				getActivity().finish();
			}
		});
		
		return view;
	}

	@Override
	public void onEvent(Object event) {
		
	}

	@Override
	public void onRefresh() {
		
	}

}

/*
 * Provides the search title bar with an input box, a search button and a back button. Tapping the
 * button, or pressing send or enter on the keyboard, checks that the box is not empty and posts a
 * SearchEntity holding its text on the default EventBus. SearchActivity.onEvent(SearchEntity)
 * receives it and starts the request; empty input only shows a toast. Back finishes the hosting
 * activity.
 */
package com.pelvilio.shop.modules.search.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.search.entity.SearchEntity;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class TitleWithButtonFragment extends BaseFragment {

    EditText searchEdittext;
    TextView search;
    ImageView back;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_search_with_button_title, null);
        search = (TextView) fragmentView.findViewById(R.id.iv_activity_search_search);
        // The listener reads searchEdittext, which is assigned a few lines below; initView
        // finishes before any click can arrive, so the field is set by then.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkInput()){
                    SearchEntity searchEntity = new SearchEntity();
                    searchEntity.setInput(searchEdittext.getText().toString());
                    EventBus.getDefault().post(searchEntity);
                }
            }
        });
        searchEdittext = (EditText) fragmentView.findViewById(R.id.et_activity_search);
        searchEdittext.requestFocus();
        back = (ImageView) fragmentView.findViewById(R.id.iv_activity_search_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // For keyboard actions the KeyEvent can be null, so it is checked before its key code is
        // read.
        searchEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if(checkInput()){
                        SearchEntity searchEntity = new SearchEntity();
                        searchEntity.setInput(searchEdittext.getText().toString());
                        EventBus.getDefault().post(searchEntity);
                    }
                    // The action is consumed even when validation fails, so the editor does no
                    // default handling for it.
                    return true;
                }
                return false;
            }
        });
        return fragmentView;
    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * Returns false and shows a toast when StringUtils.isEmpty judges the current text empty.
     */
    private boolean checkInput(){
        boolean legal = true;
        if(StringUtils.isEmpty(searchEdittext.getText().toString())){
            ToastUtils.show(getContext(),"请输入查找内容！");
            legal = false;
        }
        return legal;
    }

    @Override
    public void onRefresh() {

    }
}

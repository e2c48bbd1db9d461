/*
 * Hosts a two-tab order page: the order tab shows TodayOrdersFragment and the receiving-note tab
 * shows TodayReceivingNoteFragment, both in the fl_fragment_my_order container. The status field
 * records which tab is active. It decides the text of the history row and which history activity
 * that row opens. A String "orderEmpty" event swaps the order tab's content for NoItemFragment.
 */
package com.pelvilio.shop.modules.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.order.activity.HistoryOrderActivity;
import com.pelvilio.shop.modules.order.activity.HistoryReceivingNoteActivity;

public class MyOrderFragment extends BaseFragment implements View.OnClickListener{

    RelativeLayout historyList;
    TextView order;
    TextView receivingNote;
    TextView history;
    /**
     * ORDER and DELIVER_ORDER are the only two values status takes; status starts as ORDER.
     */
    final int ORDER=0;
    final int DELIVER_ORDER=1;
    int status=ORDER;

    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it is not attached to container here.
        View fragmentView = inflater.inflate(R.layout.fragment_my_order,null);
        order=(TextView)fragmentView.findViewById(R.id.tv_fragment_my_order_order);
        receivingNote=(TextView)fragmentView.findViewById(R.id.tv_fragment_my_order_receiving_note);
        order.setOnClickListener(this);
        order.setBackgroundColor(getResources().getColor(R.color.lightGreen));
        order.setTextColor(getResources().getColor(R.color.white));
        receivingNote.setOnClickListener(this);

        history=(TextView)fragmentView.findViewById(R.id.tv_fragment_my_order_title);
        historyList=(RelativeLayout)fragmentView.findViewById(R.id.rl_fragment_my_order);
        historyList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history row reads status when it is clicked, not when the listener is set,
                // so it follows whichever tab was chosen last.
                if (status==ORDER){
                    //历史订单页面
                    getContext().startActivity(new Intent(getContext(), HistoryOrderActivity.class));
                }else{
                    getContext().startActivity(new Intent(getContext(), HistoryReceivingNoteActivity.class));
                }
            }
        });
        // Runs after all views are looked up, because initMyOrder writes to history, order and
        // receivingNote.
        initMyOrder();
        return fragmentView;
    }

    @Override
    public void onEvent(Object event) {

    }

    //查看订单的详情
    private void initMyOrder(){
        status=ORDER;
        history.setText("查看历史订单");
        order.setBackgroundColor(getResources().getColor(R.color.lightGreen));
        order.setTextColor(getResources().getColor(R.color.white));
        receivingNote.setBackgroundColor(getResources().getColor(R.color.white));
        receivingNote.setTextColor(getResources().getColor(R.color.textgray));
        // Every tab switch goes through its own transaction and back-stack entry. Switching tabs
        // three times therefore leaves three entries for the back button to pop.
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_my_order, new TodayOrdersFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    //当订单页面，没有item的时候，跳转到没有订单的页面
    public void initNoOrder(){
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_my_order, new NoItemFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    private void initReceivingNote(){
        // Only the receiving-note tab opens a progress dialog here; closing it is not done in this
        // class.
        showProgressDialog();
        history.setText("查看历史收货单");
        status=DELIVER_ORDER;
        receivingNote.setBackgroundColor(getResources().getColor(R.color.lightGreen));
        receivingNote.setTextColor(getResources().getColor(R.color.white));
        order.setBackgroundColor(getResources().getColor(R.color.white));
        order.setTextColor(getResources().getColor(R.color.textgray));
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_fragment_my_order,new TodayReceivingNoteFragment());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than these two tab ids fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.tv_fragment_my_order_order:
                initMyOrder();
                break;
            case R.id.tv_fragment_my_order_receiving_note:
                initReceivingNote();
                break;

        }
    }

    /**
     * Receives the "orderEmpty" string that TodayOrdersFragment posts when today's list is
     * missing. Other strings are ignored, and a null event would throw on equals.
     */
    public void onEvent(String event){
        if (event.equals("orderEmpty")){
            //没有订单的时候，就执行这个方法
            initNoOrder();
        }
    }

}

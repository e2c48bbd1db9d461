/*
 * Shows one receiving note by placing a TodayReceivingNoteFragment in this screen's container. The
 * intent's "trxNo" extra is passed to the fragment as the "disOrderId" argument. Both the back
 * icon and the back key close the whole activity.
 */
package com.pelvilio.shop.modules.order.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.modules.order.fragment.TodayReceivingNoteFragment;

/**
 *回单详情
 */
public class ReceivingNoteDetailActivity extends BaseActivity {

    ImageView back;

    @Override
    public void initView() {

        setContentView(R.layout.activity_receiving_note_detail);
        back = (ImageView)findViewById(R.id.iv_activity_receiving_note_detail);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initFragment();

    }

    @Override
    public void refresh() {

    }

    /**
     * 设置fragment
     */
    private void initFragment() {

        // The progress dialog is opened before the fragment is attached; this class has no
        // matching dismiss call.
        showProgressDialog();

        String trxNo = getIntent().getStringExtra("trxNo");
        TodayReceivingNoteFragment fragment = new TodayReceivingNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("disOrderId", trxNo);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_activity_receiving_note_detail, fragment);
        // The transaction goes onto the back stack, but onBackPressed below finishes the activity
        // and so never pops it.
        transaction.addToBackStack(null);
        transaction.commit();



    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * Finishes directly, instead of the default behaviour of first popping the fragment entry
     * added in initFragment, which would leave the container empty.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}

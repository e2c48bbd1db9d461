/*
 * Shows an error screen with a single refresh button. A click removes this fragment from its
 * fragment manager in a transaction, then asks the BaseFragment given to the constructor to reload
 * through onRefresh.
 */
package com.pelvilio.shop.modules.error;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;

public class ErrorFragment extends Fragment{
    Button refreshBtn;
    BaseFragment mBaseFragment;

    public ErrorFragment() {
    }

    /**
     * Stores the host whose onRefresh the button calls. The no-argument constructor leaves this
     * field null, so the refresh click needs this constructor.
     */
    public ErrorFragment(BaseFragment mBaseFragment) {
        this.mBaseFragment = mBaseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root gets no layout params from container.
        View view = inflater.inflate(R.layout.fragment_error, null);
        refreshBtn = (Button) view.findViewById(R.id.btn_fragment_error);
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal is committed before onRefresh runs, so the host reloads with this
                // error view already scheduled to leave.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.remove(ErrorFragment.this);
                transaction.commit();
                mBaseFragment.onRefresh();
            }
        });
        return view;
    }
}

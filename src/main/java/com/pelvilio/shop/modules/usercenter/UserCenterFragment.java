/*
 * Shows the signed-in user's account screen: it inflates the layout, fills in the phone number,
 * app version and support phone, and routes taps on its rows and buttons. The password and profile
 * rows open their activities directly. Logout and the support call each go through a confirm
 * dialog first. Confirmed logout clears the stored user data, switches the host MainActivity to
 * fragment 0 and then opens LoginActivity from that activity.
 */
package com.pelvilio.shop.modules.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.login.ChangePasswdActivity;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.utils.BasicUtil;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.UserDataUtils;

import me.drakeet.materialdialog.MaterialDialog;

public class UserCenterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * View references are set in initView and stay null before it runs.
     */
    RelativeLayout changePasswd;
    RelativeLayout changeProfile;
    Button logout;
    TextView phoneNum;
    TextView versionCode;
    TextView companyPhoneCall;

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so layout_ attributes on its root element are
        // not resolved against any container.
        View v = inflater.inflate(R.layout.fragment_user_center, null);

        phoneNum = (TextView) v.findViewById(R.id.tv_fragment_user_center_phonenum);
        changePasswd = (RelativeLayout) v.findViewById(R.id.rl_fragment_user_center_change_passwd);
        changeProfile = (RelativeLayout) v.findViewById(R.id.rl_fragment_user_center_change_profile);
        logout = (Button) v.findViewById(R.id.btn_fragment_user_center_logout);

        logout.setOnClickListener(this);
        changeProfile.setOnClickListener(this);
        changePasswd.setOnClickListener(this);

        // This dereferences the shared AppInfo.userInfo, so user info must be loaded before the
        // view is created.
        phoneNum.setText(AppInfo.userInfo.getPhoneNum());

        versionCode = (TextView) v.findViewById(R.id.tv_fragment_user_center_version);

        // The label is the fixed prefix, then "V", then the version name; for example, version
        // name "1.2.0" ends the text in "V1.2.0".
        versionCode.setText("版本号:V" + BasicUtil.getVersionName(getContext()));

        companyPhoneCall = (TextView) v.findViewById(R.id.tv_fragment_user_center_company_phone);
        companyPhoneCall.setText("客服电话:" + AppInfo.companyPhone);

        // Tapping the support number asks for confirmation before dialling; cancelling only closes
        // the dialog.
        companyPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog materialDialog = new MaterialDialog(getContext());
                materialDialog.setMessage("是否拨打客服电话?");
                materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL places the call immediately rather than opening the dialer,
                        // so this dialog is the only step before the call. The platform requires
                        // the CALL_PHONE permission for it. The number goes through
                        // StringUtils.getPhoneNum before "tel:" is prefixed.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + StringUtils.getPhoneNum(AppInfo.companyPhone)));
                        startActivity(intent);
                        materialDialog.dismiss();
                    }
                });
                materialDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();
                    }
                });
                materialDialog.show();
            }
        });

        return v;
    }

    @Override
    public void onEvent(Object autoEvent) {

    }

    @Override
    public void onClick(View v) {
        // Only the profile row, the password row and the logout button register this listener; any
        // other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.rl_fragment_user_center_change_profile:
                changePorfile();
                break;
            case R.id.rl_fragment_user_center_change_passwd:
                gotoChagePasswd();
                break;
            case R.id.btn_fragment_user_center_logout:
                onLogout();
                break;
        }
    }

    /**
     * Both navigation helpers start their activity from the host activity with no result expected.
     */
    private void gotoChagePasswd() {
        Intent intent = new Intent(getActivity(), ChangePasswdActivity.class);
        getActivity().startActivity(intent);
    }

    private void changePorfile() {
        Intent intent = new Intent(getActivity(), PerfectInfoActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Nothing is cleared until the positive button is pressed; the negative button only dismisses
     * the dialog.
     */
    private void onLogout() {
        final MaterialDialog materialDialog = new MaterialDialog(getContext());
        materialDialog.setMessage("是否退出登陆?");
        materialDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored user data is cleared first, then the host shows fragment 0, and only
                // after that is the login screen started.
                UserDataUtils.clearUserData(getContext());
                // The host must be MainActivity; any other host throws ClassCastException at this
                // cast.
                MainActivity activity = (MainActivity) getActivity();
                activity.switchFragment(0);
                Intent intent = new Intent(activity, LoginActivity.class);
                // The login screen is started on the activity with request code 0, so its result
                // reaches MainActivity's onActivityResult, not this fragment.
                activity.startActivityForResult(intent, 0);
                materialDialog.dismiss();
            }
        });
        materialDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
        materialDialog.show();
    }
}

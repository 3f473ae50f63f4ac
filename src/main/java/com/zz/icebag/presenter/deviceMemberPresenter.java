package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.DeviceMemberBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.model.deviceMemberModel;
import com.zz.icebag.view.deviceMemberView;

/**
 * Lists and deletes device members through a single deviceMemberModel.
 */
public class deviceMemberPresenter extends BasePresenter<deviceMemberView> {
    private deviceMemberModel deviceMemberModel;

    @Override
    public void initModel() {
        deviceMemberModel = new deviceMemberModel();
    }

    public void getDeviceMember(Context mContext, String deviceId) {
        // The listener declares both result types; for this query only the DeviceMemberBean
        // overload reaches the view.
        deviceMemberModel.GetdeviceMember(mContext, deviceId, new deviceMemberModel.onSuccessListener() {
            @Override
            public void onSuccess(DeviceMemberBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }

    public void deleteDeviceMember(Context mContext, String token, String deviceId, String memberId) {
        // Same listener shape as the query, but here only the SuccessBean overload reaches the
        // view.
        deviceMemberModel.DeleteDeviceMember(mContext, token, deviceId, memberId, new deviceMemberModel.onSuccessListener() {
            @Override
            public void onSuccess(DeviceMemberBean data) {

            }

            @Override
            public void onSuccess(SuccessBean data) {
                mView.onSuccess(data);
            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }
}

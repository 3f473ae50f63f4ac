/*
 * Lists the members of a device and deletes one member through deviceMemberModel, forwarding
 * results to the view. Both requests share one listener type with two onSuccess overloads. Each
 * call forwards only the result type it expects and leaves the other overload empty.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.DeviceMemberBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.model.deviceMemberModel;
import com.zz.icebag.view.deviceMemberView;

public class deviceMemberPresenter extends BasePresenter<deviceMemberView> {
    private deviceMemberModel deviceMemberModel;

    @Override
    public void initModel() {
        deviceMemberModel = new deviceMemberModel();
    }

    public void getDeviceMember(Context mContext, String identity) {
        deviceMemberModel.GetdeviceMember(mContext, identity, new deviceMemberModel.onSuccessListener() {
            @Override
            public void onSuccess(DeviceMemberBean data) {
                mView.onSuccess(data);
            }

            // A SuccessBean arriving for the list request is dropped without reaching the view.
            @Override
            public void onSuccess(SuccessBean data) {

            }

            @Override
            public void OnFail() {
                mView.OnFail();
            }
        });
    }

    public void deleteDeviceMember(Context mContext, String userId, String identity, String telPhone) {
        deviceMemberModel.DeleteDeviceMember(mContext, userId, identity, telPhone, new deviceMemberModel.onSuccessListener() {
            // A member list arriving here is ignored; only the SuccessBean of the delete reaches
            // the view.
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

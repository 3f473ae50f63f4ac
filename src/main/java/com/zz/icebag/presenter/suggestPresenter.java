/*
 * Wires suggestView to suggestModel. The model is created in initModel and used by the single
 * request method.
 */
package com.zz.icebag.presenter;

import android.content.Context;

import com.zz.icebag.BaseMvp.BasePresenter;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.model.suggestModel;
import com.zz.icebag.view.suggestView;

/**
 * Submits feedback text with the user's id and forwards the SuccessBean result to the view.
 */
public class suggestPresenter extends BasePresenter<suggestView> {
    private suggestModel suggestModel;

    @Override
    public void initModel() {
        suggestModel = new suggestModel();
    }

    public void faceback(Context mContext, String userId, String content) {
        // userId and content go to the model unvalidated, and a failure reaches the view through
        // OnFail with no reason.
        suggestModel.faceback(mContext, userId, content, new suggestModel.onSuccessListener() {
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

package com.zz.icebag.httpconfig;

import android.content.Context;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Hands the body text of a reply to onSuccess and the message of an error to onFault; cancelling
 * the progress disposes the request.
 */
public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> implements ProgressCancelListener {
    private Context context;
    private OnSuccessAndFaultListener mOnSuccessAndFaultListener;

    public OnSuccessAndFaultSub(Context context, OnSuccessAndFaultListener listener) {
        this.context = context;
        this.mOnSuccessAndFaultListener = listener;
    }

    @Override
    public void onNext(ResponseBody body) {
        try {
            mOnSuccessAndFaultListener.onSuccess(body.string());
        } catch (IOException e) {
            mOnSuccessAndFaultListener.onFault(e.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        mOnSuccessAndFaultListener.onFault(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCancelProgress() {
        if (!isDisposed()) {
            dispose();
        }
    }
}

/*
 * Drives one remote device from its control screen. Commands go out over a shared socket thread,
 * and replies come back as broadcasts that update the screen. init reads the device record from
 * the launching intent and keeps the user's tel and the device identity; every command header
 * carries both. While the screen is resumed, a runnable sends command 258 every 5 s. Taps send 516
 * to cycle the mode, or 517 and 518 to start the two operations. MyReceiver maps each broadcast
 * action to UI changes and keeps the type and isFlag state that later taps read.
 */
package com.zz.icebag.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zwkj.basetool.utils.LogUtils;
import com.zwkj.basetool.utils.Tools;
import com.zz.icebag.BaseMvp.BaseMVPActivity;
import com.zz.icebag.R;
import com.zz.icebag.SocketCmd.CmdHeaderOuterClass;
import com.zz.icebag.SocketCmd.myThread;
import com.zz.icebag.SocketCmd.sendCmd;
import com.zz.icebag.ViewUtils.AndroidBug54971Workaround;
import com.zz.icebag.ViewUtils.WaveView;
import com.zz.icebag.bean.HomeBean;
import com.zz.icebag.bean.controlBean;
import com.zz.icebag.presenter.controlPresenter;
import com.zz.icebag.utils.DialogUtils;
import com.zz.icebag.utils.MediaUtil;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.utils.ToastUtils;
import com.zz.icebag.utils.VibrateUtil;
import com.zz.icebag.view.controlView;

public class ControlActivity extends BaseMVPActivity<controlView, controlPresenter> implements View.OnClickListener, controlView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_moshi_handle)
    ImageView ivMoshiHandle;
    @BindView(R.id.tv_handle)
    TextView tvHandle;
    @BindView(R.id.rl_moshi)
    RelativeLayout rlMoshi;
    @BindView(R.id.iv_moshi_normal)
    ImageView ivMoshiNormal;
    @BindView(R.id.iv_moshi_yejian)
    ImageView ivMoshiYejian;
    @BindView(R.id.waveview)
    WaveView waveview;
    @BindView(R.id.iv_b2)
    ImageView ivB2;
    @BindView(R.id.iv_b1)
    ImageView ivB1;
    @BindView(R.id.iv_b3)
    ImageView ivB3;
    @BindView(R.id.tv_precent)
    TextView tvPrecent;
    @BindView(R.id.rl_qingcang)
    RelativeLayout rlQingcang;
    @BindView(R.id.rl_qingli)
    RelativeLayout rlQingli;
    @BindView(R.id.rl_wv)
    RelativeLayout rlWv;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.iv11)
    ImageView iv11;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv22)
    ImageView iv22;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_onLine)
    TextView tvOnLine;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    private boolean isHandle = true;
    private boolean isOpen = true;
    private Dialog dialog;
    /**
     * Created during field initialisation on the main thread, so the runnable it posts runs on the
     * UI thread and can touch views.
     */
    Handler handler = new Handler();
    /**
     * Each run stops the ring, sends command 258 for the device, plays the ring again and reposts
     * itself 5 s later. The cycle runs until onPause removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            MediaUtil.stopRing();
            loginReadMaoSha();
            MediaUtil.playRing(ControlActivity.this);
            handler.postDelayed(this, 5000);
        }
    };
    private String tel;
    /**
     * Every command is written through this thread; init obtains it from myThread.getInstence with
     * the stored tel.
     */
    private myThread thread;
    private MyReceiver myReceiver;
    private String identity;
    float b = 0.1f;
    /**
     * The mode last requested, not the mode last confirmed: onViewClicked advances it when sending
     * 516, and HANDLESUCCESS reads it to choose which mode to highlight. It starts at 2, matching
     * the green frame that init puts on ivMoshiNormal.
     */
    int type = 2;
    private float prencent = 0.5f;
    /**
     * Set true by CLEALSTAETSUCCESS and false by QINGCANGSTAETSUCCESS. remindDialog reads it to
     * choose between 517 and 518, so before either broadcast arrives it selects 518.
     */
    boolean isFlag;

    @Override
    public controlPresenter initPresenter() {
        return new controlPresenter();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that init registered; this pairs with that registration, so
        // init must have run.
        super.onDestroy();
        unregisterReceiver(myReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaUtil.stopRing();
        // Removing the callback ends the 5 s repeat until onResume starts it again.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the ice level and mode now and every 5 s after (HOLDDATA).
        handler.post(runnable);
    }

    /**
     * Sets up the screen. It registers the receiver for all nine actions, then reads tel, the
     * socket thread and the device record. Finally it asks the presenter whether the device is
     * online, and the answer lands in onSuccess or OnFail.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        AndroidBug54971Workaround.assistActivity(findViewById(android.R.id.content));
        StatusBarUtil.setStatusBarTextDark(true, this);
        // Each action added here must have a matching branch in MyReceiver.onReceive; an action
        // left out never reaches the screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("HANDLESUCCESS");
        filter.addAction("HOLDDATA");
        filter.addAction("CLEALSTAETSUCCESS");
        filter.addAction("QINGCANGSTAETSUCCESS");
        filter.addAction("ERRORDIALOG");
        filter.addAction("ERRORINFOR11");
        filter.addAction("DIALOGDISSMISS");
        filter.addAction("OUTLINE");
        filter.addAction("FALID");
        myReceiver = new MyReceiver();
        // From API 33 a runtime receiver must state whether it is exported. RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(myReceiver, filter);
        }
        tvTitle.setText("控制设备");
        // The default is null when no tel was saved, and that null then goes into the thread
        // lookup and every command header.
        tel = SharedPreferencesUtils.getString(this, "tel", null);
        thread = myThread.getInstence(tel, this);
        // The launching intent must carry a serializable LsListBean extra; without it ls is null
        // and the next line throws.
        HomeBean.DataBean.LsListBean ls = (HomeBean.DataBean.LsListBean) getIntent().getSerializableExtra("LsListBean");
        identity = ls.getIdentity();
        // Only records of type 1 show the right-hand button, which opens DeviceMemberActivity for
        // this identity.
        if (ls.getType() == 1) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("分享");
        } else {
            tvRight.setVisibility(View.GONE);
        }
        tvName.setText("设备名称：" + ls.getName());
        ivMoshiNormal.setBackgroundResource(R.drawable.shape_kuang_green);
        // The wave starts at 0.1 until the first HOLDDATA broadcast resets it with a real level.
        waveview.setPrecent(0.1f);
        mPresenter.qryDeviceIsOnLine(this, identity);
    }

    /**
     * Only tv_over is handled: it opens the remind dialog, whose confirm button sends the abort
     * command.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_over:
                remindDialog("中止可能会对设备造成异常，确定中止？");
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Binds the @BindView fields; views are null until this has run.
        ButterKnife.bind(this);
    }

    /**
     * bean.isData() true shows the green frame and the online text, false shows the grey frame and
     * the offline text.
     */
    @Override
    public void onSuccess(controlBean bean) {
        if (bean.isData()) {
            iv22.setBackgroundResource(R.drawable.shape_kuang_green);
            tvOnLine.setText("在线");
        } else {
            iv22.setBackgroundResource(R.drawable.shape_kuang_hui);
            tvOnLine.setText("离线");
        }
    }

    @Override
    public void OnFail() {
        showToast("请求失败，请检查网络");
    }

    @Override
    public controlView attachView() {
        return this;
    }

    /**
     * Handles each broadcast action in its own branch. Three status codes, 1, 2 and 3, recur
     * across the branches, and any other value leaves the screen unchanged.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();


            if (action.equals("HANDLESUCCESS")) {
                ToastUtils.showToast(ControlActivity.this, "修改成功");
                // Highlights the mode stored in type when the send happened. Two mode taps before
                // one reply show the later mode, because type was already advanced twice.
                if (type == 1) {
                    tvHandle.setText("自动");
                    ivMoshiHandle.setBackgroundResource(R.drawable.shape_kuang_green);
                    ivMoshiNormal.setBackgroundResource(R.drawable.shape_kuang_hui);
                    ivMoshiYejian.setBackgroundResource(R.drawable.shape_kuang_hui);
                } else if (type == 2) {
                    ivMoshiHandle.setBackgroundResource(R.drawable.shape_kuang_hui);
                    ivMoshiNormal.setBackgroundResource(R.drawable.shape_kuang_green);
                    ivMoshiYejian.setBackgroundResource(R.drawable.shape_kuang_hui);
                    tvHandle.setText("手动");
                } else if (type == 3) {
                    ivMoshiHandle.setBackgroundResource(R.drawable.shape_kuang_hui);
                    ivMoshiNormal.setBackgroundResource(R.drawable.shape_kuang_hui);
                    ivMoshiYejian.setBackgroundResource(R.drawable.shape_kuang_green);
                    tvHandle.setText("夜间");
                }
            } else if (action.equals("HOLDDATA")) {
                // A missing hold extra gives -1, which skips the level update. For hold 42.5 the
                // label reads "42.5%" and the wave is reset to 42.5f.
                double hold = intent.getDoubleExtra("hold", -1);
                int status = intent.getIntExtra("status", 0);
                LogUtils.i("" + hold);
                if (hold != -1) {
                    tvPrecent.setText(hold + "%");
                    waveview.reset((float) hold);
                }
                // Status 0 means the broadcast carried no mode; 1, 2 and 3 set the same highlights
                // as the HANDLESUCCESS branch. This branch does not update type, so the next mode
                // tap still cycles from the last requested value.
                if (status != 0) {
                    if (status == 1) {
                        tvHandle.setText("自动");
                        ivMoshiHandle.setBackgroundResource(R.drawable.shape_kuang_green);
                        ivMoshiNormal.setBackgroundResource(R.drawable.shape_kuang_hui);
                        ivMoshiYejian.setBackgroundResource(R.drawable.shape_kuang_hui);
                    } else if (status == 2) {
                        ivMoshiHandle.setBackgroundResource(R.drawable.shape_kuang_hui);
                        ivMoshiNormal.setBackgroundResource(R.drawable.shape_kuang_green);
                        ivMoshiYejian.setBackgroundResource(R.drawable.shape_kuang_hui);
                        tvHandle.setText("手动");
                    } else if (status == 3) {
                        ivMoshiHandle.setBackgroundResource(R.drawable.shape_kuang_hui);
                        ivMoshiNormal.setBackgroundResource(R.drawable.shape_kuang_hui);
                        ivMoshiYejian.setBackgroundResource(R.drawable.shape_kuang_green);
                        tvHandle.setText("夜间");
                    }
                }

            } else if (action.equals("CLEALSTAETSUCCESS")) {
                // isFlag is set before the status check, so even an unknown status makes a later
                // abort send 517.
                isFlag = true;
                int status = intent.getIntExtra("status", 0);
                LogUtils.i("" + status);
                // Status 1 opens the loading dialog; 2 and 3 close it with different toasts.
                if (status == 2) {
                    DialogUtils.cancelLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ControlActivity.this, "清理完成");
                        }
                    });

                } else if (status == 1) {
                    DialogUtils.createLoadingDialog(ControlActivity.this, "清理中...", ControlActivity.this);
                } else if (status == 3) {
                    DialogUtils.cancelLoadingDialog();
                    ToastUtils.showToast(ControlActivity.this, "清理中止");
                }

            } else if (action.equals("QINGCANGSTAETSUCCESS")) {
                // Mirrors the 517 branch for the 518 operation, reading the qingStatus extra and
                // clearing isFlag.
                isFlag = false;
                int qingStatus = intent.getIntExtra("qingStatus", 0);
                LogUtils.i("" + qingStatus);
                if (qingStatus == 2) {
                    DialogUtils.cancelLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(ControlActivity.this, "清仓完成");
                        }
                    });

                } else if (qingStatus == 1) {
                    DialogUtils.createLoadingDialog(ControlActivity.this, "清仓中...", ControlActivity.this);
                } else if (qingStatus == 3) {
                    DialogUtils.cancelLoadingDialog();
                    ToastUtils.showToast(ControlActivity.this, "清仓中止");
                }

            } else if (action.equals("ERRORDIALOG") || action.equals("ERRORINFOR11")) {
                // ERRORDIALOG and DIALOGDISSMISS switch the status panel between the error and
                // normal looks. A device alarm (ERRORINFOR11) also shows its code in errorDialog.
                if (action.equals("ERRORINFOR11")) {
                    errorDialog(intent.getStringExtra("errorInfor"));
                }
                iv1.setBackgroundResource(R.mipmap.alarm_error);
                iv11.setBackgroundResource(R.drawable.shape_kuang_red);
                tvStatus.setText("异常");
            } else if (action.equals("DIALOGDISSMISS")) {
                iv1.setBackgroundResource(R.mipmap.alarm_normal);
                iv11.setBackgroundResource(R.drawable.shape_kuang_hui);
                tvStatus.setText("正常");
            } else if (action.equals("OUTLINE")) {
                // OUTLINE and FALID only show a toast; the online label and the status panel stay
                // as they were.
                ToastUtils.showToast(context,"设备离线");

            }else if (action.equals("FALID")) {
                ToastUtils.showToast(context,"操作失败");

            }
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_control;
    }

    /**
     * Shows the error code in a dialog while the ring plays and the device vibrates. Any dialog
     * already showing is dismissed first, without its dismissal ending the new alarm.
     */
    private void errorDialog(String errorCode) {
        // The old dialog's dismiss listener is cleared first. Otherwise its dismissal would
        // broadcast DIALOGDISSMISS and reset the panel to normal while the new error is showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            MediaUtil.stopRing();
            VibrateUtil.virateCancle(this);
        }
        // The ring and vibration keep running until the dialog is dismissed; the dismiss listener
        // stops the ring.
        MediaUtil.playRing(this);
        VibrateUtil.vibrate(this);
        // Built on the application context, so it needs an overlay window type, set below, to be
        // shown.
        dialog = new Dialog(getApplicationContext(), R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.layout_error, null);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        TextView tvCodeError = contentView.findViewById(R.id.tv_error_code);
        tvCodeError.setText(errorCode);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Any way of closing the dialog runs this: the OK button, back, or a touch outside. It
        // broadcasts DIALOGDISSMISS to restore the normal panel and stops the ring.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent();
                intent.setAction("DIALOGDISSMISS");
                sendBroadcast(intent);
                MediaUtil.stopRing();
            }
        });
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog takes 80% of the screen width, so a 1080 px wide display gives 864 px.
        attributes.width = (int) (getApplicationContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(true);
        // From API 26 TYPE_APPLICATION_OVERLAY replaces TYPE_SYSTEM_ALERT for windows outside an
        // activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Asks the user to confirm an abort. The confirm button sends status 2 for whichever operation
     * last reported through a broadcast, and the cancel button only closes the dialog.
     */
    private void remindDialog(String msg) {
        LogUtils.i(msg);
        Dialog dialog = new Dialog(getApplicationContext(), R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.view_dialog_remind, null);
        TextView tvOk = contentView.findViewById(R.id.tv_ok);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvContent = contentView.findViewById(R.id.tv_title);
        tvContent.setText(msg);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isFlag true sends 517, false sends 518. Both use status 2, whereas the start
                // buttons send status 1.
                if (isFlag) {
                    long token = System.currentTimeMillis();
                    CmdHeaderOuterClass.CmdHeader.Builder builder = CmdHeaderOuterClass.CmdHeader.newBuilder();
                    builder.setCmdCode(517)//设置命令码
                            .setIdentity(tel)//登录身份
                            .setOppositeId(identity)
                            .setTimeToken(token)
                            .setStatus(2);
                    // The header is serialised and framed twice, once for the log line and once
                    // for the write, and each call stamps the same token.
                    LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder.build().toByteArray())));
                    thread.write(sendCmd.getOpenBytes(builder.build().toByteArray()));
                } else {
                    long token = System.currentTimeMillis();
                    CmdHeaderOuterClass.CmdHeader.Builder builder = CmdHeaderOuterClass.CmdHeader.newBuilder();
                    builder.setCmdCode(518)//设置命令码
                            .setIdentity(tel)//登录身份
                            .setOppositeId(identity)
                            .setTimeToken(token)
                            .setStatus(2);
                    LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder.build().toByteArray())));
                    thread.write(sendCmd.getOpenBytes(builder.build().toByteArray()));
                }
                // Refers to the local dialog, not the field, so closing this dialog never touches
                // an error dialog that is showing.
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (getApplicationContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(attributes);
        dialog.setCanceledOnTouchOutside(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 上线
     */
    private void loginReadMaoSha() {
        // Sends command 258 with no status field. The polling runnable calls it, and the HOLDDATA
        // broadcasts handled in MyReceiver bring the level and mode back.
        long token = System.currentTimeMillis();
        CmdHeaderOuterClass.CmdHeader.Builder builder = CmdHeaderOuterClass.CmdHeader.newBuilder();
        builder.setCmdCode(258)//设置命令码
                .setIdentity(tel)//登录身份
                .setOppositeId(identity)
                .setTimeToken(token);
        LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder.build().toByteArray())));
        thread.write(sendCmd.getOpenBytes(builder.build().toByteArray()));
    }

    /**
     * ButterKnife wires these five views to this method in onCreate.
     */
    @OnClick({R.id.rl_back, R.id.rl_moshi, R.id.tv_right, R.id.rl_qingli, R.id.rl_qingcang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_moshi:
                // Each tap moves type one step and sends 516 with the new value, so from the start
                // the taps send 1, 3, 2, 1 and so on. The screen changes only when HANDLESUCCESS
                // arrives.
                if (type == 2) {
                    type = 1;
                    long token1 = System.currentTimeMillis();
                    CmdHeaderOuterClass.CmdHeader.Builder builder = CmdHeaderOuterClass.CmdHeader.newBuilder();
                    builder.setCmdCode(516)//设置命令码
                            .setIdentity(tel)//登录身份
                            .setOppositeId(identity)
                            .setTimeToken(token1)
                            .setStatus(1);
                    LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder.build().toByteArray())));
                    thread.write(sendCmd.getOpenBytes(builder.build().toByteArray()));
                } else if (type == 1) {
                    type = 3;
                    long token1 = System.currentTimeMillis();
                    CmdHeaderOuterClass.CmdHeader.Builder builder = CmdHeaderOuterClass.CmdHeader.newBuilder();
                    builder.setCmdCode(516)//设置命令码
                            .setIdentity(tel)//登录身份
                            .setOppositeId(identity)
                            .setTimeToken(token1)
                            .setStatus(3);
                    LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder.build().toByteArray())));
                    thread.write(sendCmd.getOpenBytes(builder.build().toByteArray()));
                } else if (type == 3) {
                    type = 2;
                    long token1 = System.currentTimeMillis();
                    CmdHeaderOuterClass.CmdHeader.Builder builder = CmdHeaderOuterClass.CmdHeader.newBuilder();
                    builder.setCmdCode(516)//设置命令码
                            .setIdentity(tel)//登录身份
                            .setOppositeId(identity)
                            .setTimeToken(token1)
                            .setStatus(2);
                    LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder.build().toByteArray())));
                    thread.write(sendCmd.getOpenBytes(builder.build().toByteArray()));
                }
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, DeviceMemberActivity.class).putExtra("identity", identity));
                break;
            case R.id.rl_qingli:
                // Sends 517 with status 1. Progress arrives as CLEALSTAETSUCCESS broadcasts, which
                // open and close the loading dialog.
                long time = System.currentTimeMillis();
                CmdHeaderOuterClass.CmdHeader.Builder builder = CmdHeaderOuterClass.CmdHeader.newBuilder();
                builder.setCmdCode(517)//设置命令码
                        .setIdentity(tel)//登录身份
                        .setOppositeId(identity)
                        .setTimeToken(time)
                        .setStatus(1);
                LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder.build().toByteArray())));
                thread.write(sendCmd.getOpenBytes(builder.build().toByteArray()));
                break;
            case R.id.rl_qingcang:
                // Sends 518 with status 1, reported back through QINGCANGSTAETSUCCESS broadcasts.
                long token2 = System.currentTimeMillis();
                CmdHeaderOuterClass.CmdHeader.Builder builder2 = CmdHeaderOuterClass.CmdHeader.newBuilder();
                builder2.setCmdCode(518)//设置命令码
                        .setIdentity(tel)//登录身份
                        .setOppositeId(identity)
                        .setTimeToken(token2)
                        .setStatus(1);
                LogUtils.i("--------------" + Tools.toHex(sendCmd.getOpenBytes(builder2.build().toByteArray())));
                thread.write(sendCmd.getOpenBytes(builder2.build().toByteArray()));
                break;
            default:
                break;
        }
    }
}

/*
 * Second step of sign-up: it takes a UserBean from the launching Intent and saves its token at
 * once. It then collects an avatar, a nickname, a sex and a birthday, and sends them with the rest
 * of the user's record through registerPresenter.register. The avatar takes its own path first:
 * the picked image is compressed for the preview, the original file is uploaded through upLoad,
 * and the path in onSuccess(SuccessStrBean) is kept in avatar. The confirm button submits only
 * once avatar, a nickname and a picked birthday are all set. A 200 reply to register saves the
 * token, user id and login number to shared preferences and opens MainActivity.
 */
package com.zz.icebag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.zwkj.basetool.utils.LogUtils;
import com.zz.icebag.BaseMvp.BaseMVPActivity;
import com.zz.icebag.MainActivity;
import com.zz.icebag.R;
import com.zz.icebag.ViewUtils.GlideRoundTransform;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.bean.SuccessStrBean;
import com.zz.icebag.bean.UserBean;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.presenter.registerPresenter;
import com.zz.icebag.utils.MyFileUtil;
import com.zz.icebag.utils.PictureSelectUtil;
import com.zz.icebag.utils.PictureUtil;
import com.zz.icebag.utils.SharedPreferencesUtils;
import com.zz.icebag.utils.StatusBarUtil;
import com.zz.icebag.utils.ToastUtils;
import com.zz.icebag.view.registerView;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as its own registerView: the presenter reports through the onSuccess overloads and OnFail,
 * and attachView hands it this activity.
 */
public class LoginNextActivity extends BaseMVPActivity<registerView, registerPresenter> implements registerView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.tv_woman)
    TextView tvWoman;
    @BindView(R.id.ll_woman)
    LinearLayout llWoman;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_nv)
    ImageView ivNv;

    /**
     * Result list from the image picker; only its first item is read, both for the compressed
     * preview and for the upload.
     */
    ArrayList<ImageItem> images;
    @BindView(R.id.et_nickName)
    EditText etNickName;
    /**
     * Sex sent on registration; it starts as 女 to match the woman option that init highlights, and
     * the ll_man and ll_woman clicks switch it.
     */
    private String SexNo = "女";
    /**
     * Set in init from the Intent extra "userBean"; init and the submit path read through it
     * directly, so the launching screen must supply it.
     */
    private UserBean userBean;
    /**
     * Server-side avatar path, set only by onSuccess(SuccessStrBean); while it is null the confirm
     * button refuses to submit.
     */
    private String avatar;

    @Override
    public registerPresenter initPresenter() {
        return new registerPresenter();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_login_next;
    }

    /**
     * Highlights the woman option to match SexNo's default, then reads the user from the Intent
     * and stores its token before any upload or registration request is made here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        //设置状态栏
        StatusBarUtil.setStatusBarTextDark(true, this);
        //设置性别
        tvWoman.setSelected(true);
        llWoman.setBackgroundResource(R.drawable.shape_kuang_fen);
        tvMan.setSelected(false);
        llMan.setBackgroundResource(R.color.zwkj_basetool_transparent);
        //获取用户信息
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        //保存token到本地
        SharedPreferencesUtils.saveString(this, "token", userBean.getData().getToken());

        LogUtils.i(userBean.getData().getUserInfo().getUserId());


    }


    /**
     * Reply to register; the token, user id and login number saved here come from userBean taken
     * in init, not from this reply.
     */
    @Override
    public void onSuccess(SuccessBean b) {

        // Only return code 200 stores the credentials and opens the main screen; any other code
        // shows the server's message and leaves this screen open.
        if (b.getReturnCode() == 200) {


            //保存token到本地
            SharedPreferencesUtils.saveString(this, "token", userBean.getData().getToken());
            //保存用户id到本地
            SharedPreferencesUtils.saveString(this, "userId", userBean.getData().getUserInfo().getUserId());
            //保存tel到本地
            SharedPreferencesUtils.saveString(this, "tel", userBean.getData().getUserInfo().getLoginNo());


            startActivity(new Intent(this, MainActivity.class));

        } else {
            showToast(b.getErrorMessage());
        }


    }

    /**
     * Not used on this screen; the empty overloads only satisfy registerView.
     */
    @Override
    public void onSuccess(CodeBean bean) {

    }

    @Override
    public void onSuccess(UserInfoBean bean) {

    }

    /**
     * Reply to the avatar upload; its data string is kept as the avatar later passed to register.
     */
    @Override
    public void onSuccess(SuccessStrBean b) {
        //获取头像路径
        avatar = b.getData();


    }


    /**
     * Birthday as yyyy-MM-dd, written only by the picker; null means none was picked yet, which
     * blocks submission.
     */
    private String mSelectData;

    /**
     * 设置生日
     */
    private void showDatePopu() {
        // The setType flags show year, month and day only, the latest selectable date is today,
        // and the picker opens on today; picking 5 March 1990 sets mSelectData and tv_birth to
        // "1990-03-05".
        TimePickerView pickerView = new TimePickerView.Builder(
                LoginNextActivity.this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                if (date != null) {

                    DateFormat dateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd");
                    mSelectData = dateFormat.format(date);
                    mSelectData.split("-");
                    //显示所选生日
                    tvBirth.setText(mSelectData);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitColor(ContextCompat.getColor(this, R.color.black))
                .setCancelColor(ContextCompat.getColor(this, R.color.black))
                .setRangDate(null,
                        Calendar.getInstance()).setContentSize(20)
                .setBgColor(ContextCompat.getColor(this, R.color.white))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black))
                .build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }


    /**
     * One handler for all six clickable views, routed by view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_ok, R.id.ll_man, R.id.ll_woman, R.id.rl_birth, R.id.rl_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ok:

                // The checks run in the order avatar, nickname, birthday, so only the first
                // missing item is reported; the values are then written into the UserInfoBean held
                // by userBean before register reads them back.
                UserBean.DataBean.UserInfoBean userInfo = userBean.getData().getUserInfo();

                String nickName = etNickName.getText().toString().trim();

                if (avatar == null) {
                    showToast("请上传个人头像");
                    return;
                }
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请填写昵称");
                    return;
                }
                if (mSelectData == null) {
                    showToast("请选择生日");
                    return;
                }

                // The birthday is the picked date that tv_birth shows.
                userInfo.setBirthDay(tvBirth.getText().toString().trim());

                userInfo.setSexNo(SexNo);

                userInfo.setUserName(nickName);

                userInfo.setAvatar(avatar);

                // The second argument is the literal "2"; user id, login number, phone, password
                // and role id pass through unchanged from the received record.
                mPresenter.register(this, userInfo.getUserId(), "2", userInfo.getLoginNo(), userInfo.getTelPhone(), userInfo.getPassword(), userInfo.getRoleId(), userInfo.getUserName(), userInfo.getBirthDay(), userInfo.getSexNo(), userInfo.getAvatar());


                break;
            case R.id.ll_man:
                // Each sex option updates SexNo, both icons, both text selection states and both
                // backgrounds together, so the two options always show opposite states.
                SexNo = "男";
                ivMan.setBackgroundResource(R.mipmap.select_nan);
                ivNv.setBackgroundResource(R.mipmap.unselect_nv);
                tvWoman.setSelected(false);
                llWoman.setBackgroundResource(R.color.zwkj_basetool_transparent);
                tvMan.setSelected(true);
                llMan.setBackgroundResource(R.drawable.shape_kuang_blue);
                break;
            case R.id.ll_woman:
                SexNo = "女";
                ivMan.setBackgroundResource(R.mipmap.unselect_nan);
                ivNv.setBackgroundResource(R.mipmap.select_nv);
                tvWoman.setSelected(true);
                llWoman.setBackgroundResource(R.drawable.shape_kuang_fen);
                tvMan.setSelected(false);
                llMan.setBackgroundResource(R.color.zwkj_basetool_transparent);
                break;
            case R.id.rl_birth:
                showDatePopu();
                break;
            case R.id.rl_photo:
                // Request code 1 is the one onActivityResult checks for.
                PictureSelectUtil.selectImage(this, 1);
                break;

        }
    }



    /**
     * Acts only on result code 1004; with request code 1 and data it takes the first picked image,
     * otherwise it shows 没有数据, and any other result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1004: 图片选择器返回结果
        if (resultCode == 1004) {
            if (data != null && requestCode == 1)
            {
                //接收图片
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                //压缩图片
                String imageFile = null;
                try {
                    // Concatenating with "" turns the File into its path string; if creation
                    // throws, the trace is printed and imageFile stays null.
                    imageFile = "" + MyFileUtil.createTmpFile(this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The compressed copy feeds only the preview below; the upload sends the original
                // picked file.
                String paths = PictureUtil.compressImage(images.get(0).path, imageFile, 30);

                //显示图片
                Glide.with(this)
                        .load(paths)
                        .bitmapTransform(new GlideRoundTransform(this, 3))
                        .into(ivPhoto);



                //上传图片
                upLoadFile(new File(images.get(0).path));



            }else {
                ToastUtils.showToast(this,"没有数据");
            }
        }
    }

    /**
     * Wraps the file as a multipart part named "file" with type image/jpg and hands it to the
     * presenter; this screen takes the avatar path from onSuccess(SuccessStrBean).
     */
    private void upLoadFile(File file) {

        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"),file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),body);

        mPresenter.upLoad(this,"aa",part);
    }


    /**
     * One failure callback serves every request from this screen, so the message does not say
     * which request failed.
     */
    @Override
    public void OnFail() {
        showToast("请求失败，请检查网络");
    }

    /**
     * Gives the presenter this activity as its view.
     */
    @Override
    public registerView attachView() {
        return this;
    }


}

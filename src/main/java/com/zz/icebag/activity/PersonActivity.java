/*
 * Profile editing screen: on open it loads the user whose id is stored under "userId" through
 * registerPresenter.getUserInfo and fills the nickname, sex, birthday and round avatar. Sex is
 * chosen in a centered dialog and birthday in a date picker. A new avatar is compressed for the
 * preview while the original file is uploaded, and the returned path replaces avatar. Saving
 * resends the loaded record with the edited fields through the same register call the sign-up
 * screen uses, and a 200 reply closes the screen; until the record has loaded, saving does
 * nothing.
 */
package com.zz.icebag.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.zz.icebag.BaseMvp.BaseMVPActivity;
import com.zz.icebag.R;
import com.zz.icebag.ViewUtils.GlideRoundTransform;
import com.zz.icebag.bean.CodeBean;
import com.zz.icebag.bean.SuccessBean;
import com.zz.icebag.bean.SuccessStrBean;
import com.zz.icebag.bean.UserInfoBean;
import com.zz.icebag.httpconfig.Constants;
import com.zz.icebag.presenter.registerPresenter;
import com.zz.icebag.utils.GlideCircleTransform;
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
 * Shares registerView with the sign-up screen; results arrive in the onSuccess overloads, and
 * onSuccess(CodeBean) is left empty here.
 */
public class PersonActivity extends BaseMVPActivity<registerView, registerPresenter> implements registerView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.rl_next_sex)
    RelativeLayout rlNextSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_next_birth)
    RelativeLayout rlNextBirth;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_nickName)
    EditText etNickName;
    @BindView(R.id.rl_next_nickname)
    RelativeLayout rlNextNickname;

    /**
     * Result list from the image picker; only its first item is read.
     */
    ArrayList<ImageItem> images;
    /**
     * Starts as the stored path from the loaded record and is replaced by an upload reply;
     * whatever it holds when saving is sent, including null if neither has arrived.
     */
    private String avatar;

    /**
     * Set only by onSuccess(UserInfoBean); saving is skipped without a message while it is null.
     */
    UserInfoBean userInfoBean;

    @Override
    public registerPresenter initPresenter() {
        return new registerPresenter();
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_person;
    }

    /**
     * Reads the id saved under "userId" at sign-up, passing null as the default for when nothing
     * is stored, and requests that user's record.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarTextDark(true, this);
        tvTitle.setText("个人资料");
        //获取用户id
        String userId = SharedPreferencesUtils.getString(this, "userId", null);
        //根据id获取用户信息
        mPresenter.getUserInfo(this, userId);

    }

    @Override
    public void onSuccess(CodeBean userBean) {

    }

    /**
     * Return code 200 closes the screen as saved; any other shows the server's message.
     */
    @Override
    public void onSuccess(SuccessBean bean) {
        if (bean.getReturnCode() != 200) {
            showToast(bean.getErrorMessage());
            return;
        }
        // A non-200 code returns above with the server's message, so this confirmation and finish
        // happen only on success.
        showToast("保存成功");
        finish();
    }

    @Override
    public void onSuccess(SuccessStrBean successStrBean) {
        //获取头像路径
        avatar = successStrBean.getData();
    }

    /**
     * Fills the form from the loaded record and keeps the record for saving; the avatar is loaded
     * from Constants.IP with the stored path appended and cropped to a circle.
     */
    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        // A birthday like "1990-03-05 00:00:00" shows as "1990-03-05"; one with no time part shows
        // as it is, and none shows nothing.
        String birthDay = userInfoBean.getData().getBirthDay();
        tvBirth.setText(birthDay == null || !birthDay.contains(" ") ? birthDay : birthDay.substring(0, birthDay.indexOf(" ")));
        etNickName.setText(userInfoBean.getData().getUserName());
        tvSex.setText(userInfoBean.getData().getSexNo());
        Glide.with(this).load(Constants.IP + userInfoBean.getData().getAvatar()).bitmapTransform(new GlideCircleTransform(this)).into(ivHead);

        // Keeps the stored path, not the full URL, so an unchanged avatar is sent back in the same
        // form it was loaded.
        avatar = userInfoBean.getData().getAvatar();

    }


    /**
     * Written only by the picker; saving reads tv_birth instead, so a loaded birthday is resent as
     * shown unless a new one is picked.
     */
    private String mSelectData;

    /**
     * 设置生日
     */
    private void showDatePopu() {
        // Year, month and day only, latest date today, opening on today; picking 5 March 1990
        // shows "1990-03-05" in tv_birth.
        TimePickerView pickerView = new TimePickerView.Builder(
                PersonActivity.this, new TimePickerView.OnTimeSelectListener() {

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
     * rl_next_nickname is bound but falls to the default branch, so tapping it does nothing; the
     * nickname is typed into et_nickName directly.
     */
    @OnClick({R.id.rl_back, R.id.rl_next_sex, R.id.iv_head, R.id.tv_ok, R.id.rl_next_birth, R.id.rl_next_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_next_sex:
                showSex();
                break;
            case R.id.iv_head:
                PictureSelectUtil.selectImage(this, 1);
                break;
            case R.id.tv_ok:
                // Only an empty nickname blocks saving; birthday and sex are sent as their views
                // show them, even when empty.
                String nickName = etNickName.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showToast("昵称不能为空");
                    return;
                }
                if (userInfoBean != null) {
                    // The second argument is the literal "2", as on sign-up; user id, login
                    // number, phone, password and role id come from the loaded record, and the
                    // editable fields come from the views and avatar.
                    mPresenter.register(this, userInfoBean.getData().getUserId(), "2", userInfoBean.getData().getLoginNo(), userInfoBean.getData().getTelPhone(), userInfoBean.getData().getPassword(), userInfoBean.getData().getRoleId(), etNickName.getText().toString().trim(), tvBirth.getText().toString().trim(), tvSex.getText().toString().trim(), avatar);

                }

                break;
            case R.id.rl_next_birth:
                showDatePopu();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a centered sex dialog that only closes when an option is picked; each option writes
     * tv_sex, which saving reads. Its width is 80% of the screen, so a 1080-pixel-wide screen
     * gives (int)(1080 * 0.8) = 864.
     */
    private void showSex() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_sex, null);
        TextView tvMan = inflate.findViewById(R.id.tv_man);
        TextView tvWoman = inflate.findViewById(R.id.tv_woman);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels
                * 0.8);
        window.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        tvMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("男");
                dialog.dismiss();
            }
        });
        tvWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSex.setText("女");
                dialog.dismiss();
            }
        });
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
            if (data != null && requestCode == 1) {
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
                // The compressed copy feeds only the preview in iv_head; the upload sends the
                // original picked file.
                String paths = PictureUtil.compressImage(images.get(0).path, imageFile, 30);

                //显示图片
                Glide.with(this)
                        .load(paths)
                        .bitmapTransform(new GlideRoundTransform(this, 3))
                        .into(ivHead);

                //上传图片
                upLoadFile(new File(images.get(0).path));

            } else {
                ToastUtils.showToast(this, "没有数据");
            }
        }
    }

    /**
     * Sends the file as a multipart part named "file" with type image/jpg; this screen takes the
     * new avatar path from onSuccess(SuccessStrBean).
     */
    private void upLoadFile(File file) {

        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

        mPresenter.upLoad(this, "aa", part);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One failure callback serves the load, upload and save requests alike, so the message does
     * not say which one failed.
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

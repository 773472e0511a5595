/*
 * Profile editing screen. It first shows the cached user's avatar, nickname, phone and sex from
 * SPConfig.getUserData(). A new avatar is taken with the camera or picked from the gallery,
 * cropped square and compressed, then uploaded at once through PersonPresenter.edit_headimg. The
 * nickname is edited in BusinessSetNicknameActivity and returned as a result, and sex is picked in
 * a bottom dialog. The save button sends name, sex and birthday through edit_user, and success
 * closes the screen.
 */
package com.pelronix.teabusiness.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.ui.mvp.PersonPresenter;
import com.pelronix.teabusiness.ui.mvp.PersonView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widget.RoundImageView;
import com.yang.base.widget.dialog.BaseDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料界面
 */

@BindLayoutRes(R.layout.activity_personal_data)
public class BusinessPersonalDataActivity extends BaseActivity<PersonPresenter> implements PersonView {

    /**
     * Request codes that tell the avatar picker result apart from the nickname result in
     * onActivityResult.
     */
    private static final int REQUEST_HEAD_ICON = 1;
    private static final int REQUEST_NICKNAME = 2;
    @BindView(R.id.personal_data_photo_biv)
    RoundImageView personalDataPhotoBiv;
    @BindView(R.id.personal_data_nick_name_tv)
    TextView personalDataNickNameTv;
    @BindView(R.id.personal_data_sex_tv)
    TextView personalDataSexTv;
    @BindView(R.id.personal_data_phone_tv)
    TextView personal_data_phone_tv;
    @BindView(R.id.btn_et_person)
    Button btn_et_person;
    /**
     * Built once in initDialog and shown from the photo row.
     */
    private BaseDialog mHeadIconDialog;
    /**
     * Compressed path of the last avatar chosen. It becomes the file uploaded.
     */
    String head;
    private BaseDialog mSexDialog;

    @Override
    public PersonPresenter initPresenter() {
        return new PersonPresenter(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        setTitleBar("个人资料");
        /*拍照及相册*/
        findViewById(R.id.personal_data_photo_ll).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                mHeadIconDialog.show();
            }
        });

        findViewById(R.id.personal_data_nick_name_ll).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Passes the shown nickname, trimmed, under "nickname". onActivityResult reads the
                // edited value back under the same key.
                Bundle bundle = new Bundle();
                bundle.putString("nickname", personalDataNickNameTv.getText().toString().trim());
                gotoActivity(BusinessSetNicknameActivity.class, bundle, REQUEST_NICKNAME);
            }
        });

        findViewById(R.id.personal_data_sex_ll).setOnClickListener(new SafeClickListener() {

            @Override
            public void safeClick(View view) {
                mSexDialog.show();
            }
        });
        // Every shown field comes from the cached user. With no cached user the views keep their
        // layout defaults.
        if (SPConfig.getUserData() != null) {


            GlideUtil.loadImg(this, SPConfig.getUserData().getUser_info().getHeadimg(), personalDataPhotoBiv);
            personalDataNickNameTv.setText(SPConfig.getUserData().getUser_info().getName());
            personal_data_phone_tv.setText(SPConfig.getUserData().getUser_info().getMobile());

            // "未知" is set only as a hint, so the text stays empty. Saving without picking then
            // sends an empty sex. Values other than the three cases leave the view as it was.
            switch (SPConfig.getUserData().getUser_info().getSex()) {

                case "未知":
                    personalDataSexTv.setHint("未知");
                    break;
                case "男":
                    personalDataSexTv.setText("男");
                    break;
                case "女":
                    personalDataSexTv.setText("女");
                    break;

            }
        }
        initDialog();
        btn_et_person.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // A nickname is required. Sex is sent as the displayed text, and birthday as the
                // cached user holds it, since this screen does not edit it.
                if (!TextUtils.isEmpty(personalDataNickNameTv.getText().toString())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", personalDataNickNameTv.getText().toString());
                    map.put("sex", personalDataSexTv.getText().toString());
                    map.put("birthday", SPConfig.getUserData().getUser_info().getBirthday());
                    getPresenter().edit_user(map);
                } else {
                    showToast("请设置昵称");
                }


            }
        });


    }

    /**
     * Builds two dialogs that slide up from the bottom. It looks up their buttons and wires them:
     * the photo dialog offers camera, gallery and cancel, and the sex dialog offers male, female
     * and cancel.
     */
    private void initDialog() {
        // 选择照片 dialog
        mHeadIconDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_photo_choose_zhao;
            }
        };
        mHeadIconDialog.setGravity(Gravity.BOTTOM);
        mHeadIconDialog.setAnimation(R.style.DialogBottomAnim);

        LinearLayout paizhao = mHeadIconDialog.findViewById(R.id.zhao_paizhao);
        LinearLayout xiangce = mHeadIconDialog.findViewById(R.id.zhao_xiangce);
        Button quxiao = mHeadIconDialog.findViewById(R.id.zhao_mTvmQuxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadIconDialog.dismiss();
            }
        });
        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the gallery picker and then closes the chooser. The picked image returns
                // through onActivityResult.
                SingleSelectImg();
                mHeadIconDialog.dismiss();
            }
        });
        paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                mHeadIconDialog.dismiss();
            }
        });
        // 修改性别 dialog
        mSexDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_personal_data_sex;
            }
        };
        mSexDialog.setGravity(Gravity.BOTTOM);
        mSexDialog.setAnimation(R.style.DialogBottomAnim);

        LinearLayout male = mSexDialog.findViewById(R.id.dialog_personal_data_sex_male_ll);
        LinearLayout female = mSexDialog.findViewById(R.id.dialog_personal_data_sex_female_ll);
        Button quxiao2 = mSexDialog.findViewById(R.id.dialog_personal_data_sex_female_btn);

        male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A choice only changes the shown text. Nothing reaches the server until the save
                // button is pressed.
                personalDataSexTv.setText("男");
                mSexDialog.dismiss();
            }
        });
        female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                personalDataSexTv.setText("女");
                mSexDialog.dismiss();
            }
        });

        quxiao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSexDialog.dismiss();
            }
        });
    }


    /**
     * Gallery picker for one image, with its camera entry turned off. Cropping is fixed at 1:1
     * with frame and grid shown, the output is compressed, and the result returns under
     * REQUEST_HEAD_ICON.
     */
    private void SingleSelectImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .compress(true)
                .forResult(REQUEST_HEAD_ICON);

    }

    /**
     * Takes a photo with the same square crop and compression as the gallery path. It reports
     * under the same request code, so both routes share one result branch.
     */
    private void openCamera() {
        PictureSelector.create(BusinessPersonalDataActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .forResult(REQUEST_HEAD_ICON);
    }

    /**
     * 数据处理和显示
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        意图
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything but RESULT_OK is ignored, so cancelling a picker or the nickname screen changes
        // nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_NICKNAME:
                    if (data != null) {
                        personalDataNickNameTv.setText(data.getStringExtra("nickname"));
                    }
                    break;
                case REQUEST_HEAD_ICON:
                    // Picking is in single mode, so only the first entry's compressed path is
                    // used. The image is shown locally before the upload is even sent.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    head = selectList.get(0).getCompressPath();
                    GlideUtil.loadImg(mContext, selectList.get(0).getCompressPath(), personalDataPhotoBiv);
                    dismissLoadingDialog();
                    // The avatar uploads right away, separately from the save button.
                    File file = new File(head);
                    getPresenter().edit_headimg(file);
                    break;

            }
        }
    }

    @Override
    public void showErrorMsg(String message) {
        showToast(message);

    }

    /**
     * Reuses the toast helper to report a successful upload.
     */
    @Override
    public void edit_headimg(DataBean bean) {
        showErrorMsg("头像上传成功");
    }

    @Override
    public void edit_user(DataBean bean) {
        // After the profile is saved the screen finishes and returns to its caller.
        showErrorMsg("修改成功");
        finish();
    }
}

/*
 * Edits a merchant's shop profile: it loads the current details, lets the user change text, hours,
 * region and three images, and sends them through ShopInfoPresenter on save. requestData asks for
 * the stored merchant's info, and merchant_info fills the form and keeps the first URL of each
 * image. Picking an image in onActivityResult shows the local file, sets ImageType and uploads it,
 * and uploads() stores the returned URL in imagelogo, imageRy or imageHb by that type. The hours
 * dialog's wheels update four shared time strings, which its finish button formats into the hours
 * text read on save.
 */
package com.pelronix.teabusiness.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopInforBean;
import com.pelronix.teabusiness.ui.mvp.ShopInfoPresenter;
import com.pelronix.teabusiness.ui.mvp.ShopInfoView;
import com.pelronix.teabusiness.widget.PickViewUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.widget.dialog.BaseDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 店铺详情
 */
@BindLayoutRes(R.layout.activity_shop_infor)
public class BusinessShopInforActivity extends BaseActivity<ShopInfoPresenter> implements ShopInfoView, PickViewUtils.OnAddressSelectCallBack {
    /**
     * Request codes passed to the picker and matched in onActivityResult; they are not the
     * ImageType strings ("1" logo, "2" honor, "3" poster).
     */
    private static final int REQUEST_BANNER = 2;
    private static final int IMAGE_RY = 4;
    private static final int REQUEST_LOGO = 3;
    /**
     * Built once in initDialog and reused on each tap of the hours row, so wheel positions stay
     * between openings.
     */
    private BaseDialog mDialog;
    @BindView(R.id.txt_business_hours)
    TextView mBusinessHours;
    @BindView(R.id.txt_address)
    TextView mAddress;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.edit_phone)
    EditText mEditPhone;
    @BindView(R.id.edit_shop_details)
    EditText mEditShopDetails;
    @BindView(R.id.edit_shop_name)
    EditText mEditShopName;
    @BindView(R.id.im_logo)
    ImageView mLogo;
    /**
     * Current wheel values. They start at "00" to match the wheels' first item, so finishing
     * without scrolling gives "00:00~00:00".
     */
    private String StartTimeH = "00";
    private String StartTimeM = "00";
    private String EndTimeH = "00";
    private String EndTimeM = "00";
    /**
     * logo is the picture shown; imagelogo, the uploaded URL, gates the save check and is sent as
     * "logo".
     */
    private String logo = "";
    /**
     * Set just before each upload and handed on with it; uploads() gets it back to decide which
     * image field gets the returned URL.
     */
    String ImageType = "";
    @BindView(R.id.im_ryzz)
    ImageView im_ryzz;//荣誉证书
    @BindView(R.id.im_logo_hb)
    ImageView im_logo_hb;//店铺海报
    //详细地址
    @BindView(R.id.et_edit_address_content_details)
    EditText et_edit_address_content_details;

    /*图片*/
    String imageRy = "";//荣誉证书
    String imageHb = "";//店铺海报
    String imagelogo = "";//店铺logo

    @Override
    public ShopInfoPresenter initPresenter() {
        return new ShopInfoPresenter(this);
    }

    @Override
    public void initView() {
        // ADJUST_PAN moves the window up rather than resizing it when the keyboard opens, so the
        // focused field stays visible inside the scroll view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTitleBar("店铺详情");
        //设置右边
        title_bar_right_tv.setText("保存");
        // Passes this activity as the OnAddressSelectCallBack, so the chosen region comes back
        // through onAddressSelect.
        PickViewUtils.onAddressSelect(this, this);
        title_bar_right_tv.setVisibility(View.VISIBLE);
        //点击右上角保存
        title_bar_right_tv.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Checks run in order and only the first missing item is reported. The logo check
                // reads imagelogo, the uploaded URL, so a newly picked logo blocks save until its
                // upload returns; poster and honor are optional.
                if (TextUtils.isEmpty(mEditShopName.getText().toString())) {
                    showToast("请输入店铺名称");
                } else if (TextUtils.isEmpty(imagelogo)) {
                    showToast("请选择店铺logo");
                } else if (TextUtils.isEmpty(mEditName.getText().toString())) {
                    showToast("请输入联系人");
                } else if (TextUtils.isEmpty(mBusinessHours.getText().toString())) {
                    showToast("请选择营业时间");
                } else if (TextUtils.isEmpty(mEditShopDetails.getText().toString())) {
                    showToast("请选择店铺详情");
                } else if (TextUtils.isEmpty(mEditPhone.getText().toString())) {
                    showToast("请输入联系人电话");
                } else if (TextUtils.isEmpty(et_edit_address_content_details.getText().toString())) {
                    showToast("请输入详细地址");
                } else if (TextUtils.isEmpty(mEditShopDetails.getText().toString())) {
                    showToast("请输入店铺详情");
                } else {

                    Map<String, Object> map = new HashMap<>();
                    map.put("name", mEditShopName.getText().toString());//店铺名称
                    map.put("contacts", mEditName.getText().toString());//联系人
                    map.put("mobile", mEditPhone.getText().toString());//联系人电话
                    // mAddress holds the region text built by onAddressSelect or loaded by
                    // merchant_info.
                    map.put("address", mAddress.getText().toString());//店铺地址
                    map.put("content", mEditShopDetails.getText().toString());//店铺详情
                    // Splits on the first "~" or "-": the dialog writes "09:30~18:00" and
                    // merchant_info writes "09:30-18:00", and both give start "09:30" and end
                    // "18:00". The limit of 2 leaves any later dash in the end part.
                    String[] hours = mBusinessHours.getText().toString().split("[~-]", 2);
                    map.put("start_time", hours[0]);//营业开始时间
                    map.put("end_time", hours[1]);//营业结束时间
                    map.put("detailed_address", et_edit_address_content_details.getText().toString());//详细地址
                    map.put("logo", imagelogo);//LOGO
                    map.put("poster", imageHb);//店铺海报
                    map.put("honor", imageRy);//荣誉证书
                    // The success reply comes back through edit_merchant(DataBean) below, which
                    // closes the screen.
                    getPresenter().edit_merchant(map);
                }

            }
        });
        // Runs after the save listener is set; it also builds the hours dialog that the hours row
        // opens.
        initClickListeners();
    }

    public void initClickListeners() {
        // 让滚动容器先于子控件获取焦点
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        // With focus taken by the scroll view before its children, a touch outside an input can
        // pull focus away from the EditText being edited.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the scroll view, so the view still scrolls
                // after taking focus.
                v.requestFocusFromTouch();
                return false;
            }
        });

        initDialog();
        findViewById(R.id.lay_business_hours).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                mDialog.show();
            }
        });
        findViewById(R.id.lay_address).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // The keyboard is hidden before the region picker opens, so it does not cover the
                // picker.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                PickViewUtils.ShowAddressPickerView(BusinessShopInforActivity.this);
            }
        });
        //logo
        findViewById(R.id.im_logo).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // All three images use the same picker setup; only the request code tells
                // onActivityResult which image was chosen.
                MultipleSelectLogo(true, REQUEST_LOGO);
            }
        });
        //荣誉证书
        findViewById(R.id.im_ryzz).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                MultipleSelectLogo(true, IMAGE_RY);
            }
        });
        findViewById(R.id.im_logo_hb).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                MultipleSelectLogo(true, REQUEST_BANNER);

            }
        });
    }

    /**
     * 选择图片
     */
    private void MultipleSelectLogo(boolean isCrop, int RequestCode) {
        // Picks one image from the gallery or camera, compressed and cropped to a 1:1 square when
        // isCrop is set. onActivityResult reads the compressed path, so compression must stay on.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)// 是否显示拍摄图片
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩
                .enableCrop(isCrop)// 是否裁剪
                .withAspectRatio(1, 1)
                .forResult(RequestCode);
    }

    private void initDialog() {
        // One loop fills both lists: i from 0 to 9 gets a leading zero ("07"), hours stop after
        // 23, and minutes run to 59. That gives 24 hour entries and 60 minute entries.
        List<String> hour = new ArrayList<>();
        List<String> minute = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                hour.add("0" + i);
                minute.add("0" + i);
            } else {
                if (i < 24)
                    hour.add("" + i);
                minute.add("" + i);
            }
        }
        mDialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_business_app_time_layout;
            }
        };
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not undo wheel changes: the time strings keep the last values
                // chosen, and the next finish uses them.
                mDialog.dismiss();
            }
        });
        mDialog.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: wheels at 9, 30, 18 and 0 give "09:30~18:00".
                mBusinessHours.setText(String.format("%s:%s~%s:%s", StartTimeH, StartTimeM, EndTimeH, EndTimeM));
                mDialog.dismiss();
            }
        });
        WheelView options1 = mDialog.findViewById(R.id.options1);
        WheelView options2 = mDialog.findViewById(R.id.options2);
        WheelView options3 = mDialog.findViewById(R.id.options3);
        WheelView options4 = mDialog.findViewById(R.id.options4);
        options1.setTextColorCenter(ContextCompat.getColor(mContext, R.color.theme_color));
        options2.setTextColorCenter(ContextCompat.getColor(mContext, R.color.theme_color));
        options3.setTextColorCenter(ContextCompat.getColor(mContext, R.color.theme_color));
        options4.setTextColorCenter(ContextCompat.getColor(mContext, R.color.theme_color));
        options1.setTextColorCenter(ContextCompat.getColor(mContext, R.color.theme_color));
        options1.setTextSize(14);
        options2.setTextSize(14);
        options3.setTextSize(14);
        options4.setTextSize(14);
        options1.setCurrentItem(0);
        options2.setCurrentItem(0);
        options3.setCurrentItem(0);
        options4.setCurrentItem(0);
        // Cyclic wheels wrap, so scrolling past "23" shows "00" again.
        options1.setCyclic(true);
        options1.setLabel("时");
        options2.setCyclic(true);
        options2.setLabel("分");
        options3.setCyclic(true);
        options3.setLabel("时");
        options4.setCyclic(true);
        options4.setLabel("分");
        // Wheels 1 and 3 use the hour list and 2 and 4 the minute list. Each listener indexes the
        // same list its wheel shows, so the stored text matches what the user sees.
        options1.setAdapter(new ArrayWheelAdapter(hour));
        options2.setAdapter(new ArrayWheelAdapter(minute));
        options3.setAdapter(new ArrayWheelAdapter(hour));
        options4.setAdapter(new ArrayWheelAdapter(minute));
        options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                StartTimeH = hour.get(index);
            }
        });
        options2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                StartTimeM = minute.get(index);
            }
        });
        options3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                EndTimeH = hour.get(index);
            }
        });
        options4.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                EndTimeM = minute.get(index);
            }
        });

        // The dialog fills the full width and sits at the bottom. It is set not to cancel, so the
        // cancel and finish buttons are how it closes.
        mDialog.setGravity(Gravity.BOTTOM);
        mDialog.setWidthPercent(1f);
        mDialog.setCanCancel(false);
        mDialog.setAnimation(R.style.DialogBottomAnim);
    }


    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The merchant id comes from the user data stored by SPConfig, and the reply arrives in
        // merchant_info.
        map.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
        getPresenter().merchant_info(map);
    }

    @Override
    public void edit_merchant(DataBean dataBean) {
        // Saving is done, so the screen closes and returns to the one that opened it.
        showToast("修改成功");
        finish();

    }

    @Override
    public void merchant_info(ShopInforBean shopInforBean) {
        // With no merchant_info the form stays as the layout defines it, and every image URL stays
        // empty.
        if (shopInforBean.getMerchant_info() != null) {
            //logo
            if (shopInforBean.getMerchant_info().getLogo().equals("")) {
                GlideUtil.loadImg(mContext, R.mipmap.store_picture_add, mLogo);
            } else {
                String[] split = shopInforBean.getMerchant_info().getLogo().split(",");
                logo = split[0];
                imagelogo = split[0];
                GlideUtil.loadImg(mContext, logo, mLogo);
            }

            //店铺名称
            mEditShopName.setText(shopInforBean.getMerchant_info().getName());
            //联系人
            mEditName.setText(shopInforBean.getMerchant_info().getContacts());
            //联系人电话
            mEditPhone.setText(shopInforBean.getMerchant_info().getMobile());
            //营业时间
            mBusinessHours.setText(shopInforBean.getMerchant_info().getStart_time() + "-" + shopInforBean.getMerchant_info().getEnd_time());
            //店铺地址
            mAddress.setText(shopInforBean.getMerchant_info().getAddress());
            //店铺详情
            mEditShopDetails.setText(shopInforBean.getMerchant_info().getContent());
            //详细地址
            et_edit_address_content_details.setText(shopInforBean.getMerchant_info().getDetailed_address());
            //荣誉证书
            if (shopInforBean.getMerchant_info().getHonor().equals("")) {
                // Keeping the placeholder leaves imageRy empty, so save sends an empty honor
                // value.
                GlideUtil.loadImg(mContext, R.mipmap.store_picture_add, im_ryzz);
            } else {
                String[] shopImageRy = shopInforBean.getMerchant_info().getHonor().split(",");
                imageRy = shopImageRy[0];
                GlideUtil.loadImg(mContext, imageRy, im_ryzz);
            }

            //店铺海报
            if (shopInforBean.getMerchant_info().getPoster().equals("")) {
                GlideUtil.loadImg(mContext, R.mipmap.store_picture_add, im_logo_hb);
            } else {
                // As with the logo, only the first comma-separated poster URL is kept and resent
                // on save.
                String[] shopImageHb = shopInforBean.getMerchant_info().getPoster().split(",");
                imageHb = shopImageHb[0];
                GlideUtil.loadImg(mContext, imageHb, im_logo_hb);
            }


        }

    }

    @Override
    public void uploads(ImagesBean imagesBean, String imageType) {

        // Any other type leaves every image field unchanged.
        if (imageType.equals("1")) {
            // The returned URL replaces the previous one. The logo's shown picture stays the local
            // file chosen in onActivityResult.
            imagelogo = imagesBean.getUrls();
        } else if (imageType.equals("2")) {
            imageRy = imagesBean.getUrls();

        } else if (imageType.equals("3")) {
            imageHb = imagesBean.getUrls();
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        // Presenter errors appear only as a toast; the form keeps what the user entered.
        showToast(msg);
    }


    /**
     * Set with the region shown in mAddress each time the picker returns.
     */
    public String province;
    public String city;
    public String area;

    @Override
    public void onAddressSelect(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
        String address = province + "　" + city + "　" + area;
        mAddress.setText(address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns without RESULT_OK, so nothing changes and nothing is
        // uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_BANNER:
                    // Single selection mode means the result holds one item, and get(0) reads it.
                    List<LocalMedia> mList1 = PictureSelector.obtainMultipleResult(data);
                    // The poster shows the local compressed path right away. imageHb keeps the URL
                    // sent on save until uploads() replaces it with the returned one.
                    String posterPath = mList1.get(0).getCompressPath();
                    ImageType = "3";
                    //                画图片
                    GlideUtil.loadImg(mContext, posterPath, im_logo_hb);
                    List<File> fileList = new ArrayList<>();

                    // If no compressed path is present, the list stays empty, but uploads is still
                    // called with type "3".
                    if (posterPath != null) {
                        fileList.add(new File(posterPath));
                    }
                    getPresenter().uploads(fileList, ImageType);


                    break;
                case REQUEST_LOGO:
                    List<LocalMedia> mList2 = PictureSelector.obtainMultipleResult(data);
                    // logo now holds the local path for display; the uploaded URL goes into
                    // imagelogo later.
                    logo = mList2.get(0).getCompressPath();
                    //                画图片
                    GlideUtil.loadImg(mContext, logo, mLogo);
                    List<File> mFileList = new ArrayList<>();

                    // ImageType is set before uploads() is called, since the upload result is
                    // routed by it. Until that result, save asks for the logo.
                    ImageType = "1";
                    imagelogo = "";
                    if (logo != null) {
                        mFileList.add(new File(logo));
                    }
                    getPresenter().uploads(mFileList, ImageType);

                    break;

                case IMAGE_RY:
                    List<LocalMedia> mList3 = PictureSelector.obtainMultipleResult(data);
                    String honorPath = mList3.get(0).getCompressPath();
                    // Type "2" sends the upload result to imageRy in uploads().
                    ImageType = "2";
                    //                画图片
                    GlideUtil.loadImg(mContext, honorPath, im_ryzz);
                    List<File> fileList2 = new ArrayList<>();
                    if (honorPath != null) {
                        fileList2.add(new File(honorPath));
                    }
                    getPresenter().uploads(fileList2, ImageType);


                    break;
                default:
                    break;


            }

        }
    }

}

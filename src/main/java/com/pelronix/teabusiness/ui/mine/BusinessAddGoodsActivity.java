/*
 * Runs a form for adding a product (intent extra "type" of "1") or editing one ("2", with the
 * current values passed as extras), and submits it through the presenter's add_shop or edit_shop.
 * Images are uploaded as soon as they are picked: the single square logo goes through dz_upload,
 * which sets imagelogo, and the detail images go through uploads, which rebuilds the comma-joined
 * imagexq. The category comes from a three-level list dialog filled by shop_index, while the spec
 * and parameter ids come back from other activities through onActivityResult. Submit checks that
 * each visible field and both image strings are non-empty before it builds the request map.
 */
package com.pelronix.teabusiness.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.baseadapter.BaseCommonAdapter;
import com.pelronix.teabusiness.baseadapter.BaseViewHolder;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.ImageUrlBean;
import com.pelronix.teabusiness.bean.ImagesBean;
import com.pelronix.teabusiness.bean.ShopBean;
import com.pelronix.teabusiness.bean.ShopIndexBean;
import com.pelronix.teabusiness.even.AddGoodEvent;
import com.pelronix.teabusiness.ui.mvp.AddGoodsPresenter;
import com.pelronix.teabusiness.ui.mvp.AddGoodsView;
import com.pelronix.teabusiness.widget.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.eventbus.EventBusUtil;
import com.yang.base.utils.system.DensityUtil;
import com.yang.base.utils.system.ScreenUtil;
import com.yang.base.widget.GridViewScroll;
import com.yang.base.widget.dialog.BaseDialog;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc: 商家-添加商品
 */
@BindLayoutRes(R.layout.activity_add_goods)
public class BusinessAddGoodsActivity extends BaseActivity<AddGoodsPresenter> implements AddGoodsView {


    @BindView(R.id.switch_shelves)
    Switch mShelves;
    @BindView(R.id.edit_title)
    EditText mEdTitle;
    @BindView(R.id.txt_goods_class)
    TextView mGoodsClassName;
    @BindView(R.id.lay_goods_class)
    LinearLayout mGoodsClass;
    @BindView(R.id.txt_goods_spec)
    TextView mGoodsSpec;
    @BindView(R.id.txt_product_parameter)
    TextView mProductParameter;
    @BindView(R.id.edit_details)
    EditText mEdDetails;
    @BindView(R.id.store_setting_img_details_gvs)
    ImageView mStoreSettingImgDetailsGvs;
    @BindView(R.id.store_setting_banner_img_gvs)
    GridViewScroll mStoreSettingBannerImgGvs;

    private BaseDialog mClassPw;
    /**
     * Grid adapter for the detail images; its last entry is the empty-string add tile, and every
     * entry before it is an image path or URL.
     */
    BaseCommonAdapter<String> mStoreSettingBannerAdapter;
    /**
     * Compared with the adapter size, which counts the add tile, so six images plus the tile (7 >
     * 6) blocks further picking.
     */
    private final int bannerNumMax = 6;//轮播图数量
    private static final int REQUEST_BANNER = 2;//轮播图
    private static final int REQUEST_LOGO = 3;

    /**
     * Holds the detail images in grid order, without the add tile; server entries have http paths
     * and new picks have local file paths, and it is passed to the picker as its preselection.
     */
    private List<LocalMedia> selectBannerImgs;

    private BaseCommonAdapter<ShopIndexBean.ListBeanXX> oneAdapter;
    private BaseCommonAdapter<ShopIndexBean.ListBeanXX.ListBeanX> twoAdapter;
    private BaseCommonAdapter<ShopIndexBean.ListBeanXX.ListBeanX.ListBean> threeAdapter;
    /**
     * "1" means add and "2" means edit; it is read once in initView and decides both the screen
     * title and which presenter call submit makes.
     */
    private String type = "";
    private String name = "";
    private String content = "";
    /**
     * Filled from the edit extras or from the SPEC_CODE result, and sent unchanged on submit.
     */
    private String format_id = "";
    private String attribute_id = "";
    private String up_down_self = "";
    private String desc = "";
    private String images = "";
    private String id = "";

    private static final int PARAM_CODE = 100;
    private static final int SPEC_CODE = 101;

    /**
     * Selected row in each level of the category dialog; -1 means nothing is chosen at that level,
     * and indexOne starts at 0 to match shop_index preloading the second list from the first
     * top-level entry.
     */
    private int indexOne = 0;
    private int indexTwo = -1;
    private int indexThree = -1;

    /**
     * Category id sent as cate_id; set by the dialog's confirm button or, when editing, by the
     * cate_id extra.
     */
    private String classId = "";

    /**
     * Set only from the "img" extra or by the dz_upload callback, so it stays empty until the
     * upload returns.
     */
    String imagelogo = "";//商品logo
    /**
     * Comma-joined server URLs of the detail images; rewritten by the uploads callback and by each
     * delete in the grid.
     */
    String imagexq = "";  //商品详情图

    @Override
    public AddGoodsPresenter initPresenter() {
        // The presenter is built with this activity as its view, and its results come back through
        // the AddGoodsView methods further down.
        return new AddGoodsPresenter(this);
    }

    @Override
    public void initView() {
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard instead
        // of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before the type branch below, because both branches add to
        // mStoreSettingBannerAdapter and, when editing, to selectBannerImgs.
        initAdapter();

        // The launching intent must carry this extra; only "1" and "2" are handled by the branches
        // below.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            setTitleBar("添加商品");
            mStoreSettingBannerAdapter.addData("");
            mStoreSettingBannerAdapter.notifyDataSetChanged();
        } else if (type.equals("2")) {//编辑
            setTitleBar("编辑商品");
            id = getIntent().getStringExtra("id");
            name = getIntent().getStringExtra("name");
            imagelogo = getIntent().getStringExtra("img");
            content = getIntent().getStringExtra("content");
            format_id = getIntent().getStringExtra("format_id");
            attribute_id = getIntent().getStringExtra("attribute_id");
            up_down_self = getIntent().getStringExtra("up_down_self");
            desc = getIntent().getStringExtra("desc");
            images = getIntent().getStringExtra("images");
            classId = getIntent().getStringExtra("cate_id");

            // Edit mode fills the views from the extras; the logo is shown from its stored URL, so
            // imagelogo already passes the submit check without a new upload.
            mEdTitle.setText(name);
            GlideUtil.loadImg(BusinessAddGoodsActivity.this, imagelogo, mStoreSettingImgDetailsGvs);
            mGoodsClassName.setText(content);

            // The spec and parameter rows show a marker text only when an id exists, because
            // submit validates the TextView text rather than the ids.
            if (!TextUtils.isEmpty(format_id)) {
                mGoodsSpec.setText("已选择");
            }

            if (!TextUtils.isEmpty(attribute_id)) {
                mProductParameter.setText("已选择");
            }

            // "1" means on the shelf. Submit sends the switch back as "1" or "2" (off).
            if (up_down_self.equals("1")) {
                mShelves.setChecked(true);
            } else {
                mShelves.setChecked(false);
            }

            mEdDetails.setText(desc);
            imagexq = images;

            if (!TextUtils.isEmpty(imagexq)) {
                // The "images" extra is a comma-separated list. Each entry is added ahead of the
                // placeholder appended below, and kept in selectBannerImgs as the picker's
                // preselection, so new picks join it.
                String[] split = imagexq.split(",");
                for (int i = 0; i < split.length; i++) {
                    mStoreSettingBannerAdapter.getAllData().add(split[i]);
                    LocalMedia media = new LocalMedia();
                    media.setPath(split[i]);
                    selectBannerImgs.add(media);
                }
            }
            mStoreSettingBannerAdapter.addData("");
            mStoreSettingBannerAdapter.notifyDataSetChanged();
        }
        // The title bar's right text acts as the submit button.
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        title_bar_right_tv.setText("提交");
        title_bar_right_tv.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Checks run in this order and stop at the first failure with a toast; for
                // example, a logo still uploading leaves imagelogo empty, so submit asks for a
                // product image.
                if (TextUtils.isEmpty(mEdTitle.getText().toString())) {
                    showToast("请输入商品标题");
                    return;
                }
                if (TextUtils.isEmpty(mGoodsClassName.getText().toString())) {
                    showToast("请选择商品分类");
                    return;
                }
                if (TextUtils.isEmpty(mGoodsSpec.getText().toString())) {
                    showToast("请选择商品规格");
                    return;
                }
                if (TextUtils.isEmpty(mProductParameter.getText().toString())) {
                    showToast("请选择产品参数");
                    return;
                }
                if (TextUtils.isEmpty(mEdDetails.getText().toString())) {
                    showToast("请输入商品详情");
                    return;
                }
                if (TextUtils.isEmpty(imagelogo)) {
                    showToast("请添加商品图片");
                    return;
                }
                if (TextUtils.isEmpty(imagexq)) {
                    showToast("请添加详情图片");
                    return;
                }

                // The category is sent both as cate_id and as its display name under "content";
                // "address" is always sent empty.
                Map<String, Object> map = new HashMap<>();
                map.put("name", mEdTitle.getText().toString());
                map.put("desc", mEdDetails.getText().toString());
                map.put("img", imagelogo);
                map.put("address", "");
                map.put("cate_id", classId);
                map.put("content", mGoodsClassName.getText().toString());
                // merchant_id is read from the stored user data.
                map.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
                map.put("up_down_self", mShelves.isChecked() ? "1" : "2");
                map.put("images", imagexq);
                map.put("format_id", format_id);
                map.put("attribute_id", attribute_id);
                Log.e("===map===",map.toString());

                // Only an edit adds shop_id, taken from the "id" extra, before calling edit_shop.
                if (type.equals("1")) {
                    getPresenter().add_shop(map);
                } else if (type.equals("2")) {
                    map.put("shop_id", id);
                    getPresenter().edit_shop(map);
                }
            }
        });
        // The three rows share one listener, which dispatches on the view id.
        findViewById(R.id.lay_goods_class).setOnClickListener(listener);
        findViewById(R.id.lay_goods_spec).setOnClickListener(listener);
        findViewById(R.id.lay_product_parameter).setOnClickListener(listener);
        // The dialog is built here, but its lists stay empty until requestData's shop_index result
        // arrives.
        initPopupWindow();


        // Tapping the logo image opens a single-image picker; the result arrives as REQUEST_LOGO.
        findViewById(R.id.store_setting_img_details_gvs).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                MultipleSelectLogo(REQUEST_LOGO);
            }
        });


        // Debug logs of the grid size, its first entry and the current detail-image URL string.
        Log.e("====image====","12" + mStoreSettingBannerAdapter.getAllData().size());
        Log.e("====image====","34" + mStoreSettingBannerAdapter.getAllData().get(0));
        Log.e("====image====","56" + imagexq);
    }

    /**
     * Picks one image, camera allowed, compressed and cropped to a 1:1 square; onActivityResult
     * uses the compressed path of the result.
     */
    private void MultipleSelectLogo(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .enableCrop(true)//裁剪
                .withAspectRatio(1, 1)
                .forResult(requestCode);
    }

    @Override
    public void requestData() {
        // Requests the category tree with no parameters; shop_index fills the dialog lists from
        // the reply.
        HashMap<String, Object> map = new HashMap<>();
        getPresenter().shop_index(map);
    }

    private void initAdapter() {
        // Created here, together with the adapter, so both exist before initView adds the
        // edit-mode images.
        selectBannerImgs = new ArrayList<>(4);
        mStoreSettingBannerAdapter = new BaseCommonAdapter<String>(mContext, R.layout.store_setting_img_item_layout) {
            @Override
            public void convert(BaseViewHolder holder, String data, final int position) {
                ImageView adapter_gridview_image = holder.getView(R.id.adapter_gridview_image);
                LinearLayout adapter_gridview_delete = holder.getView(R.id.adapter_gridview_delete);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adapter_gridview_image.getLayoutParams();

                // Each cell is a square one third of the screen width minus 60dp, e.g. a 1080px
                // screen at density 3 gives (1080 - 180) / 3 = 300px per side.
                layoutParams.height = (ScreenUtil.getScreenWidth() - DensityUtil.dp2px(60)) / 3;
                layoutParams.width = (ScreenUtil.getScreenWidth() - DensityUtil.dp2px(60)) / 3;
                adapter_gridview_image.setLayoutParams(layoutParams);

                // The last position is the add tile, so it gets the add picture and no delete
                // button; every other cell loads its path or URL.
                if (position == mStoreSettingBannerAdapter.getAllData().size() - 1) {
                    adapter_gridview_delete.setVisibility(View.GONE);
                    GlideUtil.loadImg(mContext, R.mipmap.goods_add_data_picture2, adapter_gridview_image);
                } else {
                    adapter_gridview_delete.setVisibility(View.VISIBLE);
                    GlideUtil.loadImg(mContext, data, adapter_gridview_image);
                }

                // The position captured here is the cell's index in the grid, which matches its
                // index in selectBannerImgs and in imagexq.
                adapter_gridview_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The guard skips selectBannerImgs when it is empty. imagexq lists the
                        // grid's images in the same order, so the deleted one leaves it too.
                        if (selectBannerImgs.size() > 0) {
                            selectBannerImgs.remove(position);
                        }
                        List<String> urls = new ArrayList<>(Arrays.asList(imagexq.split(",")));
                        if (position < urls.size()) {
                            urls.remove(position);
                        }
                        imagexq = TextUtils.join(",", urls);
                        // The grid entry is removed last, after the position has been used on the
                        // other two lists; the add tile cannot be deleted because its delete
                        // button is hidden.
                        getAllData().remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        };

        mStoreSettingBannerImgGvs.setAdapter(mStoreSettingBannerAdapter);
        mStoreSettingBannerImgGvs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the add tile opens the picker with the current images preselected, up
                // to six in total.
                if (position == mStoreSettingBannerAdapter.getAllData().size() - 1) {
                    if (mStoreSettingBannerAdapter.getAllData().size() > bannerNumMax) {
                        showToast("轮播图最多选择六张");
                        return;
                    }
                    MultipleSelectImg(bannerNumMax, selectBannerImgs, REQUEST_BANNER);
                } else {
                    // Any other tile opens the large-image viewer on a copy of the grid list
                    // without the add tile, starting at the tapped index.
                    Bundle bundle = new Bundle();
                    List<String> mImageUrls = new ArrayList<>(mStoreSettingBannerAdapter.getAllData());
                    mImageUrls.remove(mImageUrls.size() - 1);
                    bundle.putInt("TouchImagePosition", position);
                    bundle.putStringArrayList("TouchImageList", (ArrayList<String>) mImageUrls);
                    gotoActivity(ShowLargerActivity.class, bundle);
                }
            }
        });
    }

    /**
     * @param maxSelectNum      最大张数
     * @param selectedImgs      上次已选图片
     * @param requestCode       选择图片返回码
     */
    private void MultipleSelectImg(int maxSelectNum, List<LocalMedia> selectedImgs, int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .compress(true)
                .maxSelectNum(maxSelectNum)// 可选择图片的数量
                .selectionMedia(selectedImgs)
                .forResult(requestCode);
    }

    /*
     * 【获取相册图片】
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and cancelled child screens leave everything unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_BANNER://轮播图
                    if (StringUtil.isListNotEmpty(selectBannerImgs)) {
                        // Walks backwards so that removing an entry does not shift the indexes
                        // still to be visited; only the http entries already on the server are
                        // kept.
                        for (int i = selectBannerImgs.size() - 1; i >= 0; i--) {
                            if (!selectBannerImgs.get(i).getPath().contains("http")) {
                                selectBannerImgs.remove(i);
                            }
                        }
                    }

                    // A result is added only when its index is at least the number of kept
                    // entries; e.g. with 2 kept URLs and 5 results, results 0 and 1 are skipped
                    // and results 2 to 4 are appended.
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        if (selectBannerImgs.size() - 1 < i) {
                            selectBannerImgs.add(PictureSelector.obtainMultipleResult(data).get(i));
                        }
                    }

                    // Rebuilds the grid from selectBannerImgs and adds the add tile back at the
                    // end.
                    mStoreSettingBannerAdapter.clearData();
                    for (int i = 0; i < selectBannerImgs.size(); i++) {
                        mStoreSettingBannerAdapter.getAllData().add(selectBannerImgs.get(i).getPath());
                    }
                    mStoreSettingBannerAdapter.addData("");
                    mStoreSettingBannerAdapter.notifyDataSetChanged();
                    // Collects only the local files; imagexq is not touched here but is rewritten
                    // when the uploads callback returns.
                    List<File> fileLists = new ArrayList<>();
                    for (int i = 0; i < selectBannerImgs.size(); i++) {
                        if (!selectBannerImgs.get(i).getPath().contains("http")) {
                            File file = new File(selectBannerImgs.get(i).getPath());
                            fileLists.add(file);
                        }
                    }
                    // The local picks are uploaded again; the http entries are on the server
                    // already. The uploads callback puts them ahead of the batch's URLs.
                    getPresenter().uploads(fileLists);
                    break;

                case REQUEST_LOGO:
                    // Takes the single compressed result and previews it from its local path right
                    // away.
                    String logoPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    GlideUtil.loadImg(mContext, logoPath, mStoreSettingImgDetailsGvs);

                    // imagelogo is set only when the upload reply reaches dz_upload.
                    getPresenter().dz_upload(new File(logoPath));
                    break;

                case PARAM_CODE:
                    // The child screen returns the chosen id as an extra; the marker text then
                    // lets the submit check pass.
                    attribute_id = data.getStringExtra("attribute_id");
                    mProductParameter.setText("已选择");
                    break;

                case SPEC_CODE:
                    format_id = data.getStringExtra("format_id");
                    mGoodsSpec.setText("已选择");
                    break;
            }
        }
    }

    /**
     * Builds the three-column category dialog: choosing in one column fills the next, and confirm
     * copies the deepest chosen name and id into the form.
     */
    private void initPopupWindow() {
        mClassPw = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.pw_class_add_goods;
            }
        };
        ListView lvOne = mClassPw.findViewById(R.id.lvs_pw_class_one);
        ListView lvTwo = mClassPw.findViewById(R.id.lvs_pw_class_two);
        ListView lvThree = mClassPw.findViewById(R.id.lvs_pw_class_three);
        TextView txtCancel = mClassPw.findViewById(R.id.txt_cancel);
        TextView txtAffirm = mClassPw.findViewById(R.id.txt_affirm);

        oneAdapter = new BaseCommonAdapter<ShopIndexBean.ListBeanXX>(mContext, R.layout.lv_itme_screen_layout) {
            @Override
            protected void convert(BaseViewHolder helper, ShopIndexBean.ListBeanXX item, int position) {
                TextView view = helper.getView(R.id.tv_lv_item_screen_name);
                // The row whose position equals indexOne is highlighted; the two lower columns do
                // the same with their own index, and -1 highlights no row.
                if (indexOne == position) {
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    helper.getConvertView().setBackgroundResource(R.color.app_gray_bg);
                } else {
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.font_black));
                    helper.getConvertView().setBackgroundResource(R.color.white);
                }
                view.setText(item.getName());
            }
        };
        lvOne.setAdapter(oneAdapter);


        twoAdapter = new BaseCommonAdapter<ShopIndexBean.ListBeanXX.ListBeanX>(mContext, R.layout.lv_itme_screen_layout) {
            @Override
            protected void convert(BaseViewHolder helper, ShopIndexBean.ListBeanXX.ListBeanX item, int position) {
                TextView view = helper.getView(R.id.tv_lv_item_screen_name);
                if (indexTwo == position) {
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    helper.getConvertView().setBackgroundResource(R.color.app_gray_bg);
                } else {
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.font_black));
                    helper.getConvertView().setBackgroundResource(R.color.white);
                }
                view.setText(item.getName());
            }
        };
        lvTwo.setAdapter(twoAdapter);


        threeAdapter = new BaseCommonAdapter<ShopIndexBean.ListBeanXX.ListBeanX.ListBean>(mContext, R.layout.lv_itme_screen_layout) {
            @Override
            protected void convert(BaseViewHolder helper, ShopIndexBean.ListBeanXX.ListBeanX.ListBean item, int position) {
                TextView view = helper.getView(R.id.tv_lv_item_screen_name);
                if (indexThree == position) {
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
                    helper.getConvertView().setBackgroundResource(R.color.app_gray_bg);
                } else {
                    view.setTextColor(ContextCompat.getColor(mContext, R.color.font_black));
                    helper.getConvertView().setBackgroundResource(R.color.white);
                }
                view.setText(item.getName());
            }
        };
        lvThree.setAdapter(threeAdapter);

        lvOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a first-level item resets the lower choices and empties the third
                // list, so a stale lower choice cannot be confirmed under a new parent.
                indexOne = position;
                indexTwo = -1;
                indexThree = -1;
                twoAdapter.clearData();
                threeAdapter.clearData();

                // A top-level entry with a null child list leaves the second column empty.
                if (oneAdapter.getAllData().get(position).getList() != null) {
                    twoAdapter.addAllData(oneAdapter.getAllData().get(position).getList());
                }
                oneAdapter.notifyDataSetChanged();
                twoAdapter.notifyDataSetChanged();
            }
        });

        lvTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The third column is reset and then refilled from the chosen second-level entry's
                // children, read through indexOne from the top-level data.
                indexTwo = position;
                indexThree = -1;
                twoAdapter.notifyDataSetChanged();
                threeAdapter.clearData();
                if (StringUtil.isListNotEmpty(oneAdapter.getAllData().get(indexOne)
                        .getList().get(position).getList())) {
                    threeAdapter.clearData();
                    LogUtil.getInstance().e(oneAdapter.getAllData().get(indexOne)
                            .getList().get(position).getList().toString());
                    threeAdapter.addAllData(oneAdapter.getAllData().get(indexOne)
                            .getList().get(position).getList());

                } else {
                    twoAdapter.notifyDataSetChanged();
                }
            }
        });

        lvThree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the highlight changes here; nothing is copied to the form until confirm.
                indexThree = position;
                threeAdapter.notifyDataSetChanged();
            }
        });

        txtAffirm.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Confirm prefers a third-level choice, falls back to the second-level choice, and
                // with nothing chosen leaves the category unchanged; e.g. a filled third column
                // with indexThree -1 and indexTwo 2 takes the second column's entry 2.
                if (StringUtil.isListNotEmpty(threeAdapter.getAllData())) {
                    if (indexThree != -1) {
                        mGoodsClassName.setText(threeAdapter.getDataByPosition(indexThree).getName());
                        classId = threeAdapter.getDataByPosition(indexThree).getId();
                    } else {
                        if (indexTwo != -1) {
                            mGoodsClassName.setText(twoAdapter.getDataByPosition(indexTwo).getName());
                            classId = twoAdapter.getDataByPosition(indexTwo).getId();
                        }
                    }
                } else {
                    if (StringUtil.isListNotEmpty(twoAdapter.getAllData())) {
                        if (indexTwo != -1) {
                            mGoodsClassName.setText(twoAdapter.getDataByPosition(indexTwo).getName());
                            classId = twoAdapter.getDataByPosition(indexTwo).getId();
                        }
                    }
                }

                // The dialog closes whether or not a category was taken.
                mClassPw.dismiss();
            }
        });

        txtCancel.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                mClassPw.dismiss();
            }
        });
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void add_shop(DataBean bean) {
        showToast("添加成功");
        finish();
        EventBusUtil.post(new AddGoodEvent());
    }

    @Override
    public void uploads(ImagesBean bean) {
        // Keeps the http entries of selectBannerImgs in their order and appends the batch reply's
        // URL string as the last entry; e.g. kept URLs a and b plus reply c give "a,b,c".
        List<String> urls = new ArrayList<>();
        for (LocalMedia media : selectBannerImgs) {
            if (media.getPath().contains("http")) {
                urls.add(media.getPath());
            }
        }
        urls.add(bean.getUrls());
        imagexq = TextUtils.join(",", urls);
    }

    @Override
    public void shop_index(ShopIndexBean bean) {
        oneAdapter.clearData();
        twoAdapter.clearData();
        threeAdapter.clearData();

        oneAdapter.addAllData(bean.getList());
        twoAdapter.addAllData(bean.getList().get(0).getList());
    }

    @Override
    public void shop_info(ShopBean bean) {

    }

    @Override
    public void dz_upload(ImageUrlBean bean) {
        imagelogo = bean.getUrl();
    }

    @Override
    public void edit_shop(DataBean bean) {
        showToast("修改成功");
        finish();
        EventBusUtil.post(new AddGoodEvent());
    }

    /**
     * One listener for the three form rows; each child screen's result returns through
     * onActivityResult under the matching request code.
     */
    private SafeClickListener listener = new SafeClickListener() {
        @Override
        public void safeClick(View view) {
            switch (view.getId()) {
                case R.id.lay_goods_class:
                    // A second tap while the dialog is open is ignored; otherwise it opens from
                    // the bottom at 80% of the height.
                    if (mClassPw.isShowing())
                        return;
                    mClassPw.setHeightPercent(0.80f);
                    mClassPw.setGravity(Gravity.BOTTOM);
                    mClassPw.setAnimation(R.style.DialogBottomAnim);
                    mClassPw.show();
                    break;

                case R.id.lay_goods_spec:
                    // The spec screen is started through its own show helper with SPEC_CODE, so
                    // its format_id arrives in onActivityResult.
                    BusinessSelectGoodsParameterActivity.show(BusinessAddGoodsActivity.this, SPEC_CODE);
                    break;

                case R.id.lay_product_parameter:
                    Intent intent = new Intent(BusinessAddGoodsActivity.this, BusinessAddProductParameterActivity.class);
                    // The parameter screen gets "type" "2" and returns attribute_id under
                    // PARAM_CODE.
                    intent.putExtra("type", "2");
                    startActivityForResult(intent, PARAM_CODE);
                    break;
            }
        }
    };
}

/*
 * Lists the comments on the merchant's goods and lets the merchant reply to them. requestData
 * sends the current page and page size to EvaluatePresenter.comment_list. The presenter answers
 * through comment_list, which clears the adapter on a refresh and then appends the page, or
 * through showErrorMsg. Each row shows the reviewer, star rating, text, product, date and a grid
 * of comment pictures, plus either the merchant's reply or a reply button. The reply button opens
 * a popup whose send button calls add_merchant_comment, and on success startRefresh is called.
 */
package com.pelronix.teabusiness.ui.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.EvaluateManageBean;
import com.pelronix.teabusiness.ui.mvp.EvaluatePresenter;
import com.pelronix.teabusiness.ui.mvp.EvaluateView;
import com.pelronix.teabusiness.widget.PopupWindowUtil;
import com.pelronix.teabusiness.widget.RatingBar;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.baseadapter.BaseCommonAdapter;
import com.yang.base.adapter.baseadapter.delegate.BaseViewHolder;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideUtil;
import com.yang.base.utils.date.DateUtil;
import com.yang.base.utils.system.DensityUtil;
import com.yang.base.utils.system.ScreenUtil;
import com.yang.base.widget.GridViewScroll;
import com.yang.base.widget.photopicker.ShowLargerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：评价管理
 *
 */
@BindLayoutRes(R.layout.activity_evaluate)
public class BusinessEvaluateActivity extends BaseActivity<EvaluatePresenter> implements EvaluateView {


    /**
     * BusinessEvaluateActivity_ViewBinding assigns this from the layout, and its unbind sets it
     * back to null.
     */
    @BindView(R.id.mRefreshView)
    RecyclerView mRefreshView;  //上拉，下拉刷新，缺省页布局View


    /**
     * Holds every row loaded so far across pages; its item count is what successAfter receives
     * after each response.
     */
    private CommonAdapter<EvaluateManageBean.ListBean> commonAdapter;

    @Override
    public EvaluatePresenter initPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    public void initView() {

        setTitleBar("评价管理");
        //设置缺省页提示语和图
        super.setEmptyLayout(R.mipmap.error_img, "还没有评论，快留下您的金句吧~");
        initAdapter();
        initRefresh();
    }

    @Override
    public void requestData() {
        // getPage and getPageSize are inherited; this method only packs them as page and limit.
        Map<String, Object> map = new HashMap<>();  //请求参数
        map.put("page", getPage());   //页数
        map.put("limit", getPageSize());    //请求条数
        getPresenter().comment_list(map);
    }


    private void initAdapter() {
        commonAdapter = new CommonAdapter<EvaluateManageBean.ListBean>(
                mContext, R.layout.rv_item_my_eva_layout) {
            @Override
            public void convert(final ViewHolder holder, final EvaluateManageBean.ListBean item, int position) {

                GridViewScroll gv_cell_evaluate_manage = holder.getView(R.id.gv_cell_evaluate_manage);
                // A new list and a new grid adapter are built on every bind, so a recycled row
                // never keeps the previous row's pictures.
                final List<String> imageUrls = new ArrayList<>();
                final BaseCommonAdapter<String> baseCommonAdapter = new BaseCommonAdapter<String>(mContext, imageUrls, R.layout.img_item_layout) {
                    @Override
                    public void convert(BaseViewHolder holder, String item, int position) {
                        ImageView img_item_iv = holder.getView(R.id.img_item_iv);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img_item_iv.getLayoutParams();
                        // The cell height is one third of the screen width less 40dp. For example,
                        // a 1080px screen at 3x density gives (1080 - 120) / 3 = 320px.
                        int width = (ScreenUtil.getScreenWidth() - DensityUtil.dp2px( 40)) / 3;
                        params.height = width;
                        img_item_iv.setLayoutParams(params);
                        GlideUtil.loadImg(mContext, item, img_item_iv, R.mipmap.app_logo);
                    }
                };
                gv_cell_evaluate_manage.setAdapter(baseCommonAdapter);

                // No pictures, no cells: "".split(",") would give one empty entry.
                String[] split = TextUtils.isEmpty(item.getImg()) ? new String[0] : item.getImg().split(",");
                // img holds comma-separated URLs, so "a.jpg,b.jpg" gives two cells.
                for (int i = 0; i < split.length; i++) {
                    imageUrls.add(split[i]);
                }
                baseCommonAdapter.addAllData(imageUrls);
                gv_cell_evaluate_manage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        Bundle b = new Bundle();
                        // The tapped index and a copy of the grid's URLs go to ShowLargerActivity
                        // under the keys TouchImagePosition and TouchImageList.
                        ArrayList mImageList = new ArrayList(baseCommonAdapter.getAllData());   //所有图片
                        b.putInt("TouchImagePosition", position);  //点击标记位置
                        b.putStringArrayList("TouchImageList", mImageList);  //图片列表
                        gotoActivity(ShowLargerActivity.class, b);

                    }
                });

                RatingBar ratingbar = holder.getView(R.id.rating_bar);
                // stars arrives as a string and is converted with StringUtil.getInteger before it
                // sets the filled star count.
                ratingbar.setStar(StringUtil.getInteger(item.getStars()));  //拨动指示星
                ratingbar.setmClickable(false);  //设置不允许拨动指示星

                 //头像
                GlideUtil.loadImg(BusinessEvaluateActivity.this, TextUtils.isEmpty(item.getUser_info().getHeadimg()) ? "" : item.getUser_info().getHeadimg(), holder.getView(R.id.im_portrait),R.mipmap.logo);
                //商品图片
                GlideUtil.loadImg(BusinessEvaluateActivity.this,TextUtils.isEmpty(item.getShop_info().getImg()) ? "" : item.getShop_info().getImg() ,holder.getView(R.id.roundImage),R.mipmap.logo);
                holder.setText(R.id.txt_name, item.getUser_info().getName());  //用户
                holder.setText(R.id.txt_title, item.getConetent());  //问题
                holder.setText(R.id.txt_goods_name, item.getShop_info().getName());  //商品名称
                if (!TextUtils.isEmpty(item.getReply_message())) {  //是否有回复，如果有显示回复
                    holder.setText(R.id.txt_message, "我回复的：" + item.getReply_message());
                    holder.setVisible(R.id.txt_message, true);
                    holder.setVisible(R.id.txt_reply, false);
                } else {  //没有显示回复按钮
                    // Both branches set the text and both visibilities because rows are recycled;
                    // leaving one unset would carry over the previous row's state.
                    holder.setText(R.id.txt_message, "我回复的：" + item.getReply_message());
                    holder.setVisible(R.id.txt_message, false);
                    holder.setVisible(R.id.txt_reply, true);
                }
                // create_time is formatted by DateUtil for display.
                holder.setText(R.id.txt_date, DateUtil.timeStampStrtimeType(item.getCreate_time(), true));
                // The listener captures this row's comment id, which becomes cid in the reply
                // request.
                holder.setOnClickListener(R.id.txt_reply, position, new CommonOnClickListener() {  //回复
                    @Override
                    public void clickListener(View view, int position) {
                        showReplyPopupWindow(view, item.getId());
                    }
                });
            }
        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));  //设置线性布局管理器
        // Adds a 10.0f gap between rows, drawn in the trans colour.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10.0f, R.color.trans));    //设置条目边距
        mRefreshView.setAdapter(commonAdapter);
    }


    /**
     * Opens a full-screen reply popup. It must be focusable so the EditText can take keyboard
     * input.
     */
    private void showReplyPopupWindow(View view, String id) {
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.evaluate_manage_popup, null);
        // MATCH_PARENT in both directions makes the popup cover the whole window, so the anchor
        // view mainly supplies the window to attach to.
        final PopupWindow mPopupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);
        mPopupWindow.setFocusable(true);
        // Taps outside the popup do not close it. It closes when the text field loses focus, when
        // the keyboard hides, or on a tap on the blank area.
        mPopupWindow.setOutsideTouchable(false);
        // ADJUST_RESIZE makes the popup's window resize to the area above the soft keyboard
        // instead of being covered by it.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);

        final EditText mEditText = inflate.findViewById(R.id.edit_evaluate);

        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (null != mPopupWindow) {
                        mPopupWindow.dismiss();
                    }
                }
            }
        });


        // Dismisses the popup once the keyboard is gone, that is when the decor view's bottom is
        // not below the visible frame's bottom. For example, a bottom of 1920 with a frame bottom
        // of 1920 gives 0 and dismisses; with the keyboard up the frame bottom might be 1200,
        // which gives 720 and keeps the popup. Zero bottoms are skipped so the first layout pass
        // does not count.
        final View.OnLayoutChangeListener keyboardListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                BusinessEvaluateActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                if (bottom != 0 && oldBottom != 0 && (bottom - r.bottom <= 0)) {
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                }
            }
        };
        this.getWindow().getDecorView().addOnLayoutChangeListener(keyboardListener);
        // The listener lives as long as the popup: each way of closing it removes the listener.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getWindow().getDecorView().removeOnLayoutChangeListener(keyboardListener);
            }
        });

        // Called with the text field as soon as the popup is shown, and again from the blank-area
        // tap before the popup is dismissed.
        PopupWindowUtil.popupInputMethodWindow(mEditText, mEditText.getContext());
        //空白处点击
        inflate.findViewById(R.id.entry).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                PopupWindowUtil.popupInputMethodWindow(mEditText, mEditText.getContext());
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                }
            }
        });
        //发送
        inflate.findViewById(R.id.txt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Whitespace-only text is refused by the trimmed check, but the text is sent as
                // typed, untrimmed.
                if (StringUtil.isNotEmpty(mEditText.getText().toString().trim())) {
                    Map<String, Object> map = new HashMap<>();  //请求参数
                    // cid is the comment id passed in from the row's reply button.
                    map.put("cid", id);
                    map.put("reply_message", mEditText.getText().toString());
                    getPresenter().add_merchant_comment(map);
                } else {
                    showToast("你还没有输入回复内容");
                }
            }
        });
    }

    @Override
    public void comment_list(EvaluateManageBean bean) {
        // On a refresh the old rows are cleared first; otherwise the new page is appended after
        // them.
        if (isRefresh())
            commonAdapter.clearData();  //清除数据

        // A null list adds nothing, yet successAfter still runs with the current count.
        if (null != bean.getList())
            commonAdapter.addAllData(bean.getList());  //添加数据
        successAfter(commonAdapter.getItemCount());  //数据处理
    }

    @Override
    public void add_merchant_comment(DataBean bean) {
        showToast("回复成功");
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        // Passes 0 to successAfter, the same value an empty first page would give.
        successAfter(0);
    }
}

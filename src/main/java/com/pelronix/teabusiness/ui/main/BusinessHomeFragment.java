/*
 * Builds the merchant home screen: a three-column grid of shortcuts, a list of three management
 * entries, the order report's money and order counts, and the account balance. initView fills both
 * item lists from parallel name and icon arrays, then indata attaches adapters and click handling.
 * requestData asks HomeBannerPresenter for the banner and, when a stored key exists, the order
 * report; results come back through the HomeBannerView callbacks banner and order_reports. Every
 * shortcut and entry first calls isNotLogin, which opens the login screen and stops the action
 * when no user is logged in.
 */
package com.pelronix.teabusiness.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.HomeBannerBean;
import com.pelronix.teabusiness.bean.MeEntranceBean;
import com.pelronix.teabusiness.bean.MeMyOrderBean;
import com.pelronix.teabusiness.bean.OrderReportBean;
import com.pelronix.teabusiness.ui.home.BusinessEvaluateActivity;
import com.pelronix.teabusiness.ui.home.BusinessFreightActivity;
import com.pelronix.teabusiness.ui.home.BusinessShopInforActivity;
import com.pelronix.teabusiness.ui.login.BusinessLoginActivity;
import com.pelronix.teabusiness.ui.mine.BusinessAddGoodsActivity;
import com.pelronix.teabusiness.ui.mine.BusinessOrderReportActivity;
import com.pelronix.teabusiness.ui.money.BusinessPutForwardActivity;
import com.pelronix.teabusiness.ui.mvp.HomeBannerPresenter;
import com.pelronix.teabusiness.ui.mvp.HomeBannerView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideApp;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@BindLayoutRes(R.layout.fragment_home)
public class BusinessHomeFragment extends BaseFragment<HomeBannerPresenter> implements HomeBannerView{
    @BindView(R.id.home_recy1)
    RecyclerView homeRecy1;
    @BindView(R.id.home_jr_money)
    TextView homeJrMoney;
    @BindView(R.id.home_jr_order)
    TextView homeJrOrder;
    @BindView(R.id.home_jr_linear)
    LinearLayout homeJrLinear;
    @BindView(R.id.home_money)
    TextView homeMoney;
    @BindView(R.id.home_money_linear)
    LinearLayout homeMoneyLinear;
    @BindView(R.id.home_recy2)
    RecyclerView homeRecy2;
    private List<MeMyOrderBean> meMyOrderBeans;
    private CommonAdapter<MeMyOrderBean> orderBeanBaseCommonAdapter;
    private CommonAdapter<MeEntranceBean> meEntranceBeanCommonAdapter;
    private List<MeEntranceBean> meEntranceBeans;
    /**
     * mOrderName and mOrderIcon are read by the same index, so they must keep equal length; the
     * first two entries share one icon.
     */
    private final String[] mOrderName = {"我的钱包", "我的评价","添加商品"};
    private final int[] mOrderIcon = {R.mipmap.wdqb, R.mipmap.wdqb,R.mipmap.tjsb};
    /**
     * Three parallel arrays for the entry list, read together in initView; their order fixes which
     * screen each click position in indata opens.
     */
    private final String[] mEntranceName = {"运费管理", "售后管理", "店铺资料"};
    private final int[] mEntranceIcon = {R.mipmap.yfgl, R.mipmap.shgl, R.mipmap.dpzl};
    private final String[] mEntranceContext = {"方便设置运费区间", "关于售后的跟进程度", "随时更新店铺信息"};
    @Override
    public HomeBannerPresenter initPresenter() {
        return new HomeBannerPresenter(this);
    }

    @Override
    public void initView() {
        meMyOrderBeans = new ArrayList<>();
        for (int i = 0; i < mOrderName.length; i++) {
            meMyOrderBeans.add(new MeMyOrderBean(mOrderName[i], mOrderIcon[i]));
        }
        meEntranceBeans = new ArrayList<>();
        for (int i = 0; i < mEntranceName.length; i++) {
            meEntranceBeans.add(new MeEntranceBean(mEntranceName[i], mEntranceContext[i], mEntranceIcon[i]));
        }
        // indata must run after both lists are filled, because it hands them straight to the
        // adapters.
        indata();
        // The balance is shown only when isKey returns text that is neither null nor empty.
        if (!TextUtils.isEmpty(SPConfig.isKey())){
            homeMoney.setText(SPConfig.getUserData().getUser_info().getBalance());
        }
        homeJrLinear.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                if (isNotLogin()) {
                    return;
                }
                gotoActivity(BusinessOrderReportActivity.class);
            }
        });
        homeMoneyLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNotLogin()) {
                    return;
                }
                // The balance text currently on screen is passed as "money", so the withdrawal
                // screen gets whatever was last displayed.
                Bundle bundle = new Bundle();
                bundle.putString("money",homeMoney.getText().toString());
                gotoActivity(BusinessPutForwardActivity.class,bundle);
            }
        });
    }
    public void indata(){
        orderBeanBaseCommonAdapter = new CommonAdapter<MeMyOrderBean>(mContext, R.layout.rv_item_me_my_order) {
            @Override
            public void convert(ViewHolder holder, MeMyOrderBean item, int position) {
                // Height is reset on every bind to one fifteenth of the screen width, e.g. 72 px
                // on a 1080 px wide screen; the cast requires the icon's parent to be a
                // FrameLayout.
                ImageView imageView = holder.getView(R.id.personal_my_order_gvs_item_img);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                params.height = ScreenUtil.getScreenWidth() / 15;
                imageView.setLayoutParams(params);

                holder.setBackgroundResource(R.id.personal_my_order_gvs_item_img, item.getOrderIcon());
                holder.setText(R.id.personal_my_order_gvs_item_tv, item.getOrderName());
                // The count badge in this item layout stays hidden on this screen.
                holder.setVisible(R.id.personal_my_order_gvs_item_number_tv, false);
            }
        };
        // Three columns put the three shortcuts in a single row.
        homeRecy1.setLayoutManager(new GridLayoutManager(mContext, 3));
        homeRecy1.setAdapter(orderBeanBaseCommonAdapter);
        RvUtil.solveNestQuestion(homeRecy1);
        orderBeanBaseCommonAdapter.addAllData(meMyOrderBeans);
        orderBeanBaseCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isNotLogin()) {
                    return;
                }
                // Position 0 opens BusinessMoneyActivity, 1 BusinessEvaluateActivity and 2
                // BusinessAddGoodsActivity; reordering the name arrays without this switch would
                // open the wrong screens.
                switch (position) {
                    case 0:
                        gotoActivity(BusinessMoneyActivity.class);

                        break;
                    case 1:
                        gotoActivity(BusinessEvaluateActivity.class);
                        break;

                    case 2://添加商品
                        // A plain Intent is built here to pass the "type" extra as "1".
                        Intent intent = new Intent(getActivity(), BusinessAddGoodsActivity.class);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                }
            }
        });
        meEntranceBeanCommonAdapter = new CommonAdapter<MeEntranceBean>(mContext, R.layout.home_item_recy2) {
            @Override
            public void convert(ViewHolder holder, MeEntranceBean item, int position) {
                ImageView imageView = holder.getView(R.id.iv_mine_entrance_item_icon);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // One twenty-second of screen height, e.g. 1920 / 22 = 87 px after integer
                // division; the cast requires a LinearLayout parent.
                params.height = ScreenUtil.getScreenHeight() / 22;
                imageView.setLayoutParams(params);
                // The icon is loaded through Glide from its resource id rather than set directly.
                GlideApp.with(mContext).load(item.getIcon()).into(imageView);
                holder.setText(R.id.tv_mine_entrance_item_name, item.getName());
                holder.setText(R.id.tv_mine_entrance_item_title, item.getTitle());
            }
        };
        homeRecy2.setLayoutManager(new LinearLayoutManager(mContext));
        // Spacing value 10 with a transparent color separates the entries.
        homeRecy2.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        homeRecy2.setAdapter(meEntranceBeanCommonAdapter);
        meEntranceBeanCommonAdapter.addAllData(meEntranceBeans);
        meEntranceBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isNotLogin()) {
                    return;
                }
                // Case 1 opens no screen itself: it hands position 4 to
                // MainActivity.gotoOrderFragment, and the cast throws ClassCastException unless
                // this fragment is hosted by MainActivity.
                switch (position) {
                    case 0:
                        gotoActivity(BusinessFreightActivity.class);
                        break;
                    case 1:
                        ((MainActivity) getActivity()).gotoOrderFragment(4);
                        break;
                    case 2://店铺资料
                        gotoActivity(BusinessShopInforActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        // The banner request is sent with an empty parameter map whatever the login state.
        Map<String, Object> map = new HashMap<>();
        getPresenter().banner(map);
        // The order report needs a stored key; it is requested with type "1" and empty start and
        // end values.
        if (!TextUtils.isEmpty(SPConfig.isKey())){
            Map<String, Object> maps = new HashMap<>();
            maps.put("type","1");
            maps.put("start","");
            maps.put("end","");
            getPresenter().order_reports(maps);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Errors are ignored, so a failed request leaves the shown figures as they were.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void banner(HomeBannerBean homeBannerBean) {
        // The result opens nothing when K is null or empty; otherwise K is parsed as a URI and
        // opened with ACTION_VIEW, and startActivity throws ActivityNotFoundException if no app
        // can handle it.
        if (!TextUtils.isEmpty(homeBannerBean.getK())){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(homeBannerBean.getK()));
            startActivity(intent);
        }
    }

    @Override
    public void order_reports(OrderReportBean orderReportBean) {
        // Both figures are shown exactly as the report returns them, with no formatting.
        homeJrMoney.setText(orderReportBean.getCount_money());
        homeJrOrder.setText(orderReportBean.getCount_order());
    }
    /**
     * Returns true after starting the login screen, so callers return early; false means a user is
     * logged in and the caller proceeds.
     */
    private boolean isNotLogin() {
        if (SPConfig.isLogin()) {
            return false;
        } else {
            gotoActivity(BusinessLoginActivity.class);
            return true;
        }
    }
}

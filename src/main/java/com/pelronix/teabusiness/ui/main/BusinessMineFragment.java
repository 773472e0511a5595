/*
 * Shows the merchant's profile page: a header with avatar, name and mobile, a six-row list of
 * function entrances, and a four-cell order grid with count badges. initView builds the entrance
 * list once. Each onResume calls requestData, which asks UserInfoPresenter for user info only when
 * SPConfig holds a key. The userInfo callback stores the data through SPConfig, fills the header,
 * rebuilds meMyOrderBeans from the four merchant status counts and calls indata to attach a fresh
 * grid adapter. Every tap goes through isNotLogin first, which opens the login screen and blocks
 * the action when SPConfig reports no login.
 */
package com.pelronix.teabusiness.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.BannerImage.StringUtil;
import com.pelronix.teabusiness.MainActivity;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.MeEntranceBean;
import com.pelronix.teabusiness.bean.MeMyOrderBean;
import com.pelronix.teabusiness.bean.UseBean;
import com.pelronix.teabusiness.ui.login.BusinessLoginActivity;
import com.pelronix.teabusiness.ui.mine.BusinessAddProductParameterActivity;
import com.pelronix.teabusiness.ui.mine.BusinessGoodsListActivity;
import com.pelronix.teabusiness.ui.mine.BusinessGoodsSpecActivity;
import com.pelronix.teabusiness.ui.mine.BusinessOrderReportActivity;
import com.pelronix.teabusiness.ui.mine.BusinessPersonalDataActivity;
import com.pelronix.teabusiness.ui.mine.BusinessProductReportActivity;
import com.pelronix.teabusiness.ui.mine.BusinessSettingActivity;
import com.pelronix.teabusiness.ui.mvp.UserInfoPresenter;
import com.pelronix.teabusiness.ui.mvp.UserInfoView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseFragment;
import com.yang.base.glide.GlideApp;
import com.yang.base.utils.rv.RvUtil;
import com.yang.base.utils.system.ScreenUtil;
import com.yang.base.widget.RoundImageView;
import com.yang.base.widget.rclayout.RCRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的页面
 */

@BindLayoutRes(R.layout.fragment_mine)
public class BusinessMineFragment extends BaseFragment<UserInfoPresenter> implements UserInfoView {
    /**
     * The views below are assigned by BusinessMineFragment_ViewBinding from the inflated layout
     * and set back to null by its unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.iv_me_setting)
    ImageView ivMeSetting;

    @BindView(R.id.iv_mine_head_icon)
    RoundImageView ivMineHeadIcon;
    @BindView(R.id.rcl_mine_head_icon)
    RCRelativeLayout rclMineHeadIcon;
    @BindView(R.id.tv_me_username)
    TextView tvMeUsername;
    @BindView(R.id.tv_me_mobile)
    TextView tvMeMobile;
    @BindView(R.id.ll_me_login_in)
    LinearLayout llMeLoginIn;
    @BindView(R.id.ll_mine_personal)
    LinearLayout llMinePersonal;
    @BindView(R.id.me_my_order_rv)
    RecyclerView meMyOrderRv;
    @BindView(R.id.rv_me_function_entrance)
    RecyclerView rvMeFunctionEntrance;
    @BindView(R.id.mine_shgl)
    LinearLayout mine_shgl;


    /**
     * meEntranceBeans is filled once by initList. meMyOrderBeans stays null until the first
     * userInfo response with user data replaces it.
     */
    private CommonAdapter<MeEntranceBean> meEntranceBeanCommonAdapter;
    private CommonAdapter<MeMyOrderBean> orderBeanBaseCommonAdapter;
    private List<MeEntranceBean> meEntranceBeans;
    private List<MeMyOrderBean> meMyOrderBeans;

    /**
     * 我的页面入口名
     */
    private final String[] mEntranceName = {"商品列表","商品规格","商品参数","订单报表","产品报表","联系客服"};

    /**
     * 我的页面入口图标
     */
    private final int[] mEntranceIcon = {R.mipmap.splb,R.mipmap.spgg,R.mipmap.spmx, R.mipmap.ddbb, R.mipmap.cpbb, R.mipmap.kefu};

    /**
     * 我的页面 我的订单名
     */
    private final String[] mOrderName = {"待付款","待发货","已发货","查看全部"};

    /**
     * 我的页面 我的订单 图标
     */
    private final int[] mOrderIcon = {R.mipmap.dfk,R.mipmap.dfh,R.mipmap.dsh, R.mipmap.ckqb};

    /**
     * The presenter gets this fragment as its view, so its results come back to userInfo and
     * showErrorMsg here.
     */
    @Override
    public UserInfoPresenter initPresenter() {
        return new UserInfoPresenter(this);
    }


    @Override
    public void initView() {

        // initList must run before initAdapter, because initAdapter hands meEntranceBeans to
        // addAllData and the list must exist by then.
        initList();
        initAdapter();
        // Each of the three click handlers below asks isNotLogin first. When the user is not
        // logged in, that call has already opened the login screen, so the handler only returns.
        llMinePersonal.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                if (isNotLogin())//判断是否未登录
                    return;
                gotoActivity(BusinessPersonalDataActivity.class);
            }
        });
        ivMeSetting.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                if (isNotLogin())//判断是否未登录
                    return;
                gotoActivity(BusinessSettingActivity.class);
            }
        });

        // This entry opens MainActivity's order fragment with index 4. The order grid uses indexes
        // 0 to 3 for the same call.
        mine_shgl.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View v) {
                if (isNotLogin())//判断是否未登录
                    return;
                ((MainActivity)getActivity()).gotoOrderFragment(4);
            }
        });
    }


    /****
     * 判断是否有sessionKey值，有就是登录，请求数据
     */
    @Override
    public void requestData() {
        // With no stored key nothing is requested, so userInfo never runs and the order grid is
        // never built; the entrance list still shows.
        if (TextUtils.isEmpty(SPConfig.isKey())){

        }else {
            // The map is sent empty. The answer is expected on userInfo, or on showErrorMsg when
            // the request fails.
            HashMap<String, Object> map = new HashMap<>();
            getPresenter().userInfo(map);
        }

    }

    private void initList() {
        //我的页面 功能入口
        meEntranceBeans = new ArrayList<>();
        // Names and icons are paired by index, and the loop runs over the name array, so
        // mEntranceIcon must be at least as long as mEntranceName (six each now).
        for (int i = 0; i < mEntranceName.length; i++) {
            meEntranceBeans.add(new MeEntranceBean(mEntranceName[i], mEntranceIcon[i]));
        }


    }

    /**
     * Builds a new order adapter and attaches it every time it is called. Call it only after
     * meMyOrderBeans has been filled, since the list is added as is. userInfo calls it on each
     * response, which means on every resume while a key is stored.
     */
    public void indata(){
        //我的页面 我的订单
        orderBeanBaseCommonAdapter = new CommonAdapter<MeMyOrderBean>(mContext, R.layout.rv_item_me_my_order) {
            // Sets the icon height to one fifteenth of the screen width; for example, a width of
            // 1080 px gives 72 px. It then sets the icon, the label and the count badge.
            @Override
            public void convert(ViewHolder holder, MeMyOrderBean meMyOrderBean, int position) {
                ImageView img = holder.getView(R.id.personal_my_order_gvs_item_img);
                // The cast assumes the icon's parent in rv_item_me_my_order is a FrameLayout. Any
                // other parent type throws ClassCastException here.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) img.getLayoutParams();
                params.height = ScreenUtil.getScreenWidth()/15;
                img.setLayoutParams(params);
                holder.setBackgroundResource(R.id.personal_my_order_gvs_item_img,meMyOrderBean.getOrderIcon());
                holder.setText(R.id.personal_my_order_gvs_item_tv,meMyOrderBean.getOrderName());

                // The count arrives as a string from the user info and is parsed here, so it must
                // be a decimal integer text.
                int orderNumber = Integer.valueOf(meMyOrderBean.getOrderNumber());
                // A count of zero or less hides the badge.
                if (orderNumber <= 0){
                    holder.setVisible(R.id.personal_my_order_gvs_item_number_tv,false);
                }else {
                    holder.setVisible(R.id.personal_my_order_gvs_item_number_tv,true);
                    // For example, "5" shows 5 and "98" shows 98, but "99" and above show "99+"
                    // because the test is strictly below 99.
                    if (orderNumber < 99)
                        holder.setText(R.id.personal_my_order_gvs_item_number_tv,orderNumber + "");
                    else
                        holder.setText(R.id.personal_my_order_gvs_item_number_tv,"99+");
                }
            }

        };
        // Four columns hold the four order entries in a single row.
        meMyOrderRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        meMyOrderRv.setAdapter(orderBeanBaseCommonAdapter);
        RvUtil.solveNestQuestion(meMyOrderRv);
        orderBeanBaseCommonAdapter.addAllData(meMyOrderBeans);
        orderBeanBaseCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                if (isNotLogin())//判断是否未登录
                    return;
                MainActivity activity = (MainActivity) getActivity();
                // Maps grid position to order fragment index: 0 to 1, 1 to 2, 2 to 3, and the last
                // cell ("view all") to 0. Reordering mOrderName or mOrderIcon requires changing
                // these cases to match.
                switch (position){
                    case 0:
                        //待付款
                        activity.gotoOrderFragment(1);
                        break;
                    case 1:
                        //待发货
                        activity.gotoOrderFragment(2);
                        break;
                    case 2:
                        //已发货
                        activity.gotoOrderFragment(3);
                        break;
                    case 3:
                        //查看全部
                        activity.gotoOrderFragment(0);
                        break;
                }

            }
        });
    }

    /**
     * Builds the vertical entrance list, spaced by ListItemDecoration with a transparent colour,
     * and wires its taps.
     */
    private void initAdapter() {
        //我的页面 功能入口
        meEntranceBeanCommonAdapter = new CommonAdapter<MeEntranceBean>(mContext, R.layout.rv_me_entrance_item_layout) {
            @Override
            public void convert(ViewHolder holder, MeEntranceBean meEntranceBean, int position) {

                ImageView img = holder.getView(R.id.iv_mine_entrance_item_icon);
                // The icon height is one twenty-second of the screen height, using integer
                // division; for example, 1920 px gives 87 px. The cast assumes the icon's parent
                // in the item layout is a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
                params.height = ScreenUtil.getScreenHeight()/22;
                img.setLayoutParams(params);

                // The icon is a resource id, which Glide loads into the view.
                GlideApp.with(mContext)
                        .load(meEntranceBean.getIcon())
                        .into(img);
                holder.setText(R.id.tv_mine_entrance_item_name, meEntranceBean.getName());
            }
        };
        rvMeFunctionEntrance.setLayoutManager(new LinearLayoutManager(mContext));
        rvMeFunctionEntrance.addItemDecoration(new ListItemDecoration(mContext,1, R.color.trans));
        rvMeFunctionEntrance.setAdapter(meEntranceBeanCommonAdapter);
        meEntranceBeanCommonAdapter.addAllData(meEntranceBeans);
        //添加点击事件
        meEntranceBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                if (isNotLogin())//判断是否未登录
                    return;
                // The cases follow the order of mEntranceName and mEntranceIcon, so position 5 is
                // the last of the six entries. Reordering those arrays means reordering these
                // cases.
                switch (position){
                    case 0:

                        //商品列表

                        gotoActivity(BusinessGoodsListActivity.class);
                        break;
                    case 1:

                        //商品规格

                        gotoActivity(BusinessGoodsSpecActivity.class);
                        break;
                    case 2:

                        //商品参数
                        // 到添加商品参数界面，用bundle传递数据
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        gotoActivity(BusinessAddProductParameterActivity.class,bundle);
                        break;
                    case 3:

                        //订单报表

                        gotoActivity(BusinessOrderReportActivity.class);
                        break;

                    case 4:
                        gotoActivity(BusinessProductReportActivity.class);
                        break;
                    case 5:
                        //联系客服
                        if(checkApkExist(getActivity(),"com.tencent.mobileqq")){

                            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1"));

                            startActivity(intent);
                        }else {
                            Toast.makeText(getActivity(),"本机未安装QQ应用",Toast.LENGTH_SHORT).show();
                        }

                        break;
                }
            }
        });
    }

    /**
     * 判断相应包名的应用程序是否存在
     */
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false without querying the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        // Existence is decided by whether the lookup throws. A returned ApplicationInfo means the
        // package is known, and NameNotFoundException means it is not.
        try {
            context.getPackageManager()
                    //getPackageManager()是应用与跨包之间的桥梁，返回一个包管理器
                    .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;//未抛出异常，说明顺利获取到相应的应用程序信息，该应用程序存在；
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }


    /**
     * Acts only when the response carries user_info. Otherwise the header and the order grid keep
     * whatever they showed before.
     */
    @Override
    public void userInfo(UseBean useBean) {
        if (StringUtil.isNotEmptyOb(useBean.getUser_info())){
            Log.e("========",useBean.getUser_info().getMobile());
            //保存用户信息
            SPConfig.updateUserData(useBean);
            //个人中心 头像
            GlideApp.with(mContext)
                    .load(useBean.getUser_info().getHeadimg())
                    .into(ivMineHeadIcon);

            //用户名
            tvMeUsername.setText(useBean.getUser_info().getName());
            //手机号
            tvMeMobile.setText(useBean.getUser_info().getMobile());


            //我的页面 我的订单
            String[] mOrderNumber = new String[4];
            // The four merchant status counts fill the badges in display order: awaiting payment,
            // awaiting shipment, shipped, and all.
            mOrderNumber[0] = useBean.getUser_info().getMerchant_status1();//待付款
            mOrderNumber[1] = useBean.getUser_info().getMerchant_status2();//待发货
            mOrderNumber[2] = useBean.getUser_info().getMerchant_status3();//已发货
            mOrderNumber[3] = useBean.getUser_info().getMerchant_status4();//查看全部
            // A new list is built on each response, so the adapter that indata creates holds only
            // the current counts.
            meMyOrderBeans = new ArrayList<>();
            // Names, icons and counts are paired by index over mOrderName's four entries, so
            // mOrderIcon and mOrderNumber need at least four entries too.
            for (int i = 0; i < mOrderName.length; i++) {
                meMyOrderBeans.add(new MeMyOrderBean(mOrderName[i], mOrderIcon[i], mOrderNumber[i]));
            }
            indata();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }



    /**
     * Requesting on every resume refreshes the header and counts after the user returns from login
     * or any other screen opened from here.
     */
    @Override
    public void onResume() {

        super.onResume();
        requestData();
    }


    /**
     * 判断是否未登录，未登录则跳转登录页
     */
    private boolean isNotLogin() {
        // Login here is judged by SPConfig.isLogin, while requestData decides by SPConfig.isKey;
        // the two are separate checks.
        if (!SPConfig.isLogin()) {
            // Opens the login screen and returns true, so the caller stops before starting its own
            // action.
            gotoActivity(BusinessLoginActivity.class);
            return true;
        } else
            return false;
    }
}

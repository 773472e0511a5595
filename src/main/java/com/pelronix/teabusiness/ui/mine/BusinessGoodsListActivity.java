/*
 * Shows the signed-in merchant's goods as a paged list filtered by keyword, and lets the merchant
 * add, edit, shelve or unshelve, and delete items. requestData builds a query from the merchant_id
 * in SPConfig user data, the base class's page and page size, and the search box text, then calls
 * GoodsPresenter.shop_list. The GoodsView callback shop_list clears or appends the rows. The row
 * buttons for toggling and deleting call the presenter, and their callbacks call startRefresh, as
 * an AddGoodEvent from the event bus does. Adding and editing both open BusinessAddGoodsActivity,
 * told apart by the type extra "1" or "2".
 */
package com.pelronix.teabusiness.ui.mine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsBean;
import com.pelronix.teabusiness.even.AddGoodEvent;
import com.pelronix.teabusiness.ui.mvp.GoodsPresenter;
import com.pelronix.teabusiness.ui.mvp.GoodsView;
import com.yang.base.adapter.CommonOnClickListener;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.glide.GlideApp;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.activity_goods_list)
public class BusinessGoodsListActivity extends BaseActivity<GoodsPresenter> implements GoodsView {
    @BindView(R.id.mPullRefreshView)
    RecyclerView mRefreshView;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.txt_search)
    TextView txt_search;
    private CommonAdapter<GoodsBean.ListBean> mAdapter;
    /**
     * Holds the item's up_down_self value from before the toggle, which up_down_self later reads
     * to pick its toast. Only the shelves button sets it, so it is null until a toggle has been
     * sent.
     */
    String type;

    @Override
    public GoodsPresenter initPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    public void initView() {
        setTitleBar("商品列表");
        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.icon_add);
        title_bar_right_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent intent=new Intent(BusinessGoodsListActivity.this,BusinessAddGoodsActivity.class);
                // Type "1" opens the add screen empty, while a row's edit button sends "2" along
                // with the item's fields.
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });

        txt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button refuses an empty keyword. requestData sends the box text as it
                // stands, so a refresh with an empty box still runs.
                if(TextUtils.isEmpty(edit_search.getText().toString())){
                    showToast("请输入搜索的物品");
                }else{
                    startRefresh();
                }
            }
        });

        // The adapter is built before initRefresh, so mAdapter already exists by the time a
        // shop_list result can be handled.
        initAdapter();

        initRefresh();


    }
    @Override
    public void requestData() {
        select(edit_search.getText().toString());
    }
    /**
     * Assumes the SPConfig user data and its user_info are present. The chained getters have no
     * null checks.
     */
    public void select(String keyword) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
        objectMap.put("page", getPage());
        objectMap.put("limit", getPageSize());
        objectMap.put("keyword",keyword);
        getPresenter().shop_list(objectMap);
    }
    private void initAdapter() {
        mAdapter = new CommonAdapter<GoodsBean.ListBean>(mContext, R.layout.cell_goods_list) {
            @Override
            public void convert(ViewHolder holder, GoodsBean.ListBean item, int position) {
                holder.setText(R.id.txt_stork, "已销售数量：" + item.getNum());
                holder.setText(R.id.txt_price,"¥"+ item.getMin_price());
                holder.setText(R.id.txt_name,item.getName());
                // The label shows "上架" only for "2", while the icon on the next line is chosen by
                // "1". For "2" the row gets label 上架 and icon goods_shelves. For "1" it gets label
                // 下架 and goods_shelves_under. Any other value gets 下架 with goods_shelves.
                holder.setText(R.id.txt_shelves,"2".equals(item.getUp_down_self())?"上架":"下架");
                TextView txt_shelves=holder.getView(R.id.txt_shelves);
                Drawable drawable =getResources().getDrawable("1".equals(item.getUp_down_self())? R.mipmap.goods_shelves_under:R.mipmap.goods_shelves);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the
                // drawable is sized to its minimum width and height first.
                drawable.setBounds( 0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt_shelves.setCompoundDrawables(drawable,null,null,null);
                // Loads the item image center-cropped and falls back to the logo when the load
                // fails.
                GlideApp.with(mContext).load(item.getImg()).centerCrop().error(R.mipmap.logo).into((ImageView) holder.getView(R.id.roundImage));
                 // Edit mode receives each field of the row as an extra under its own key,
                 // including id, images and cate_id.
                 holder.setOnClickListener(R.id.lay_edit, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View v, int position) {
                        Intent intent=new Intent(BusinessGoodsListActivity.this,BusinessAddGoodsActivity.class);
                        intent.putExtra("type","2");
                        intent.putExtra("id",item.getId());
                        intent.putExtra("name",item.getName());
                        intent.putExtra("img",item.getImg());
                        intent.putExtra("content",item.getContent());
                        intent.putExtra("format_id",item.getFormat_id());
                        intent.putExtra("attribute_id",item.getAttribute_id());
                        intent.putExtra("up_down_self",item.getUp_down_self());
                        intent.putExtra("desc",item.getDesc());
                        intent.putExtra("images",item.getImages());
                        intent.putExtra("cate_id",item.getCate_id());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.lay_shelves, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View v, int position) {
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("shop_id", item.getId());
                        // Flips the state: "1" is sent as "2", and any other value is sent as "1".
                        // getUp_down_self must not be null here, or equals throws.
                        if(item.getUp_down_self().equals("1")){
                            objectMap.put("up_down_self", "2");
                        }else{
                            objectMap.put("up_down_self", "1");
                        }
                        objectMap.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
                        // Stored before the request so the callback knows the state the item had
                        // when the toggle was pressed.
                        type=item.getUp_down_self();
                        getPresenter().up_down_self(objectMap);
                    }
                });
                holder.setOnClickListener(R.id.lay_delete, position, new CommonOnClickListener() {
                    @Override
                    public void clickListener(View v, int position) {
                        // Deletes at once, with no confirm dialog; only shop_id is sent.
                        Map<String, Object> objectMap = new HashMap<>();
                        objectMap.put("shop_id", item.getId());
                          getPresenter().del_shop(objectMap);
                    }
                });

            }

        };
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // Puts a 10-unit gap, in the trans colour, between rows.
        mRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10, R.color.trans));
        mRefreshView.setAdapter(mAdapter);
    }

    @Override
    public void shop_list(GoodsBean goodsBean) {
        // On a refresh the old rows are dropped; on a later page the new rows are appended after
        // them.
        if (isRefresh()) {
            mAdapter.clearData();
        }
        // A null list adds no rows, but the current count is still reported to successAfter.
        if(goodsBean.getList()!=null) {
            mAdapter.addAllData(goodsBean.getList());
        }
        // Passes the total row count across all pages loaded, not the size of this page.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void up_down_self(DataBean dataBean) {
        // type is the pre-toggle value, so an item that was "2" and is now "1" gets the first
        // toast. type.equals throws if no toggle has set it.
        if(type.equals("2")) {
            showToast("上架成功");
        }else{
            showToast("下架成功");
        }
        startRefresh();
    }

    @Override
    public void del_shop(DataBean dataBean) {
        showToast("删除成功");
        startRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Ends the load; a failed list, toggle or delete leaves the rows as they were, since
        // reloading here would fail and land here again.
        showToast(msg);
        successAfter(0);
    }

    /**
     * Runs on the main thread because startRefresh touches the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddGoodEvent(AddGoodEvent event) {
       startRefresh();
    }

}

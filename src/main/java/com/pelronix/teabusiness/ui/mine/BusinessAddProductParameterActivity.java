/*
 * Lists product parameters, each a name and content pair, fetched through AddProductPresenter, in
 * one of two modes set by the "type" extra. With "1" it manages them: a title-bar button opens
 * BusinessAddProductActivity to add one, tapping a row opens it to edit that row, and each row's
 * delete button asks for confirmation first. With any other value it acts as a picker: tapping a
 * row hands its fields back to the caller and closes. A deletion or an AddProductEvent starts a
 * refresh that reloads the list.
 */
package com.pelronix.teabusiness.ui.mine;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.AddProductBean;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.even.AddProductEvent;
import com.pelronix.teabusiness.ui.money.BusinessAddProductActivity;
import com.pelronix.teabusiness.ui.mvp.AddProductPresenter;
import com.pelronix.teabusiness.ui.mvp.AddProductView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.MultiItemTypeAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindEventBus;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.widget.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@BindLayoutRes(R.layout.activity_add_product_parameter)
public class BusinessAddProductParameterActivity extends BaseActivity<AddProductPresenter> implements AddProductView {

    @BindView(R.id.mPullRefreshView)
    RecyclerView mPullRefreshView;
    private CommonAdapter<AddProductBean.ListBean> mAdapter;
    String type;

    @Override
    public AddProductPresenter initPresenter() {
        return new AddProductPresenter(this);
    }

    @Override
    public void initView() {
        // The mode is read before initAdapter, whose bind and click code checks it on every call.
        type =  getIntent().getStringExtra("type");
        if (type.equals("1")) {
            setTitleBar("商品参数");
        } else {
            setTitleBar("选择商品参数");
        }

        title_bar_right_img.setVisibility(View.VISIBLE);
        title_bar_right_img.setImageResource(R.mipmap.icon_add);
        title_bar_right_img.setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                Intent i = new Intent(BusinessAddProductParameterActivity.this, BusinessAddProductActivity.class);
                // Type "1" opens an empty form; row taps below pass "2" together with the row's
                // values.
                i.putExtra("type", "1");
                startActivity(i);
            }
        });
        initAdapter();
        initRefresh();
    }

    private void initAdapter() {
        mAdapter = new CommonAdapter<AddProductBean.ListBean>(mContext, R.layout.add_goods_spec) {
            @Override
            public void convert(ViewHolder holder, final AddProductBean.ListBean item, int position) {
                holder.setText(R.id.txt_format, item.getName());
                holder.setText(R.id.txt_number, item.getContent());
                // Delete is shown only in manage mode. In picker mode the button is gone from the
                // layout, so the listener set on it below cannot be reached.
                if (type.equals("1")) {
                    holder.getView(R.id.txt_del).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.txt_del).setVisibility(View.GONE);
                }
                holder.getView(R.id.txt_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PromptDialog promptDialog = new PromptDialog(mContext, "确定删除吗？");
                        promptDialog.setOnDialogClickListener(new PromptDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                Map<String, Object> params = new HashMap<>();
                                // The parameter's id is sent under the key format_id, and success
                                // then triggers a full refresh.
                                params.put("format_id", item.getId());
                                getPresenter().del_attribute(params);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        promptDialog.show();
                    }
                });
            }
        };
        mPullRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        mPullRefreshView.addItemDecoration(new ListItemDecoration(mContext, 10f, R.color.trans));
        mPullRefreshView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                if (type.equals("1")) {
                    Intent i = new Intent(BusinessAddProductParameterActivity.this, BusinessAddProductActivity.class);
                    i.putExtra("type", "2");
                    // The row is read from getAllData at the tapped position, and its id, name and
                    // content go to the edit screen.
                    i.putExtra("attribute_id", mAdapter.getAllData().get(position).getId());
                    i.putExtra("name", mAdapter.getAllData().get(position).getName());
                    i.putExtra("content", mAdapter.getAllData().get(position).getContent());
                    startActivity(i);
                } else {
                    Intent i = new Intent();
                    i.putExtra("attribute_id", mAdapter.getAllData().get(position).getId());
                    i.putExtra("name", mAdapter.getAllData().get(position).getName());
                    i.putExtra("content", mAdapter.getAllData().get(position).getContent());
                    // The caller reads attribute_id, name and content from the returned intent.
                    setResult(RESULT_OK, i);
                    finish();
                }

            }
        });
    }

    @Override
    public boolean needLoadFooter() {
        return false;
    }

    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        // The request carries no paging or filter values, so one response supplies the whole list;
        // needLoadFooter returning false matches that.
        getPresenter().attribute_list(params);
    }

    @Override
    public void del_attribute(DataBean dataBean) {
        // Reloads from the server instead of removing the row locally, so the list shows what the
        // server kept.
        startRefresh();
        showToast("删除成功");
    }

    @Override
    public void attribute_list(AddProductBean productBean) {
        // On a refresh the old rows are cleared first; otherwise the response is appended. A null
        // list leaves the adapter unchanged.
        if (isRefresh()) {
            mAdapter.clearData();
        }
        if (productBean.getList() != null) {
            mAdapter.addAllData(productBean.getList());
        }
        // Reports the row count to the base class, while the error path below reports 0, so both
        // outcomes end the same way.
        successAfter(mAdapter.getItemCount());
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
        successAfter(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddProductEvent(AddProductEvent event){
        // Any AddProductEvent posted while this screen is subscribed makes it reload the list on
        // the main thread.
        startRefresh();
    }

}

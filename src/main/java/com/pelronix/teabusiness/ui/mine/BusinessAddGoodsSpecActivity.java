/*
 * Lets a merchant enter one or more goods specifications, each a row of format, stock and price,
 * and submit them through AddSpecPresenter. The "type" extra picks the mode: "1" starts from one
 * empty row and submits with add_format, while any other value starts from one row filled from
 * intent extras and submits with edit_format. Rows live in mAdapter, and setEditTextListener
 * copies every edit back into the row's bean, so submit reads the beans rather than the views. A
 * success callback posts AddGoodsEvent and closes the screen; an error only shows the message.
 */
package com.pelronix.teabusiness.ui.mine;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelronix.teabusiness.BannerImage.SPConfig;
import com.pelronix.teabusiness.BannerImage.SafeClickListener;
import com.pelronix.teabusiness.R;
import com.pelronix.teabusiness.bean.DataBean;
import com.pelronix.teabusiness.bean.GoodsSpecDetailsBean;
import com.pelronix.teabusiness.even.AddGoodsEvent;
import com.pelronix.teabusiness.ui.mvp.AddSpecPresenter;
import com.pelronix.teabusiness.ui.mvp.AddSpecView;
import com.yang.base.adapter.rvadapter.CommonAdapter;
import com.yang.base.adapter.rvadapter.delegate.ViewHolder;
import com.yang.base.adapter.rvadapter.utils.ListItemDecoration;
import com.yang.base.annotation.BindLayoutRes;
import com.yang.base.base.BaseActivity;
import com.yang.base.utils.eventbus.EventBusUtil;

import java.util.HashMap;
import java.util.Map;

@BindLayoutRes(R.layout.activity_add_goods_spec)
public class BusinessAddGoodsSpecActivity extends BaseActivity<AddSpecPresenter> implements AddSpecView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.txt_del)
    TextView txt_del;

    /**
     * Holds the "type" extra, where "1" means adding and anything else means editing. It is read
     * again at submit time to choose the request.
     */
    String type;
    CommonAdapter<GoodsSpecDetailsBean.ListBean> mAdapter;
    /**
     * mformat, mstock, mprice and mformat_id are filled only in edit mode, and only to seed the
     * first row in adapter().
     */
    String mformat;
    String mstock;
    String mprice;
    String mformat_id;

    @Override
    public AddSpecPresenter initPresenter() {
        return new AddSpecPresenter(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Callers must pass "type", because the equals call below dereferences it.
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            setTitleBar("添加商品规格");
        } else {
            setTitleBar("修改商品规格");
            mformat_id = getIntent().getStringExtra("format_id");
            mformat = getIntent().getStringExtra("format");
            mprice = getIntent().getStringExtra("price");
            mstock = getIntent().getStringExtra("stock");
        }
        title_bar_right_tv.setVisibility(View.VISIBLE);
        title_bar_right_tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_color));
        title_bar_right_tv.setText("提交");
        // adapter() must run after type and the edit extras are read, because it uses them to
        // build the first row.
        adapter();
        findViewById(R.id.txt_add).setOnClickListener(new SafeClickListener() {
            @Override
            public void safeClick(View view) {
                // Appends an empty row whose fields stay null until typed into. Submit turns those
                // nulls into empty strings.
                mAdapter.addData(new GoodsSpecDetailsBean.ListBean());
            }
        });

        txt_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps at least one row, which the submit handler relies on when it reads row 0
                // without a size check. Deletion always drops the last row, never a chosen one.
                if (mAdapter.getItemCount() == 1) {
                    showToast("默认规格不能删除");
                } else {
                    mAdapter.removeData(mAdapter.getItemCount() - 1);
                }


            }
        });

        title_bar_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first row is checked. Later rows may be blank and are still sent, as
                // empty slots in the joined values.
                if (TextUtils.isEmpty(mAdapter.getData().get(0).getFormat())) {
                    showToast("请输入样式名称");
                    return;
                }
                if (TextUtils.isEmpty(mAdapter.getData().get(0).getStock())) {
                    showToast("请输入库存");
                    return;
                }
                if (TextUtils.isEmpty(mAdapter.getData().get(0).getPrice())) {
                    showToast("请输入价格");
                    return;
                }
                // Every row is sent: each field's values joined by "," in row order.
                Map<String, Object> params = new HashMap<>();
                String[] keys = {"format", "stock", "price"};
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    GoodsSpecDetailsBean.ListBean row = mAdapter.getData().get(i);
                    String[] values = {row.getFormat(), row.getStock(), row.getPrice()};
                    for (int k = 0; k < keys.length; k++) {
                        // Example: rows ("500g","10","30") and ("1kg",null,"55") give format
                        // "500g,1kg", stock "10," and price "30,55". On row 0 the prefix is empty,
                        // so no leading comma appears, and a null value adds nothing after its
                        // comma.
                        params.put(keys[k], (i == 0 ? "" : params.get(keys[k]) + ",") + (values[k] == null ? "" : values[k]));
                    }
                }
                // Adding sends the merchant id from the stored user data. Editing sends the id of
                // row 0 instead, which in edit mode came from the format_id extra.
                if (type.equals("1")) {
                    params.put("merchant_id", SPConfig.getUserData().getUser_info().getMerchant_id());
                    getPresenter().add_format(params);
                } else {
                    params.put("format_id", mAdapter.getData().get(0).getId());
                    getPresenter().edit_format(params);
                }
            }
        });
    }

    public void adapter() {

        mAdapter = new CommonAdapter<GoodsSpecDetailsBean.ListBean>(this, R.layout.cell_edit_goods_spec) {
            @Override
            public void convert(ViewHolder holder, final GoodsSpecDetailsBean.ListBean bean, int i) {
                EditText format = holder.getView(R.id.edit_format);
                EditText stock = holder.getView(R.id.edit_num);
                EditText price = holder.getView(R.id.edit_money);
                setEditTextListener(format, stock, price, i, bean.getFormat(), bean.getStock(), bean.getPrice());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new ListItemDecoration(mContext, 0.5f, R.color.trans));
        recyclerView.setAdapter(mAdapter);
        // Seeds exactly one row, so the list is never empty when the screen appears.
        if (type.equals("1")) {
            mAdapter.addData(new GoodsSpecDetailsBean.ListBean());
        } else {
            GoodsSpecDetailsBean.ListBean bean = new GoodsSpecDetailsBean.ListBean();
            bean.setId(mformat_id);
            bean.setFormat(mformat);
            bean.setPrice(mprice);
            bean.setStock(mstock);
            mAdapter.addData(bean);
        }

    }

    @Override
    public void add_format(DataBean dataBean) {
        showToast("添加成功");
        // Posting AddGoodsEvent before finish lets any screen subscribed to it reload its data.
        EventBusUtil.post(new AddGoodsEvent());
        finish();
    }

    @Override
    public void edit_format(DataBean dataBean) {
        showToast("修改成功");
        EventBusUtil.post(new AddGoodsEvent());
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    /**
     * 设置EditText文本改变监听，添加TextWatcher监听到View的Tag中，以便View回收复用时移除旧的Watcher，避免数据错乱
     *
     * @param formatInput
     * @param stockInput
     * @param position
     */
    private void setEditTextListener(EditText formatInput, EditText stockInput, EditText priceInput, final int position, String format, String stock, String price) {
        // The old watcher must come off before setText. Otherwise, filling a recycled view with
        // this row's text would fire the watcher left from its earlier position and overwrite that
        // row's bean.
        if(formatInput.getTag() instanceof TextWatcher){
            formatInput.removeTextChangedListener((TextWatcher) formatInput.getTag());
        }
        formatInput.setText(format);
        TextWatcher formatWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // position is captured at bind time, and every edit updates the bean at that
                // index, which is what the submit handler reads.
                mAdapter.getDataByPosition(position).setFormat(s.toString());
            }
        };
        // The watcher is added only after setText, so filling the field does not itself write back
        // into the bean.
        formatInput.addTextChangedListener(formatWatcher);
        formatInput.setTag(formatWatcher);

        // Stock and price repeat the same remove, fill, add and tag sequence for their own fields
        // and setters.
        if(stockInput.getTag() instanceof TextWatcher){
            stockInput.removeTextChangedListener((TextWatcher) stockInput.getTag());
        }
        stockInput.setText(stock);
        TextWatcher stockWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                mAdapter.getDataByPosition(position).setStock(s.toString());
            }
        };
        stockInput.addTextChangedListener(stockWatcher);
        stockInput.setTag(stockWatcher);

        if(priceInput.getTag() instanceof TextWatcher){
            priceInput.removeTextChangedListener((TextWatcher) priceInput.getTag());
        }
        priceInput.setText(price);
        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                mAdapter.getDataByPosition(position).setPrice(s.toString());
            }
        };
        priceInput.addTextChangedListener(priceWatcher);
        priceInput.setTag(priceWatcher);
    }

}

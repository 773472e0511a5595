package com.pelronix.teabusiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * Data of user/money_log: one page of the balance log.
 */
public class PurseDetailsBean {
    private List<ListBean> list;

    public List<ListBean> getList() { return list; }

    /**
     * One balance change. Parcelled as its JSON.
     */
    public static class ListBean implements Parcelable {
        private String type;
        private String money;
        private String money_type;
        private String create_time;
        private String order_no;

        public ListBean() {
        }

        public String getType() { return type; }

        public String getMoney() { return money; }

        public String getMoney_type() { return money_type; }

        public String getCreate_time() { return create_time; }

        public String getOrder_no() { return order_no; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), ListBean.class);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}

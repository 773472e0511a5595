// Stands in for the base library com.yang.base: what every presenter can ask of its view.
package com.yang.base.mvp;

public interface BaseView {
    void showErrorMsg(String msg);

    void showDialog();

    void dismissDialog();
}

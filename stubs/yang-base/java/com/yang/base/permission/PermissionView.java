// Stands in for the base library com.yang.base: result of a PermissionPresenter request.
package com.yang.base.permission;

public interface PermissionView {
    void onAuthSuccess();

    void onAuthFailure();
}

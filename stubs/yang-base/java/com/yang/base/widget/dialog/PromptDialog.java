// Stands in for the base library com.yang.base: a message with cancel and confirm buttons.
package com.yang.base.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yang.base.R;

/** Either button closes the dialog, then calls the listener. */
public class PromptDialog extends BaseDialog implements View.OnClickListener {
    private final TextView mContent;
    private final TextView mCancel;
    private final TextView mConfirm;
    private OnDialogClickListener mListener;

    public PromptDialog(Context context, String content) {
        super(context);
        mContent = findViewById(R.id.base_prompt_content);
        mCancel = findViewById(R.id.base_prompt_cancel);
        mConfirm = findViewById(R.id.base_prompt_confirm);
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        setContent(content);
        setWidthPercent(0.8f);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.base_prompt_dialog;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener == null) return;
        if (v == mConfirm) {
            mListener.onConfirm();
        } else {
            mListener.onCancel();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    public void setBtnText(String cancelText, String confirmText) {
        mCancel.setText(cancelText);
        mConfirm.setText(confirmText);
    }

    public void setContent(String content) {
        mContent.setText(content);
    }

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}

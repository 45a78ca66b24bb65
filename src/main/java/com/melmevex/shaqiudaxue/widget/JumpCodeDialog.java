/*
 * Shows a course image and name from a JumpCodeModel entry, with a button that navigates to the
 * linked content through JumpUtils and an icon that closes. The dialog ignores back and outside
 * touches, so one of those two controls must be used to close it.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.JumpCodeModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;

public class JumpCodeDialog extends Dialog {
    private JumpCodeModel.DataBean data;

    public JumpCodeDialog(@NonNull Context context, JumpCodeModel.DataBean data) {
        super(context, R.style.mDialog);
        // Stored before initView, which reads its name, picture and link fields.
        this.data = data;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_jump_code_view, null);
        ImageView image = view.findViewById(R.id.iv_course);
        TextView content = view.findViewById(R.id.tv_content);
        content.setText(data.getCourseName());
        // The application context is handed to the image loader, while navigation below uses the
        // dialog's own context.
        ImageLoader.loadRoundedCornersImage(context.getApplicationContext(), data.getPic(), 6, image);
        view.findViewById(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only type, link id and content type; the remaining arguments are left
                // empty or zero. Dismisses after starting the jump.
                JumpUtils.jumpTo(context, data.getType(), data.getLinkId(), data.getContentType(), "", "", "", 0, "", "", "", "", "");
                dismiss();
            }
        });
        view.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}

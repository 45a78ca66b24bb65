/*
 * Displays a four-character code as separate boxes fed from one EditText. Every text change is
 * split into characters, the first four are copied into the boxes, and when exactly four are
 * present the listener receives the whole input. Each constructor builds the views before
 * attaching the watcher because the watcher needs inputView.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class VerificationCodeView extends RelativeLayout {

    private Context context;
    private EditText inputView;
    private List<String> codes = new ArrayList<>();
    private TextView codeOneView;
    private TextView codeTwoView;
    private TextView codeThreeView;
    private TextView codeFourView;
    /**
     * Box order matches the order of typed characters; index 0 holds the first character.
     */
    private TextView[] codeViews = new TextView[4];
    private VerificationCodeListener listener;

    public VerificationCodeView(Context context) {
        super(context);
        this.context = context;
        initView();
        // Order matters: addTextWatcher dereferences inputView, which initView assigns.
        addTextWatcher();
    }


    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        addTextWatcher();
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        addTextWatcher();
    }

    private void addTextWatcher() {
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clear(), triggers a full rebuild of the boxes.
                updateCodes(s.toString());
            }
        });
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.verification_code, this);
        codeOneView = view.findViewById(R.id.tv_code_one);
        codeTwoView = view.findViewById(R.id.tv_code_two);
        codeThreeView = view.findViewById(R.id.tv_code_three);
        codeFourView = view.findViewById(R.id.tv_code_tour);
        codeViews[0] = codeOneView;
        codeViews[1] = codeTwoView;
        codeViews[2] = codeThreeView;
        codeViews[3] = codeFourView;
        inputView = view.findViewById(R.id.et_verification_code);
        inputView.requestFocus();
        // Turning off long-press stops the text selection menu that would otherwise open on the
        // input.
        inputView.setLongClickable(false);
    }

    private void updateCodes(String content) {
        codes.clear();

        // Split into single characters and drop the empty entries the split may produce
        codes.addAll(Arrays.asList(content.split("")));
        // Empty input yields one empty entry, which this loop removes, leaving no codes.
        for (Iterator<String> iterator = codes.iterator(); iterator.hasNext(); ) {
            String value = iterator.next();
            if (com.blankj.utilcode.util.StringUtils.isEmpty(value)) {
                iterator.remove();
            }
        }
        for (int i = 0; i < codeViews.length; i++) {
            // For "12", boxes 0 and 1 show "1" and "2" and boxes 2 and 3 are cleared.
            if (codes.size() - 1 >= i) {
                codeViews[i].setText(codes.get(i));
            } else {
                codeViews[i].setText("");
            }
        }
        // With "1234" the listener fires; with "123" or "12345" it does not, and for five
        // characters only the first four are shown.
        if (codes.size() == codeViews.length) {
            if (listener != null) {
                listener.onInputComplete(inputView.getText().toString().trim());
            }
        }
    }

    public void clear() {
        // Fires the watcher, which empties all four boxes.
        inputView.setText("");
    }

    public EditText getInputView() {
        // Returns the underlying field; text set on it runs through the same watcher and updates
        // the boxes.
        return inputView;
    }

    public void setVerificationCodeListener(VerificationCodeListener listener) {
        this.listener = listener;
    }

    public interface VerificationCodeListener {
        void onInputComplete(String code);
    }
}

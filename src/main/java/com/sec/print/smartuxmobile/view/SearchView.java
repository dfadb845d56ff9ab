/*
 * Wraps a single-line EditText in a FrameLayout and relays its text events through the custom
 * TextWatcher interface. Every constructor runs init, which builds the field and attaches one
 * platform listener. That listener's three callbacks forward to whatever watcher setTextWatcher
 * last stored. Because the listener reads mTextWatcher on each event, the watcher can be set,
 * replaced or cleared with null at any time without touching the EditText. Changes made through
 * getEditText, such as setting text, also reach the watcher.
 */
package com.sec.print.smartuxmobile.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.sec.print.smartuxmobile.R;

/**
 * A one-line search field that reports its text changes to one TextWatcher.
 */
public class SearchView extends FrameLayout {

    public interface TextWatcher {

        void onSearchViewBeforeTextChanged(CharSequence sequence, int start, int count, int after);

        void onSearchViewTextChanged(CharSequence sequence, int start, int before, int count);

        void onSearchViewAfterTextChanged(Editable s);
    }

    private EditText mEditText;
    private TextWatcher mTextWatcher = null;

    public SearchView(Context context) {
        super(context);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setHint(R.string.search);
        // The field fills the width and takes its own height.
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The listener is attached before any watcher can be set, so events fired before
        // setTextWatcher are dropped by the null checks.
        mEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (mTextWatcher != null) {
                    mTextWatcher.onSearchViewBeforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The platform argument order (start, before, count) is passed through unchanged,
                // unlike beforeTextChanged's (start, count, after).
                if (mTextWatcher != null) {
                    mTextWatcher.onSearchViewTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mTextWatcher != null) {
                    mTextWatcher.onSearchViewAfterTextChanged(s);
                }
            }
        });
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        mTextWatcher = textWatcher;
    }

    public EditText getEditText() {
        return mEditText;
    }
}

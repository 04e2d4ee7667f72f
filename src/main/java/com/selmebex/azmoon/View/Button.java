/*
 * A button subclass that adds no behaviour and passes its context and XML attributes straight to
 * AppCompatButton.
 */
package com.selmebex.azmoon.View;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The exam's next button, as activity_exam inflates it.
 */
public class Button extends AppCompatButton {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A radio button subclass that adds no behaviour and passes its context and XML attributes
 * straight to AppCompatRadioButton.
 */
package com.selmebex.azmoon.View;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * One of a question's two choices, as activity_exam inflates it.
 */
public class RadioButton extends AppCompatRadioButton {

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

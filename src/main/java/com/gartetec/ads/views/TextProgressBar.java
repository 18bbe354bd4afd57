/*
 * A compound view with a 30dp ProgressBar and a percentage label centered below it. Each
 * constructor stores the context before initViews, because building the views and converting dp to
 * pixels both need it. setProgress updates the bar and the label together, so the two always
 * receive the same value.
 */
package com.gartetec.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DeviceUtils;

public class TextProgressBar extends RelativeLayout
{
    private Context context;
    private ProgressBar progressBar;
    private TextView percentText;

    public TextProgressBar(Context context)
    {
        super(context);
        this.context = context;
        initViews();
    }

    public TextProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews()
    {
        // A maximum of 100 lets a progress value read directly as a percentage.
        int progressMax = 100;
        int progressWidth = (int)DeviceUtils.dpToPx(30, context);
        int progressHeight = (int)DeviceUtils.dpToPx(30, context);

        progressBar = new ProgressBar(context);
        // The id 10 is what the label's BELOW rule points at, so the two values must match for the
        // text to sit under the bar.
        progressBar.setId(10);
        progressBar.setMax(progressMax);
        RelativeLayout.LayoutParams progressParams = new LayoutParams(progressWidth, progressHeight);
        progressParams.addRule(CENTER_HORIZONTAL);
        progressBar.setLayoutParams(progressParams);
        addView(progressBar);

        percentText = new TextView(context);
        percentText.setTextSize(10);
        // The initial text matches a progress of zero until setProgress is first called.
        percentText.setText("0%");
        RelativeLayout.LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_HORIZONTAL);
        textParams.addRule(BELOW, 10);
        percentText.setLayoutParams(textParams);
        addView(percentText);
    }

    /**
     * The label prints the raw number with a percent sign, so 42 shows "42%"; no range check is
     * applied here.
     */
    public void setProgress(int progress)
    {
        progressBar.setProgress(progress);
        percentText.setText(progress + "%");
    }
}

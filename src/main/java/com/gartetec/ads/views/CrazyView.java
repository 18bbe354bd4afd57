/*
 * A full-screen ad variant: every constructor sets the inherited crazyMode flag to true and calls
 * setupWebSettings on the inherited webView. Destruction logs a dismissal before handing off to
 * the superclass.
 */
package com.gartetec.ads.views;

import android.content.Context;
import android.util.AttributeSet;

import com.gartetec.ads.types.FullScreenAd;

import unnamed.WSAdLog;

public class CrazyView extends FullScreenAd
{
    public CrazyView(Context context)
    {
        super(context);
        initialize();
    }

    public CrazyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public CrazyView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize()
    {
        crazyMode = true;

        // Relies on the superclass constructor having already created webView.
        webView.setupWebSettings();

    }

    @Override
    public final void destroyWebView()
    {
        // When webView is null, nothing is logged or destroyed.
        if(webView != null)
        {
            WSAdLog.logDismiss();
            super.destroyWebView();
        }
    }
}

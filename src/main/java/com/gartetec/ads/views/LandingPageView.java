/*
 * A full-screen ad variant: each constructor sets the inherited crazyMode flag to false and,
 * unlike CrazyView, does not call setupWebSettings. Destruction logs a dismissal first.
 */
package com.gartetec.ads.views;

import android.content.Context;
import android.util.AttributeSet;

import com.gartetec.ads.types.FullScreenAd;

import unnamed.WSAdLog;

public class LandingPageView extends FullScreenAd
{
    public LandingPageView(Context context)
    {
        super(context);
        crazyMode = false;
    }

    public LandingPageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        crazyMode = false;
    }

    public LandingPageView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        crazyMode = false;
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

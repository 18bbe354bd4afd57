/*
 * A browser-style toolbar for full-screen ads with a logo and back, forward, reload and close
 * buttons. Sizes and margins come from a 1080-pixel-wide design scaled to the actual screen width.
 * Each button's click listener class is given this toolbar and can reach the navigator registered
 * through setOnButtonClickListener by calling getButtonListener. Back, forward and reload start
 * with their disabled images; the enable methods swap in state-list drawables that react to
 * presses, and the disable methods restore the disabled image. The close button always uses its
 * state-list drawable.
 */
package com.gartetec.ads.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.AdImageType;
import unnamed.FullScreenAdNavigator;
import unnamed.Point;
import unnamed.ResourceProvider;
import unnamed.ToolBarBackClickListener;
import unnamed.ToolBarCloseClickListener;
import unnamed.ToolBarForwardClickListener;
import unnamed.ToolBarReloadClickListener;
import unnamed.DeviceUtils;

public class ToolBar extends RelativeLayout
{
    private Context context;
    private ResourceProvider resources;
    private Point screenInfo;
    private ImageView backButton;
    private ImageView forwardButton;
    private ImageView reloadButton;
    private ImageView logoView;
    private ImageView closeButton;
    private StateListDrawable backDrawable;
    private StateListDrawable forwardDrawable;
    private StateListDrawable reloadDrawable;
    private StateListDrawable closeDrawable;
    private FullScreenAdNavigator buttonListener;

    public ToolBar(Context context)
    {
        super(context);
        this.context = context;
        buildLayout();
    }

    public ToolBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        buildLayout();
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        buildLayout();
    }

    /**
     * Builds a StateListDrawable in which the first matching entry wins, so the order matters.
     * Pressed plus enabled shows pressedImage, enabled plus focused shows disabledImage, enabled
     * alone shows defaultImage, focused alone shows disabledImage, and the empty set catches every
     * other state with defaultImage.
     */
    private static StateListDrawable createStateDrawable(Drawable defaultImage, Drawable pressedImage, Drawable disabledImage)
    {
        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedImage);
        stateDrawable.addState(new int[] { android.R.attr.state_enabled, android.R.attr.state_focused}, disabledImage);
        stateDrawable.addState(new int[] { android.R.attr.state_enabled }, defaultImage);
        stateDrawable.addState(new int[] { android.R.attr.state_focused }, disabledImage);
        stateDrawable.addState(new int[] { }, defaultImage);
        return stateDrawable;
    }

    /**
     * The suppression covers the deprecated setBackgroundDrawable call below.
     */
    @SuppressWarnings("deprecation")
    private void buildLayout()
    {
        resources = ResourceProvider.getInstance();
        setBackgroundDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_BACKGROUND));
        logoView = new ImageView(context);
        backButton = new ImageView(context);
        forwardButton = new ImageView(context);
        reloadButton = new ImageView(context);
        closeButton = new ImageView(context);
        logoView.setImageDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_GARTETEC_LOGO));

        // Each call passes the _DISABLE image for both the pressed and disabled slots, so pressing
        // an enabled button shows its disabled look.
        backDrawable = createStateDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_BACK_BUTTON),
                resources.getDrawable(context, AdImageType.TOOLBAR_BACK_BUTTON_DISABLE),
                resources.getDrawable(context, AdImageType.TOOLBAR_BACK_BUTTON_DISABLE));

        forwardDrawable = createStateDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_FORWARD_BUTTON),
                resources.getDrawable(context, AdImageType.TOOLBAR_FORWARD_BUTTON_DISABLE),
                resources.getDrawable(context, AdImageType.TOOLBAR_FORWARD_BUTTON_DISABLE));

        reloadDrawable = createStateDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_RELOAD_BUTTON),
                resources.getDrawable(context, AdImageType.TOOLBAR_RELOAD_BUTTON_DISABLE),
                resources.getDrawable(context, AdImageType.TOOLBAR_RELOAD_BUTTON_DISABLE));

        closeDrawable = createStateDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_CLOSE_BUTTON),
                resources.getDrawable(context, AdImageType.TOOLBAR_CLOSE_BUTTON_DISABLE),
                resources.getDrawable(context, AdImageType.TOOLBAR_CLOSE_BUTTON_DISABLE));

        // Back, reload and forward start as plain disabled images rather than state lists, so they
        // give no press feedback until enabled.
        backButton.setImageDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_BACK_BUTTON_DISABLE));
        reloadButton.setImageDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_RELOAD_BUTTON_DISABLE));
        forwardButton.setImageDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_FORWARD_BUTTON_DISABLE));
        closeButton.setImageDrawable(closeDrawable);

        screenInfo = DeviceUtils.getScreenSize(context);
        // The scale converts design pixels from a 1080-wide layout to this screen. For example, a
        // 720 px wide screen gives about 0.667, so a 69 px button becomes 46 px and the 291 px
        // back margin becomes 194 px.
        double scale = screenInfo.x / 1080f;
        LayoutParams params = new LayoutParams((int) (52 * scale), (int) (54 * scale));
        params.addRule(ALIGN_PARENT_LEFT);
        params.addRule(ALIGN_PARENT_TOP);
        params.setMargins((int)(49 * scale), (int)(32 * scale), 0, 0);
        logoView.setLayoutParams(params);

        params = new LayoutParams((int) (69 * scale), (int) (69 * scale));
        params.addRule(ALIGN_PARENT_LEFT);
        params.addRule(ALIGN_PARENT_TOP);
        params.setMargins((int)(291 * scale), (int)(27 * scale), 0, 0);
        backButton.setLayoutParams(params);

        params = new LayoutParams((int) (69 * scale), (int) (69 * scale));
        // Forward sits at the horizontal center; back and reload are placed by left and right
        // margins of 291 and 292 design pixels, nearly mirroring each other.
        params.addRule(CENTER_HORIZONTAL);
        params.addRule(ALIGN_PARENT_TOP);
        params.setMargins(0, (int)(27 * scale), 0, 0);
        forwardButton.setLayoutParams(params);

        params = new LayoutParams((int) (69 * scale), (int) (69 * scale));
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(ALIGN_PARENT_TOP);
        params.setMargins(0, (int)(27 * scale), (int)(292 * scale), 0);
        reloadButton.setLayoutParams(params);

        // The close button is the largest, at 85 by 86 design pixels, with a smaller top margin to
        // keep it roughly level with the 69-pixel buttons.
        params = new LayoutParams((int) (85 * scale), (int) (86 * scale));
        params.addRule(ALIGN_PARENT_RIGHT);
        params.addRule(ALIGN_PARENT_TOP);
        params.setMargins(0, (int)(22 * scale), (int)(42 * scale), 0);
        closeButton.setLayoutParams(params);

        backButton.setOnClickListener(new ToolBarBackClickListener(this));
        forwardButton.setOnClickListener(new ToolBarForwardClickListener(this));
        reloadButton.setOnClickListener(new ToolBarReloadClickListener(this));
        closeButton.setOnClickListener(new ToolBarCloseClickListener(this));

        // Children are added in this order, so later ones draw over earlier ones where they
        // overlap.
        addView(logoView);
        addView(backButton);
        addView(forwardButton);
        addView(reloadButton);
        addView(closeButton);
    }

    /**
     * The enable methods reuse the drawables built once in buildLayout.
     */
    public final void enableBack()
    {
        backButton.setImageDrawable(backDrawable);
    }

    public final void enableForward()
    {
        forwardButton.setImageDrawable(forwardDrawable);
    }

    public final void enableReload()
    {
        reloadButton.setImageDrawable(reloadDrawable);
    }

    /**
     * Each disable call fetches the image again from ResourceProvider instead of reusing a stored
     * drawable.
     */
    public final void disableBack()
    {
        backButton.setImageDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_BACK_BUTTON_DISABLE));
    }

    public final void disableForward()
    {
        forwardButton.setImageDrawable(resources.getDrawable(context, AdImageType.TOOLBAR_FORWARD_BUTTON_DISABLE));
    }

    public static FullScreenAdNavigator getButtonListener(ToolBar toolBar)
    {
        // Returns null until setOnButtonClickListener has been called.
        return toolBar.buttonListener;
    }

    public void setOnButtonClickListener(FullScreenAdNavigator listener)
    {
        this.buttonListener = listener;
    }
}

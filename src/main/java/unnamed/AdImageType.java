package unnamed;

/**
 * The Enum AdImageType.
 * 
 * Ad の画像種別
 */
public enum AdImageType {
	/** ToolBar の背景 */
	TOOLBAR_BACKGROUND,
	/* ToolBar のロゴ */
	TOOLBAR_GARTETEC_LOGO,
	/** ToolBar の Back ボタン */
	TOOLBAR_BACK_BUTTON,
	/** ToolBar の Forward ボタン */
	TOOLBAR_FORWARD_BUTTON,
	/** ToolBar の Reload ボタン */
	TOOLBAR_RELOAD_BUTTON,
	/** ToolBar の Close ボタン */
	TOOLBAR_CLOSE_BUTTON,
	/** ToolBar の Back ボタン(disable) */
	TOOLBAR_BACK_BUTTON_DISABLE,
	/** ToolBar の Forward ボタン(disable) */
	TOOLBAR_FORWARD_BUTTON_DISABLE,
	/** ToolBar の Reload ボタン(disable) */
	TOOLBAR_RELOAD_BUTTON_DISABLE,
	/** ToolBar の Close ボタン(disable) */
	TOOLBAR_CLOSE_BUTTON_DISABLE,
	/** Close ボタン */
	GENERIC_CLOSE_BUTTON,
	/** Sound ボタン */
	EXPANDO_SOUND_BUTTON,
	/** Sound ボタン(disable) */
	EXPANDO_SOUND_BUTTON_DISABLE
}

package com.yymobile.core.webview.popup;

import java.io.Serializable;

/** How a web popup looks: page, cancelability, dim, background, per-orientation size and title bar. */
public class WebViewPopupParam implements Serializable {
    public String url;
    public boolean cancelable = true;
    /** 0..1; other values mean no dim. */
    public float dimAlpha;
    /** "#RRGGBB" */
    public String backGroundColor;
    /** 0..1, applied to backGroundColor. */
    public float backGroundAlpha;
    public WebViewPopupPosParam portrait;
    public WebViewPopupPosParam landscape;
    public WebViewPopupTitleBarParam titleBarParam;

    /**
     * The nested param types must also be Serializable, or serializing the outer param fails.
     */
    public static class WebViewPopupPosParam implements Serializable {
        /**
         * For DesignedPX, 750 design pixels are 375 dp.
         */
        public enum SizeType {
            PX, DP,
            /** design-draft pixels, half a dp each */
            DesignedPX
        }

        /** null or <= 0 means match parent */
        public Integer width;
        /**
         * Same rule as width: null or <= 0 matches the parent.
         */
        public Integer height;
        public SizeType sizeType;
        /** 0/1/2 = start/center/end */
        public Integer horizontalGravity;
        /**
         * Uses the same 0/1/2 scale as horizontalGravity.
         */
        public Integer verticalGravity;
        /** window animation style */
        public Integer animationResId;
    }

    public static class WebViewPopupTitleBarParam implements Serializable {
        /** null = the title bar floats over the page */
        public enum TitleBarType {
            /** the page starts below the title bar instead of under it */
            LINEAR_CONTENT
        }

        public boolean withTitleBar;
        public String titleText;
        public String titleTextColor;
        /** sp */
        public Float titleTextSize;
        /** null or -1 hides the button */
        public Integer backIconResId;
        public Integer closeIconResId;
        public TitleBarType titleBarType;
    }
}

/*
 * Plain data for a right button: title, image or icon, width, badge, identifier, the selection,
 * visibility, enable and color flags, and a style. The style is empty unless set, for example to
 * STYLE_TASK.
 */
package com.yymobile.core.live.gson;

public class RightBtnInfo {

    public static final String STYLE_TASK = "task";
    public static final String STYLE_TASK_DEFAULT = "task_default";

    public String title;
    public int width;
    public boolean selectable;
    public boolean selected;
    public String style = "";
    public boolean hidden;
    public String img;
    public int rightBarItemImgStyle;
    public boolean enable;
    public int icon;
    public boolean changeColor;
    public int identifier;
    public String badge;
}

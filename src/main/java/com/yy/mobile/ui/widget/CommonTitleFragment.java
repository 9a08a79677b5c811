/*
 * Title-bar fragment with a back button, a close button, a title shown either as text or as an
 * image, and a row of right-side buttons built from RightBtnInfo records. A title text or image
 * resource set before onCreateView is kept in fields and applied when the views are inflated;
 * setters called later update the views directly, and most of them return early while the views
 * are null. Right buttons are inflated from one layout, tagged with their RightBtnInfo, recorded
 * in mInfos and appended to mRightContainer, and clearTitle removes them all.
 * updateBtnCheckedState swaps checked-state icons, and updateMsgStatus finds badge views by the id
 * given to each button's badge.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.utils.DensityUtil;
import com.yy.mobile.util.DimenConverter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.YYImageUtils;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.live.gson.RightBtnInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommonTitleFragment extends BaseFragment {
    /**
     * Public so callers may assign it directly; the back button's click handler reads it at click
     * time, so a listener set after onCreateView still takes effect.
     */
    public View.OnClickListener mBackListener;
    public View.OnClickListener mCloseListener;

    private TextView mTextTitle;
    private ImageView mImageTitle;
    private RecycleImageView mBack;
    private RecycleImageView close;
    private ViewGroup mRightContainer;
    private View divider;
    private ViewGroup root;

    /**
     * Holds every RightBtnInfo added through the add methods, in insertion order; clearTitle
     * empties it together with the container views.
     */
    private List<RightBtnInfo> mInfos = new ArrayList<RightBtnInfo>();

    /**
     * -1 means no image title; together with mTitleText it keeps the pending title so onCreateView
     * can apply it, and setTitleText and setTitleImage each reset the other.
     */
    private int mImageTitleResId = -1;
    private String mTitleText;

    private boolean isShowBackBtn = true;
    /**
     * Set by hideTitleText; while true, setTitleText records the text but does not display it, and
     * setTitleTextColor does nothing.
     */
    private boolean hideTitle = false;

    public static CommonTitleFragment getInstance() {
        CommonTitleFragment fragment = new CommonTitleFragment();
        return fragment;
    }

    /**
     * Stores the flag in the arguments bundle so onCreateView reads it back; the no-argument
     * getInstance leaves the arguments null, and the back button then stays visible by default.
     */
    public static CommonTitleFragment getInstance(boolean isShowBack) {
        CommonTitleFragment fragment = new CommonTitleFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowBackBtn", isShowBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_common_title, container, false);

        // A non-null bundle without this key yields false from getBoolean, which hides the back
        // button.
        if (getArguments() != null) {
            isShowBackBtn = getArguments().getBoolean("isShowBackBtn");
        }

        mTextTitle = (TextView) view.findViewById(R.id.text_title);
        mImageTitle = (ImageView) view.findViewById(R.id.image_title);

        mBack = (RecycleImageView) view.findViewById(R.id.back);
        mRightContainer = (ViewGroup) view.findViewById(R.id.right_container);
        // The handler checks mBackListener on each click rather than capturing it, so
        // setBackListener works before or after inflation.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackListener != null) {
                    mBackListener.onClick(v);
                }
            }
        });
        mBack.setVisibility(isShowBackBtn ? View.VISIBLE : View.GONE);

        close = view.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCloseListener != null) {
                    mCloseListener.onClick(view);
                }
            }
        });

        // Replays a title set before the view existed: a positive stored image id wins, otherwise
        // non-empty stored text is shown.
        if (mImageTitleResId > 0) {
            setTitleImage(mImageTitleResId);
        } else if (!FP.empty(mTitleText)) {
            setTitleText(mTitleText);
        }

        divider = view.findViewById(R.id.divider);
        root = (ViewGroup)view.findViewById(R.id.root);
        return view;
    }

    /**
     * Does nothing before onCreateView, because divider is null until then.
     */
    public void setDividerVisibility(boolean visible) {
        if(null == divider)
            return;
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Before inflation it returns without setting hideTitle, so the hide request is lost; after
     * inflation it also clears the text, so showTitleText alone brings back an empty label until
     * setTitleText is called again.
     */
    public void hideTitleText() {
        if (mTextTitle == null) return;
        hideTitle = true;
        mTextTitle.setText("");
        mTextTitle.setVisibility(View.INVISIBLE);

    }

    public void showTitleText() {
        if (mTextTitle == null) return;
        hideTitle = false;
        mTextTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the text and clears the image id even when the views are not ready, so onCreateView
     * can show it later; while hidden, the text is kept but not displayed.
     */
    public void setTitleText(String title) {
        mTitleText = title;
        mImageTitleResId = -1;

        if (mTextTitle == null || mImageTitle == null) return;
        if (hideTitle) return;

        mTextTitle.setText(mTitleText);
        mImageTitle.setVisibility(View.INVISIBLE);
        mTextTitle.setVisibility(View.VISIBLE);

    }

    /**
     * Applies only to an inflated, visible title; a color passed before onCreateView or while
     * hidden is dropped, not stored.
     */
    public void setTitleTextColor(int color) {
        if (mTextTitle == null || mImageTitle == null) return;
        if (hideTitle) return;
        mTextTitle.setTextColor(color);
    }


    /**
     * A resId of 0 or less hides both title views; for example setTitleImage(0) stores 0, which
     * the "> 0" check in onCreateView also skips, and mTitleText is "", so no title appears at
     * all.
     */
    public void setTitleImage(int resId) {
        mTitleText = "";
        mImageTitleResId = resId;
        if (mTextTitle == null || mImageTitle == null) return;

        mImageTitle.setVisibility(View.VISIBLE);
        mTextTitle.setVisibility(View.INVISIBLE);
        if (resId > 0) {
            mImageTitle.setImageResource(mImageTitleResId);
        } else {
            mImageTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes every right-side view and forgets their infos; it is a no-op before inflation
     * because mRightContainer is null.
     */
    public void clearTitle() {
        if (mRightContainer == null || mInfos == null) return;
        mRightContainer.removeAllViews();
        mInfos.clear();
    }

    /**
     * flag is a View visibility constant such as View.VISIBLE or View.GONE; mBack is used without
     * a null check, so onCreateView must have run.
     */
    public void setBackBtnState(int flag) {
        mBack.setVisibility(flag);
    }

    /**
     * Clears any earlier filter first so that re-enabling removes the gray tint; the disabled
     * state tints the icon #cccccc with SRC_IN, keeping its shape but replacing its colors.
     */
    public void setBackBtnEnableState(boolean enableState) {
        mBack.clearColorFilter();
        if (enableState) {
            mBack.setEnabled(true);
        } else {
            mBack.setEnabled(false);
            mBack.setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_IN);
        }


    }

    /**
     * When btnShow is false nothing changes: the close button's visibility and its current
     * listener stay as they were.
     */
    public void setCloseListener(boolean btnShow, View.OnClickListener listener) {
        if (btnShow) {
            if (close != null)
                close.setVisibility(View.VISIBLE);

            mCloseListener = listener;
        }


    }

    public void setBackListener(View.OnClickListener listener) {
        mBackListener = listener;
    }

    public void setRightContainerWidth(int subSize) {
    }

    /**
     * Known icon codes give an image button with a fixed drawable and a short or long width; any
     * other code gives a text button whose width is info.width, or the long width when that is 0.
     * textSize is used only when exactly one value is passed, otherwise the size is 20.
     */
    public void addRightBtn(RightBtnInfo info, View.OnClickListener listener, float... textSize) {
        if (info == null) {
            return;
        }
        int resId = -1;
        int width = 0;
        boolean useImage = true;
        // ICON_USER_CODE reuses the share drawable.
        switch (info.icon) {
            case RightBtnIcon.ICON_POST:
                resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.selector_sharp_girl_post;
                width = (int) getResources().getDimension(R.dimen.right_btn_short_width);
                break;

            case RightBtnIcon.ICON_MSG:
                resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.selector_sharp_girl_msg;
                width = (int) getResources().getDimension(R.dimen.right_btn_short_width);
                break;
            case RightBtnIcon.ICON_SHARE:
                resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.selector_sharp_girl_share;
                width = (int) getResources().getDimension(R.dimen.right_btn_short_width);
                break;
            case RightBtnIcon.ICON_ONLY_OWNER:
                resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.selector_sharp_girl_only_owner;
                width = (int) getResources().getDimension(R.dimen.right_btn_long_width);
                break;

            case RightBtnIcon.ICON_CLOSE:
                resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.selector_sharp_girl_close;
                width = (int) getResources().getDimension(R.dimen.right_btn_short_width);
                break;
            case RightBtnIcon.ICON_CLEAR:
                resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.selector_sharp_girl_clear;
                width = (int) getResources().getDimension(R.dimen.right_btn_short_width);
                break;

            case RightBtnIcon.ICON_USER_CODE:
                resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.selector_sharp_girl_share;
                width = (int) getResources().getDimension(R.dimen.right_btn_short_width);
                break;

            default:
                useImage = false;
                width = info.width == 0 ? (int) getResources().getDimension(R.dimen.right_btn_long_width) : info.width;
                break;


        }
        if (resId < 0 && useImage) {
            return;
        }
        mInfos.add(info);
        // Inflated without a parent, so the LayoutParams built below decide the button's size.
        View view = BtnCreator.create(LayoutInflater.from(getActivity()), com.yy.mobile.plugin.pluginunionmain.R.layout.layout_sharp_girl_right_btn);
        ImageView imageView = (ImageView) view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.image_btn);
        TextView textBtn = (TextView) view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.text_btn);
        if (useImage) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
            textBtn.setVisibility(View.GONE);
        } else {
            textBtn.setText(info.title);
            if (textSize.length == 1) {
                textBtn.setTextSize(textSize[0]);
            } else {
                textBtn.setTextSize(20);
            }
            textBtn.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            if (info.changeColor)
                textBtn.setTextColor(Color.parseColor("#FF8900"));
        }
        TextView textView = (TextView) view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.news);
        // Gives the badge view the info's identifier as its id; updateMsgStatus later finds it by
        // that id through the activity's view tree.
        textView.setId(info.identifier);
        if (FP.empty(info.badge)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(info.badge);
        }

        // Sets the initial icon from info.selected without toggling it.
        if (info.selectable) {
            updateBtnCheckedState(view, info, false);
        }
        view.setOnClickListener(listener);
        int dimen1 = (int) getResources().getDimension(R.dimen.top_header_height);
        // The info is stored as the view's tag, so click listeners can read it back from the
        // clicked view.
        view.setTag(info);
        // The width comes from the switch above; every right button takes the header height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, dimen1);
        mRightContainer.addView(view, params);
    }

    public void addNewRightBtn(RightBtnInfo info, View.OnClickListener listener) {
        // The default drawable size is 16dp converted to pixels.
        addNewRightBtn(info, listener, DensityUtil.dip2px(getContext(), 16.0f));
    }

    /**
     * Builds one of three layouts: a 22dp image-only button when rightBarItemImgStyle is 1 and img
     * is set; a task view from CommTitleUICreator for the task styles; otherwise a text button
     * from the shared layout with an optional left drawable loaded from info.img at drawableWidth
     * pixels square.
     */
    public void addNewRightBtn(RightBtnInfo info, View.OnClickListener listener, int drawableWidth) {
        if (info == null) {
            return;
        }
        if (info.rightBarItemImgStyle == 1 && !FP.empty(info.img)) {
            RecycleImageView imageBtn = new RecycleImageView(getContext());
            int size = DimenConverter.dip2px(getContext(), 22l);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.setMargins(0, 0, DimenConverter.dip2px(getContext(), 8l), 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mRightContainer.addView(imageBtn, layoutParams);
            mInfos.add(info);
            imageBtn.setOnClickListener(listener);
            ImageLoader.loadImage(imageBtn, info.img);
            return;
        } else if (info.style.equals(RightBtnInfo.STYLE_TASK) || info.style.equals(RightBtnInfo.STYLE_TASK_DEFAULT)) {
            mInfos.add(info);
            CommTitleUICreator.createTaskRightView(getContext(), info, mRightContainer, listener);
        } else {
            int resId = -1;
            int width = 0;
            boolean useImage = false;
            width = (int) getResources().getDimension(R.dimen.right_btn_long_width);

            if (resId < 0 && useImage) {
                return;
            }
            mInfos.add(info);
            View view = BtnCreator.create(LayoutInflater.from(getActivity()), com.yy.mobile.plugin.pluginunionmain.R.layout.layout_sharp_girl_right_btn);
            ImageView imageView = (ImageView) view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.image_btn);
            final TextView textBtn = (TextView) view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.text_btn);
            if (useImage) {
                imageView.setImageResource(resId);
                imageView.setVisibility(View.VISIBLE);
                textBtn.setVisibility(View.GONE);
                if (info.enable) {
                    imageView.clearColorFilter();
                } else {
                    imageView.setColorFilter(Color.parseColor("#cccccc"), PorterDuff.Mode.SRC_IN);
                }
            } else {
                //右上角按钮图片处理
                if (!StringUtils.isNullOrEmpty(info.img)) {
                    // The weak reference lets the asynchronous callback skip a button whose view
                    // has already been collected.
                    final WeakReference<TextView> fTextBtn = new WeakReference<>(textBtn);
                    ImageConfig imageConfig = ImageConfig.defaultImageConfig();
                    // A cached bitmap is applied at once; otherwise the image is fetched
                    // asynchronously and cached on success, so later buttons with the same URL hit
                    // the cache.
                    BitmapDrawable drawable = ImageLoader.getBitmapFromCache(info.img, imageConfig);
                    if (null != drawable) {
                        // Resized to a drawableWidth square with matching bounds, because
                        // setCompoundDrawables draws a drawable only with the bounds already set
                        // on it.
                        Bitmap bitmap = YYImageUtils.resize(drawable.getBitmap(), drawableWidth, drawableWidth);
                        if (null != bitmap) {
                            BitmapDrawable bigDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
                            bigDrawable.setBounds(0, 0, drawableWidth, drawableWidth);
                            textBtn.setCompoundDrawables(bigDrawable, null, null, null);
                        }
                    } else {

                        final String fUrl = info.img;
                        ImageLoader.loadBitmap(BasicConfig.getInstance().getAppContext(), fUrl, new ImageLoader.BitmapLoadListener() {
                            @Override
                            public void onLoadFailed(Exception e) {
                                MLog.error("webview rightitem", "load img error");
                            }

                            @Override
                            public void onResourceReady(Bitmap bitmap) {
                                if (bitmap != null) {
                                    // Uses the application context, because getContext() may
                                    // return null once the fragment is detached before the load
                                    // finishes.
                                    Context context = BasicConfig.getInstance().getAppContext();
                                    ImageLoader.addBitmapToCache(fUrl, new BitmapDrawable(context.getResources(), bitmap), imageConfig);
                                    TextView textBtn = fTextBtn.get();
                                    if (textBtn != null) {
                                        Bitmap bitmap2 = YYImageUtils.resize(bitmap, drawableWidth, drawableWidth);
                                        if (null != bitmap2) {
                                            BitmapDrawable bigDrawable = new BitmapDrawable(context.getResources(), bitmap2);
                                            bigDrawable.setBounds(0, 0, drawableWidth, drawableWidth);
                                            textBtn.setCompoundDrawables(bigDrawable, null, null, null);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
                // Text buttons here use a fixed size of 15; a disabled button gets gray #cccccc
                // text, and the view itself is disabled below.
                textBtn.setText(info.title);
                textBtn.setTextSize(15);
                textBtn.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                if (!info.enable) {
                    textBtn.setTextColor(Color.parseColor("#cccccc"));
                }
            }
            TextView textView = (TextView) view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.news);
            textView.setId(info.identifier);
            if (FP.empty(info.badge)) {
                textView.setVisibility(View.INVISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(info.badge);
            }

            if (info.selectable) {
                updateBtnCheckedState(view, info, false);
            }
            if (info.enable) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            // The listener goes on the inner right_btn_layout, not on the root view as in
            // addRightBtn.
            view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.right_btn_layout).setOnClickListener(listener);
            int dimen1 = (int) getResources().getDimension(R.dimen.top_header_height);
            view.setTag(info);
            // The width wraps the text and drawable; the height is the header height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dimen1);
            // Hidden buttons are still added and recorded in mInfos, only with GONE visibility.
            if (info.hidden) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            mRightContainer.addView(view, params);
        }
    }

    public void updateBtnCheckedState(View view, RightBtnInfo info) {
        updateBtnCheckedState(view, info, true);
    }

    /**
     * With changeSelected true, info.selected is flipped first and the icon reflects the new
     * value; for example, an ICON_MSG button whose selected is false becomes selected and shows
     * tab_msg_icon_pressed. Codes without a pressed/unpressed pair, such as ICON_USER_CODE or any
     * text button, leave the view unchanged.
     */
    public void updateBtnCheckedState(View view, RightBtnInfo info, boolean changeSelected) {
        if (view == null || info == null) return;
        if (changeSelected)
            info.selected = !info.selected;
        int resId = -1;
        switch (info.icon) {
            case RightBtnIcon.ICON_POST:
                if (info.selected) {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_post_icon_pressed;
                } else {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_post_icon_unpressed;
                }
                break;

            case RightBtnIcon.ICON_MSG:
                if (info.selected) {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_msg_icon_pressed;
                } else {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_msg_icon_unpressed;
                }
                break;

            case RightBtnIcon.ICON_SHARE:
                if (info.selected) {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.sharp_girl_share_pressed;
                } else {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.sharp_girl_share_normal;
                }
                break;
            case RightBtnIcon.ICON_ONLY_OWNER:
                if (info.selected) {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_only_owner_icon_pressed;
                } else {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_only_owner_icon_upressed;
                }
                break;

            case RightBtnIcon.ICON_CLOSE:
                if (info.selected) {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_close_icon_pressed;
                } else {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_close_icon_unpressed;
                }
                break;
            case RightBtnIcon.ICON_CLEAR:
                if (info.selected) {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_clear_icon_pressed;
                } else {
                    resId = com.yy.mobile.plugin.pluginunionmain.R.drawable.tab_clear_icon_unpressed;
                }
                break;
        }
        if (resId < 0) {
            return;
        }
        // Re-tagging keeps the view's tag pointing at this info.
        view.setTag(info);
        ImageView imageView = (ImageView) view.findViewById(com.yy.mobile.plugin.pluginunionmain.R.id.image_btn);
        imageView.setImageResource(resId);
    }

    public int createBtnId(RightBtnInfo info) {
        // Shifts the identifier left by two bits; for example, identifier 5 gives 20.
        return info.identifier << 2;
    }

    /**
     * Searches the whole activity for the id, so id must match a RightBtnInfo identifier assigned
     * as a badge id by addRightBtn or addNewRightBtn; an empty badge hides the view, a missing
     * view is ignored, and an attached activity is required.
     */
    public void updateMsgStatus(int id, String badge) {
        // Emits the verbose trace only when the log level lets verbose messages through.
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose("CommonTitleFragment", "tester, id = " + id + ", badge = " + badge);
        }
        TextView view = (TextView) getActivity().findViewById(id);
        if (view == null) {
            return;
        }

        if (FP.empty(badge)) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(badge);
        }
    }

    public void addLeftButtonWithImageUlr(String url) {
        // Loads the image into the existing back button; its click handling stays the same.
        ImageLoader.loadImage(url, mBack, ImageConfig.defaultImageConfig(), 0);
    }

    public void addLeftButtonWithImageRes(int imgRes) {
        if (null != mBack) {
            mBack.setImageResource(imgRes);
        }
    }

    /**
     * Replaces every right-side view with one image without clearing mInfos; the listener goes on
     * the container, so a tap anywhere in it fires.
     */
    public void addRightButtonWithImageUlr(String url, View.OnClickListener clickListener) {
        ViewGroup right = mRightContainer;
        right.removeAllViews();
        RecycleImageView recycleImageView = new RecycleImageView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        right.addView(recycleImageView, params);

        ImageLoader.loadImage(url, recycleImageView, ImageConfig.defaultImageConfig(), 0);
        right.setOnClickListener(clickListener);

    }

    /**
     * Returns early before inflation; gives the root and, when present, the divider the same
     * color, so the divider blends into the background.
     */
    public void setMyBackground(int color) {
        if (mTextTitle == null || mImageTitle == null) return;
        root.setBackgroundColor(color);

        if(divider != null)
            divider.setBackgroundColor(color);

    }


    /**
     * Icon codes compared against RightBtnInfo.icon in addRightBtn and updateBtnCheckedState.
     */
    private interface RightBtnIcon {
        int ICON_POST = 1000;
        int ICON_MSG = 1001;
        int ICON_SHARE = 1002;
        int ICON_ONLY_OWNER = 1003;
        int ICON_CLOSE = 1004;
        int ICON_CLEAR = 1005;
        int ICON_USER_CODE = 1006;
    }

    public static class BtnCreator {
        /**
         * Inflates with a null parent, so the layout params of the XML root are not applied;
         * callers supply their own when calling addView.
         */
        public static View create(LayoutInflater inflater, int resId) {
            View view = inflater.inflate(resId, null);
            return view;
        }
    }


}

/*
 * Builds a web page's native navigation bar from a HeaderBean, with a title in the center
 * container and item views in the left and right containers. Every item view comes from one shared
 * layout whose left icon, right icon and title are shown or hidden per item. Tapping an item calls
 * its callback handler on the DWebView. Icons are read from the app cache directory, or first
 * downloaded there through ImageDownloadUtil, and then scaled to 24 dp high. initViews must run
 * before setHeader or addLeftView, because it looks up the three containers.
 */
package com.nio.fd.comweb.navigationbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.core.utils.FileUtils;
import com.nio.core.webView.DWebView;
import com.nio.fd.comweb.R;
import com.nio.fd.comweb.http.ImageDownloadUtil;
import com.nio.fd.comweb.navigationbar.bean.HeaderBean;
import com.nio.fd.comweb.navigationbar.bean.NavigationItemBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class DefaultNavigationBar extends AbsNavigationBar<DefaultNavigationBar$Builder$DefaultNavigationParams> {

    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    private LinearLayout centerContainer;

    public DefaultNavigationBar(DefaultNavigationBar$Builder$DefaultNavigationParams params) {
        super(params);
    }

    /**
     * Truncates instead of rounding: 10 dp at density 2.75 gives 27.5, which is returned as 27.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    /**
     * Chooses the layout by content. An icon with no text shows only the left icon. An icon with
     * text and position left shows the left icon and then the text. An icon with text and any
     * other position shows the text and a right icon. Text alone shows only the title. With
     * neither icon nor text it returns null, so callers add nothing.
     */
    private View createItemView(NavigationItemBean itemBean) {
        NavigationItemBean.Icon icon = itemBean.getIcon();
        String text = itemBean.getText();
        String textColor = itemBean.getColor();
        // Colors arrive without the hash, so ff0000 becomes #ff0000, and an empty value falls back
        // to #333333. Color.parseColor throws on a value it cannot parse.
        if (TextUtils.isEmpty(textColor)) {
            textColor = "#333333";
        } else {
            textColor = "#" + textColor;
        }
        if (icon != null && !TextUtils.isEmpty(icon.getUrl())) {
            String position = icon.getPosition();
            if (TextUtils.isEmpty(text)) {
                // Inflated without a parent, so the view has no layout params until it is added to
                // a container.
                View view = LayoutInflater.from(getParams().context).inflate(R.layout.view_fd_default_web_navigation_item, null);
                TextView tvTitle = (TextView)view.findViewById(R.id.tv_title);
                tvTitle.setVisibility(View.GONE);
                ImageView ivRight = (ImageView)view.findViewById(R.id.iv_right);
                ivRight.setVisibility(View.GONE);
                ImageView leftIcon = (ImageView) view.findViewById(R.id.iv_left);
                loadIcon(leftIcon, icon.getUrl());
                return view;
            } else if ("left".equals(position)) {
                View view = LayoutInflater.from(getParams().context).inflate(R.layout.view_fd_default_web_navigation_item, null);
                ImageView leftIcon = (ImageView) view.findViewById(R.id.iv_left);
                ImageView ivRight = (ImageView) view.findViewById(R.id.iv_right);
                ivRight.setVisibility(View.GONE);
                loadIcon(leftIcon, icon.getUrl());
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                tvTitle.setText(text);
                tvTitle.setTextColor(Color.parseColor(textColor));
                tvTitle.setTextSize(17);
                return view;
            }

            View view = LayoutInflater.from(getParams().context).inflate(R.layout.view_fd_default_web_navigation_item, null);
            ImageView ivLeft = (ImageView) view.findViewById(R.id.iv_left);
            ivLeft.setVisibility(View.GONE);
            ImageView ivRight = (ImageView) view.findViewById(R.id.iv_right);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(text);
            tvTitle.setTextColor(Color.parseColor(textColor));
            tvTitle.setTextSize(17);
            loadIcon(ivRight, icon.getUrl());
            return view;
        } else if (!TextUtils.isEmpty(text)) {
            View view = LayoutInflater.from(getParams().context).inflate(R.layout.view_fd_default_web_navigation_item, null);
            ImageView ivLeft = (ImageView) view.findViewById(R.id.iv_left);
            ivLeft.setVisibility(View.GONE);
            ImageView ivRight = (ImageView) view.findViewById(R.id.iv_right);
            ivRight.setVisibility(View.GONE);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTitle.setText(text);
            tvTitle.setTextColor(Color.parseColor(textColor));
            tvTitle.setTextSize(17);
            return view;
        }
        return null;
    }

    /**
     * Names the cache file after the URL's last path segment and adds .jpeg when that segment has
     * no dot. A URL ending in /a/icon gives icon.jpeg, while one ending in /logo.png keeps
     * logo.png. Returns null for an empty URL, one that fails to parse, or one with no path
     * segment.
     */
    private String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String fileName = null;
        try {
            fileName = Uri.parse(url).getLastPathSegment();
        } catch (Exception e) {
            return null;
        }
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        if (!fileName.contains(".")) {
            fileName = fileName + ".jpeg";
        }
        return fileName;
    }

    private void loadIcon(final ImageView imageView, String url) {
        if (getParams().context != null) {
            File cacheDir = getParams().context.getCacheDir();
            String file = cacheDir.getAbsolutePath() + File.separator + getFileName(url);
            // A decoded segment such as ../x resolves outside the cache directory, so such paths
            // are rejected and the icon stays unset.
            if (!isInsideDir(cacheDir, file)) {
                return;
            }
            // A cached file is reused directly. Otherwise the download callback sets the icon
            // later, on the main thread.
            boolean isExists = FileUtils.isFileExists(file);
            if (!isExists) {
                ImageDownloadUtil.getInstance().download(url, file, filePath -> {
                    setIconDrawable(imageView, filePath);
                });
            } else {
                setIconDrawable(imageView, file);
            }
        }
    }

    private boolean isInsideDir(File dir, String path) {
        try {
            // Appending the separator stops a sibling directory such as cache-other from passing
            // the prefix check for cache.
            String base = dir.getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void addItem(LinearLayout container, DWebView webView, NavigationItemBean itemBean) {
        View view = createItemView(itemBean);
        if (view == null) {
            return;
        }
        // The handler is called with no arguments, and its name comes from the item.
        view.setOnClickListener(v -> webView.callHandler(itemBean.getCallback(), new Object[]{}));
        container.setVisibility(View.VISIBLE);
        container.addView(view);
        // The params are read after addView because the container supplies LinearLayout params at
        // that point. Before that, the parentless inflated view has none.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = dpToPx(getParams().context, 10);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Clears the container first, so a new header replaces the earlier items, and an empty or null
     * list leaves the container empty. A container is only made visible when an item is actually
     * added.
     */
    private void addItems(ArrayList<NavigationItemBean> itemBeans, LinearLayout container, DWebView dWebView, String position) {
        container.removeAllViews();
        if (itemBeans == null || itemBeans.size() <= 0) {
            return;
        }

        switch (position) {
            case "left":
                for (NavigationItemBean bean : itemBeans) {
                    addItem(container, dWebView, bean);
                }
                break;
            case "right":
                // Right items are added in reverse, so the last item in the list is added to the
                // container first.
                for (int i = itemBeans.size() - 1; i >= 0; i--) {
                    NavigationItemBean bean = itemBeans.get(i);
                    addItem(container, dWebView, bean);
                }
                break;
        }
    }

    /**
     * Scales to 24 dp high and keeps the aspect ratio. For example, a 96x48 image at density 2
     * gives a height of 48 px and a width of 48*96/48 = 96 px.
     */
    private void setIconDrawable(ImageView imageView, String filePath) {
        Drawable drawable = Drawable.createFromPath(filePath);
            // A file that cannot be decoded leaves the view unchanged.
            if (drawable == null) {
                return;
            }
        int widthDrawable = drawable.getIntrinsicWidth();
        int heightDrawable = drawable.getIntrinsicHeight();
        int dp24To = dpToPx(getParams().context, 24);
        int width = dp24To * widthDrawable / heightDrawable;
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams ivLayoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        ivLayoutParams.height = dp24To;
        ivLayoutParams.width = width;
        imageView.setLayoutParams(ivLayoutParams);
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void addLeftView(View view) {
        leftContainer.setVisibility(View.VISIBLE);
        leftContainer.addView(view);
    }

    @Override
    public void setHeader(HeaderBean headerBean, DWebView webView) {
        if (headerBean == null) {
            return;
        }

        NavigationItemBean title = headerBean.getTitle();
        if (title != null) {
            View titleView = createItemView(title);
            // If the title has neither icon nor text, the method returns here, so the left and
            // right columns are not updated either.
            if (titleView == null) {
                return;
            }
            titleView.setOnClickListener(v -> webView.callHandler(title.getCallback(), new Object[]{}));
            centerContainer.removeAllViews();
            centerContainer.addView(titleView);
        }
        addItems(headerBean.getLeftColumn(), leftContainer, webView, "left");
        addItems(headerBean.getRightColumn(), rightContainer, webView, "right");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_fd_default_web_navigation_bar;
    }

    @Override
    public void initViews() {
        setOnClickListener(R.id.iv_back, getParams().backClickListener);
        setOnClickListener(R.id.iv_back, getParams().backActionListener);
        leftContainer = (LinearLayout) findViewById(R.id.ll_left_content);
        rightContainer = (LinearLayout) findViewById(R.id.ll_right_content);
        centerContainer = (LinearLayout) findViewById(R.id.ll_center_content);
    }
}

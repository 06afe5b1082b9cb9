/*
 * Shows stickers as a tabbed pager with one grid per sticker category. Construction inflates the
 * layout, finds the pager, tab strip and back button, then builds one tab and one grid page per
 * PAGES entry, so index i ties tab, grid and adapter together. Each grid adapter asks Expression
 * for its folder's asset paths, loads each image through Glide and reports taps to the bound
 * callback. The callback is read when a click happens, so it may be bound after construction.
 */
package com.calretro.editor.expression;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;
import com.calretro.editor.R;

import java.util.List;

public class ExpressionDrawer extends LinearLayout {

    private ViewPager pager;
    private TabLayout strip;
    /**
     * Sized from PAGES during field initialization, which runs before the constructor body calls
     * initialize, so the array exists when the grids are built.
     */
    private FrameLayout[] gridLayouts = new FrameLayout[Expression.PAGES().size()];

    private Expression expression;

    private ExpressionCallback mCallback;

    public ExpressionDrawer(Context context) {
        this(context, null);
    }

    public ExpressionDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpressionDrawer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * Returns this so binding can be chained after construction; without a bound callback, clicks
     * do nothing.
     */
    public ExpressionDrawer bindCallback(ExpressionCallback expressionCallback) {
        this.mCallback = expressionCallback;
        return this;
    }


    /**
     * The layout must be inflated into this view before the lookups, and the pager and tab strip
     * must be found before the grids are built, or findViewById would return null.
     */
    private void initialize() {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.expression_drawable, this, true);
        initializeResources();
        initializeEmojiGrid();
    }


    private void initializeResources() {
        pager = findViewById(R.id.emoji_pager);
        strip = findViewById(R.id.tabs);
        expression = Expression.getInstance(this.getContext().getApplicationContext());
        findViewById(R.id.backspace).setOnClickListener(new BackspaceClickListener());
    }

    private void initializeEmojiGrid() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < gridLayouts.length; i++) {
            strip.addTab(strip.newTab().setText(Expression.PAGES().get(i).name));
            Log.d("ssss", Expression.PAGES().get(i).name);
            // Inflated against the pager for its layout params but not attached; the pager adapter
            // attaches and detaches these pages. The grid is stored as the page's tag.
            gridLayouts[i] = (FrameLayout) inflater.inflate(R.layout.expression_grid_layout, pager, false);
            GridView view = gridLayouts[i].findViewById(R.id.emoji);
            gridLayouts[i].setTag(view);
            view.setColumnWidth(46);
            view.setAdapter(new ExpressionAdapter(i));
        }
        // The adapter is set only after every page exists; setupWithViewPager then replaces the
        // tabs added above with tabs titled from getPageTitle.
        pager.setAdapter(new ExpressionPagerAdapter());
        strip.setupWithViewPager(pager);
    }

    private class BackspaceClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (mCallback != null)
                mCallback.onBackClick();
        }
    }

    private class ExpressionAdapter extends BaseAdapter {

        private final int page;

        public ExpressionAdapter(int page) {
            this.page = page;
        }

        @Override
        public int getCount() {
            // The folder is listed again on every call, so the count reflects the assets present
            // when the grid asks.
            List<String> path = expression.getExpressionPath(Expression.PAGES().get(page).fileName);
            return path.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ExpressionViewHolder holder;
            View view = null;
            //复用convertView
            if (convertView == null) {
                holder = new ExpressionViewHolder();
                view = LayoutInflater.from(ExpressionDrawer.this.getContext().getApplicationContext())
                        .inflate(R.layout.expression_adapter, parent, false);
                holder.imgExpression = view.findViewById(R.id.ivExpression);
                view.setTag(holder);
            } else {
                holder = (ExpressionViewHolder) convertView.getTag();
                view = convertView;
            }
            // The page's folder is listed again and the entry at this position is taken; the path
            // stays relative to the assets root, e.g. "ziRan/x.png", and that relative form is
            // what the callback receives.
            final String path = expression.getExpressionPath(Expression.PAGES().get(page).fileName).get(position);
            // The android_asset URI prefix lets Glide read the file from the packaged assets;
            // DiskCacheStrategy.ALL caches both the source data and the decoded result.
            Uri uri = Uri.parse("file:///android_asset/" + path);
            Glide.with(ExpressionDrawer.this.getContext().getApplicationContext())
                    .load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imgExpression);
            // The listener is set again on each bind, so a recycled view reports the path of its
            // current position, not its old one.
            view.setOnClickListener(v -> {
                if (mCallback != null) {
                    mCallback.onEmojiClick(path);
                }
            });
            return view;
        }

    }

    private static class ExpressionViewHolder {
        private ImageView imgExpression;
    }


    private class ExpressionPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return gridLayouts.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions outside the page array raise an error instead of attaching nothing.
            if (position < 0 || position >= gridLayouts.length)
                throw new AssertionError("position out of range!");
            // The same prebuilt view is attached and returned as the page key, which
            // isViewFromObject matches by identity.
            container.addView(gridLayouts[position], 0);
            return gridLayouts[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in gridLayouts and is attached again when the page
            // is next instantiated.
            container.removeView(gridLayouts[position]);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return Expression.PAGES().get(position).name;
        }

    }
}

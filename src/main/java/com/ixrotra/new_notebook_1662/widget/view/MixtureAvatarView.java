/*
 * Stacks a background image and an AvatarView on top of it in a white, square container. onMeasure
 * picks the side length and measures both children to exactly that size. onLayout then gives each
 * child the full square, so the avatar covers the background at the same size.
 */
package com.ixrotra.new_notebook_1662.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 头像View，用于显示一个底图，以及一个上面的头像
 */
public class MixtureAvatarView extends ViewGroup {

    private AppCompatImageView backgroundView;

    private AvatarView avatarView;

    public MixtureAvatarView(@NonNull Context context) {
        this(context, null);
    }

    public MixtureAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MixtureAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setBackgroundColor(Color.WHITE);

        backgroundView = new AppCompatImageView(getContext());
        LayoutParams lpBg = generateDefaultLayoutParams();
        // The background is added first, so it is drawn beneath the avatar added next.
        addView(backgroundView, lpBg);

        avatarView = new AvatarView(getContext());
        LayoutParams lpAvatar = generateDefaultLayoutParams();
        addView(avatarView, lpAvatar);
    }


    public AvatarView getIvAvatar() {
        return avatarView;
    }

    public AppCompatImageView getIvBackground() {
        return backgroundView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        backgroundView.layout(0, 0, width, height);
        // Child positions are relative to this view, so both children start at 0, 0 rather than at
        // l, t.
        avatarView.layout(0, 0, width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // 宽高都不是EXACTLY
        if (widthSpecMode != MeasureSpec.EXACTLY && heightSpecMode != MeasureSpec.EXACTLY) {
            widthSpecSize = getSuggestedMinimumWidth();
        }
        // 宽非EXACTLY
        else if (widthSpecMode != MeasureSpec.EXACTLY) {
            widthSpecSize = heightSpecSize;
        }

        // The height is set to the width as well, so the view is always square and ignores the
        // height spec once the width is exact.
        setMeasuredDimension(widthSpecSize, widthSpecSize);
        measureChildren(MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY));
    }


}

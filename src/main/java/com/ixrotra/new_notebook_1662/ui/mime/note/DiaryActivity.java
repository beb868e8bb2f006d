/*
 * Runs a note editor screen: it loads a NoteEntity passed in the intent, or starts a new one, and
 * fills the title and content boxes, rebuilding font-size spans from stored JSON and image views
 * from a semicolon-joined path list. The user can resize all text or only a selection with the
 * plus/minus buttons, or resize a selection with the SeekBar. The user can also pick up to nine
 * images, tap an image to select it and delete it with backspace. Save writes title, content, span
 * JSON, time and paths through the DAO, and delete removes the note. noteEntity, imagePaths and
 * the imageContainer children, each tagged with its path, are shared by these steps and kept in
 * the same order.
 */
package com.ixrotra.new_notebook_1662.ui.mime.note;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mkrb.qmdsg.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.ixrotra.new_notebook_1662.dao.DatabaseManager;
import com.ixrotra.new_notebook_1662.databinding.ActivityDiaryBinding;
import com.ixrotra.new_notebook_1662.entitys.NoteEntity;
import com.ixrotra.new_notebook_1662.utils.GlideEngine2;
import com.ixrotra.new_notebook_1662.utils.VTBStringUtils;
import com.ixrotra.new_notebook_1662.utils.VTBTimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 记事本详情页面
 * 负责处理笔记的创建、编辑功能，包括标题、内容的编辑和图片的插入
 * 支持文字大小调整、切换到文字模式、添加图片功能
 */
public class DiaryActivity extends WrapperBaseActivity<ActivityDiaryBinding, BasePresenter> {

    private String filepath;
    // 笔记实体类，存储当前编辑的笔记数据
    private NoteEntity noteEntity;
    // 标记是否为新建笔记（true表示新建，false表示编辑已有笔记）
    private boolean isNewNote = false;
    // 当前选中的图片视图（用于图片删除等操作）
    private View selectedImageView = null;
    // 图片路径列表，存储所有已添加的图片路径
    private List<String> imagePaths = new ArrayList<>();
    
    /**
     * Intent key for a Serializable NoteEntity; whether the key is present is all initData checks
     * to choose between editing that note and starting a new one.
     */
    public static final String EXTRA_NOTE = "extra_note";
    public static final String EXTRA_NOTE_ID = "extra_note_id";

    // 文字大小调整常量
    private static final float MIN_FONT_SIZE = 10f;      // 最小字体大小
    private static final float MAX_FONT_SIZE = 30f;      // 最大字体大小
    private static final float FONT_SIZE_STEP = 0.2f;    // 字体大小变化步长，用于SeekBar精确调整
    private static final int FONT_CHANGE_STEP = 1;       // 字体大小变化步长，增加/减少按钮的步长
    /**
     * With MIN_FONT_SIZE 10 and FONT_SIZE_STEP 0.2, progress 0..100 maps exactly onto 10..30,
     * since 10 + 100 × 0.2 = 30, the MAX_FONT_SIZE.
     */
    private static final int SEEKBAR_MAX = 100;          // SeekBar最大值
    private static final float DEFAULT_FONT_SIZE = 14f;  // 默认字体大小

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 调用父类的onCreate方法
        setDataBindingLayout(R.layout.activity_diary); // 设置数据绑定布局
    }

    /**
     * initData has to run first, because setupToolbar and displayNote both read noteEntity and
     * would hit null without it.
     */
    @Override
    public void initView() {
        // 初始化数据，从Intent中获取笔记数据或创建新笔记
        initData();

        // 设置工具栏标题和按钮状态
        setupToolbar();

        // 显示笔记内容到编辑界面
        displayNote();

        // 将当前页面交给基础模块
        CoreManager.getInstance().attach(this);
    }

    /**
     * Both editors get the same touch and focus listener, so tapping or focusing either one drops
     * the image selection and backspace goes back to deleting text.
     */
    @Override
    public void bindEvent() {
        // 设置标题栏右侧保存按钮的点击事件
        setRightTitleOnClickListener();
        // 添加UI控件的点击事件绑定，处理工具栏各按键的点击
        binding.setOnClickListener(this::onClickCallback);

        // 设置字体大小滑动条的滚动监听
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateSeekBarProgress moves the bar through setProgress, which reports fromUser
                // as false, so this check keeps programmatic moves from resizing the selection a
                // second time.
                if (fromUser) {
                    // 仅在用户手动拖动SeekBar时调整选中文字的大小
                    adjustSelectedTextFontSizeWithSeekBar(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 不需要特殊处理
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 不需要特殊处理
            }
        });

        // 为标题输入框添加触摸与焦点监听，用于处理图片选中状态
        setupEditTextListener(binding.etTitle);

        // 为内容输入框添加触摸与焦点监听，用于处理图片选中状态
        setupEditTextListener(binding.etContentText);
    }

    /**
     * While an image is selected, a backspace press is taken here before it reaches the focused
     * EditText, so it removes the image instead of a character; other keys, key-ups, and backspace
     * with no image selected go on to normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 检测是否按下了删除键（退格键），仅在有图片被选中时响应
        if (selectedImageView != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleDeleteKey(); // 处理删除键逻辑
            return true; // 消费事件
        }
        return super.dispatchKeyEvent(event); // 传递给父类处理
    }

    /**
     * 为编辑框设置触摸与焦点监听器
     * 用于处理点击编辑框时取消图片选中状态
     *
     * @param editText 要设置监听器的编辑框
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupEditTextListener(EditText editText) {

        // 设置触摸监听，点击编辑框时取消图片选中
        editText.setOnTouchListener((v, event) -> {
            // Clearing on ACTION_UP alone acts once per tap instead of on every move event of the
            // gesture.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                clearImageSelection(); // 清除图片选中状态
            }
            return false; // 让事件继续传递以处理编辑框的正常输入
        });

        // 设置焦点变化监听，获得焦点时取消图片选中
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus can arrive without a touch, for example from the keyboard or a requestFocus
            // call, so this second path also drops the image selection.
            if (hasFocus) {
                clearImageSelection(); // 清除图片选中状态
            }
        });
    }

    /**
     * 处理删除键按下事件
     * 删除当前选中的图片
     */
    private void handleDeleteKey() {
        // The tag is the path given to createImageView, which links the view to its entry in
        // imagePaths. List.remove(Object) drops only the first equal string, so if a path was
        // added twice one copy stays. imageUrl is rewritten at once, and an empty list joins to an
        // empty string.
        if (selectedImageView != null) {
            // 获取当前选中图片的路径标签
            String imagePath = selectedImageView.getTag().toString();
            // 从图片路径列表中移除
            imagePaths.remove(imagePath);
            // 更新笔记实体中的图片路径字符串
            noteEntity.setImageUrl(TextUtils.join(";", imagePaths));

            // 从父容器中移除图片视图
            ((ViewGroup) selectedImageView.getParent()).removeView(selectedImageView);
            // 重置选中状态
            selectedImageView = null;

            // 显示删除成功提示
            Toast.makeText(this, "图片已删除", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 清除图片选中状态
     * 恢复图片视图的透明度
     */
    private void clearImageSelection() {
        // Resetting alpha to 1.0 undoes the 0.5 that the image click handler set; with nothing
        // selected the call does nothing.
        if (selectedImageView != null) {
            selectedImageView.setAlpha(1.0f); // 恢复透明度
            selectedImageView = null; // 重置选中状态
        }
    }

    /**
     * 初始化数据
     * 从Intent中获取笔记对象或创建新笔记
     */
    private void initData() {
        // 从Intent中获取笔记数据
        Intent intent = getIntent();
        // isNewNote stays false in edit mode. deleteNote relies on that flag to skip the database
        // for a note that was never saved.
        if (intent.hasExtra(EXTRA_NOTE)) {
            // 编辑模式：使用传入的笔记数据
            noteEntity = (NoteEntity) intent.getSerializableExtra(EXTRA_NOTE);
        } else {
            // 新建模式：创建新笔记
            noteEntity = new NoteEntity();
            // A new note gets the current time so tvTime has a value before saving; saveNote
            // stamps the time again when it writes.
            noteEntity.setTime(System.currentTimeMillis()); // 设置当前时间
            isNewNote = true; // 标记为新建笔记
        }
    }

    /**
     * 设置工具栏
     * 根据模式设置标题和按钮状态
     */
    private void setupToolbar() {
        // 设置标题文本
        String title = (noteEntity != null && noteEntity.getId() != 0) ?
                "编辑日记" : "新建日记";
        // The heading checks for a non-zero id rather than isNewNote, so a passed-in note whose id
        // is 0 is still titled as new.
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.ic_back); // 设置返回按钮图标
        getRightTitle().setVisibility(View.VISIBLE); // 显示右侧操作按钮
        getRightTitle().setText("保存"); // 设置右侧按钮文本为"保存"
    }

    /**
     * 显示笔记内容
     * 将笔记数据显示到编辑界面的各个控件中
     */
    private void displayNote() {
        // 设置时间显示
        binding.tvTime.setText(VTBTimeUtils.formatDateTime(noteEntity.getTime()));

        // 处理标题显示，支持富文本
        if (!TextUtils.isEmpty(noteEntity.getTitle())) {
            // The stored title is plain text and its sizes live separately as JSON in titleSpans,
            // so the spans are put on a builder before setText hands it to the editor.
            SpannableStringBuilder titleBuilder = new SpannableStringBuilder(noteEntity.getTitle());
            // 如果有样式信息，恢复样式
            if (!TextUtils.isEmpty(noteEntity.getTitleSpans())) {
                deserializeSpans(titleBuilder, noteEntity.getTitleSpans());
            }
            binding.etTitle.setText(titleBuilder);
        }

        // 处理内容显示，支持富文本
        if (!TextUtils.isEmpty(noteEntity.getContent())) {
            // Same as the title: content text and contentSpans are joined on a builder first, then
            // set.
            SpannableStringBuilder contentBuilder = new SpannableStringBuilder(noteEntity.getContent());
            // 如果有样式信息，恢复样式
            if (!TextUtils.isEmpty(noteEntity.getContentSpans())) {
                deserializeSpans(contentBuilder, noteEntity.getContentSpans());
            }
            binding.etContentText.setText(contentBuilder);
        }

        // 处理图片显示，支持多张图片的展示
        if (!TextUtils.isEmpty(noteEntity.getImageUrl())) {
            // 将图片路径字符串分割成数组
            String[] paths = noteEntity.getImageUrl().split(";");
            // Container and list are cleared together so views and imagePaths stay matched one to
            // one and in the same order when rebuilt from the split string.
            binding.imageContainer.removeAllViews(); // 清空图片容器
            imagePaths.clear(); // 清空图片路径列表
            
            // 为每张图片创建并显示视图
            for (String path : paths) {
                imagePaths.add(path); // 添加到路径列表
                RoundedImageView imageView = createImageView(path); // 创建图片视图
                Glide.with(this).load(path).into(imageView); // 使用Glide加载图片
                binding.imageContainer.addView(imageView); // 添加到图片容器
            }
        }
        
        // 设置字体大小并更新滑动条
        setupFontSize(); // 设置字体大小和滑动条
    }

    /**
     * 设置字体大小
     * 初始化字体大小设置和滑动条位置
     */
    private void setupFontSize() {
        // 获取笔记保存的字体大小，如果没有则使用默认值
        float fontSize = DEFAULT_FONT_SIZE; 
        // fontSize is kept as text such as "15.0", written by setFontSize with String.valueOf; a
        // value that does not parse falls back to 14.
        if (!TextUtils.isEmpty(noteEntity.getFontSize())) {
            try {
                fontSize = Float.parseFloat(noteEntity.getFontSize());
            } catch (NumberFormatException e) {
                // 如果解析失败，使用默认值
                fontSize = DEFAULT_FONT_SIZE;
            }
        }
        // 设置字体大小到界面
        setFontSize(fontSize);
        
        // 更新SeekBar位置
        updateSeekBarProgress(fontSize);
    }

    /**
     * 设置字体大小
     * 同时更新标题和内容的字体大小
     *
     * @param fontSize 要设置的字体大小
     */
    private void setFontSize(float fontSize) {
        // 设置标题和内容的字体大小
        binding.etTitle.setTextSize(fontSize);
        // setTextSize(float) takes sp, the unit adjustWholeTextFontSize gets back by dividing the
        // pixel size by scaledDensity.
        binding.etContentText.setTextSize(fontSize);

        // 保存字体大小设置到笔记实体
        noteEntity.setFontSize(String.valueOf(fontSize));
        
        // 更新字体大小显示文本
        updateFontSizeDisplay(fontSize);
    }
    
    /**
     * 更新字体大小显示文本
     *
     * @param fontSize 字体大小数值
     */
    private void updateFontSizeDisplay(float fontSize) {
        // %.0f rounds half up, so 14.6 from the SeekBar shows as 15, the same value
        // applyFontSizeToSelectedText puts in its span.
        if (binding.tvSize != null) {
            // 使用四舍五入取整展示字体大小
            binding.tvSize.setText(String.format(Locale.getDefault(), "%.0f", fontSize));
        }
    }
    
    /**
     * 更新SeekBar位置
     *
     * @param fontSize 字体大小
     */
    private void updateSeekBarProgress(float fontSize) {
        // 计算SeekBar位置
        int progress = calculateProgressFromFontSize(fontSize);
        // 确保progress在有效范围内
        progress = Math.max(0, Math.min(progress, SEEKBAR_MAX));
        // 设置SeekBar位置
        binding.seekbar.setProgress(progress);
    }
    
    /**
     * 字体大小调整方法
     * 有选中文字时只调整选中文字，否则调整整体
     *
     * @param increase true为增加字体，false为减少字体
     */
    private void adjustFontSize(boolean increase) {
        // 检查标题编辑框是否有选择的文字
        int titleSelectionStart = binding.etTitle.getSelectionStart();
        int titleSelectionEnd = binding.etTitle.getSelectionEnd();
        
        // 检查内容编辑框是否有选择的文字
        int contentSelectionStart = binding.etContentText.getSelectionStart();
        int contentSelectionEnd = binding.etContentText.getSelectionEnd();
        
        // 判断是否有文字被选择
        boolean hasTitleSelection = titleSelectionStart != titleSelectionEnd;
        // A selection is any range with distinct ends. An EditText keeps its selection after
        // losing focus, so both boxes can have one at the same time, and then both are resized.
        boolean hasContentSelection = contentSelectionStart != contentSelectionEnd;
        
        if (hasTitleSelection) {
            // 调整标题编辑框中选中文字的大小
            adjustSelectedTextFontSize(binding.etTitle, titleSelectionStart, titleSelectionEnd, increase);
        }
        
        if (hasContentSelection) {
            // 调整内容编辑框中选中文字的大小
            adjustSelectedTextFontSize(binding.etContentText, contentSelectionStart, contentSelectionEnd, increase);
        }
        
        // 如果没有文字被选择，则调整整体文字大小
        if (!hasTitleSelection && !hasContentSelection) {
            // Only when neither box has a selection does a button resize all text, and through
            // setFontSize that size is also saved to noteEntity.
            adjustWholeTextFontSize(increase);
        }
    }
    
    /**
     * 调整整体文字大小
     * 增加或减少所有文字的字体大小
     *
     * @param increase true为增加字体大小，false为减少字体大小
     */
    private void adjustWholeTextFontSize(boolean increase) {
        // 获取当前字体大小对应的 sp 值
        float titleFontSize = binding.etTitle.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        // getTextSize returns pixels; dividing by scaledDensity gives sp, e.g. 42 px at a
        // scaledDensity of 3 is 14 sp.
        float contentFontSize = binding.etContentText.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        
        // 取标题和内容字体大小的最小值作为当前整体字体大小
        float currentFontSize = Math.min(titleFontSize, contentFontSize);
        
        // 计算新的字体大小
        float newFontSize;
        // The smaller of the two sizes is the base, so one step up from title 14 and content 16
        // sets both to 15; the result is then clamped to 10..30.
        if (increase) {
            newFontSize = currentFontSize + FONT_CHANGE_STEP;
        } else {
            newFontSize = currentFontSize - FONT_CHANGE_STEP;
        }
        
        // 限制字体大小范围
        newFontSize = Math.max(MIN_FONT_SIZE, Math.min(newFontSize, MAX_FONT_SIZE));
        
        // 应用新的字体大小
        setFontSize(newFontSize);
    }
    
    /**
     * 调整选中文字的字体大小
     *
     * @param editText 编辑框
     * @param start 选择起始位置
     * @param end 选择结束位置
     * @param increase 是否增加字体大小
     */
    private void adjustSelectedTextFontSize(EditText editText, int start, int end, boolean increase) {
        // 获取编辑框的富文本
        Spannable spannable = editText.getText() instanceof Spannable ? 
            (Spannable) editText.getText() : new SpannableStringBuilder(editText.getText());
            
        // 查找当前选中区域已有的字体大小样式
        AbsoluteSizeSpan[] spans = spannable.getSpans(start, end, AbsoluteSizeSpan.class);
        // Only the first overlapping span gives the base size, even if the selection covers
        // several sizes. With no span the base is the editor's own size, so at 20 an increase
        // gives 21.
        int currentSize;
        if (spans.length > 0) {
            // 如果已有字体大小样式，使用第一个的大小
            currentSize = spans[0].getSize();
        } else {
            // 使用编辑框当前的字体大小
            currentSize = Math.round(editText.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
        }
        
        // 计算新的字体大小
        int newSize;
        // Because of the clamp to 10..30, an increase at 30 gives 30 again, but the range is still
        // re-spanned and the editor text reset. The new size moves the SeekBar too: 21 gives
        // progress (21 − 10) / 0.2 = 55.
        if (increase) {
            newSize = currentSize + FONT_CHANGE_STEP;
        } else {
            newSize = currentSize - FONT_CHANGE_STEP;
        }
        
        // 限制字体大小范围
        newSize = Math.max((int) MIN_FONT_SIZE, Math.min(newSize, (int) MAX_FONT_SIZE));
        
        // 清除该区域的所有字体大小样式
        for (AbsoluteSizeSpan span : spans) {
            // The old spans are removed first so that only one size span covers the range after
            // setSpan; their parts outside the range keep their size.
            keepSizeOutside(spannable, span, start, end);
            spannable.removeSpan(span);
        }
        
        // 应用新的字体大小（使用 AbsoluteSizeSpan，第二个参数表示按 dp 设置大小而不是 px）
        spannable.setSpan(new AbsoluteSizeSpan(newSize, true), start, end, 
                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 更新编辑框显示
        editText.setText(spannable);
        
        // 恢复选择范围
        editText.setSelection(start, end);
        
        // 更新字体大小显示
        updateFontSizeDisplay(newSize);
        // 更新SeekBar位置
        updateSeekBarProgress(newSize);
    }

    /**
     * 切换到文字模式
     * 切换工具栏数据显示
     */
    private void switchToTextMode() {
        // Toggles clSet between shown and gone; GONE rather than INVISIBLE also frees the space it
        // took in the layout.
        if (binding.clSet.getVisibility() == View.VISIBLE) {
            binding.clSet.setVisibility(View.GONE);
        } else {
            binding.clSet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择图片
     * 打开图片选择器，支持多选
     */
    private void selectImage() {
        // 启动图片选择器
        start(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // 检查选择结果是否为空
                if (result == null || result.isEmpty()) {
                    // An empty or null result returns before anything is cleared, so an empty pick
                    // keeps the current images.
                    return;
                }
                
                // 清空图片容器和路径列表
                imagePaths.clear();
                // A new pick replaces all earlier images instead of adding to them; list and views
                // are rebuilt together in pick order.
                binding.imageContainer.removeAllViews();
                
                // 处理每张选中的图片
                for (LocalMedia media : result) {
                    // 获取图片路径
                    String imagePath = VTBStringUtils.getPictureSelectorPath(mContext, media);
                    imagePaths.add(imagePath); // 添加到路径列表
                    
                    // 创建图片视图
                    RoundedImageView imageView = createImageView(imagePath);
                    Glide.with(mContext).load(imagePath).into(imageView); // 使用Glide加载
                    binding.imageContainer.addView(imageView); // 添加到容器
                }
            }

            @Override
            public void onCancel() {
                // 用户取消选择，不做处理
            }
        });
    }

    /**
     * 启动图片选择器
     * 配置图片选择器参数并打开
     *
     * @param listener 图片选择结果回调
     */
    private void start(OnResultCallbackListener<LocalMedia> listener) {
        // 请求存储权限，若拒绝则返回
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        // Without the storage permissions the code returns before forResult, so
                        // the listener is never handed to the selector and the current images stay
                        // as they are.
                        if (!success) {
                            return;
                        }
                        // 配置并启动图片选择器，最多选择9张
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofImage())
                                .setMaxSelectNum(9)
                                .isDisplayCamera(false)
                                .setImageEngine(GlideEngine2.createGlideEngine()) // 设置图片加载引擎
                                .forResult(listener); // 设置结果回调
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 创建图片视图
     * 创建并配置用于显示图片的视图
     *
     * @param imagePath 图片路径
     * @return 配置好的图片视图
     */
    private RoundedImageView createImageView(String imagePath) {
        // 创建圆角图片视图
        RoundedImageView imageView = new RoundedImageView(this);
        // Width fills the container and height follows the image; the margin values of 16 are in
        // pixels, the unit setMargins takes.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // 设置布局参数和样式
        params.setMargins(0, 16, 0, 16); // 设置上下边距
        imageView.setLayoutParams(params); // 应用布局参数
        // handleDeleteKey reads this tag to find and remove the matching entry in imagePaths.
        imageView.setTag(imagePath); // 设置图片路径标签
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER); // 设置缩放类型
        imageView.setCornerRadius(8.0f); // 设置圆角半径

        // 设置图片点击事件，用于选中图片
        imageView.setOnClickListener(v -> {
            // 在点击图片前保存当前编辑器的选择位置
            int titleSelectionStart = binding.etTitle.getSelectionStart();
            // Both selections are read at click time, before the delayed block below changes
            // focus, so they can be restored from these saved values.
            int titleSelectionEnd = binding.etTitle.getSelectionEnd();
            int contentSelectionStart = binding.etContentText.getSelectionStart();
            int contentSelectionEnd = binding.etContentText.getSelectionEnd();
            
            // 如果有选中的图片，先恢复其透明度
            if (selectedImageView != null) {
                // Only one image is selected at a time: the previous one returns to full opacity
                // before this one is dimmed to 0.5 as the selection mark.
                selectedImageView.setAlpha(1.0f);
            }

            // 选中当前图片并设置半透明效果
            selectedImageView = imageView;
            imageView.setAlpha(0.5f);
            
            // 延迟一小段时间后再处理焦点
            v.postDelayed(() -> {
                // 恢复编辑器的选择位置和焦点
                if (titleSelectionStart != titleSelectionEnd) {
                    // 如果原本有选择区域，恢复选择
                    binding.etTitle.requestFocus();
                    // After 100 ms, a title selection takes priority over a content one. With
                    // neither, focus goes back to the title if it still has it, and otherwise to
                    // the content box.
                    binding.etTitle.setSelection(titleSelectionStart, titleSelectionEnd);
                } else if (contentSelectionStart != contentSelectionEnd) {
                    // 如果原本有选择区域，恢复选择
                    binding.etContentText.requestFocus();
                    binding.etContentText.setSelection(contentSelectionStart, contentSelectionEnd);
                } else {
                    // 如果没有选择区域，恢复原来获得焦点的编辑器
                    if (binding.etTitle.hasFocus()) {
                        binding.etTitle.requestFocus();
                    } else {
                        binding.etContentText.requestFocus();
                    }
                }
                
                // 恢复输入法状态
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is asked for whichever box ended with focus, and the content box if
                // the title does not have it.
                imm.showSoftInput(binding.etTitle.hasFocus() ? binding.etTitle : binding.etContentText, 0);
            }, 100);
        });

        return imageView;
    }

    /**
     * 保存笔记并返回
     * 保存笔记后关闭当前页面
     */
    private void saveNote() {
        // 获取用户输入的标题和内容
        String title = binding.etTitle.getText().toString().trim();
        // The stored text is trimmed; serializeSpans shifts the span offsets to match it.
        String content = binding.etContentText.getText().toString().trim();

        // 检查标题和内容是否为空
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            // Both strings are already trimmed, so input made only of whitespace counts as empty
            // and nothing is written.
            Toast.makeText(this, "请输入标题或内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // 更新笔记实体数据
        noteEntity.setTitle(title);
        noteEntity.setContent(content);
        
        // 保存标题的富文本样式
        if (binding.etTitle.getText() instanceof Spannable) {
            // serializeSpans gets the trimmed string so the stored offsets match the saved text,
            // which displayNote later wraps in a builder.
            Spannable titleSpannable = (Spannable) binding.etTitle.getText();
            noteEntity.setTitleSpans(serializeSpans(titleSpannable, title));
        }
        
        // 保存内容的富文本样式
        if (binding.etContentText.getText() instanceof Spannable) {
            Spannable contentSpannable = (Spannable) binding.etContentText.getText();
            noteEntity.setContentSpans(serializeSpans(contentSpannable, content));
        }

        // 设置时间为当前时间戳
        noteEntity.setTime(System.currentTimeMillis());

        // 保存图片路径，将所有图片路径用分号连接成字符串
        if (!imagePaths.isEmpty()) {
            // imageUrl is only written here when images exist; when an image is deleted,
            // handleDeleteKey has already rewritten it.
            noteEntity.setImageUrl(TextUtils.join(";", imagePaths));
        }

        // 将笔记保存到数据库
        DatabaseManager.getInstance(mContext).noteDao().insert(noteEntity);
        // 显示保存成功提示
        showToast("笔记已保存");
        // 保存后关闭当前页面
        finish();
    }

    /**
     * 删除笔记
     * 从数据库中删除当前笔记
     */
    private void deleteNote() {
        // 仅当不是新建笔记时才尝试从数据库中删除
        if (!isNewNote) {
            // Only a note that came in through the intent goes to the DAO; a new, never-saved note
            // just closes the screen.
            DatabaseManager.getInstance(mContext).noteDao().delete(noteEntity);
            showToast("笔记已删除");
        }
        finish(); // 新建笔记直接关闭页面
    }
    
    /**
     * 字体大小样式信息
     * 记录一段文字的起止位置和字号，用于序列化富文本样式
     */
    public static class SpanInfo {
        /**
         * The public field names become the JSON keys in Gson's output, e.g.
         * {"spanStart":0,"spanEnd":3,"fontSize":18}; if renamed, already stored JSON would no
         * longer map onto them.
         */
        public int spanStart;
        public int spanEnd;
        public int fontSize;
        
        public SpanInfo(int spanStart, int spanEnd, int fontSize) {
            this.spanStart = spanStart;
            this.spanEnd = spanEnd;
            this.fontSize = fontSize;
        }
    }
    
    /**
     * 序列化富文本样式信息
     * 将Spannable对象中的字体大小样式信息序列化为JSON字符串
     *
     * @param spannable 富文本对象
     * @param stored 保存的去除首尾空白后的文字，偏移量以它为准
     * @return 序列化后的JSON字符串
     */
    private String serializeSpans(Spannable spannable, String stored) {
        List<SpanInfo> spanInfos = new ArrayList<>();
        // The trimmed text starts at the first non-blank character, so its first match is at that
        // position: for "  ab " the offset is 2, and a span on 2..4 comes out as 0..2 in the
        // sub-sequence. Empty stored text gives offset 0 and an empty list, "[]".
        int offset = spannable.toString().indexOf(stored);
        spannable = (Spannable) spannable.subSequence(offset, offset + stored.length());
        
        int length = spannable.length();
        AbsoluteSizeSpan[] spans = spannable.getSpans(0, length, AbsoluteSizeSpan.class);
        
        for (AbsoluteSizeSpan span : spans) {
            int spanStart = spannable.getSpanStart(span);
            int spanEnd = spannable.getSpanEnd(span);
            // 读取 span 的字号数值
            int size = span.getSize();
            // Only the number is stored, not the dip flag; deserializeSpans restores every span as
            // dip.
            spanInfos.add(new SpanInfo(spanStart, spanEnd, size));
        }
        
        // 使用Gson将对象列表转换为JSON字符串
        Gson gson = new Gson();
        return gson.toJson(spanInfos);
    }
    
    /**
     * 反序列化富文本样式信息
     * 将JSON字符串反序列化为样式信息并应用到Spannable对象
     *
     * @param spannable 富文本对象
     * @param spansJson JSON字符串
     */
    private void deserializeSpans(Spannable spannable, String spansJson) {
        if (TextUtils.isEmpty(spansJson)) {
            return;
        }
        
        try {
            // 使用Gson将JSON字符串转换为对象列表
            Gson gson = new Gson();
            Type type = new TypeToken<List<SpanInfo>>(){}.getType();
            List<SpanInfo> spanInfos = gson.fromJson(spansJson, type);
            
            if (spanInfos != null) {
                // 遍历样式信息并应用到Spannable对象
                for (SpanInfo spanInfo : spanInfos) {
                    // Offsets are applied as stored. If one lies past the end of the text, setSpan
                    // throws, the catch below ends the loop, and the spans set before it stay.
                    spannable.setSpan(new AbsoluteSizeSpan(spanInfo.fontSize, true),
                                    spanInfo.spanStart,
                                    spanInfo.spanEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            // 解析出错时打印堆栈跟踪
            e.printStackTrace();
        }
    }
    
    /**
     * 根据滑动条进度调整选中文字的字体大小
     *
     * @param progress SeekBar进度
     */
    private void adjustSelectedTextFontSizeWithSeekBar(int progress) {
        // 计算字体大小
        float fontSize = calculateFontSizeFromProgress(progress);
        
        // 检查标题编辑框是否有选择的文字
        int titleSelectionStart = binding.etTitle.getSelectionStart();
        int titleSelectionEnd = binding.etTitle.getSelectionEnd();
        
        // 检查内容编辑框是否有选择的文字
        int contentSelectionStart = binding.etContentText.getSelectionStart();
        int contentSelectionEnd = binding.etContentText.getSelectionEnd();
        
        // 判断是否有文字被选择
        boolean hasTitleSelection = titleSelectionStart != titleSelectionEnd;
        boolean hasContentSelection = contentSelectionStart != contentSelectionEnd;
        
        // Unlike the buttons, the SeekBar only resizes a selection; with none in either box,
        // moving it changes no text and does not update tvSize.
        if (hasTitleSelection) {
            // 调整标题编辑框中选中文字的大小
            applyFontSizeToSelectedText(binding.etTitle, titleSelectionStart, titleSelectionEnd, fontSize);
        }
        
        if (hasContentSelection) {
            // 调整内容编辑框中选中文字的大小
            applyFontSizeToSelectedText(binding.etContentText, contentSelectionStart, contentSelectionEnd, fontSize);
        }
    }
    
    /**
     * Gives the parts of a size span that lie before start or after end spans of their own, so
     * that removing the span changes the size of start..end alone.
     */
    private void keepSizeOutside(Spannable spannable, AbsoluteSizeSpan span, int start, int end) {
        // The span's range is read before the caller removes it. For a size-20 span on 0..10 and a
        // range 3..6, new size-20 spans go on 0..3 and 6..10, each keeping the original's dip
        // flag; the caller then drops the old span and sets the new size on 3..6.
        int spanStart = spannable.getSpanStart(span);
        int spanEnd = spannable.getSpanEnd(span);
        if (spanStart < start) {
            spannable.setSpan(new AbsoluteSizeSpan(span.getSize(), span.getDip()), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (spanEnd > end) {
            spannable.setSpan(new AbsoluteSizeSpan(span.getSize(), span.getDip()), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * 根据SeekBar进度计算字体大小
     *
     * @param progress SeekBar进度(0-100)
     * @return 计算得出的字体大小
     */
    private float calculateFontSizeFromProgress(int progress) {
        // 根据SeekBar进度计算字体大小
        return MIN_FONT_SIZE + (progress * FONT_SIZE_STEP);
    }
    
    /**
     * 将指定字体大小应用到选中的文字
     *
     * @param editText 输入框
     * @param start 选择起始位置
     * @param end 选择结束位置
     * @param fontSize 字体大小
     */
    private void applyFontSizeToSelectedText(EditText editText, int start, int end, float fontSize) {
        // 获取编辑框的富文本
        Spannable spannable = editText.getText() instanceof Spannable ? 
            (Spannable) editText.getText() : new SpannableStringBuilder(editText.getText());
            
        // 清除该区域的所有字体大小样式
        AbsoluteSizeSpan[] existingSpans = spannable.getSpans(start, end, AbsoluteSizeSpan.class);
        // Every size span overlapping the range is dropped, its parts outside the range keeping
        // their size, and then one span covering the whole range is set. The size is rounded as
        // tvSize shows it: progress 23 gives 10 + 23 × 0.2 = 14.6, so the span is 15.
        for (AbsoluteSizeSpan span : existingSpans) {
            keepSizeOutside(spannable, span, start, end);
            spannable.removeSpan(span);
        }
        
        // 应用新的字体大小（使用 AbsoluteSizeSpan，第二个参数表示按 dp 设置大小而不是 px）
        spannable.setSpan(new AbsoluteSizeSpan(Math.round(fontSize), true), start, end, 
                         Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // 更新编辑框显示
        editText.setText(spannable);
        
        // 恢复选择范围
        editText.setSelection(start, end);
        
        // 更新字体大小显示
        updateFontSizeDisplay(fontSize);
    }
    
    /**
     * 根据字体大小计算SeekBar位置
     *
     * @param fontSize 字体大小
     * @return 计算得出的SeekBar进度
     */
    private int calculateProgressFromFontSize(float fontSize) {
        // 根据字体大小计算SeekBar位置
        int progress = (int) ((fontSize - MIN_FONT_SIZE) / FONT_SIZE_STEP);
        // 确保进度在有效范围内
        return Math.max(0, Math.min(progress, SEEKBAR_MAX));
    }

    @Override
    public void onClickCallback(View view) {
        // Each toolbar id maps to one action; any other id falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_wz: // 处理文字模式按钮点击
                switchToTextMode();
                break;
            case R.id.tv_tp: // 处理选择图片按钮点击
                selectImage();
                break;
            case R.id.tv_sc: // 处理删除按钮点击
                deleteNote();
                break;

            // saveNote runs only from onProceed, so if CoreManager does not call it, nothing is
            // written and the screen stays open.
            case R.id.tv_title_right: // 处理保存按钮点击
                // 经基础模块处理后再保存笔记
                CoreManager.getInstance().runBeforeAction(DiaryActivity.this, new CoreManager.ActionCallback() {
                    @Override
                    public void onProceed() {
                        saveNote();
                    }
                });
                break;

            // Each press moves by one whole sp, applied to the selection or, with none, to all
            // text.
            case R.id.iv_increase: // 增加字体大小
                adjustFontSize(true);
                break;

            case R.id.iv_decrease: // 减少字体大小
                adjustFontSize(false);
                break;

            default:
                break;
        }
    }
}

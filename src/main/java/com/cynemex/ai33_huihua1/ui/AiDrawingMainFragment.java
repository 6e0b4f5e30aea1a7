/*
 * Runs a screen for building and submitting image-generation requests in six modes, where the
 * integer mode selects the inputs that applyModeLayout shows, the image path field that
 * openGallery fills and getCurrentImagePath reads, and the way submitDraw fills the shared
 * DrawBean. A tap on W0 goes through onGenerateClick, then submitGeneration (per-mode input
 * checks, login check, tag suffix, optional text audit), then submitGeneratedImageWithImageCheck
 * (optional image audit), and ends in submitDraw, which passes the bean to DrawingActivity behind
 * FeatureGate. Tag choices are kept in lists on MyApplication: the tag dialogs' callbacks show
 * them as chips, chip clicks remove entries, submitGeneration joins them into a suffix, and
 * applyModeLayout clears them. isAuditing and the W0 label mark a submission in progress.
 * destroyed lets late audit callbacks return without touching views. EventBus handlers and the
 * public switch methods let other screens set mode, prompt and style.
 */
package com.cynemex.ai33_huihua1.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.databinding.FragmentAiDrawingBinding;
import com.cynemex.ai33_huihua1.dialog.DialogHeightDG;
import com.cynemex.ai33_huihua1.dialog.DialogHeightJT;
import com.cynemex.ai33_huihua1.dialog.DialogHeightPZ;
import com.cynemex.ai33_huihua1.dialog.DialogHeightSJ;
import com.cynemex.ai33_huihua1.dialog.DialogHeightXSC;
import com.cynemex.ai33_huihua1.dialog.DialogHeightYSJ;
import com.cynemex.ai33_huihua1.dialog.DialogMenuMain;
import com.cynemex.ai33_huihua1.dialog.DialogTipAi2;
import com.cynemex.ai33_huihua1.dialog.DialogTop;
import com.cynemex.ai33_huihua1.dialog.PublicDialog;
import com.cynemex.ai33_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai33_huihua1.entity.DrawBean;
import com.cynemex.ai33_huihua1.entity.EventBusBean2;
import com.cynemex.ai33_huihua1.entity.EventRefresh;
import com.cynemex.ai33_huihua1.entity.IDialogCallBack;
import com.cynemex.ai33_huihua1.net.AppExecutors;
import com.cynemex.ai33_huihua1.net.BaseDto;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.net.ai.AiInterface;
import com.cynemex.ai33_huihua1.net.constants.FeatureEnum;
import com.cynemex.ai33_huihua1.net.constants.SysConfigEnum;
import com.cynemex.ai33_huihua1.ui.adapter.CreativeStyleAdapter;
import com.cynemex.ai33_huihua1.util.PermissionUtils;
import com.zhanglaosan.huihua.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import auth.login.AuthManager;
import utils.AgreementChecker;
import utils.AppInfoUtil;
import tools.FeatureGate;
import tools.ImageEngineFactory;
import tools.ImageLoader;
import tools.ImageSizeParser;

public class AiDrawingMainFragment extends BaseFragment<FragmentAiDrawingBinding> {
    /**
     * Created on the first submitDraw and reused for every later submission. Each call overwrites
     * only the fields it sets before handing the same instance to DrawingActivity.
     */
    public DrawBean drawBean;
    /**
     * Null until a logged-in user first gets past the login check in submitGeneration. submitDraw
     * concatenates it after the prompt in modes 1 and 2, so it must be assigned before submitDraw
     * runs in those modes.
     */
    public StringBuilder stringBuilder;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    /* ────────────────────── 选中的生成尺寸 ────────────────────── */
    public int drawingWidth = 1024;
    /**
     * Starts at the same 1024x1024 that resetSizeAndRatio restores. The x and y buttons set
     * 1280x720 and 720x1280. Modes 5 and 6 overwrite width, height and imageRatio with values
     * parsed from the picked image. submitDraw copies all three into the bean.
     */
    public int drawingHeight = 1024;

    /* ────────────────────── 选中的风格 ────────────────────── */
    // 创作风格key，按列表下标取值，提交时作为风格参数
    public final String[] STYLE_KEYS = {
            "<auto>",
            "<photography>",
            "<chinese painting>",
            "<watercolor>",
            "<sketch>",
            "<portrait>",
            "<3d cartoon>",
            "<anime>",
            "<oil painting>",
            "<flat illustration>"
    };

    // 当前选中的风格key
    public String selectedStyleKey = "<auto>";

    // 当前选中的参数图片风格索引（从0开始）
    public int selectedStyleIndex = 0;

    /* ────────────────────── 选中的图片比例 ────────────────────── */
    public String imageRatio = "1:1";

    /* ────────────────────── 选中的垫图模式 ────────────────────── */
    public String structureMode = "repaint";

    /* ────────────────────── 预设提示词 ────────────────────── */
    public List<String> sdhhTexts = new ArrayList<>();

    /* ────────────────────── 当前模式 ────────────────────── */
    public int mode = 1;
    /**
     * Replaced in each case 1 to 6 of applyModeLayout, and shown in V0 by the switch methods after
     * the layout has been applied. submitDraw copies it into the bean and also passes it to
     * DrawingActivity. The initial value equals the escaped text that case 1 assigns.
     */
    public String title = "AI\u7ed8\u753b";

    /* ────────────────────── 开关状态 ────────────────────── */
    public int modifierSwitch = 1;
    // 文字纹理是否使用透明通道
    public boolean alphaChannel = false;
    // 正在审核内容，防止重复提交
    public boolean isAuditing = false;

    /**
     * Wires every control once. setupCreativeStyles and setupStyleGrid create the two adapters
     * that selectCreativeStyle and applyModeLayout dereference without a null check, so those
     * calls only work after this method has run. Clearing currentKey here means mode 4 cannot
     * submit until a text style has been chosen.
     */
    @Override
    public void initData() {
        // 我的按钮
        viewBinding.A0.setOnClickListener(this::onMineClick);

        // 预设提示词
        sdhhTexts.add(getString(R.string.text1sdhh));
        // The add order fixes the index mapping: position n holds text(n+1)sdhh, so index 3 is
        // text4sdhh, which onPresetTag4Click reads. The menu dialog's index is used the same way,
        // and get throws for any index of 14 or more.
        sdhhTexts.add(getString(R.string.text2sdhh));
        sdhhTexts.add(getString(R.string.text3sdhh));
        sdhhTexts.add(getString(R.string.text4sdhh));
        sdhhTexts.add(getString(R.string.text5sdhh));
        sdhhTexts.add(getString(R.string.text6sdhh));
        sdhhTexts.add(getString(R.string.text7sdhh));
        sdhhTexts.add(getString(R.string.text8sdhh));
        sdhhTexts.add(getString(R.string.text9sdhh));
        sdhhTexts.add(getString(R.string.text10sdhh));
        sdhhTexts.add(getString(R.string.text11sdhh));
        sdhhTexts.add(getString(R.string.text12sdhh));
        sdhhTexts.add(getString(R.string.text13sdhh));
        sdhhTexts.add(getString(R.string.text14sdhh));

        // 初始化文字风格
        MyApplication.getInstance().currentKey = "";

        // 模式选择
        setupModeSelector();

        // 菜单按钮
        viewBinding.U0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is given the last chosen menuIndex. onItemSelected stores the new
                // index and copies the matching preset into b, where promptCounterWatcher caps it
                // at 500 characters. ok opens CreationActivity whatever type string it receives.
                DialogMenuMain menuMain = DialogMenuMain.newInstance(menuIndex);
                menuMain.setListener(new DialogMenuMain.MenuSelectListener() {
                    @Override
                    public void onItemSelected(int index) {
                        menuIndex = index;
                        viewBinding.b.setText(sdhhTexts.get(index));
                    }

                    @Override
                    public void ok(String type) {
                        startActivity(new Intent(requireActivity(), CreationActivity.class));
                    }
                });
                menuMain.show(getChildFragmentManager(), "DialogMenuMain");
            }
        });

        // 提示词输入监听
        viewBinding.b.addTextChangedListener(promptCounterWatcher);
        // Each watcher caps the length of its field and refreshes that field's counter: c and d
        // are capped at 100, b at 500 (registered just above) and k1 at 4 (below). The cap also
        // applies to text set from code, such as presets and template prompts.
        viewBinding.c.addTextChangedListener(secondaryCounterWatcher);
        viewBinding.d.addTextChangedListener(tertiaryCounterWatcher);

        // k1 holds the mode 4 text. submitGeneration requires it to be non-empty after trimming,
        // and submitDraw sends it as the whole content, without the tag suffix.
        viewBinding.k1.addTextChangedListener(shortCounterWatcher);


        // 新手引导
        viewBinding.n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), NewHandActivity.class));
            }
        });

        // 结构/垫图模式切换
        setupStructureModeToggle();

        adControl.showBannerAd(viewBinding.a, requireActivity());

        // The slider value is shown in tenths, and the same scale becomes the degree that
        // submitDraw sends in modes 1 and 3. At progress 0 only p1 is white, at 10 only q1 is
        // white, and any other value shows s1. For example, 5 shows "0.5" and leaves p1 and q1
        // grey.
        viewBinding.F0.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    viewBinding.s1.setVisibility(View.GONE);
                    viewBinding.p1.setTextColor(Color.parseColor("#ffffff"));
                    viewBinding.q1.setTextColor(Color.parseColor("#7F838E"));
                } else if (progress == 10) {
                    viewBinding.s1.setVisibility(View.GONE);
                    viewBinding.p1.setTextColor(Color.parseColor("#7F838E"));
                    viewBinding.q1.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    // Integer progress divided by 10f gives a float, so 3 becomes "0.3" rather
                    // than integer "0".
                    viewBinding.s1.setText("" + progress / 10f);
                    viewBinding.s1.setVisibility(View.VISIBLE);
                    viewBinding.p1.setTextColor(Color.parseColor("#7F838E"));
                    viewBinding.q1.setTextColor(Color.parseColor("#7F838E"));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 创作风格
        setupCreativeStyles();
        // 风格列表
        setupStyleGrid();
        // 底部标签
        setupBottomTags();
        // 大小比例
        setupSizeRatio();
        // 透明度控制
        setupAlphaControl();
        // 图片比例
        setupImageRatio();

        // 垫图相关按钮
        viewBinding.A.setOnClickListener(this::onCameraButtonClick);
        viewBinding.b0.setOnClickListener(this::onStorageButtonClick);
        viewBinding.F.setOnClickListener(this::onGalleryButtonClick);
        viewBinding.C.setOnClickListener(this::onAlbumButtonClick);
        viewBinding.r.setOnClickListener(this::onResetRepaintClick);
        viewBinding.q.setOnClickListener(this::onResetSourceClick);
        viewBinding.t.setOnClickListener(this::onResetFaceClick);
        viewBinding.s.setOnClickListener(this::onResetStyleClick);

        // 预设标签
        viewBinding.H0.setOnClickListener(this::onPresetTag2Click);
        viewBinding.I0.setOnClickListener(this::onPresetTag4Click);
        viewBinding.J0.setOnClickListener(this::onPresetTag10Click);

        // Holding disallow-intercept from down through move stops the scrolling parent from taking
        // the gesture, so b can scroll its own text. It is released on up. Returning false leaves
        // normal EditText handling in place.
        viewBinding.b.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });

        // Same touch handling as b, applied to c.
        viewBinding.c.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }


    /**
     * 我的按钮点击
     */
    private void onMineClick(View v) {
        MineNewActivity.startIntent(requireActivity(), 1);
    }

    /**
     * 模式选择器，选中后切换到对应模式
     */
    public final void setupModeSelector() {
        // showModePopup receives a callback, the anchor E0 and the current mode. The chosen mode
        // comes back through onModeSelected, which re-lays out the screen and clears all inputs.
        viewBinding.V0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) requireActivity()).showModePopup(type -> onModeSelected(type), viewBinding.E0, mode);
            }
        });
    }

    /**
     * mode must be assigned before applyModeLayout, because later reads (getCurrentImagePath,
     * onSelectionChanged) use the field. V0 is set after applyModeLayout because that call
     * replaces title.
     */
    private void onModeSelected(int newMode) {
        mode = newMode;
        applyModeLayout(newMode);
        viewBinding.V0.setText(title);
    }

    private void onGenerateClick(View v) {
        // A tap does nothing until the agreement is accepted, and nothing while isAuditing is
        // true. isAuditing stays true from the start of an audit until its result is handled, so
        // repeated taps cannot start a second submission.
        if (AgreementChecker.isAgreed() && !isAuditing) {
            // OPPO渠道且已选图片时先弹窗提示
            if (!TextUtils.isEmpty(getCurrentImagePath()) && BaseDto.metadata(requireActivity(), "UMENG_CHANNEL").toLowerCase().equals("oppo")) {
                PublicDialog dialog = PublicDialog.newInstance(26);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String type) {
                        submitGeneration();
                    }
                });
                dialog.show(getChildFragmentManager(), "PublicDialog26");
            } else {
                submitGeneration();
            }
        }

    }

    /**
     * Each preset button writes a fixed entry into b: indexes 1, 3 and 9, which are text2sdhh,
     * text4sdhh and text10sdhh. The text replaces whatever was typed.
     */
    private void onPresetTag2Click(View v) {
        viewBinding.b.setText(sdhhTexts.get(1));
    }

    private void onPresetTag4Click(View v) {
        viewBinding.b.setText(sdhhTexts.get(3));
    }

    private void onPresetTag10Click(View v) {
        viewBinding.b.setText(sdhhTexts.get(9));
    }

    private void onDefaultStyleClick(View v) {
        // Setting autoCreativeStyle before selecting tells onSelectionChanged that the tap came
        // from a button. It then skips scrolling the button row and clears the flag.
        autoCreativeStyle = true;
        selectCreativeStyle(0);
    }

    private void onResetFaceClick(View v) {
        resetFaceImage();
    }

    private void onResetStyleClick(View v) {
        resetStyleImage();
    }

    private void onResetSourceClick(View v) {
        resetSourceImage();
    }

    private void onResetRepaintClick(View v) {
        resetRepaintImage();
    }

    // 创作风格
    public boolean autoCreativeStyle;
    /**
     * Selection in this adapter sets selectedStyleKey from STYLE_KEYS, which is used in modes 1, 2
     * and 3. styleAdapter below only sets selectedStyleIndex, which only mode 5 sends.
     */
    public CreativeStyleAdapter creativeStyleAdapter;
    // 参数图片风格
    public CreativeStyleAdapter styleAdapter;

    // 申请存储权限后打开相册
    public final void checkCameraPermission() {
        // Returns silently until the agreement is accepted. Otherwise requestCameraPermission asks
        // for STORAGE_PERMISSIONS and opens the picker only on consent.
        if (!AgreementChecker.isAgreed()) return;
        requestCameraPermission();
    }

    /**
     * Index into sdhhTexts of the last preset chosen from the menu dialog. It starts at 0 and is
     * only changed by onItemSelected.
     */
    public int menuIndex = 0;
    /**
     * Created lazily the first time a logged-out user confirms dialog 7 while one-key login is
     * available, then reused on later prompts.
     */
    public AuthManager authManager;


    /**
     * All four picker buttons (A, b0, F and C) go through the same permission flow. Which path
     * field receives the picked image depends on mode when the result arrives, not on which button
     * was tapped.
     */
    private void onCameraButtonClick(View v) {
        checkCameraPermission();
    }

    public final void requestCameraPermission() {
        // E1 is shown while the permission request is open and hidden on both consent and
        // rejection, so it never stays visible after the user answers.
        viewBinding.E1.setVisibility(View.VISIBLE);
        PermissionUtils.requestPermissions(requireActivity(), "\u5b58\u50a8\u6743\u9650\uff0c\u7528\u4e8e\u6d4f\u89c8\u672c\u5730\u56fe\u7247", PermissionUtils.STORAGE_PERMISSIONS, new PermissionUtils.PermissionCallback() {
            @Override
            public void onConsent() {
                viewBinding.E1.setVisibility(View.GONE);
                openGallery();
            }

            @Override
            public void onReject() {
                viewBinding.E1.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 上传按钮
     */
    private void onStorageButtonClick(View v) {
        checkCameraPermission();
    }

    private void onGalleryButtonClick(View v) {
        checkCameraPermission();
    }

    private void onAlbumButtonClick(View v) {
        checkCameraPermission();
    }

    public final void selectCreativeStyle(int styleIndex) {
        // selectedStyleKey and the button highlights change only through the adapter callbacks
        // registered in setupCreativeStyles, so a style is always selected through the adapter
        // rather than by setting the key directly. This throws if setupCreativeStyles has not yet
        // run.
        creativeStyleAdapter.selectPosition(styleIndex, true);
    }

    /**
     * 重置垫图模式为repaint
     */
    public final void resetStructureMode() {
        // repaint is the default that every mode switch restores. T0's listener sets refonly with
        // the mirrored styling. submitDraw sends structureMode in every mode, whatever the layout
        // shows.
        structureMode = "repaint";
        viewBinding.S0.setBackgroundResource(R.drawable.selecterbg_01ecec_027bfcradio16);
        viewBinding.T0.setBackgroundResource(0);
        viewBinding.S0.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.T0.setTextColor(Color.parseColor("#7F838E"));
    }

    /**
     * 重置人物风格重绘图片
     */
    public final void resetRepaintImage() {
        // Undoes the mode 5 branch of openGallery's onResult: it shows C again, hides D, resets
        // the R0 ratio label and empties imagePathStyle. The width, height and imageRatio parsed
        // from that image stay as they were until resetSizeAndRatio runs.
        viewBinding.C.setVisibility(View.VISIBLE);
        viewBinding.D.setVisibility(View.GONE);
        viewBinding.R0.setText("\u56fe\u50cf\u6bd4\u4f8b - -");
        imagePathStyle = "";
    }
    /**
     * 重置参考图片
     */
    public final void resetSourceImage() {
        // Undoes the mode 1/3 branch of onResult. It also clears any Glide request or image on u,
        // so a slow load cannot show the removed picture later.
        viewBinding.A.setVisibility(View.VISIBLE);
        viewBinding.B.setVisibility(View.GONE);
        Glide.with(viewBinding.u).clear(viewBinding.u);
        imagePathSource = "";
    }

    /**
     * 重置相似图像生成的图片
     */
    public final void resetFaceImage() {
        // Undoes the mode 6 branch of onResult. Emptying imagePathFace makes submitGeneration
        // refuse mode 6 until a new image is picked. As with the other resets, the parsed size
        // values are left alone.
        viewBinding.F.setVisibility(View.VISIBLE);
        viewBinding.G.setVisibility(View.GONE);
        viewBinding.F1.setText("\u56fe\u50cf\u6bd4\u4f8b - -");
        imagePathFace = "";
    }

    /**
     * 重置图生图图片
     */
    public final void resetStyleImage() {
        // Undoes the mode 2 branch of onResult by swapping c0 and b0 and emptying
        // imagePathRepaint. The bitmap given to v is not cleared here. Mode 2 submissions stop at
        // the image check after login until a new image is picked.
        viewBinding.b0.setVisibility(View.VISIBLE);
        viewBinding.c0.setVisibility(View.GONE);
        imagePathRepaint = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // AiInterface.mCall is a static call shared across instances. It is cancelled and nulled
        // so a pending request does not outlive this fragment. destroyed is raised so queued
        // callbacks return early.
        Call mCall = AiInterface.mCall;
        if (mCall != null) {
            mCall.cancel();
            AiInterface.mCall = null;
        }

    }

    /**
     * Only ever set to true, in onDestroy. submitDraw, handleAuditResult and the image-audit
     * callback check it so that results arriving after destruction do not touch the binding.
     */
    public boolean destroyed = false;

    /**
     * 设置清空、生成按钮及重绘/参考模式切换
     * <p>
     * - 重绘模式 (structureMode="repaint")
     * - 参考模式 (structureMode="refonly")
     */
    public final void setupStructureModeToggle() {
        // 清空输入
        viewBinding.z0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.b.setText("");
            }
        });
        // 绘制创意画作
        viewBinding.W0.setOnClickListener(this::onGenerateClick);
        // 重绘模式按钮
        viewBinding.S0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetStructureMode();
            }
        });

        // 参考模式按钮
        viewBinding.T0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of resetStructureMode: T0 gets the selected background and white text,
                // and S0 loses its background.
                structureMode = "refonly";
                viewBinding.T0.setBackgroundResource(R.drawable.selecterbg_01ecec_027bfcradio16);
                viewBinding.S0.setBackgroundResource(0);
                viewBinding.T0.setTextColor(Color.parseColor("#ffffff"));
                viewBinding.S0.setTextColor(Color.parseColor("#7F838E"));
            }
        });
    }

    private void onResetAlphaToggleClick(View v) {
        resetAlphaToggle();
    }

    /**
     * Restores the N0-selected state that every mode switch starts from. P0's listener below sets
     * the opposite state and alphaChannel = true.
     */
    public final void resetAlphaToggle() {
        viewBinding.N0.setBackgroundResource(R.drawable.selected_027bfc_btn6dp);
        viewBinding.P0.setBackgroundResource(R.drawable.selecter_181d28_radio6);
        viewBinding.N0.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.P0.setTextColor(Color.parseColor("#7F838E"));
        // alphaChannel is sent only in mode 4.
        alphaChannel = false;
    }

    public final void setupAlphaControl() {
        // Mode 4 requires MyApplication.currentKey to be non-empty at submit time. This screen
        // only clears the key (in initData and applyModeLayout) and displays it in onRefreshEvent.
        viewBinding.E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), TextStyleActivity.class));
            }
        });
        viewBinding.N0.setOnClickListener(this::onResetAlphaToggleClick);
        viewBinding.P0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.N0.setBackgroundResource(R.drawable.selecter_181d28_radio6);
                viewBinding.P0.setBackgroundResource(R.drawable.selected_027bfc_btn6dp);
                viewBinding.N0.setTextColor(Color.parseColor("#7F838E"));
                viewBinding.P0.setTextColor(Color.parseColor("#ffffff"));
                alphaChannel = true;
            }
        });
    }

    /**
     * 设置风格列表
     */
    public final void setupStyleGrid() {
        // Ten fixed entries. The tapped position is stored as selectedStyleIndex and sent as a
        // string in mode 5, so reordering this list changes what mode 5 submits.
        List<CreativeDefaultBean> data = new ArrayList<>();
        data.add(new CreativeDefaultBean(R.mipmap.style_0, "\u590d\u53e4\u6f2b\u753b"));
        data.add(new CreativeDefaultBean(R.mipmap.style_1, "3D\u7ae5\u8bdd"));
        data.add(new CreativeDefaultBean(R.mipmap.style_2, "\u4e8c\u6b21\u5143"));
        data.add(new CreativeDefaultBean(R.mipmap.style_3, "\u5c0f\u6e05\u65b0"));
        data.add(new CreativeDefaultBean(R.mipmap.style_4, "\u672a\u6765\u79d1\u6280"));
        data.add(new CreativeDefaultBean(R.mipmap.style_5, "\u56fd\u753b\u53e4\u98ce"));
        data.add(new CreativeDefaultBean(R.mipmap.style_6, "\u5c06\u519b\u767e\u6218"));
        data.add(new CreativeDefaultBean(R.mipmap.style_7, "\u70ab\u5f69\u5361\u901a"));
        data.add(new CreativeDefaultBean(R.mipmap.style_8, "\u6e05\u96c5\u56fd\u98ce"));
        data.add(new CreativeDefaultBean(R.mipmap.style_9, "\u559c\u8fce\u65b0\u5e74"));

        styleAdapter = new CreativeStyleAdapter(requireActivity(), data, 0);
        styleAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleSelected(int index) {
                // Only the index is kept. onSelectionChanged is empty, so unlike the creative
                // style list this grid has no linked button row to highlight or scroll.
                selectedStyleIndex = index;
            }

            @Override
            public void onSelectionChanged(int position) {

            }
        });
        // Five columns, so the ten entries fill two rows.
        viewBinding.D0.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        viewBinding.D0.setAdapter(styleAdapter);
    }

    /**
     * 设置修饰词、艺术家标签
     */
    public final void setupBottomTags() {

        // modifierSwitch flips between 1 and 0. With 1, K and z are shown, and submitGeneration appends
        // the modifier suffix in modes 1 and 2.
        viewBinding.m.setOnClickListener(this::toggleNotifyIcon);
        // The arrow f is flipped to arrowtop2 while the dialog is open and back to arrowdowns2 in
        // ok. The chips are rebuilt from modifierList only when ok receives "1".
        viewBinding.w0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.f.setImageResource(R.mipmap.arrowtop2);
                DialogHeightXSC dialogHeightXSC = DialogHeightXSC.newInstance();
                dialogHeightXSC.setListener(new DialogHeightXSC.XSCSelectListener() {
                    @Override
                    public void ok(String content) {
                        viewBinding.f.setImageResource(R.mipmap.arrowdowns2);
                        if (content.equals("1")) {
                            // f1 is hidden as soon as the dialog confirms, before any chip is
                            // filled in.
                            viewBinding.f1.setVisibility(View.GONE);

                            // At most the first three modifierList entries get a chip on X0, Y0 and
                            // Z0. Further entries show no chip but are still appended to the
                            // prompt.
                            for (int i = 0; i < MyApplication.getInstance().modifierList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.X0.setVisibility(View.VISIBLE);
                                    viewBinding.X0.setText(MyApplication.getInstance().modifierList.get(0));
                                } else if (i == 1) {
                                    viewBinding.Y0.setVisibility(View.VISIBLE);
                                    viewBinding.Y0.setText(MyApplication.getInstance().modifierList.get(1));
                                } else if (i == 2) {
                                    viewBinding.Z0.setVisibility(View.VISIBLE);
                                    viewBinding.Z0.setText(MyApplication.getInstance().modifierList.get(2));
                                }
                            }
                            // Hides chips that an earlier, longer list had made visible. For
                            // example, with [a, b] the loop shows X0 = a and Y0 = b, and Z0 is
                            // hidden here. With three or more entries all three chips stay
                            // visible.
                            if (MyApplication.getInstance().modifierList.size() == 2) {
                                viewBinding.Z0.setVisibility(View.GONE);
                            } else if (MyApplication.getInstance().modifierList.size() == 1) {
                                viewBinding.Z0.setVisibility(View.GONE);
                                viewBinding.Y0.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                dialogHeightXSC.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });

        viewBinding.x0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.k.setImageResource(R.mipmap.arrowtop2);
                DialogHeightYSJ dialogHeightYSJ = DialogHeightYSJ.newInstance();
                dialogHeightYSJ.setListener(new DialogHeightYSJ.YSJSelectListener() {
                    @Override
                    public void ok(String content) {
                        viewBinding.k.setImageResource(R.mipmap.arrowdowns2);
                        if (content.equals("1")) {
                            viewBinding.l1.setVisibility(View.GONE);

                            // Only the first artistList entry gets a chip, e1. The same holds for
                            // viewAngleList, shotList, lightingList and qualityList below.
                            for (int i = 0; i < MyApplication.getInstance().artistList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.e1.setVisibility(View.VISIBLE);
                                    viewBinding.e1.setText(MyApplication.getInstance().artistList.get(0));
                                }
                            }
                        }
                    }
                });
                // Same open-and-confirm pattern as the modifier dialog, with arrow k and
                // placeholder l1.
                dialogHeightYSJ.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        // remove(0) drops the entry that e1 shows. Any later artistList entries stay in the list
        // and are still appended by submitGeneration, even though l1 is shown again.
        viewBinding.e1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.e1.setVisibility(View.GONE);
                MyApplication.getInstance().artistList.remove(0);
                viewBinding.l1.setVisibility(View.VISIBLE);
            }
        });
        // After hiding X0, f1 is shown only if Y0 and Z0 are also hidden. The list entry is then
        // found by matching X0's text, not by position, so the earliest equal entry goes. For
        // example, in [a, b, a] a chip showing a removes index 0. Returning right after remove
        // stops the loop once the indexes have shifted.
        viewBinding.X0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.X0.setVisibility(View.GONE);
                if (viewBinding.Y0.getVisibility() == View.GONE && viewBinding.Z0.getVisibility() == View.GONE) {
                    viewBinding.f1.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.f1.setVisibility(View.GONE);
                }

                // Other chips keep their text and nothing is laid out again, so a fourth modifier
                // does not move into the freed chip.
                for (int i = 0; i < MyApplication.getInstance().modifierList.size(); i++) {
                    if (MyApplication.getInstance().modifierList.get(i).equals(viewBinding.X0.getText().toString())) {
                        MyApplication.getInstance().modifierList.remove(i);

                        return;
                    }
                }


            }
        });
        // Same as X0's handler, with Y0 hidden and X0 and Z0 checked to decide f1.
        viewBinding.Y0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.Y0.setVisibility(View.GONE);
                if (viewBinding.X0.getVisibility() == View.GONE && viewBinding.Z0.getVisibility() == View.GONE) {
                    viewBinding.f1.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.f1.setVisibility(View.GONE);
                }

                for (int i = 0; i < MyApplication.getInstance().modifierList.size(); i++) {
                    if (MyApplication.getInstance().modifierList.get(i).equals(viewBinding.Y0.getText().toString())) {
                        MyApplication.getInstance().modifierList.remove(i);

                        return;
                    }
                }


            }
        });
        // Same as X0's handler, with Z0 hidden and X0 and Y0 checked to decide f1.
        viewBinding.Z0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.Z0.setVisibility(View.GONE);
                if (viewBinding.X0.getVisibility() == View.GONE && viewBinding.Y0.getVisibility() == View.GONE) {
                    viewBinding.f1.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.f1.setVisibility(View.GONE);
                }

                for (int i = 0; i < MyApplication.getInstance().modifierList.size(); i++) {
                    if (MyApplication.getInstance().modifierList.get(i).equals(viewBinding.Z0.getText().toString())) {
                        MyApplication.getInstance().modifierList.remove(i);

                        return;
                    }
                }


            }
        });
    }

    /**
     * 切换消息通知图标
     */
    private void toggleNotifyIcon(View v) {
        // Only the icon and the visibility of K and z change. The lists stay filled, so turning
        // the switch back to 1 appends them again on the next submission. applyModeLayout reads
        // modifierSwitch again for K and z in mode 1 only.
        modifierSwitch = (modifierSwitch == 1) ? 0 : 1;
        viewBinding.m.setImageResource(modifierSwitch == 1 ? R.mipmap.notify_s : R.mipmap.notify_n);
        viewBinding.K.setVisibility(modifierSwitch == 1 ? View.VISIBLE : View.GONE);
        viewBinding.z.setVisibility(modifierSwitch == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置视角、人物镜头、灯光、品质标签
     */
    public final void setupSizeRatio() {
        // The four dialogs here (view angle, shot, lighting and quality) follow the artist
        // pattern. Each has its own arrow icon and placeholder, a single chip showing the first
        // list entry, and a chip click that removes index 0 and shows the placeholder again.
        viewBinding.y0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.j.setImageResource(R.mipmap.arrowtop2);
                DialogHeightSJ dialogHeightSJ = DialogHeightSJ.newInstance();
                dialogHeightSJ.setListener(new DialogHeightSJ.SJSelectListener() {
                    @Override
                    public void ok(String content) {
                        viewBinding.j.setImageResource(R.mipmap.arrowdowns2);
                        if (content.equals("1")) {
                            viewBinding.j1.setVisibility(View.GONE);

                            // Only index 0 is displayed. The loop never shows more than the first
                            // entry.
                            for (int i = 0; i < MyApplication.getInstance().viewAngleList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.d1.setVisibility(View.VISIBLE);
                                    viewBinding.d1.setText(MyApplication.getInstance().viewAngleList.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightSJ.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.N.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.h.setImageResource(R.mipmap.arrowtop2);
                DialogHeightJT dialogHeightJT = DialogHeightJT.newInstance();
                dialogHeightJT.setListener(new DialogHeightJT.JTSelectListener() {
                    @Override
                    public void ok(String content) {
                        viewBinding.h.setImageResource(R.mipmap.arrowdowns2);
                        if (content.equals("1")) {
                            viewBinding.h1.setVisibility(View.GONE);

                            for (int i = 0; i < MyApplication.getInstance().shotList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.b1.setVisibility(View.VISIBLE);
                                    viewBinding.b1.setText(MyApplication.getInstance().shotList.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightJT.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.H.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.g.setImageResource(R.mipmap.arrowtop2);
                DialogHeightDG dialogHeightDG = DialogHeightDG.newInstance();
                dialogHeightDG.setListener(new DialogHeightDG.DGSelectListener() {
                    @Override
                    public void ok(String content) {
                        viewBinding.g.setImageResource(R.mipmap.arrowdowns2);
                        if (content.equals("1")) {
                            viewBinding.g1.setVisibility(View.GONE);

                            for (int i = 0; i < MyApplication.getInstance().lightingList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.a1.setVisibility(View.VISIBLE);
                                    viewBinding.a1.setText(MyApplication.getInstance().lightingList.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightDG.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        viewBinding.O.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.i.setImageResource(R.mipmap.arrowtop2);
                DialogHeightPZ dialogHeightPZ = DialogHeightPZ.newInstance();
                dialogHeightPZ.setListener(new DialogHeightPZ.PZSelectListener() {
                    @Override
                    public void ok(String content) {
                        viewBinding.i.setImageResource(R.mipmap.arrowdowns2);
                        if (content.equals("1")) {
                            viewBinding.i1.setVisibility(View.GONE);

                            for (int i = 0; i < MyApplication.getInstance().qualityList.size(); i++) {
                                if (i == 0) {
                                    viewBinding.c1.setVisibility(View.VISIBLE);
                                    viewBinding.c1.setText(MyApplication.getInstance().qualityList.get(0));
                                }
                            }
                        }
                    }
                });
                dialogHeightPZ.show(getChildFragmentManager(), "DialogHeightXSC");
            }
        });
        // Removing index 0 matches the chip, which always shows the first entry. Later entries, if
        // any, stay in the list and are still appended.
        viewBinding.c1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.c1.setVisibility(View.GONE);
                MyApplication.getInstance().qualityList.remove(0);
                viewBinding.i1.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.a1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.a1.setVisibility(View.GONE);
                MyApplication.getInstance().lightingList.remove(0);
                viewBinding.g1.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.d1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.d1.setVisibility(View.GONE);
                MyApplication.getInstance().viewAngleList.remove(0);
                viewBinding.j1.setVisibility(View.VISIBLE);
            }
        });
        viewBinding.b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.b1.setVisibility(View.GONE);
                MyApplication.getInstance().shotList.remove(0);
                viewBinding.h1.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void setupImageRatio() {
        // w restores 1:1 at 1024x1024. x and y set 16:9 (1280x720) and 9:16 (720x1280). Each
        // selection highlights one pair: K0 with G0, L0 with O0, or M0 with Q0.
        viewBinding.w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetSizeAndRatio();
            }
        });

        // 选择 16:9 样式
        viewBinding.x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageRatio = "16:9";
                drawingWidth = 1280;
                drawingHeight = 720;
                viewBinding.K0.setBackgroundResource(R.mipmap.shape_1_nor);
                // L0's shape and O0's text mark the 16:9 choice. K0 and M0 fall back to their
                // unselected shapes.
                viewBinding.L0.setBackgroundResource(R.mipmap.shape_2);
                viewBinding.M0.setBackgroundResource(R.mipmap.shape_3_nor);
                viewBinding.O0.setTextColor(Color.parseColor("#FFFFFF"));
                viewBinding.G0.setTextColor(Color.parseColor("#7F838E"));
                viewBinding.Q0.setTextColor(Color.parseColor("#7F838E"));
            }
        });

        // 选择 9:16 样式
        viewBinding.y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageRatio = "9:16";
                drawingWidth = 720;
                drawingHeight = 1280;

                viewBinding.K0.setBackgroundResource(R.mipmap.shape_1_nor);
                viewBinding.L0.setBackgroundResource(R.mipmap.shape_2_nor);
                viewBinding.M0.setBackgroundResource(R.mipmap.shape_3);
                viewBinding.G0.setTextColor(Color.parseColor("#7F838E"));
                viewBinding.O0.setTextColor(Color.parseColor("#7F838E"));
                viewBinding.Q0.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
    }

    /**
     * Also called from applyModeLayout, so every mode switch returns the size to 1:1, including
     * sizes that modes 5 and 6 parsed from an image.
     */
    public final void resetSizeAndRatio() {
        imageRatio = "1:1";
        drawingWidth = 1024;
        drawingHeight = 1024;

        viewBinding.K0.setBackgroundResource(R.mipmap.shape_1);
        viewBinding.L0.setBackgroundResource(R.mipmap.shape_2_nor);
        viewBinding.M0.setBackgroundResource(R.mipmap.shape_3_nor);
        viewBinding.G0.setTextColor(Color.parseColor("#FFFFFF"));
        viewBinding.O0.setTextColor(Color.parseColor("#7F838E"));
        viewBinding.Q0.setTextColor(Color.parseColor("#7F838E"));
    }

    // 打开相册
    public final void openGallery() {
        // Opens a single-image picker with a camera tile. The intercept listener reports existing
        // permissions through PermissionUtils with the fragment's context. A request for camera
        // permission goes through a DialogTop-backed prompt that calls call.onCall(names, true)
        // only on consent. Rejection never calls back.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(true)
                .setImageEngine(ImageEngineFactory.create())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionNames) {
                        return PermissionUtils.hasPermissions(context, permissionNames);
                    }

                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionNames, OnRequestPermissionListener call) {
                        DialogTop dialogTop = DialogTop.newInstance();
                        PermissionUtils.requestPermissionsWithDialog(fragment, "\u76f8\u673a\u6743\u9650\uff0c\u7528\u4e8e\u62cd\u6444\u7167\u7247", PermissionUtils.CAMERA_PERMISSIONS, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onConsent() {
                                call.onCall(permissionNames, true);
                            }

                            @Override
                            public void onReject() {
                            }
                        }, dialogTop);
                    }
                }).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The first result's real path is routed by mode at result time: 2 fills
                        // imagePathRepaint, 1 and 3 fill imagePathSource, 6 fills imagePathFace
                        // and 5 fills imagePathStyle. In mode 4 the result is dropped. These
                        // branches must match getCurrentImagePath.
                        if (!result.isEmpty()) {
                            if (mode == 2) {
                                // 图生图
                                imagePathRepaint = result.get(0).getRealPath();
                                viewBinding.b0.setVisibility(View.GONE);
                                viewBinding.c0.setVisibility(View.VISIBLE);
                                viewBinding.v.setImageBitmap(BitmapFactory.decodeFile(imagePathRepaint));

                            } else if (mode == 1 || mode == 3) {
                                imagePathSource = result.get(0).getRealPath();
                                viewBinding.A.setVisibility(View.GONE);
                                viewBinding.B.setVisibility(View.VISIBLE);
                                // Modes 1 and 3 load the preview through ImageLoader. Modes 2, 5
                                // and 6 decode the file straight into a bitmap.
                                ImageLoader.load(requireActivity(), imagePathSource, viewBinding.u);


                            } else if (mode == 6) {
                                // 相似图像生成
                                imagePathFace = result.get(0).getRealPath();
                                viewBinding.F.setVisibility(View.GONE);
                                viewBinding.G.setVisibility(View.VISIBLE);
                                viewBinding.p.setImageBitmap(BitmapFactory.decodeFile(imagePathFace));

                                // 依次为宽、高、比例
                                String[] splitArray = ImageSizeParser.parse(imagePathFace);

                                // ImageSizeParser returns width, height and ratio in that order.
                                // For example, {"800", "600", "4:3"} sets drawingWidth 800,
                                // drawingHeight 600 and imageRatio "4:3", and F1 shows the escaped
                                // label followed by "4:3".
                                imageRatio = splitArray[2];
                                drawingWidth = Integer.parseInt(splitArray[0]);
                                drawingHeight = Integer.parseInt(splitArray[1]);
                                viewBinding.F1.setText("\u56fe\u50cf\u6bd4\u4f8b " + imageRatio);

                            } else if (mode == 5) {
                                //  人物风格重绘
                                imagePathStyle = result.get(0).getRealPath();
                                viewBinding.C.setVisibility(View.GONE);
                                viewBinding.D.setVisibility(View.VISIBLE);
                                viewBinding.l.setImageBitmap(BitmapFactory.decodeFile(imagePathStyle));

                                // Same size parsing as in mode 6, but the ratio label goes into
                                // R0.
                                String[] splitArray = ImageSizeParser.parse(imagePathStyle);

                                imageRatio = splitArray[2];
                                drawingWidth = Integer.parseInt(splitArray[0]);
                                drawingHeight = Integer.parseInt(splitArray[1]);
                                viewBinding.R0.setText("\u56fe\u50cf\u6bd4\u4f8b " + imageRatio);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 选择的图片路径
    public String imagePathSource;
    /**
     * One path field per group of modes. Each starts as null and becomes "" after a reset, and
     * TextUtils.isEmpty treats both as no image.
     */
    public String imagePathFace;
    public String imagePathRepaint;
    public String imagePathStyle;

    /**
     * 提交绘图请求
     */
    public final void submitDraw() {
        // Reached from audit callbacks, so it returns without touching the binding once the
        // fragment is destroyed.
        if (destroyed) return;

        // Created lazily and then reused, so every submission hands the same DrawBean instance to
        // startIntent.
        if (drawBean == null) {
            drawBean = new DrawBean();
        }
        // 文生图或综合模式
        if (mode == 1) {
            Log.e("url", "append = " + stringBuilder);
            drawBean.setContent(viewBinding.b.getEditableText().toString().trim() +
                    stringBuilder);
        } else if (mode == 2) {
            Log.e("url", "append = " + stringBuilder);
            drawBean.setContent(viewBinding.d.getEditableText().toString().trim() +
                    stringBuilder);
        } else if (mode == 4) {
            drawBean.setContent(viewBinding.k1.getEditableText().toString().trim());
        } else if (mode != 6) {
            drawBean.setContent(viewBinding.b.getEditableText().toString().trim());
        }
        // c's text is sent untrimmed in every mode, including modes where the layout may hide c.
        drawBean.setContent2(viewBinding.c.getEditableText().toString());
        drawBean.setWidthBHeight(imageRatio);
        drawBean.setWidth(drawingWidth);
        drawBean.setHeight(drawingHeight);
        drawBean.setCount(1);

        // The image path is set only when the current mode has one. Mode 4 always skips this,
        // because getCurrentImagePath returns "" for it.
        if (!TextUtils.isEmpty(getCurrentImagePath())) {
            drawBean.setImagePath(getCurrentImagePath());
        }
        // Determine Degree settings
        if (mode == 1 || mode == 3) {
            if (viewBinding.F0.getProgress() == 0) {
                drawBean.setDegree(0f);
            } else {
                drawBean.setDegree(viewBinding.F0.getProgress() / 10f);
            }
        } else {
            drawBean.setDegree(0.5f);
        }
        // Set structure mode for reference images (垫图)
        drawBean.setRef_mode(structureMode);
        // Modes 1, 2, 3 and 6 share one escaped interface type, and 4 and 5 each have their own.
        // Any other mode leaves the bean's earlier value in place.
        if (mode == 1 || mode == 3 || mode == 2 || mode == 6) {
            drawBean.setInterfaceType("\u6587\u672c\u751f\u6210\u56fe\u50cf");
        } else if (mode == 4) {
            drawBean.setInterfaceType("\u6587\u5b57\u7eb9\u7406");
        } else if (mode == 5) {
            drawBean.setInterfaceType("\u4eba\u50cf\u98ce\u683c\u91cd\u7ed8");
        }

        // Mode 4 needs currentKey to be a key of creativeDefaultMap. submitGeneration rejects an empty
        // key but not an unknown one. Mode 5 sends the grid position as a string, e.g. "3". Mode 6
        // sets no style at all.
        if (mode == 4) {
            drawBean.setStyle(MyApplication.getInstance().creativeDefaultMap.get(MyApplication.getInstance().currentKey).name);
            drawBean.setmFlagAlphaChannel(alphaChannel);
        } else if (mode == 5) {
            drawBean.setStyle("" + selectedStyleIndex);
        } else if (mode != 6) {
            drawBean.setStyle(selectedStyleKey);
        }

        // The bean is complete at this point. openDrawingActivity runs only through
        // FeatureGate.checkAndRun for FeatureEnum.AI_TOOL.
        drawBean.setTitle(title);
        FeatureGate.checkAndRun(requireActivity(), FeatureEnum.AI_TOOL, () -> {
            openDrawingActivity();
        });
    }

    private void openDrawingActivity() {
        // Passes the shared bean, a 0 and the current title.
        DrawingActivity.startIntent(requireActivity(), drawBean, 0, title);
    }

    /**
     * Keeps c at 100 characters and shows its count in n1.
     */
    public TextWatcher secondaryCounterWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Characters past the limit are cut from the end. Deleting from the Editable inside
        // afterTextChanged triggers the watcher again, and the second pass sees a legal length and
        // just updates the counter. For 37 characters the counter reads "37/100".
        public void afterTextChanged(Editable s) {
            int maxLength = 100;
            if (s.length() > maxLength) {
                s.delete(maxLength, s.length()); // Remove extra text
            }

            if (s.length() == 0) {
                // 显示默认计数
                viewBinding.n1.setText("0/100");
            } else {
                String str = s.length() + "/100";
                SpannableString sp = new SpannableString(str);
                // The span covers only the digits of the current count: (s.length() + "").length()
                // is 2 for 37, so "37" is white and "/100" keeps the view's colour.
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, (s.length() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体颜色
                viewBinding.n1.setText(sp);
            }
        }
    };
    /**
     * Same logic as secondaryCounterWatcher, applied to d with counter o1.
     */
    public TextWatcher tertiaryCounterWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            int maxLength = 100;
            if (s.length() > maxLength) {
                s.delete(maxLength, s.length()); // Remove extra text
            }

            if (s.length() == 0) {
                // 显示默认计数
                viewBinding.o1.setText("0/100");
            } else {
                String str = s.length() + "/100";
                SpannableString sp = new SpannableString(str);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, (s.length() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体颜色
                viewBinding.o1.setText(sp);
            }
        }
    };

    /**
     * Same pattern with a limit of 4, so typing a fifth character into k1 deletes it at once and
     * r1 stays at "4/4".
     */
    public TextWatcher shortCounterWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            int maxLength = 4;
            if (s.length() > maxLength) {
                s.delete(maxLength, s.length()); // Remove extra text
            }

            if (s.length() == 0) {
                // 显示默认计数
                viewBinding.r1.setText("0/4");
            } else {
                String str = s.length() + "/4";
                SpannableString sp = new SpannableString(str);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, (s.length() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体颜色
                viewBinding.r1.setText(sp);
            }
        }
    };
    /**
     * Same pattern with a limit of 500 on b and counter m1. Presets and template prompts set into
     * b are cut to this length as well.
     */
    public TextWatcher promptCounterWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            int maxLength = 500;
            if (s.length() > maxLength) {
                s.delete(maxLength, s.length()); // Remove extra text
            }

            if (s.length() == 0) {
                // 显示默认计数
                viewBinding.m1.setText("0/500");
            } else {
                String str = s.length() + "/500";
                SpannableString sp = new SpannableString(str);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, (s.length() + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体颜色
                viewBinding.m1.setText(sp);
            }
        }
    };

    /**
     * Checks run in a fixed order: the per-mode input checks first (text for modes 1 and 3, image
     * for modes 6 and 5, text and style key for mode 4), then the login check, then suffix
     * building, then the mode 2 image check, then the text audit. A logged-out user in mode 2
     * therefore gets the login dialog before any request to pick an image.
     */
    public final void submitGeneration() {
        // 检查提示词是否为空
        if ((mode == 1 || mode == 3)
                && TextUtils.isEmpty(viewBinding.b.getEditableText().toString().trim())) {
            Toast.makeText(requireActivity(), "\u8bf7\u8f93\u5165\u56fe\u50cf\u63cf\u8ff0\u8bed", Toast.LENGTH_SHORT).show();
            return;
        }


        // 检查相似图像生成的图片
        if ((mode == 6) &&
                TextUtils.isEmpty(imagePathFace)) {
            Toast.makeText(requireActivity(), "\u8bf7\u4e0a\u4f20\u56fe\u7247", Toast.LENGTH_SHORT).show();
            return;
        }
        // 检查人物风格重绘的图片
        if (mode == 5 &&
                TextUtils.isEmpty(imagePathStyle)) {
            Toast.makeText(requireActivity(), "\u8bf7\u4e0a\u4f20\u56fe\u7247", Toast.LENGTH_SHORT).show();
            return;
        }

        // 文字纹理
        if (mode == 4) {
            if (TextUtils.isEmpty(viewBinding.k1.getEditableText().toString().trim())) {
                Toast.makeText(requireActivity(), "\u8bf7\u8f93\u5165\u6587\u5b57\u5185\u5bb9", Toast.LENGTH_SHORT).show();
                return;
            }
            // submitDraw reads creativeDefaultMap with this key, so an empty key is stopped here.
            if (TextUtils.isEmpty(MyApplication.getInstance().currentKey)) {
                Toast.makeText(requireActivity(), "\u8bf7\u9009\u62e9\u6587\u5b57\u98ce\u683c", Toast.LENGTH_SHORT).show();

                return;
            }
        }
        // An empty cached user name counts as logged out. Dialog 7's ok starts one-key auth when
        // it is available and opens LoginActivity otherwise. Nothing here submits again after
        // login, so the user has to tap generate again.
        if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            PublicDialog publicDialog7 = PublicDialog.newInstance(7);
            publicDialog7.setCallBack(new IDialogCallBack() {
                @Override
                public void ok(String type) {
                    if (AppInfoUtil.isOneKeyLoginAvailable()) {
                        if (authManager == null) {
                            authManager = new AuthManager();
                        }
                        authManager.startAuth(requireActivity());
                    } else {
                        startActivity(new Intent(requireActivity(), LoginActivity.class));
                    }
                }
            });
            publicDialog7.show(getChildFragmentManager(), "publicDialog7");
        } else {

            // A new builder is made for each submission, so suffix text never carries over between
            // runs. It stays empty unless the mode is 1 or 2 and modifierSwitch is 1. submitDraw appends
            // it only for those same two modes.
            stringBuilder = new StringBuilder();
            if ((mode == 1 || mode == 2) && modifierSwitch == 1) {
                // Six sections are appended in fixed order: modifiers, artists, view angles,
                // shots, lighting and quality. Each non-empty section starts with its escaped
                // separator and label, then its entries joined by the escaped list separator, with
                // none after the last. For example, [a, b, c] gives the label, then a, separator,
                // b, separator, c. Null or empty lists add nothing.
                if (MyApplication.getInstance().modifierList != null) {
                    int i = MyApplication.getInstance().modifierList.size();
                    if (i > 0) {
                        stringBuilder.append("\uff0c\u4fee\u9970\u8bcd\u662f");
                        for (int j = 0; j < i; j++) {
                            if (j == (i - 1)) {
                                stringBuilder.append(MyApplication.getInstance().modifierList.get(j));
                            } else {
                                String res = MyApplication.getInstance().modifierList.get(j) + "\u3001";
                                stringBuilder.append(res);
                            }
                        }
                    }
                }
                if (MyApplication.getInstance().artistList != null) {

                    int i = MyApplication.getInstance().artistList.size();
                    if (i > 0) {
                        stringBuilder.append("\uff0c\u827a\u672f\u5bb6\u662f");
                        for (int j = 0; j < i; j++) {
                            if (j == (i - 1)) {
                                stringBuilder.append(MyApplication.getInstance().artistList.get(j));
                            } else {
                                String res = MyApplication.getInstance().artistList.get(j) + "\u3001";
                                stringBuilder.append(res);
                            }
                        }
                    }
                }
                if (MyApplication.getInstance().viewAngleList != null) {
                    int i = MyApplication.getInstance().viewAngleList.size();
                    if (i > 0) {
                        stringBuilder.append("\uff0c\u89c6\u89d2\u662f");
                        for (int j = 0; j < i; j++) {
                            if (j == (i - 1)) {
                                stringBuilder.append(MyApplication.getInstance().viewAngleList.get(j));
                            } else {
                                String res = MyApplication.getInstance().viewAngleList.get(j) + "\u3001";
                                stringBuilder.append(res);
                            }
                        }
                    }
                }
                if (MyApplication.getInstance().shotList != null) {
                    int i = MyApplication.getInstance().shotList.size();
                    if (i > 0) {
                        stringBuilder.append("\uff0c\u4eba\u7269\u955c\u5934\u662f");
                        for (int j = 0; j < i; j++) {
                            if (j == (i - 1)) {
                                stringBuilder.append(MyApplication.getInstance().shotList.get(j));
                            } else {
                                String res = MyApplication.getInstance().shotList.get(j) + "\u3001";
                                stringBuilder.append(res);
                            }
                        }
                    }
                }

                if (MyApplication.getInstance().lightingList != null) {
                    int i = MyApplication.getInstance().lightingList.size();
                    if (i > 0) {
                        stringBuilder.append("\uff0c\u706f\u5149\u662f");
                        for (int j = 0; j < i; j++) {
                            if (j == (i - 1)) {
                                stringBuilder.append(MyApplication.getInstance().lightingList.get(j));
                            } else {
                                String res = MyApplication.getInstance().lightingList.get(j) + "\u3001";
                                stringBuilder.append(res);
                            }
                        }
                    }
                }
                if (MyApplication.getInstance().qualityList != null) {
                    int i = MyApplication.getInstance().qualityList.size();
                    if (i > 0) {
                        stringBuilder.append("\uff0c\u54c1\u8d28\u662f");
                        for (int j = 0; j < i; j++) {
                            if (j == (i - 1)) {
                                stringBuilder.append(MyApplication.getInstance().qualityList.get(j));
                            } else {
                                String res = MyApplication.getInstance().qualityList.get(j) + "\u3001";
                                stringBuilder.append(res);
                            }
                        }
                    }
                }
            }

            // 检查参考图片

            if (mode == 2 && TextUtils.isEmpty(imagePathRepaint)) {
                ToastUtils.showToast(requireActivity(), "\u8bf7\u9009\u62e9\u56fe\u7247");
                return;
            }
            // Only modes 1, 2 and 4 supply text to audit. Mode 2 with an empty d, and modes 3, 5
            // and 6, go straight to the image check.
            String prompt = "";
            // 检查提示词
            if (mode == 1) {
                prompt = viewBinding.b.getEditableText().toString().trim();
            } else if (mode == 2) {
                if (!TextUtils.isEmpty(viewBinding.d.getEditableText().toString().trim())) {
                    prompt = viewBinding.d.getEditableText().toString().trim();
                }

            } else if (mode == 4) {
                // 文字纹理
                prompt = viewBinding.k1.getEditableText().toString().trim();
            }

            if(!TextUtils.isEmpty(prompt)) {
                // isAuditing is raised before the config branch. When text audit is turned off,
                // submitGeneratedImageWithImageCheck lowers it again or starts the image audit.
                isAuditing = true;
                viewBinding.W0.setText("\u6b63\u5728\u68c0\u6d4b\u654f\u611f\u4fe1\u606f...");
                // Text audit runs only when the cached config flag is true. A missing value
                // defaults to false, which skips the audit.
                if (CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false)) {
                    AiInterface.auditText(prompt, new AiInterface.AuditListener() {
                        @Override
                        public void onComplete(int result) {
                            // handleAuditResult moves to the UI thread through
                            // AppExecutors.runOnUi before it touches any view.
                            handleAuditResult(result);
                        }
                    });
                } else {
                    submitGeneratedImageWithImageCheck();
                }
            }else{
                submitGeneratedImageWithImageCheck();
            }
        }
    }

    /**
     * A result of -1 blocks the request: a tip dialog is shown, and isAuditing stays true until
     * its ok resets it and restores W0, so generate stays blocked while the tip is open. Every
     * other value continues to the image check.
     */
    private void handleAuditResult(int result) {
        AppExecutors.runOnUi(() -> {
            if (destroyed) return;

            if (result == -1) {
                DialogTipAi2 dialogTipAi2 = DialogTipAi2.newTextInstance();
                dialogTipAi2.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String type) {
                        isAuditing = false;
                        viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                    }
                });
                // The page may be in the background by now; the tip then shows on return.
                getChildFragmentManager().beginTransaction().add(dialogTipAi2, "DialogTipAi2").commitAllowingStateLoss();
            } else {
                submitGeneratedImageWithImageCheck();
            }
        });
    }

    /**
     * The image audit runs only when the current mode has a path and image audit is enabled.
     * Result 1 submits. Result -1 shows a tip whose ok releases isAuditing. Result -2 shows a
     * token error but still submits. With no audit needed, the state is reset and submitDraw runs
     * directly.
     */
    public final void submitGeneratedImageWithImageCheck() {
        String path = getCurrentImagePath();
        if (!TextUtils.isEmpty(path) && AppInfoUtil.isImageAuditEnabled()) {
            isAuditing = true;
            viewBinding.W0.setText("\u56fe\u50cf\u5185\u5bb9\u5ba1\u6838\u4e2d...");
            AiInterface.auditImage(path, new AiInterface.AuditListener() {
                @Override
                public void onComplete(int result) {
                    if (destroyed) return;

                    AppExecutors.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            switch (result) {
                                case 1:
                                    isAuditing = false;
                                    viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                                    // isAuditing and the label are reset before submitDraw, so a
                                    // FeatureGate refusal still leaves the button usable.
                                    submitDraw();
                                    break;
                                case -1:
                                    DialogTipAi2 dialogTipAi2 = DialogTipAi2.newImageInstance();
                                    dialogTipAi2.setCallBack(new IDialogCallBack() {
                                        @Override
                                        public void ok(String type) {
                                            isAuditing = false;
                                            viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                                        }
                                    });
                                    getChildFragmentManager().beginTransaction().add(dialogTipAi2, "ditip3").commitAllowingStateLoss();
                                    break;
                                case -2:
                                    isAuditing = false;
                                    viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                                    com.blankj.utilcode.util.ToastUtils.showShort("\u56fe\u50cf\u5185\u5bb9\u5ba1\u6838\uff0c\u83b7\u53d6token\u5931\u8d25");
                                    submitDraw();
                                    break;
                            }
                        }
                    });

                }
            });


        } else {
            // Covers both no image for this mode and image audit disabled. Both paths release the
            // lock set by submitGeneration before submitting.
            isAuditing = false;
            viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
            submitDraw();
        }
    }

    /**
     * Maps the mode to the image field it uses: 1 and 3 share imagePathSource, 2 uses
     * imagePathRepaint, 5 uses imagePathStyle and 6 uses imagePathFace. Mode 4 and unknown modes
     * get "". This mapping must match the branches in openGallery's onResult.
     */
    public final String getCurrentImagePath() {
        if (mode == 1 || mode == 3) {
            return imagePathSource;
        } else if (mode == 2) {
            return imagePathRepaint;
        } else if (mode == 6) {
            return imagePathFace;
        } else if (mode == 5) {
            return imagePathStyle;
        } else {
            return "";
        }
    }

    /**
     * EVENTREFRESH25 reloads the text style icon and title for currentKey. A key missing from
     * creativeDefaultMap makes get return null, and the resulting exception is caught and printed.
     * EVENTREFRESH27 re-applies the current mode, which also clears every input.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(EventRefresh eventRefresh) {
        try {
            if (eventRefresh.path.equals(EventRefresh.EVENTREFRESH25)) {
                viewBinding.o.setImageResource(MyApplication.getInstance().creativeDefaultMap.get(MyApplication.getInstance().currentKey).icon);
                viewBinding.D1.setText(MyApplication.getInstance().creativeDefaultMap.get(MyApplication.getInstance().currentKey).title);
            } else if(eventRefresh.path.equals(EventRefresh.EVENTREFRESH27)){
              // Applying the current mode again clears every input and tag list and resets the
              // size, styles and images, without changing the mode.
              switchMode(mode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateUsed(EventBusBean2 event) {
        try {
            // applyModeLayout clears b and resets the style to 0, so the template prompt and style
            // must be set after it, as done here.
            mode = 1;
            applyModeLayout(1);
            viewBinding.V0.setText(title);
            viewBinding.b.setText(MyApplication.getInstance().originalityMap.get(event.tag).context);
            // The compared names equal the labels at indexes 6, 1 and 7 of the list built in
            // setupCreativeStyles. Any other name selects index 0. A tag missing from
            // originalityMap throws and is swallowed below.
            if (MyApplication.getInstance().originalityMap.get(event.tag).name.equals("3D\u5361\u901a")) {
                // autoCreativeStyle is not raised here, so onSelectionChanged also scrolls the
                // button row to the chosen style, since mode is 1 at this point.
                selectCreativeStyle(6);
            } else if (MyApplication.getInstance().originalityMap.get(event.tag).name.equals("\u6444\u5f71")) {
                selectCreativeStyle(1);
            } else if (MyApplication.getInstance().originalityMap.get(event.tag).name.equals("\u52a8\u753b")) {
                selectCreativeStyle(7);
            } else {
                selectCreativeStyle(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public equivalent of onModeSelected for callers outside the popup. Every call clears all
     * inputs, even when newMode equals the current mode.
     */
    public void switchMode(int newMode) {
        mode = newMode;
        applyModeLayout(newMode);
        viewBinding.V0.setText(title);
    }

    /**
     * 切换到绘画模式并选择风格
     *
     * @param styleIndex 风格索引
     */
    public void switchToDrawMode(int styleIndex) {
        // applyModeLayout first selects index 0 in both adapters, and the requested index then
        // replaces it. Because autoCreativeStyle is false, the button row scrolls to it.
        mode = 1;
        applyModeLayout(1);
        viewBinding.V0.setText(title);
        selectCreativeStyle(styleIndex);
    }

    /**
     * 切换到指定模式并设置提示词
     *
     * @param newMode 目标模式
     * @param prompt  提示词
     */
    public void switchModeWithText(int newMode, String prompt) {
        // The prompt always goes into b whatever newMode is. submitDraw reads b only in modes 1, 3
        // and 5. Modes 2 and 4 read d and k1, which applyModeLayout has just cleared.
        mode = newMode;
        applyModeLayout(newMode);
        viewBinding.V0.setText(title);
        viewBinding.b.setText(prompt);
    }

    /**
     * 按模式切换标题与布局可见性，并重置所有输入
     */
    public final void applyModeLayout(int index) {
        // The switch sets the title, panel visibility and W0 label for modes 1 to 6. An unknown
        // index keeps the previous title and layout but still runs the full reset below.
        switch (index) {
            case 1:
                title = "AI\u7ed8\u753b";
                viewBinding.P.setVisibility(View.GONE);
                viewBinding.h0.setVisibility(View.VISIBLE);
                viewBinding.i0.setVisibility(View.VISIBLE);
                viewBinding.I.setVisibility(View.VISIBLE);
                viewBinding.C0.setVisibility(View.VISIBLE);
                viewBinding.L.setVisibility(View.VISIBLE);
                viewBinding.M.setVisibility(View.VISIBLE);
                viewBinding.Q.setVisibility(View.VISIBLE);
                viewBinding.J.setVisibility(View.VISIBLE);
                // Only mode 1 lets modifierSwitch decide K and z. Every other case hides them
                // regardless of the switch.
                viewBinding.K.setVisibility(modifierSwitch == 1 ? View.VISIBLE : View.GONE);
                viewBinding.z.setVisibility(modifierSwitch == 1 ? View.VISIBLE : View.GONE);
                viewBinding.f0.setVisibility(View.VISIBLE);
                viewBinding.g0.setVisibility(View.VISIBLE);
                viewBinding.j0.setVisibility(View.VISIBLE);
                viewBinding.k0.setVisibility(View.VISIBLE);
                viewBinding.o0.setVisibility(View.GONE);
                viewBinding.n0.setVisibility(View.GONE);
                viewBinding.l0.setVisibility(View.GONE);
                viewBinding.m0.setVisibility(View.GONE);
                viewBinding.p0.setVisibility(View.GONE);
                viewBinding.q0.setVisibility(View.GONE);
                viewBinding.r0.setVisibility(View.GONE);
                viewBinding.v0.setVisibility(View.GONE);
                viewBinding.d0.setVisibility(View.GONE);
                viewBinding.e0.setVisibility(View.GONE);
                viewBinding.s0.setVisibility(View.GONE);
                viewBinding.t0.setVisibility(View.GONE);
                viewBinding.u0.setVisibility(View.GONE);
                viewBinding.e.setVisibility(View.GONE);
                viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                break;
            case 2:
                title = "\u56fe\u751f\u56fe";
                viewBinding.P.setVisibility(View.GONE);
                viewBinding.h0.setVisibility(View.VISIBLE);
                viewBinding.i0.setVisibility(View.VISIBLE);
                viewBinding.I.setVisibility(View.VISIBLE);
                viewBinding.C0.setVisibility(View.VISIBLE);
                viewBinding.L.setVisibility(View.GONE);
                viewBinding.M.setVisibility(View.GONE);
                viewBinding.Q.setVisibility(View.GONE);
                viewBinding.J.setVisibility(View.GONE);
                viewBinding.K.setVisibility(View.GONE);
                viewBinding.z.setVisibility(View.GONE);
                viewBinding.f0.setVisibility(View.GONE);
                viewBinding.g0.setVisibility(View.GONE);
                viewBinding.j0.setVisibility(View.GONE);
                viewBinding.k0.setVisibility(View.GONE);
                viewBinding.o0.setVisibility(View.VISIBLE);
                viewBinding.n0.setVisibility(View.VISIBLE);
                viewBinding.l0.setVisibility(View.VISIBLE);
                viewBinding.m0.setVisibility(View.VISIBLE);
                viewBinding.p0.setVisibility(View.GONE);
                viewBinding.q0.setVisibility(View.GONE);
                viewBinding.r0.setVisibility(View.GONE);
                viewBinding.v0.setVisibility(View.GONE);
                viewBinding.d0.setVisibility(View.GONE);
                viewBinding.e0.setVisibility(View.GONE);
                viewBinding.s0.setVisibility(View.GONE);
                viewBinding.t0.setVisibility(View.GONE);
                viewBinding.u0.setVisibility(View.GONE);
                viewBinding.e.setVisibility(View.GONE);
                viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                break;
            case 3:
                title = "\u6587\u751f\u56fe";
                viewBinding.P.setVisibility(View.GONE);
                viewBinding.h0.setVisibility(View.VISIBLE);
                viewBinding.i0.setVisibility(View.VISIBLE);
                viewBinding.I.setVisibility(View.VISIBLE);
                viewBinding.C0.setVisibility(View.VISIBLE);
                viewBinding.L.setVisibility(View.VISIBLE);
                viewBinding.M.setVisibility(View.VISIBLE);
                viewBinding.Q.setVisibility(View.GONE);
                viewBinding.J.setVisibility(View.GONE);
                viewBinding.K.setVisibility(View.GONE);
                viewBinding.z.setVisibility(View.GONE);
                viewBinding.f0.setVisibility(View.VISIBLE);
                viewBinding.g0.setVisibility(View.VISIBLE);
                viewBinding.j0.setVisibility(View.VISIBLE);
                viewBinding.k0.setVisibility(View.VISIBLE);
                viewBinding.o0.setVisibility(View.GONE);
                viewBinding.n0.setVisibility(View.GONE);
                viewBinding.l0.setVisibility(View.GONE);
                viewBinding.m0.setVisibility(View.GONE);
                viewBinding.p0.setVisibility(View.GONE);
                viewBinding.q0.setVisibility(View.GONE);
                viewBinding.r0.setVisibility(View.GONE);
                viewBinding.v0.setVisibility(View.GONE);
                viewBinding.d0.setVisibility(View.GONE);
                viewBinding.e0.setVisibility(View.GONE);
                viewBinding.s0.setVisibility(View.GONE);
                viewBinding.t0.setVisibility(View.GONE);
                viewBinding.u0.setVisibility(View.GONE);
                viewBinding.e.setVisibility(View.GONE);
                viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                break;
            case 4:
                title = "\u6587\u5b57\u7eb9\u7406";
                viewBinding.P.setVisibility(View.GONE);
                viewBinding.P.setVisibility(View.GONE);
                viewBinding.h0.setVisibility(View.VISIBLE);
                viewBinding.i0.setVisibility(View.VISIBLE);
                viewBinding.I.setVisibility(View.GONE);
                viewBinding.C0.setVisibility(View.GONE);
                viewBinding.L.setVisibility(View.GONE);
                viewBinding.M.setVisibility(View.GONE);
                viewBinding.Q.setVisibility(View.GONE);
                viewBinding.J.setVisibility(View.GONE);
                viewBinding.K.setVisibility(View.GONE);
                viewBinding.z.setVisibility(View.GONE);
                viewBinding.f0.setVisibility(View.GONE);
                viewBinding.g0.setVisibility(View.GONE);
                viewBinding.j0.setVisibility(View.GONE);
                viewBinding.k0.setVisibility(View.GONE);
                viewBinding.o0.setVisibility(View.GONE);
                viewBinding.n0.setVisibility(View.GONE);
                viewBinding.l0.setVisibility(View.GONE);
                viewBinding.m0.setVisibility(View.GONE);
                viewBinding.p0.setVisibility(View.VISIBLE);
                viewBinding.q0.setVisibility(View.VISIBLE);
                viewBinding.r0.setVisibility(View.VISIBLE);
                viewBinding.v0.setVisibility(View.VISIBLE);
                viewBinding.d0.setVisibility(View.VISIBLE);
                viewBinding.e0.setVisibility(View.VISIBLE);
                viewBinding.s0.setVisibility(View.GONE);
                viewBinding.t0.setVisibility(View.GONE);
                viewBinding.u0.setVisibility(View.GONE);
                viewBinding.e.setVisibility(View.GONE);
                // Mode 4 is the only case that gives W0 a different label. Every other case sets
                // the same escaped label that the audit steps restore.
                viewBinding.W0.setText("\u751f\u6210\u827a\u672f\u5b57");
                break;
            case 5:
                title = "\u4eba\u7269\u98ce\u683c\u91cd\u7ed8";
                viewBinding.P.setVisibility(View.VISIBLE);
                viewBinding.h0.setVisibility(View.GONE);
                viewBinding.i0.setVisibility(View.GONE);
                viewBinding.I.setVisibility(View.GONE);
                viewBinding.C0.setVisibility(View.GONE);
                viewBinding.L.setVisibility(View.GONE);
                viewBinding.M.setVisibility(View.GONE);
                viewBinding.Q.setVisibility(View.GONE);
                viewBinding.J.setVisibility(View.GONE);
                viewBinding.K.setVisibility(View.GONE);
                viewBinding.z.setVisibility(View.GONE);
                viewBinding.f0.setVisibility(View.GONE);
                viewBinding.g0.setVisibility(View.GONE);
                viewBinding.j0.setVisibility(View.GONE);
                viewBinding.k0.setVisibility(View.GONE);
                viewBinding.o0.setVisibility(View.GONE);
                viewBinding.n0.setVisibility(View.GONE);
                viewBinding.l0.setVisibility(View.GONE);
                viewBinding.m0.setVisibility(View.GONE);
                viewBinding.p0.setVisibility(View.GONE);
                viewBinding.q0.setVisibility(View.GONE);
                viewBinding.r0.setVisibility(View.GONE);
                viewBinding.v0.setVisibility(View.GONE);
                viewBinding.d0.setVisibility(View.GONE);
                viewBinding.e0.setVisibility(View.GONE);
                viewBinding.s0.setVisibility(View.GONE);
                viewBinding.t0.setVisibility(View.GONE);
                viewBinding.u0.setVisibility(View.GONE);
                viewBinding.e.setVisibility(View.GONE);
                viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                break;
            case 6:
                title = "\u76f8\u4f3c\u56fe\u50cf\u751f\u6210";
                viewBinding.P.setVisibility(View.GONE);
                viewBinding.h0.setVisibility(View.GONE);
                viewBinding.i0.setVisibility(View.GONE);
                viewBinding.I.setVisibility(View.GONE);
                viewBinding.C0.setVisibility(View.GONE);
                viewBinding.L.setVisibility(View.GONE);
                viewBinding.M.setVisibility(View.GONE);
                viewBinding.Q.setVisibility(View.GONE);
                viewBinding.J.setVisibility(View.GONE);
                viewBinding.K.setVisibility(View.GONE);
                viewBinding.z.setVisibility(View.GONE);
                viewBinding.f0.setVisibility(View.GONE);
                viewBinding.g0.setVisibility(View.GONE);
                viewBinding.j0.setVisibility(View.GONE);
                viewBinding.k0.setVisibility(View.GONE);
                viewBinding.o0.setVisibility(View.GONE);
                viewBinding.n0.setVisibility(View.GONE);
                viewBinding.l0.setVisibility(View.GONE);
                viewBinding.m0.setVisibility(View.GONE);
                viewBinding.p0.setVisibility(View.GONE);
                viewBinding.q0.setVisibility(View.GONE);
                viewBinding.r0.setVisibility(View.GONE);
                viewBinding.v0.setVisibility(View.GONE);
                viewBinding.d0.setVisibility(View.GONE);
                viewBinding.e0.setVisibility(View.GONE);
                viewBinding.s0.setVisibility(View.VISIBLE);
                viewBinding.t0.setVisibility(View.VISIBLE);
                viewBinding.u0.setVisibility(View.VISIBLE);
                viewBinding.e.setVisibility(View.VISIBLE);
                viewBinding.W0.setText("\u751f\u6210\u521b\u610f\u753b\u4f5c");
                break;
            default:
                break;
        }
        // The reset runs for every call. It is inside a try, so an exception, for example from an
        // adapter that does not exist yet, skips the remaining resets and is only printed.
        try {

            // Emptying currentKey and restoring the icon and hint means mode 4 always needs a new
            // text style choice after a switch.
            MyApplication.getInstance().currentKey = "";
            viewBinding.o.setImageResource(R.mipmap.iconwz3);
            viewBinding.D1.setText("\u8bf7\u9009\u62e9\u6587\u5b57\u98ce\u683c");
            resetStructureMode();

            viewBinding.b.setText("");
            viewBinding.e.setText("");
            viewBinding.k1.setText("");
            viewBinding.c.setText("");
            viewBinding.d.setText("");
            viewBinding.X0.setVisibility(View.GONE);
            viewBinding.Y0.setVisibility(View.GONE);
            viewBinding.Z0.setVisibility(View.GONE);
            viewBinding.f1.setVisibility(View.VISIBLE);
            // These clears change the shared MyApplication lists, so tag selections are dropped
            // for any other reader of those lists as well.
            MyApplication.getInstance().modifierList.clear();
            viewBinding.l1.setVisibility(View.VISIBLE);
            viewBinding.e1.setVisibility(View.GONE);
            MyApplication.getInstance().artistList.clear();

            viewBinding.j1.setVisibility(View.VISIBLE);
            viewBinding.d1.setVisibility(View.GONE);
            MyApplication.getInstance().viewAngleList.clear();

            viewBinding.h1.setVisibility(View.VISIBLE);
            viewBinding.b1.setVisibility(View.GONE);
            MyApplication.getInstance().shotList.clear();
            viewBinding.g1.setVisibility(View.VISIBLE);
            viewBinding.a1.setVisibility(View.GONE);
            MyApplication.getInstance().lightingList.clear();
            viewBinding.i1.setVisibility(View.VISIBLE);
            viewBinding.c1.setVisibility(View.GONE);
            MyApplication.getInstance().qualityList.clear();
            resetSizeAndRatio();
            // Both style lists return to position 0, along with the size, images, alpha toggle and
            // structure mode, so each mode starts from the same defaults.
            creativeStyleAdapter.selectPosition(0, true);
            styleAdapter.selectPosition(0, true);
            resetRepaintImage();
            resetSourceImage();
            resetFaceImage();
            resetStyleImage();
            resetAlphaToggle();
            // Scrolls B0 back to its top left after the layout change.
            viewBinding.B0.scrollTo(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ten entries line up by index with STYLE_KEYS, which onStyleSelected reads. The buttons
     * R, T, U, V, W, X, Y, Z, a0 and S select indexes 0, 1, 2, 4, 9, 3, 5, 6, 7 and 8, so the
     * button order differs from the list order.
     */
    public final void setupCreativeStyles() {
        // 写死创作风格列表
        List<CreativeDefaultBean> creativeDefaultBeans = new ArrayList<>();
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_default, "\u9ed8\u8ba4"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_sy, "\u6444\u5f71"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_zgh, "\u4e2d\u56fd\u753b"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_sc, "\u6c34\u5f69"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_sm, "\u7d20\u63cf"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_rxxz, "\u4eba\u50cf\u5199\u771f"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_kt, "3D\u5361\u901a"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_dh, "\u52a8\u753b"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_yh, "\u6cb9\u753b"));
        creativeDefaultBeans.add(new CreativeDefaultBean(R.mipmap.creative_bpch, "\u6241\u5e73\u63d2\u753b"));

        // 设置默认风格按钮点击事件
        viewBinding.R.setOnClickListener(this::onDefaultStyleClick);

        // 设置各个风格按钮点击事件，参数为列表中的索引
        viewBinding.T.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button raises autoCreativeStyle before selecting, so the row does not
                // scroll to the button that was just tapped.
                autoCreativeStyle = true;
                selectCreativeStyle(1);
            }
        });
        viewBinding.U.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(2);
            }
        });
        viewBinding.V.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(4);
            }
        });
        viewBinding.W.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(9);
            }
        });
        viewBinding.X.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(3);
            }
        });
        viewBinding.Y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(5);
            }
        });
        viewBinding.Z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(6);
            }
        });
        viewBinding.a0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(7);
            }
        });
        viewBinding.S.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoCreativeStyle = true;
                selectCreativeStyle(8);
            }
        });

        // 初始化RecyclerView
        creativeStyleAdapter = new CreativeStyleAdapter(requireActivity(), creativeDefaultBeans, 0);
        creativeStyleAdapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleSelected(int index) {
                //设置风格
                selectedStyleKey = STYLE_KEYS[index];

            }

            @Override
            public void onSelectionChanged(int styleIndex) {
                // Each pair of views follows the same index mapping as the buttons, for example x1
                // and K1 for index 4 and y1 and L1 for index 9. The selected pair gets white text
                // and a visible marker. The others get #4DFFFFFF text and an INVISIBLE marker,
                // which keeps their space.
                viewBinding.t1.setTextColor(styleIndex == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.G1.setVisibility(styleIndex == 0 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.v1.setTextColor(styleIndex == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.I1.setVisibility(styleIndex == 1 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.w1.setTextColor(styleIndex == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.J1.setVisibility(styleIndex == 2 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.x1.setTextColor(styleIndex == 4 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.K1.setVisibility(styleIndex == 4 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.y1.setTextColor(styleIndex == 9 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.L1.setVisibility(styleIndex == 9 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.z1.setTextColor(styleIndex == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.M1.setVisibility(styleIndex == 3 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.A1.setTextColor(styleIndex == 5 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.N1.setVisibility(styleIndex == 5 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.B1.setTextColor(styleIndex == 6 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.O1.setVisibility(styleIndex == 6 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.C1.setTextColor(styleIndex == 7 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.P1.setVisibility(styleIndex == 7 ? View.VISIBLE : View.INVISIBLE);

                viewBinding.u1.setTextColor(styleIndex == 8 ? Color.parseColor("#ffffff") : Color.parseColor("#4DFFFFFF"));
                viewBinding.H1.setVisibility(styleIndex == 8 ? View.VISIBLE : View.INVISIBLE);

                // 如果不是点击风格按钮触发的选中（即在列表中选择），则滚动到对应风格按钮位置
                if (!autoCreativeStyle && mode == 1) {
                    // 使用post延迟执行滚动操作，确保UI已经更新
                    if (styleIndex == 0) {
                        // Posting runs the scroll after layout so getLeft is up to date. For
                        // example, index 3 scrolls Q to X's left edge, because X is the button for
                        // index 3.
                        viewBinding.R.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.R.getLeft(), 0);
                        });
                    } else if (styleIndex == 1) {
                        viewBinding.T.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.T.getLeft(), 0);
                        });
                    } else if (styleIndex == 2) {
                        viewBinding.U.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.U.getLeft(), 0);
                        });
                    } else if (styleIndex == 3) {
                        viewBinding.X.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.X.getLeft(), 0);
                        });
                    } else if (styleIndex == 4) {
                        viewBinding.V.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.V.getLeft(), 0);
                        });
                    } else if (styleIndex == 5) {
                        viewBinding.Y.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.Y.getLeft(), 0);
                        });
                    } else if (styleIndex == 6) {
                        viewBinding.Z.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.Z.getLeft(), 0);
                        });
                    } else if (styleIndex == 7) {
                        viewBinding.a0.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.a0.getLeft(), 0);
                        });
                    } else if (styleIndex == 8) {
                        viewBinding.S.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.S.getLeft(), 0);
                        });
                    } else if (styleIndex == 9) {
                        viewBinding.W.post(() -> {
                            viewBinding.Q.scrollTo(viewBinding.W.getLeft(), 0);
                        });
                    }
                }
                // 重置标志，避免影响后续
                autoCreativeStyle = false;

            }
        });
        // Five columns, so the ten creative styles fill two rows.
        viewBinding.C0.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        viewBinding.C0.setAdapter(creativeStyleAdapter);
    }
}

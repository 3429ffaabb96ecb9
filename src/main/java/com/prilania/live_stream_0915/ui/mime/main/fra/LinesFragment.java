/*
 * Shows the user's saved scripts in a list and starts a prompting mode for any of them. The modes
 * are a standard prompting screen (portrait or landscape), a floating window over other apps, or a
 * camera screen. Scripts are loaded from the DAO on an IO thread and pushed into the adapter on
 * the main thread each time the fragment resumes, so edits and deletions show up after returning.
 * Row buttons reach the fragment through baseOnClick, and the static tutorial buttons reach it
 * through onClickCallback. Both paths share start, startWindow and startStandardInscription. The
 * floating window needs overlay permission, so the script waiting on it is parked in
 * pendingWindowEntity until the system settings screen returns.
 */
package com.prilania.live_stream_0915.ui.mime.main.fra;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.dao.LinesDao;
import com.prilania.live_stream_0915.databinding.FragmentLinesBinding;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.ui.adapter.LinesAdapter;
import com.prilania.live_stream_0915.ui.mime.camera.CameraActivity;
import com.prilania.live_stream_0915.ui.mime.course.LinesCourseActivity;
import com.prilania.live_stream_0915.ui.mime.extract.ExtractActivity;
import com.prilania.live_stream_0915.ui.mime.inscription.StandardInscriptionActivity;
import com.prilania.live_stream_0915.ui.mime.window.ScrollTextWindow;
import com.prilania.live_stream_0915.utils.TextShareUtils;
import com.prilania.live_stream_0915.utils.VTBStringUtils;
import com.prilania.live_stream_0915.widget.pop.DeleteNotePopup;
import com.prilania.live_stream_0915.widget.pop.EditPopup;
import com.prilania.live_stream_0915.widget.pop.OptionPopupWindow;
import com.prilania.live_stream_0915.widget.pop.ShareWxPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BaseAdapterOnClick so the adapter can route each row's mode buttons back here, with
 * the row's entity passed as the tag.
 */
public class LinesFragment extends BaseFragment<FragmentLinesBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Option popup built in initView and used by start() to offer the standard, floating-window
     * and camera choices.
     */
    private OptionPopupWindow pop;
    private LinesDao dao;
    private List<LinesEntity> list;
    private LinesAdapter adapter;
    /**
     * Holds the latest row menu popup; a new one is built on every button click and replaces the
     * previous reference.
     */
    EditPopup editPopup;
    /**
     * Script waiting for overlay permission before the floating window can show it. It is set just
     * before the permission flow starts and cleared when the dialog is cancelled or when the
     * settings screen returns.
     */
    private LinesEntity pendingWindowEntity;

    public static LinesFragment newInstance() {
        return new LinesFragment();
    }

    /**
     * Shows a bottom share sheet for the script text. Both share actions currently pass the same
     * text to the same helper call.
     */
    private void shareWx(String desc) {
        ShareWxPopup sharePopup = new ShareWxPopup(requireContext());
        sharePopup.setOnClickListener(new ShareWxPopup.OnShareActionListener() {
            @Override
            public void onShareWechat() {
                // 处理分享到微信的逻辑
                TextShareUtils.shareTextToWeChat(getActivity(),desc  );
            }

            @Override
            public void onShareMoments() {
                // 处理分享到朋友圈的逻辑
                TextShareUtils.shareTextToWeChat(getActivity(),desc  );
            }
        });
        // The popup is destroyed on dismiss, so each call builds and shows a fresh share sheet.
        new XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .shadowBgColor(Color.parseColor("#80000000")) // 设置背景遮罩颜色
                .I丨iL(Boolean.FALSE)
                .iI丨LLL1(true)
                .isDestroyOnDismiss(true)
                .asCustom(sharePopup)
                .show();
    }
    /**
     * Opens the singleton floating window first and then hands it the script to display.
     */
    private void showWindowView(LinesEntity entity) {
        ScrollTextWindow.getInstance().showWindow(mContext);
        ScrollTextWindow.getInstance().showLines(entity);
    }


    /**
     * Shows the mode chooser anchored to the list. The returned option string selects the branch,
     * and any other value does nothing.
     */
    private  void start (LinesEntity item){
        pop.showLinesStartPopup(binding.recycler, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object option) {
                // One bundle is built here and shared by all three branches, so every destination
                // receives the entity under the key "lines".
                Bundle bundle = new Bundle();
                bundle.putSerializable("lines", item);
                // Unlike startStandardInscription, this branch puts no "isPortraitScreen" value in
                // the bundle.
                if("con_01".equals(option.toString())){
                    skipAct(StandardInscriptionActivity.class,bundle);
                }else if ("con_02".equals(option.toString())){
                    // Overlay permission is a runtime setting only from API 23; on older versions
                    // the window is shown directly.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(mContext)) {
                            // 记住待显示的台词，权限授予后再显示悬浮窗
                            pendingWindowEntity = item;
                            // The package: URI opens the settings page for this app's own entry,
                            // and the result comes back through overlayPermissionLauncher. This
                            // branch skips the explanatory dialog that startWindow shows.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + mContext.getPackageName()));
                            overlayPermissionLauncher.launch(intent);
                        } else {
                            ScrollTextWindow.getInstance().showWindow(mContext);
                            ScrollTextWindow.getInstance().showLines(item);
                        }
                    } else {
                        ScrollTextWindow.getInstance().showWindow(mContext);
                        ScrollTextWindow.getInstance().showLines(item);
                    }
                }else if ("con_03".equals(option.toString())){
                    // Asks for the camera permission behind a confirmation prompt. CameraActivity
                    // opens only when every requested permission is granted; a denial leaves the
                    // user on this screen with no message.
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true,
                            true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true,
                            VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean isAllPermissionGranted) {
                                   if (isAllPermissionGranted){
                                       skipAct(CameraActivity.class,bundle);
                                   }
                                }
                            },Manifest.permission.CAMERA);

                }

            }
        });
    }
    /**
     * Opens the standard prompting screen, with true meaning portrait and false meaning landscape.
     */
    private void startStandardInscription(LinesEntity item , boolean isPortraitScreen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("lines", item);
        bundle.putSerializable("isPortraitScreen", isPortraitScreen);
        skipAct(StandardInscriptionActivity.class, bundle);
    }
    /**
     * The script is stored before the permission check, so it stays set on the path where
     * permission is already held. Only the dialog's cancel and the launcher callback clear it.
     */
    private void startWindow( LinesEntity item){
        pendingWindowEntity = item;
// 检查和申请悬浮窗权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {
                DialogUtil.showConfirmRreceiptDialog(mContext,"", "使用悬浮题词功能需要申请悬浮窗权限，点击确定获取",
                        new ConfirmDialog.OnDialogClickListener() {
                            @Override
                            public void cancel() {
                                // Clearing here keeps a declined request from showing this script
                                // after some later permission result.
                                pendingWindowEntity = null;
                            }

                            @Override
                            public void confirm() {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                        Uri.parse("package:" + mContext.getPackageName()));
                                overlayPermissionLauncher.launch(intent);
                            }
                        });
            } else {
                showWindowView(item);
            }
        } else {
            showWindowView(item);
        }

    }
    // 处理从系统设置返回的结果，确认权限是否获取
    private final ActivityResultLauncher<Intent> overlayPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // The result code from the settings screen does not say whether access was
                // granted, so the callback checks canDrawOverlays again. The launcher is
                // registered in a field initializer because Activity Result registration has to
                // happen before the fragment is started.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(mContext)) {
                        // 用户已授予权限，可以继续显示悬浮窗
                        if (pendingWindowEntity != null) {
                            // The null check covers a return from settings with no parked script.
                            showWindowView(pendingWindowEntity);
                        }
                    } else {
                        // 用户未授予权限，显示提示信息
                        ToastUtils.showShort("权限授予失败，无法开启悬浮窗");
                    }
                }
                // 清除临时存储的数据
                pendingWindowEntity = null;
            });


    /**
     * Handles row mode buttons. The tag is the row's LinesEntity; ic_tc_02 opens portrait and
     * ic_tc_03 opens landscape, and unmatched ids are ignored.
     */
    @Override
    public void baseOnClick(View v, int position, Object tag) {
        switch (v.getId()) {
            case R.id.con_create:
                start((LinesEntity) tag);
                break;
            case R.id.ic_tc_01:// 窗口模式
                startWindow((LinesEntity) tag);
                break;
            case R.id.ic_tc_02:
                startStandardInscription((LinesEntity) tag, true);
                break;
            case R.id.ic_tc_03:
                startStandardInscription((LinesEntity) tag, false);
                break;
        }
    }

    @Override
    public void bindEvent() {
        // Static buttons in the layout route to onClickCallback, while row taps and row menus are
        // wired to the adapter below.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<LinesEntity>() {
            @Override
            public void onItemClick(View view, int position, LinesEntity linesEntity) {
                // Tapping a row opens the editor with type "up" and the existing entity, the same
                // bundle as the menu's edit action.
                Bundle bundle = new Bundle();
                bundle.putString("type","up");
                bundle.putSerializable("lines", linesEntity);
                skipAct(ExtractActivity.class,bundle);
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<LinesEntity>() {
            @Override
            public void onButtonClick(View view, int position, LinesEntity linesEntity) {
                // The edit, share and delete menu is anchored to the tapped button and acts on
                // that row's entity.
                editPopup = new EditPopup(requireContext());
                editPopup.setOnClickListener(new EditPopup.OnEditActionListener() {
                    @Override
                    public void onEdit() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type","up");
                        bundle.putSerializable("lines", linesEntity);
                        skipAct(ExtractActivity.class,bundle);
                    }

                    @Override
                    public void onShare() {
                        shareWx(linesEntity.getContext());
                    }

                    @Override
                    public void onDelete() {
                        DeleteNotePopup deletePopup = new DeleteNotePopup(requireContext());
                        deletePopup.setOnClickListener(new DeleteNotePopup.OnDeleteNoteListener() {
                            @Override
                            public void onDelete() {
                                // Deletes the row through the DAO and then reloads the full list
                                // with showList rather than removing the item from the adapter
                                // locally.
                                DatabaseManager.getInstance(mContext).getLinesDao().delete(linesEntity);
                                ToastUtils.showShort("删除成功");
                                showList();
                            }
                        });
                        // The confirmation can be closed only through its own buttons, because
                        // outside touches and the back key are both disabled.
                        new XPopup.Builder(requireContext())
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(deletePopup)
                                .show();

                    }
                });
                // No shadow is drawn, and the popup is kept rather than destroyed on dismiss.
                new XPopup.Builder(requireContext()).hasShadowBg(false)
                        .isDestroyOnDismiss(false).atView(view)
                        .iI丨LLL1(true)
                        .asCustom(editPopup)
                        .show();
            }
        });
    }

    @Override
    public void initView() {
        pop = new OptionPopupWindow(mContext);
        // The DAO is fetched once here and reused by showList on the IO thread.
        dao = DatabaseManager.getInstance(mContext).getLinesDao();
        list = new ArrayList<>();
        // Turns off the list's own vertical scrolling while keeping a vertical layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // The adapter receives the same list instance that showList later clears and refills.
        adapter = new LinesAdapter(mContext, list, R.layout.item_lines, this);
        binding.recycler.setAdapter(adapter);
        // Fills the default_text format string with the app name as its argument.
        binding.tvContext.setText(getString(R.string.default_text, AppUtils.getAppName()));



    }

    /**
     * Handles the tutorial buttons. Each builds a new, unsaved tutorial entity and sends it down
     * the same path the matching row button uses; con_warn opens the course screen.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.con_create:
                LinesEntity createTutorial = new LinesEntity();
                createTutorial.setName("新手教程,如何使用全能提词器");
                // Only the create tutorial uses this inline text; the other three use the
                // default_text resource.
                createTutorial.setContext("1:首先点击底部的\"创建\"按钮,创建台词(拍摄视频的文案)创建成功后,点击文本底部的悬浮窗模式或者拍摄模式.\n 2:悬浮窗模式为置顶的台词窗口,可以搭配任意拍摄软件使用.在悬浮窗的设置中,可以调整字体颜色,大小,滚动速度,可以任意调整悬浮窗的大小,切换横屏模式拍摄.\n" +
                        "3:拍摄模式时直接进入拍摄页面,在拍摄页面可以设置字体大小,滚动速度,调节台词区域,设置拍摄视频比例.更重要的是,拍摄支持自动美颜,美颜效果有强大的技术支持.\n" +
                        "4:如果你没有固定好用的视频拍摄工具,你可以选择拍摄模式,体验更佳.好了,快递创建您的第一条内容,体验一下效果吧.");
                start(createTutorial);
                break;
            case R.id.ic_tc_01:// 窗口模式
                LinesEntity windowTutorial = new LinesEntity();
                windowTutorial.setName("新手教程,如何使用全能提词器");
                windowTutorial.setContext(getString(R.string.default_text, AppUtils.getAppName()));
                startWindow( windowTutorial);
                break;
            case R.id.ic_tc_02:
                LinesEntity portraitTutorial = new LinesEntity();
                portraitTutorial.setName("新手教程,如何使用全能提词器");
                portraitTutorial.setContext(getString(R.string.default_text, AppUtils.getAppName()));
                startStandardInscription(portraitTutorial, true);
                break;
            case R.id.ic_tc_03:
                LinesEntity landscapeTutorial = new LinesEntity();
                landscapeTutorial.setName("新手教程,如何使用全能提词器");
                landscapeTutorial.setContext(getString(R.string.default_text, AppUtils.getAppName()));
                startStandardInscription(landscapeTutorial, false);
                break;
            case R.id.con_warn:
                skipAct(LinesCourseActivity.class);
                break;
        }

    }

    /**
     * Reloading on every resume picks up scripts added, edited or deleted on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        showList();
    }

    /**
     * Runs dao.queryAll() on the IO scheduler and delivers the result on the main thread. The
     * emitter never calls onComplete, so only the single onNext is handled.
     */
    public void showList() {
        Observable
                .create(new ObservableOnSubscribe<List<LinesEntity>>() {
                    public void subscribe(ObservableEmitter<List<LinesEntity>> emitter) throws Throwable {
                        // 发射事件
                        emitter.onNext(dao.queryAll());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LinesEntity>>() {
                    public void accept(List<LinesEntity> scripts) throws Throwable {
                        // 处理事件
                        hideLoadingDialog();
                        // The backing list is emptied and refilled with the query result, then
                        // passed to the adapter. An empty result leaves an empty list.
                        list.clear();
                        list.addAll(scripts);
                        adapter.addAllAndClear(list);

                    }
                }, new Consumer<Throwable>() {
                    // On a query failure only the loading dialog is hidden, and the list keeps its
                    // previous contents.
                    public void accept(Throwable t) throws Throwable {
                        // 异常处理
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_lines;
    }
}

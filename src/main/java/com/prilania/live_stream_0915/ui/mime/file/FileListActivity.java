/*
 * Shows the lines saved under one path, passed in as the "path" intent extra, as a vertical list,
 * and sends each entry on to display, camera, floating-window, edit, share or delete actions.
 * initView reads the path and builds the adapter over the shared list field. onResume calls
 * showList, which queries the DAO on an io thread and refills that list and the adapter on the
 * main thread, so returning from ExtractActivity reloads the data; a delete reloads it directly.
 * Clicks reach the activity through baseOnClick and the adapter's item and button listeners, and
 * the chosen LinesEntity travels to the next screen in a Bundle under "lines".
 */
package com.prilania.live_stream_0915.ui.mime.file;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.dao.LinesDao;
import com.prilania.live_stream_0915.databinding.ActivityFileListBinding;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.ui.adapter.LinesAdapter;
import com.prilania.live_stream_0915.ui.mime.camera.CameraActivity;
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
 * The activity passes itself to LinesAdapter as the BaseAdapterOnClick, so clicks on views inside
 * a row come back to baseOnClick with the row's LinesEntity as data.
 */
public class FileListActivity extends BaseActivity<ActivityFileListBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Folder key read once in initView; it is both the title text and the filter for every
     * showList reload.
     */
    private String mPath;
    private LinesDao dao;
    /**
     * The adapter is built over this list, and showList clears and refills it in place on each
     * reload.
     */
    private List<LinesEntity> list;
    private LinesAdapter adapter;
    private OptionPopupWindow pop;
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. Both overlay-permission requests in this class use it.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
                // 检查是否获取了悬浮窗权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // After returning from the overlay settings screen, a toast is shown only when
                    // permission is still missing. Otherwise nothing is opened here, so the user
                    // has to pick the floating option again.
                    if (!Settings.canDrawOverlays(mContext)) {
                        ToastUtils.showShort("权限授予失败，无法开启悬浮窗");
                        return;
                    }
                }
        }
    });


    // 弹窗实例
    EditPopup editPopup;

    /**
     * 分享微信动态
     */

    private void shareWx(String text) {
        // 创建ShareWxPopup实例
        ShareWxPopup shareWxPopup = new ShareWxPopup(this);

        // 设置微信和朋友圈的点击事件
        shareWxPopup.setOnClickListener(new ShareWxPopup.OnShareActionListener() {
            // The text passed in is the entry's content, taken from getContext() in onShare.
            @Override
            public void onShareWechat() {
                TextShareUtils.shareTextToWeChat(FileListActivity.this, text);
            }

            // Calls the same helper as the WeChat option.
            @Override
            public void onShareMoments() {
                TextShareUtils.shareTextToWeChat(FileListActivity.this, text);
            }
        });

// 显示弹窗
        new XPopup.Builder(FileListActivity.this)
                .hasShadowBg(Boolean.TRUE)
                .shadowBgColor(Color.parseColor("#80000000"))
                .I丨iL(Boolean.FALSE)
                .iI丨LLL1(true)
                .isDestroyOnDismiss(true)
                .asCustom(shareWxPopup).show();
    }


    /**
     * Opens the option popup anchored on the list. The popup reports the chosen row as an id
     * string ("con_01", "con_02" or "con_03"), and each choice forwards the same entity bundle.
     */
    private void start(LinesEntity entity) {
        pop.showLinesStartPopup(binding.recycler, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object index) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("lines", entity);
                // "con_01" opens the inscription screen without the "isPortraitScreen" extra,
                // unlike startStandardInscription.
                if ("con_01".equals(index.toString())) {
                    skipAct(StandardInscriptionActivity.class, bundle);
                } else if ("con_02".equals(index.toString())) {
                    // Overlay permission only exists from API 23 (M). Below that the window is
                    // shown straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(mContext)) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + mContext.getPackageName()));
                            // This branch only sends the user to the settings screen, without the
                            // confirm dialog that startWindow shows first.
                            launcher.launch(intent);
                        } else {
                            ScrollTextWindow.getInstance().showWindow(mContext);
                            ScrollTextWindow.getInstance().showLines(entity);
                        }
                    } else {
                        ScrollTextWindow.getInstance().showWindow(mContext);
                        ScrollTextWindow.getInstance().showLines(entity);
                    }
                } else if ("con_03".equals(index.toString())) {
                    // Camera permission is asked through a confirm prompt, and CameraActivity
                    // starts only when the result reports it granted. A refusal does nothing.
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isGrant) {
                            if (isGrant) {
                                skipAct(CameraActivity.class, bundle);
                            }
                        }
                    }, Manifest.permission.CAMERA);
                }
            }
        });
    }

    /**
     * isPortraitScreen is true for the ic_tc_02 button and false for ic_tc_03.
     */
    private void startStandardInscription(LinesEntity entity,boolean isPortraitScreen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("lines", entity);
        bundle.putSerializable("isPortraitScreen", isPortraitScreen);
        skipAct(StandardInscriptionActivity.class, bundle);
    }

    /**
     * Same overlay check as the "con_02" branch of start. When permission is missing, a confirm
     * dialog explains the need first, and cancelling it does nothing.
     */
    private void startWindow(LinesEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("lines", entity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "使用悬浮题词功能需要申请悬浮窗权限，点击确定获取", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + mContext.getPackageName()));
                        launcher.launch(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                 });
            } else {
                ScrollTextWindow.getInstance().showWindow(mContext);
                ScrollTextWindow.getInstance().showLines(entity);
            }
        } else {
            ScrollTextWindow.getInstance().showWindow(mContext);
            ScrollTextWindow.getInstance().showLines(entity);
        }

    }

    @Override
    public void baseOnClick(View view, int position, Object data) {
        // Each case casts data to LinesEntity, so the adapter must pass the row's entity for these
        // view ids.
        switch (view.getId()) {
            case R.id.con_create://显示pop
                start((LinesEntity) data);
                break;
            case R.id.ic_tc_01://开启悬浮窗
                startWindow((LinesEntity) data);
                break;
            case R.id.ic_tc_02:
                startStandardInscription((LinesEntity) data,true);
                break;
            case R.id.ic_tc_03:
                startStandardInscription((LinesEntity) data,false);
                break;
        }
    }

    @Override
    public void bindEvent() {
        // Title-bar clicks (back and create) go to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        // A row tap opens ExtractActivity in "up" mode with the entity, the same as the popup's
        // edit action.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<LinesEntity>() {
            @Override
            public void onItemClick(View view, int position, LinesEntity item) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "up");
                bundle.putSerializable("lines", item);
                skipAct(ExtractActivity.class, bundle);
            }
        });

        // The row button builds a fresh EditPopup each time, anchored at the tapped view. Each
        // callback captures that row's item.
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<LinesEntity>() {
            @Override
            public void onButtonClick(View view, int position, LinesEntity item) {
                editPopup = new EditPopup(FileListActivity.this);

                // 设置编辑和分享的点击事件
                editPopup.setOnClickListener(new EditPopup.OnEditActionListener() {
                    @Override
                    public void onEdit() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "up");
                        bundle.putSerializable("lines", item);
                        skipAct(ExtractActivity.class, bundle);
                    }

                    @Override
                    public void onShare() {
                        shareWx(item.getContext());
                    }

                    @Override
                    public void onDelete() {
                        DeleteNotePopup deletePopup = new DeleteNotePopup(FileListActivity.this);

                        deletePopup.setOnClickListener(new DeleteNotePopup.OnDeleteNoteListener() {
                            @Override
                            public void onDelete() {
                                // The delete uses a DAO fetched again from DatabaseManager rather
                                // than the dao field, and it runs on the calling thread, before
                                // the list reload.
                                DatabaseManager.getInstance(mContext).getLinesDao().delete(item);
                                ToastUtils.showShort("删除成功");
                                // Reloads from the database rather than removing the row from the
                                // list, so the empty-state text is updated as well.
                                showList(mPath);

                            }
                        });


                        // The delete popup can't be dismissed by touching outside it or by
                        // pressing back, so it closes only through its own buttons.
                        new XPopup.Builder(FileListActivity.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(deletePopup)
                                .show();
                    }
                });

// 显示弹窗
                new XPopup.Builder(FileListActivity.this)
                        .hasShadowBg(Boolean.FALSE)
                        .isDestroyOnDismiss(false)
                        .atView(view)
                        .iI丨LLL1(true)
                        .asCustom(editPopup).show();

            }
        });
    }


    @Override
    public void initView() {
        pop = new OptionPopupWindow(mContext);
        dao = DatabaseManager.getInstance(mContext).getLinesDao();
        // If the extra is missing, mPath is null, and that null is used both as the title and as
        // the query argument.
        mPath = getIntent().getStringExtra("path");
        binding.includeTitleBar.setTitleStr(mPath);

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));

        // The adapter gets the same list instance that showList later refills.
        adapter = new LinesAdapter(mContext, list, R.layout.item_lines, this);
        binding.recycler.setAdapter(adapter);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            // A new entry is created in ExtractActivity under the current path, in "new" mode.
            // onResume then reloads the list when the user returns.
            case R.id.tv_create:
                Bundle bundle = new Bundle();
                bundle.putString("path", mPath);
                bundle.putString("type", "new");
                skipAct(ExtractActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_file_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so edits, creations and
        // deletions made elsewhere show up without extra wiring.
        showList(mPath);
    }

    /**
     * Shows a loading dialog and hides it on both success and error. The emitter only calls onNext
     * and never onComplete, and the Disposable from subscribe is not kept.
     */
    public void showList(String path) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<LinesEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<LinesEntity>> emitter) throws Exception {
                        // The database query runs on the io scheduler because of subscribeOn
                        // below. Only the result is delivered to the main thread.
                        emitter.onNext(dao.queryByPath(path));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LinesEntity>>() {
                    @Override
                    public void accept(List<LinesEntity> linesEntities) throws Exception {
                        hideLoadingDialog();
                        // Clearing and refilling the shared list keeps the adapter's reference
                        // valid. addAllAndClear is then handed that same list.
                        list.clear();
                        list.addAll(linesEntities);
                        adapter.addAllAndClear(list);
                        // An empty result, such as a path with no saved lines, shows the tvWarn
                        // text instead of a blank list.
                        if (list.size() == 0) {
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On a query error, only the loading dialog is hidden, so the list keeps
                        // whatever it showed before.
                        hideLoadingDialog();
                    }
                });
    }

}

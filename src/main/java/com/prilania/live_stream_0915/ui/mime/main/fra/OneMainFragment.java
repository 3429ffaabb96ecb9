/*
 * Hosts the first main page: a two-tab pager for lines and folders, plus entry buttons that all
 * end by opening ExtractActivity through start with a path and a mode string. A button either
 * opens the URL dialog, opens the folder-name dialog, or shows a storage permission prompt and
 * then a picker screen. Each picker reports back to its own result launcher, which reads one extra
 * and passes it to start. The folder dialog writes a FileEntity row and then asks the folder tab
 * to reload, so initTabs must have run before that dialog is confirmed.
 */
package com.prilania.live_stream_0915.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qczs.dkydk.R;
import com.viterbi.basecore.BaseCoreKeys;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.databinding.FraMain01Binding;
import com.prilania.live_stream_0915.entitys.FileEntity;
import com.prilania.live_stream_0915.entitys.WordItem;
import com.prilania.live_stream_0915.ui.mime.extract.AudioActivity;
import com.prilania.live_stream_0915.ui.mime.extract.ExtractActivity;
import com.prilania.live_stream_0915.ui.mime.extract.ImageActivity;
import com.prilania.live_stream_0915.ui.mime.extract.WordListActivity;
import com.prilania.live_stream_0915.utils.VTBStringUtils;
import com.prilania.live_stream_0915.utils.VTBTimeUtils;
import com.prilania.live_stream_0915.widget.dialog.CreateFileDialog;
import com.prilania.live_stream_0915.widget.dialog.UrlInputDialog;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {


    /**
     * Both dialogs are built once in initView and reused on every click. Their callbacks turn the
     * user's input into either a start call or a database insert.
     */
    private UrlInputDialog urlInputDialog;
    private CreateFileDialog createFileDialog;
    public static OneMainFragment newInstance(){
        return new OneMainFragment();
    }

    @Override
    public void initView() {
        // Confirming a URL skips any picker and opens the extract screen in "web" mode, with the
        // typed text as the path.
        urlInputDialog = new UrlInputDialog(mContext, new UrlInputDialog.UrlInputCallback() {
            @Override
            public void onConfirm(String url) {
                start(url, "web");
            }

            @Override
            public void onNo() {

            }
        });
        createFileDialog = new CreateFileDialog(mContext, new CreateFileDialog.CreateFileCallback() {
            @Override
            public void onConfirm(String name) {
                // The typed name is stored as the entity's path together with the current time;
                // only the database row is written here.
                FileEntity dto = new FileEntity();
                dto.setCreateTime(VTBTimeUtils.currentDateParserLong());
                dto.setPath(name);
                DatabaseManager.getInstance(mContext).getFileDao().insert(dto);
                // fraTwo is assigned in initTabs, which runs right after this callback is built.
                // By the time the user confirms, it refers to the current folder tab, and
                // reloading it shows the new row.
                fraTwo.showList();
            }

            @Override
            public void onNo() {

            }
        });
        initTabs();
        BaseCoreManager.getInstance().showInContainer(getActivity(),binding.container5);
    }

    /**
     * These hold the two tab pages so the dialog callback can reach the folder page. Each call to
     * initTabs replaces them.
     */
    private FileFragment fraTwo;
    private LinesFragment fraOne;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * The adapter, the selection listener and setAdapter are set up only on the first call. The
     * pages, titles and mediator are rebuilt on every call, after clearAllFragment, so repeated
     * calls do not stack duplicate pages.
     */
    private void initTabs(){
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(mContext);
            // With two pages and a limit of 3, neither page is dropped, so fraOne and fraTwo stay
            // the live instances that the dialog callback talks to.
            binding.viewpager.setOffscreenPageLimit(3);//缓存界面，避免重复创建销毁
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on every tab having a TextView custom view, which
                    // onConfigureTab sets. Selection recolors it to the highlight color, and
                    // unselection sets it back to grey.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorPurple3D6,null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999,null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        v2Adapter.clearAllFragment();//清除所有Fragment重新加载
        // Titles are matched to pages by index: position 0 is the lines page (fraOne) and position
        // 1 is the folder page (fraTwo). The title list and the addFragment calls must stay in the
        // same order.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("台词本");
        tabTitles.add("文件夹");
        fraOne = LinesFragment.newInstance();
        fraTwo = FileFragment.newInstance();
        v2Adapter.addFragment(fraOne);
        v2Adapter.addFragment(fraTwo);
        // The old mediator is detached before a new one attaches, so two mediators never both
        // drive the same TabLayout and ViewPager2.
        if (mMediator!=null){
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = tabTitles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(getResources().getColor(R.color.colorGrey999,null));
                textView.setGravity(Gravity.CENTER);
                // Every tab starts grey; the selection listener switches its color once the tab
                // becomes selected.
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Each button maps to one route: con_01 opens the extract screen in "new" mode with an
        // empty path, and con_02 opens the folder dialog. cl_03 opens the URL dialog, while cl_01,
        // cl_02 and cl_04 open the document, image and audio pickers.
        switch (view.getId()){
            case R.id.con_01:
                start("","new");
                break;
            case R.id.con_02:
                showCreate();
                break;
            case R.id.cl_01:
                selectDocument();
                break;
            case R.id.cl_04:
                selectAudio();
                break;
            case R.id.cl_02:
                selectImage();
                break;
            case R.id.cl_03:
                urlInputDialog.show();
                break;
        }
    }

    /**
     * Asks for read and write storage before opening the audio picker. If the request fails,
     * nothing is launched; the picked path arrives later in launcher02.
     */
    private void selectAudio(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            Intent intent = new Intent(mContext, AudioActivity.class);
                            launcher02.launch(intent);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    /**
     * Follows the same flow as selectAudio but opens the image picker, whose result comes back
     * through launcher03.
     */
    private void selectImage(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            Intent intent = new Intent(mContext, ImageActivity.class);
                            launcher03.launch(intent);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    /**
     * Unlike the audio and image pickers, the document list asks for the permissions from
     * getPermission, which on Android 11 and later is all-files access. The prompt text warns that
     * a settings page will open.
     */
    private void selectDocument(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "文档提取需要获取所有文件管理权限,需要跳转手机设置页面开启,点击确定跳转", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            Intent intent = new Intent(mContext, WordListActivity.class);
                            launcher.launch(intent);
                        }
                    }
                }, getPermission());
    }
    // Android 11+ needs all-files access, older versions only read permission
    private boolean checkPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * For example, on API 30 this returns only MANAGE_EXTERNAL_STORAGE, while on API 29 it returns
     * the read and write storage pair.
     */
    private String[] getPermission(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R?new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}:new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
    /**
     * The launchers are field initializers, so they register while the fragment is constructed, as
     * the Activity Result API requires before the created state. This one receives a WordItem
     * under "word" and starts extraction in "word" mode with its path.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled picker, a null data intent or a missing extra each end here with no
            // navigation.
            if (result.getResultCode()==Activity.RESULT_OK){
                Intent data = result.getData();
                if (data!=null){
                    WordItem item = (WordItem) data.getSerializableExtra("word");
                    if (item!=null){
                        VtbLogUtil.e("----------------",item.getPath());
                        start(item.getPath(),"word");
                    }
                }
            }
        }
    });
    /**
     * For the audio picker result, the path string under "audio" is forwarded with mode "audio".
     */
    private ActivityResultLauncher<Intent> launcher02 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()==Activity.RESULT_OK){
                Intent data = result.getData();
                if (data!=null){
                    String audioPath = data.getStringExtra("audio");
                    if (audioPath!=null){
                        VtbLogUtil.e("----------------",audioPath);
                        start(audioPath,"audio");
                    }
                }
            }
        }
    });
    /**
     * For the image picker result, the path under "image" is forwarded with mode "bitmap", not
     * "image".
     */
    private ActivityResultLauncher<Intent> launcher03 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode()== Activity.RESULT_OK){
                        Intent data = result.getData();
                        if (data!=null){
                            String imagePath = data.getStringExtra("image");
                            if (imagePath!=null){
                                VtbLogUtil.e("----------------",imagePath);
                                start(imagePath,"bitmap");
                            }
                        }
                    }
                }
            });
    /**
     * The null check covers calls made before initView has built the dialog.
     */
    public void showCreate(){
        if (createFileDialog!=null){
            createFileDialog.show();
        }
    }
    /**
     * The first argument is the source path stored under "path"; the second is the mode stored
     * under "type", one of "web", "new", "word", "audio" or "bitmap".
     */
    public void start(String path,String type){
        // Every route through this fragment ends here, so ExtractActivity receives both keys each
        // time. The path may be empty, as in "new" mode.
        Bundle bundle = new Bundle();
        bundle.putString("path",path);
        bundle.putString("type",type);
        skipAct(ExtractActivity.class,bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume passes the MAIN_ONE key for this page, while initView hands container5 to
        // showInContainer once.
        BaseCoreManager.getInstance().showOnResume(getActivity(), BaseCoreKeys.MAIN_ONE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}

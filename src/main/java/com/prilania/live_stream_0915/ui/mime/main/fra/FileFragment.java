/*
 * Shows the stored folder records as a vertical list, each with the number of line records that
 * share its path, and lets the user open, rename or delete a folder. Tapping a row opens
 * FileListActivity with the folder's path. Each row's menu icon opens an edit popup: rename goes
 * through the shared CreateFileDialog, and delete goes through a confirmation popup. Both actions
 * rewrite the database and then call showList, which is also called on every resume. The dialog,
 * the DAOs and the adapter are built in initView, so they must exist before any click or showList
 * runs.
 */
package com.prilania.live_stream_0915.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.prilania.live_stream_0915.dao.DatabaseManager;
import com.prilania.live_stream_0915.dao.FileDao;
import com.prilania.live_stream_0915.dao.LinesDao;
import com.prilania.live_stream_0915.databinding.FragmentFileBinding;
import com.prilania.live_stream_0915.entitys.FileEntity;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.ui.adapter.FileAdapder;
import com.prilania.live_stream_0915.ui.mime.file.FileListActivity;
import com.prilania.live_stream_0915.widget.dialog.CreateFileDialog;
import com.prilania.live_stream_0915.widget.pop.DeleteNotePopup;
import com.prilania.live_stream_0915.widget.pop.EditPopup;
import com.prilania.live_stream_0915.widget.pop.OptionPopupWindow;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseFragment<FragmentFileBinding, BasePresenter>implements BaseAdapterOnClick {
    private FileAdapder adapter;
    private List<FileEntity> list;
    private CreateFileDialog createFileDialog;
    private FileDao dao;
    private LinesDao linesDao;
    /**
     * Folder being renamed; it is set by onEdit just before the dialog opens, and onConfirm reads
     * it, so the dialog only works after a menu's edit action has been chosen.
     */
    private FileEntity upFile;

    private OptionPopupWindow pop;

    EditPopup editPopup;

    public static FileFragment newInstance() {
        return new FileFragment();
    }


    @Override
    public void baseOnClick(View v, int pos, Object tag) {
      // Only the row's menu icon is handled here, and its tag carries that row's FileEntity.
      if (v.getId() == R.id.iv_menu) {
            final FileEntity item = (FileEntity) tag;
            // A new EditPopup is built on every menu tap, so its listener always captures the
            // tapped item.
            editPopup = new EditPopup(requireContext());
            editPopup.isHideShare(false);
            editPopup.setOnClickListener(new EditPopup.OnEditActionListener() {
                @Override
                public void onEdit() {
                    upFile = item;
                    createFileDialog.show();

                }

                @Override
                public void onDelete() {
                    // 删除
                    DeleteNotePopup deleteNotePopup = new DeleteNotePopup(requireContext());
                    deleteNotePopup.setOnClickListener(new DeleteNotePopup.OnDeleteNoteListener() {
                        @Override
                        public void onDelete() {
                            // Line records belong to a folder only through an equal path string,
                            // so they are removed first; otherwise they would stay behind with no
                            // folder record pointing at them.
                            List<LinesEntity> folderScripts = DatabaseManager.getInstance(mContext).getLinesDao().queryByPath(item.getPath());
                            if (folderScripts != null && folderScripts.size() > 0) {
                                DatabaseManager.getInstance(mContext).getLinesDao().delete(folderScripts);
                            }
                            DatabaseManager.getInstance(mContext).getFileDao().delete(item);
                            ToastUtils.showShort("删除成功");
                            // Reloading from the database refreshes the rows and their counts
                            // after the delete.
                            showList();

                        }
                    });
                    new XPopup.Builder(requireContext())
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(deleteNotePopup)
                            .show();
                }

                @Override
                public void onShare() {

                }
            });
            // The popup is anchored to the tapped icon and, because it is not destroyed on
            // dismiss, the same instance stays usable until the next tap replaces it.
            new XPopup.Builder(requireContext()).hasShadowBg(false)
                    .isDestroyOnDismiss(false)
                    .atView(v)
                    .iI丨LLL1(true)
                    .asCustom(editPopup)
                    .show();
        }
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FileEntity>() {
            @Override
            public void onItemClick(View view, int pos, FileEntity fileEntity) {
                // The folder is passed to the next screen only by its path, which is also the key
                // the line records use.
                Bundle bundle = new Bundle();
                bundle.putString("path", fileEntity.getPath());
                skipAct(FileListActivity.class, bundle);



            }
        });
    }

    @Override
    public void initView() {
        // The DAOs are cached here because showList and the rename callback use them from both
        // background and main threads.
        dao = DatabaseManager.getInstance(mContext).getFileDao();
        linesDao = DatabaseManager.getInstance(mContext).getLinesDao();
        // A single dialog instance is reused for every rename; which folder it applies to depends
        // only on upFile at confirm time.
        createFileDialog = new CreateFileDialog(mContext, new CreateFileDialog.CreateFileCallback() {

            @Override
            public void onConfirm(String name) {
                // The new name is written into the path field. Lines are matched by path, so the
                // lines stored under the old path are moved to the new one first.
                for (LinesEntity lines : linesDao.queryByPath(upFile.getPath())) {
                    lines.setPath(name);
                    linesDao.update(lines);
                }
                upFile.setPath(name);
                DatabaseManager.getInstance(mContext).getFileDao().update(upFile);
                showList();
            }

            @Override
            public void onNo() {

            }
        });


        // This list is handed to the adapter and refilled by showList, so the adapter and the
        // fragment keep working on the same list.
        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager); // 这里用线性显示 类似于listview

        binding.recycler.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(16)));
        adapter = new FileAdapder(mContext, list, R.layout.item_file, this);
        binding.recycler.setAdapter(adapter);

        pop = new OptionPopupWindow(mContext);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on other screens, such as line records
        // added inside a folder.
        showList();
    }

    /**
     * Loads all folders on an IO thread, fills in each folder's count, then swaps the rows in on
     * the main thread.
     */
    public void showList() {
        Observable.create(new ObservableOnSubscribe<List<FileEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FileEntity>> emitter) throws Exception {
                        List<FileEntity> files = dao.queryAll();
                        if (files != null && files.size() > 0) {
                            for (int i = 0; i < files.size(); i++) {
                                // The count is the size of the path query; for example, a folder
                                // with path "A" and three line records with path "A" gets count 3,
                                // and a folder without matches gets 0.
                                files.get(i).setCount(linesDao.queryByPath(files.get(i).getPath()).size());
                            }
                        }
                        emitter.onNext(files);

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FileEntity>>() {
                    @Override
                    public void accept(List<FileEntity> files) throws Exception {
                        // The loading dialog is hidden on both success and error, so a failed load
                        // never leaves it on screen.
                        hideLoadingDialog();
                        list.clear();
                        list.addAll(files);
                        adapter.addAllAndClear(list);
                        // The empty-state text appears only when the adapter ends up with zero
                        // rows; INVISIBLE keeps its layout space when rows exist.
                        binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0? View.INVISIBLE : View.VISIBLE);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Errors are swallowed, so a failed load keeps the rows from the previous
                        // load.
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public int onSetLayoutId() {
        // The layout must contain the recycler and tvDataEmpty views that the binding uses above.
        return R.layout.fragment_file;
    }
}

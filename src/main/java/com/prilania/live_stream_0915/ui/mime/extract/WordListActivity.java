/*
 * Lists document files found in the device's media store and returns the one the user picks to the
 * calling activity. showList runs the query on the io scheduler and builds a WordItem for each
 * row. On the main thread it appends the results to the adapter's list and toggles the empty-list
 * warning. Tapping a row makes it the only checked item and records it in wordItem; confirm
 * returns that item under the "word" extra, and back finishes without a result.
 */
package com.prilania.live_stream_0915.ui.mime.extract;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qczs.dkydk.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.prilania.live_stream_0915.databinding.ActivityWordListBinding;
import com.prilania.live_stream_0915.entitys.WordItem;
import com.prilania.live_stream_0915.ui.adapter.WordListAdapter;
import com.prilania.live_stream_0915.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WordListActivity extends BaseActivity<ActivityWordListBinding, BasePresenter> {

    private WordListAdapter wordListAdapter;
    /**
     * Backing list for the adapter; click positions index into it directly, so its order must
     * match the rows shown.
     */
    private List<WordItem> list;
    /**
     * Starts as an empty WordItem so the confirm button always has a non-null extra to send.
     */
    private WordItem       wordItem;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        wordItem = new WordItem();
        binding.includeTitleBar.setTitleStr("请选择文档");
        binding.includeTitleBar.setTitleRight("确定");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        wordListAdapter = new WordListAdapter(this, list,R.layout.item_word_layout);
        binding.recycler.setAdapter(wordListAdapter);
        wordListAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int pos, Object item) {
                // Single selection: all flags are cleared before the tapped row is checked, and
                // the whole list is redrawn because the previously checked row changes too.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(pos).setCheck(true);
                wordItem = list.get(pos);
                wordListAdapter.notifyDataSetChanged();
            }
        });
        showList();
    }

    private void showList() {
        showLoadingDialog();
        //查询文档
        Observable.create(new ObservableOnSubscribe<List<WordItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WordItem>> emitter) throws Exception {
                // This local list shadows the field, which is why the consumer below refers to the
                // field as WordListActivity.this.list.
                List<WordItem> list = new ArrayList<>();
                Cursor cursor = null;
                try {
                    Uri uri = MediaStore.Files.getContentUri("external");
                    //指定要查询的uri资源
                    ContentResolver contentResolver = mContext.getContentResolver();
                    // Matches paths ending in .doc, .txt, .pdf, .xlsx or .docx; the parentheses
                    // added in the query keep the OR chain together as one condition. SQLite LIKE
                    // ignores ASCII case, so a path such as A.PDF is also returned.
                    String where = MediaStore.Files.FileColumns.DATA + " LIKE '%.doc'"
                            + " or "+ MediaStore.Files.FileColumns.DATA + " LIKE '%.txt'"
                            + " or "+ MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'"
                            + " or "+ MediaStore.Files.FileColumns.DATA + " LIKE '%.xlsx'"
                            + " or "+ MediaStore.Files.FileColumns.DATA + " LIKE '%.docx'";
                    cursor = contentResolver.query(uri, null, "(" + where + ")", null, null);
                    while (cursor.moveToNext()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                        String path = cursor.getString(columnIndex);
                        int idIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID);
                        long id = cursor.getLong(idIndex);
                        int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                        long size = cursor.getLong(sizeIndex);
                        // lastModified is read from the file itself, one disk access per row,
                        // rather than from a cursor column.
                        File file = new File(path);
                        String name = file.getName();
                        WordItem wordItem = new WordItem();
                        wordItem.setLastModified(file.lastModified());
                        wordItem.setId(id);
                        wordItem.setPath(path);
                        wordItem.setName(VTBStringUtils.toUtf8(name));
                        wordItem.setSize(size);
                        String type = "";
                        // Known extensions map to fixed type names; anything else takes the text
                        // after the last dot, so report.xlsx becomes xlsx, and A.PDF, which the
                        // query matched regardless of case, becomes PDF.
                        if (path.endsWith(".doc")) {
                            type = "doc";
                        } else if (path.endsWith(".docx")) {
                            type = "docx";
                        } else if (path.endsWith(".txt")) {
                            type = "txt";
                        } else if (path.endsWith(".pdf")) {
                            type = "pdf";
                        } else {
                            if (path.endsWith(".docx")) {
                                type = "docx";
                            } else if (path.lastIndexOf(".") >= 0) {
                                type = path.substring(path.lastIndexOf(".") + 1);
                            }
                        }
                        wordItem.setType(type);
                        list.add(wordItem);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WordItem>>() {
                    @Override
                    public void accept(List<WordItem> list) throws Exception {
                        hideLoadingDialog();
                        // Results are appended to the field list, which is then handed to the
                        // adapter; the warning shows only when that combined list is empty.
                        WordListActivity.this.list.addAll(list);
                        wordListAdapter.addAllAndClear(WordListActivity.this.list);
                        if (WordListActivity.this.list.size()>0){
                            binding.tvWarn.setVisibility(View.GONE);
                        }else{
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On error only the dialog is dismissed; the list and the warning keep
                        // their previous state.
                        hideLoadingDialog();
                    }
                });

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_title_right:
                Intent intent = new Intent();
                // WordItem is passed as an object, so it must be Parcelable or Serializable for
                // this putExtra overload to compile.
                intent.putExtra("word", wordItem);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_title_back:
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_list);
    }
}

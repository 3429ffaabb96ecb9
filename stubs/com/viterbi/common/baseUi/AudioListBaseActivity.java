// Stand-in for the maker's framework (com.viterbi.common, not served): AudioListBaseActivity.
// Lists the device's audio (MediaStore) whose length lies between the "mintime" and "maxtime"
// extras (ms); tapping one returns RESULT_OK with it as the Serializable extra "audio"
// (AudioItemBaseEntity).
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.entitys.AudioItemBaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioListBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择音频");
        int maxTime = getIntent().getIntExtra("maxtime", Integer.MAX_VALUE);
        int minTime = getIntent().getIntExtra("mintime", 0);
        final List<AudioItemBaseEntity> items = queryAudio(minTime, maxTime);

        ListView listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有找到音频");
        listView.setAdapter(new ArrayAdapter<AudioItemBaseEntity>(this, android.R.layout.simple_list_item_2,
                android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                AudioItemBaseEntity item = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName());
                long seconds = item.getDuration() / 1000;
                ((TextView) view.findViewById(android.R.id.text2)).setText(
                        String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("audio", items.get(position)));
                finish();
            }
        });
        if (items.isEmpty()) {
            setContentView(empty);
        } else {
            setContentView(listView);
        }
    }

    private List<AudioItemBaseEntity> queryAudio(int minTime, int maxTime) {
        List<AudioItemBaseEntity> items = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE};
        String selection = MediaStore.Audio.Media.DURATION + ">=? AND " + MediaStore.Audio.Media.DURATION + "<=?";
        String[] args = {String.valueOf(minTime), String.valueOf(maxTime)};
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                selection, args, MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return items;
            }
            while (cursor.moveToNext()) {
                AudioItemBaseEntity item = new AudioItemBaseEntity();
                item.setName(cursor.getString(0));
                item.setUrl(cursor.getString(1));
                item.setDuration(cursor.getLong(2));
                item.setSize(cursor.getLong(3));
                items.add(item);
            }
        }
        return items;
    }
}

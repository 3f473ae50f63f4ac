// Stand-in for the ImagePicker library's picker screen (com.lzy.imagepicker.ui.ImageGridActivity),
// written from its callers in this app: lists the jpg/jpeg/png files in the public Pictures folder;
// tapping one returns it as result code 1004 with "extra_result_items".
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lzy.imagepicker.bean.ImageItem;
import com.zz.icebag.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private final List<File> mFiles = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepicker_grid);

        // Only files directly in the public Pictures folder are listed, by file name. This differs
        // from the ImagePicker library, whose grid loads images from the MediaStore across folders
        // and shows them as thumbnails.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                String name = f.getName().toLowerCase();
                if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    mFiles.add(f);
                }
            }
        }
        List<String> names = new ArrayList<String>();
        for (File f : mFiles) {
            names.add(f.getName());
        }

        ListView list = findViewById(R.id.imagepicker_list);
        list.setEmptyView(findViewById(R.id.imagepicker_empty));
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = new ImageItem();
                item.path = mFiles.get(position).getAbsolutePath();
                ArrayList<ImageItem> items = new ArrayList<ImageItem>();
                items.add(item);
                Intent data = new Intent();
                data.putExtra(EXTRA_RESULT_ITEMS, items);
                setResult(RESULT_CODE_ITEMS, data);
                finish();
            }
        });
    }
}

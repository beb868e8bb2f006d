// Small working replacement for the picture-selector library's picking screen, written from this
// app's calls; not the original.
package com.luck.picture.lib.basic;

import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the pictures in the public Pictures folder (and its subfolders), newest first, in a grid;
 * a tap ticks or unticks one, up to the most allowed; the confirm button hands the ticked ones to
 * the listener, leaving with back calls its onCancel().
 */
public class PictureSelectorActivity extends AppCompatActivity {

    private static final int SPAN = 4;

    /** The selection being made, handed over by PictureSelectionModel.IL1Iii. */
    static PictureSelectionModel selection;

    private PictureSelectionModel model;
    private final List<String> paths = new ArrayList<>();
    private final List<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ps_activity_selector);
        model = selection;
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(paths, (a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        RecyclerView recycler = findViewById(R.id.ps_recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, SPAN));
        recycler.setAdapter(new GridAdapter());
        findViewById(R.id.ps_confirm).setOnClickListener(v -> {
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (String path : picked) {
                result.add(new LocalMedia(path));
            }
            model.listener.IL1Iii(result);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        model.listener.onCancel();
        super.onBackPressed();
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
            } else {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (type != null && type.startsWith(model.mimeTypePrefix)) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int size = getResources().getDisplayMetrics().widthPixels / SPAN;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            int frame = size / 16;
            imageView.setPadding(frame, frame, frame, frame);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.drawable.ps_grid_item_bg);
            return new RecyclerView.ViewHolder(imageView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String path = paths.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            model.engine.loadGridImage(PictureSelectorActivity.this, path, imageView);
            imageView.setSelected(picked.contains(path));
            imageView.setOnClickListener(v -> {
                if (!picked.remove(path) && picked.size() < model.maxSelectNum) {
                    picked.add(path);
                }
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}

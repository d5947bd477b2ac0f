package items;

import ad.reward.DownloadHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.TaskRunnable;

import com.bumptech.glide.Glide;
import com.telsafen.videopro.R;
import com.telsafen.videopro.logic.model.RecomApp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The recommended apps: logo, title and whether a tap downloads or installs. A tap resolves the
 * app's url and downloads it (TaskRunnable kind 3) on the shared executor.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final Context context;
    public final List<RecomApp> items = new ArrayList<>();

    public ItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        RecomApp app = items.get(position);
        Glide.with(context).load(app.getLogo()).into(holder.logo);
        holder.title.setText(app.getTitle());
        holder.state.setText(app.getStatus() == RecomApp.STATUS_INSTALL ? "安装" : "下载");
        holder.itemView.setOnClickListener(view -> ((ExecutorService) DownloadHelper.executorHolder.getValue())
                .execute(new TaskRunnable(app.getActionvalue(), 3, context)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView title;
        public final TextView state;

        public Holder(View view) {
            super(view);
            logo = view.findViewById(R.id.item_logo);
            title = view.findViewById(R.id.item_title);
            state = view.findViewById(R.id.item_state);
        }
    }
}

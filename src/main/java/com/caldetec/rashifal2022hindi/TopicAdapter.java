/*
 * Binds each Topic's name to a row and reports row taps to a listener supplied by the fragment.
 * The adapter uses the list it is given directly, so it always reads the current contents of that
 * list.
 */
package com.caldetec.rashifal2022hindi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicHolder> {

    private final ArrayList<Topic> dataSet;

    /**
     * An AdapterView listener is reused only for its callback shape; the adapter fills in just the
     * position.
     */
    private final AdapterView.OnItemClickListener onItemClickListener;

    public TopicAdapter(ArrayList<Topic> dataSet, AdapterView.OnItemClickListener onItemClickListener) {
        this.dataSet = dataSet;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public TopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_topic, parent, false);
        return new TopicHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicHolder holder, int position) {
        // Only the topic name is displayed; its type is read later by the click handler.
        holder.tvName.setText(dataSet.get(position).getName());
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row is bound, so it stays
            // correct after items move. The parent and view arguments are null and the id is 0, so
            // handlers must rely on the position alone.
            onItemClickListener.onItemClick(null, null, holder.getAdapterPosition(), 0);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    public static class TopicHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public TopicHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item);
        }

    }
}

/*
 * Fills a RecyclerView with rows made from the platform's one-line list layout, whose root is a
 * TextView. Each row's tap goes to the listener given at construction.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import models.QuestionItem;

/**
 * One row per item showing its title; a null list shows no rows.
 */
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<QuestionItem> list;
    public final Context context;
    public final OnItemClickListener listener;

    public QuestionAdapter(ArrayList<QuestionItem> list, Context context, OnItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row. Passing false leaves attaching the row to the RecyclerView, as adapters must.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionItem item = list.get(position);
        ((TextView) holder.itemView).setText(item.title);
        // The lambda captures the item bound here, so a recycled view reports the item it shows
        // now. Each bind replaces the view's earlier listener.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(item.title, item.id));
    }

    @Override
    public int getItemCount() {
        // This count bounds the positions passed to onBindViewHolder, so list.get is never reached
        // while the list is null.
        return list == null ? 0 : list.size();
    }
}

package mx.com.lanlevo.core4.valnetor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FragmentHistoryBinding;
import mx.com.lanlevo.core4.valnetor.model.ObjectBox;
import mx.com.lanlevo.core4.valnetor.model.ResultHistoH;
import valnetor.BaseHistoryHolder;
import valnetor.HistoryTextHolder;

/**
 * The home-security history: the stored events (ObjectBox), in their stored order, one row
 * each with the event's label and reception time.
 */
public class VerticalListRecyclerViewFragment extends Fragment {

    public static VerticalListRecyclerViewFragment newInstance() {
        return new VerticalListRecyclerViewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHistoryBinding binding = FragmentHistoryBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(new HistoryAdapter(new ArrayList<>(ObjectBox.get().find())));
        return binding.getRoot();
    }

    /** One text row per stored event. */
    public static class HistoryAdapter extends RecyclerView.Adapter<BaseHistoryHolder> {

        public final List<ResultHistoH> items;

        public HistoryAdapter(List<ResultHistoH> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public BaseHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HistoryTextHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHistoryHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public void onViewRecycled(@NonNull BaseHistoryHolder holder) {
            holder.release(false);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

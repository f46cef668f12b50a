/*
 * Lists business developers, and each row nests a ProjectAssigneeAdapter over that developer's
 * assignees. The current selections can be turned into a JSON string. A row tap sends the position
 * with action code 1, and binding the last row calls onLastItemBound. Both calls use the listener
 * directly, so it must not be null. buildSelectedIdsJson reads the selected flags straight from
 * the model objects, so it reflects their values at the moment it is called.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import app.databinding.ProjectAssignBinding;

import listener.ItemActionListener;

import app.model.BusinessDeveloper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProjectAssignAdapter extends RecyclerView.Adapter<ProjectAssignAdapter.ProjectAssignViewHolder> {

    private final ItemActionListener clickListener;
    private final ArrayList<BusinessDeveloper> items;

    public ProjectAssignAdapter(ArrayList<BusinessDeveloper> items, ItemActionListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public ProjectAssignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProjectAssignBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_project_assign,
            parent,
            false
        );
        return new ProjectAssignViewHolder(binding);
    }

    /**
     * Adds one JSON object for each developer of type 1 that has at least one selected assignee.
     * Each object holds stageID as a string and coworker as the selected ids joined by commas.
     * Returns an empty string, not "[]", when no developer qualifies. Example: stage 7 with
     * assignee 3 selected, 5 not selected and 9 selected gives one object with stageID "7" and
     * coworker "3,9".
     */
    public String buildSelectedIdsJson() {
        String strSelectedIds = "";
        try {
            JSONArray strSelectedIdsArray = new JSONArray();
            for (BusinessDeveloper businessDeveloper : items) {
                // Developers of any other type are skipped completely, even when their assignees
                // are marked selected.
                if (businessDeveloper.getType() != 1) {
                    continue;
                }

                String strSelectedId = "";
                for (BusinessDeveloper.Assignee assignee : businessDeveloper.getAssignees()) {
                    if (assignee.getSelected() == 1) {
                        // The first id starts the string and each later id is prefixed with a
                        // comma, so there is no leading or trailing comma.
                        if (strSelectedId.length() == 0) {
                            strSelectedId = String.valueOf(assignee.getId());
                        } else {
                            strSelectedId += "," + assignee.getId();
                        }
                    }
                }

                // A developer with no selected assignee adds nothing, so no entry ever has an
                // empty coworker value.
                if (strSelectedId.length() > 0) {
                    JSONObject assigneeJSONObject = new JSONObject();
                    assigneeJSONObject.put("stageID", String.valueOf(businessDeveloper.getStageId()));
                    assigneeJSONObject.put("coworker", strSelectedId);
                    strSelectedIdsArray.put(assigneeJSONObject);
                }
            }
            if (strSelectedIdsArray.length() != 0) {
                strSelectedIds = strSelectedIdsArray.toString();
            }
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException, which it raises for a null key or
            // a non-finite number. Here the keys are fixed and the values are strings, so it is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }

        return strSelectedIds;
    }

    @Override
    public void onBindViewHolder(ProjectAssignViewHolder holder, int position) {
        holder.bind(items.get(position));
        holder.getBinding().getRoot().setOnClickListener(v -> {
            clickListener.onItemAction(position, 1);
        });

        // Called on every bind of the final row.
        if (position == getItemCount() - 1) {
            clickListener.onLastItemBound(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ProjectAssignViewHolder extends RecyclerView.ViewHolder {

        private final ProjectAssignBinding binding;

        public ProjectAssignViewHolder(ProjectAssignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BusinessDeveloper data) {
            binding.setDeveloper(data);
            // Nested assignee list ignores item events
            ItemActionListener clickListener = new ItemActionListener() {
                @Override
                public void onLastItemBound(int position) {

                }

                @Override
                public void onItemAction(int position, int type) {

                }
            };

            // A new nested adapter is created on each bind so a recycled row lists the current
            // developer's assignees, not the previous one's.
            binding.recyclerView.setAdapter(new ProjectAssigneeAdapter(
                data.getAssignees(),
                clickListener
            ));
            binding.executePendingBindings();
        }

        public ProjectAssignBinding getBinding() {
            return binding;
        }
    }
}

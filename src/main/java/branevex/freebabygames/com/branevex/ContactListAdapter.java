/*
 * Binds the stored contact list to two row kinds, chosen per item by getItemViewType: an add row
 * for the plus entry and a contact tile for everything else. Clicks report the holder's current
 * adapter position to the OnItemClickListener. Add rows call onCustomImageClick. Contact tiles
 * call onCallClick, and custom tiles also call onDelete. The list can be replaced through setList,
 * while the built-in list given at construction stays fixed and supplies the pictures for built-in
 * tiles.
 */
package branevex.freebabygames.com.branevex;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import branevex.freebabygames.com.branevex.contact.listener.OnItemClickListener;
import branevex.freebabygames.com.branevex.databinding.ListItem2Binding;
import branevex.freebabygames.com.branevex.databinding.ListItemsBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of the stored contact list: built-in contacts and saved custom contacts as tiles, and the
 * "+" entry (a custom contact with no photo and no recording yet) as a full-width row. Positions
 * handed to the listener index the stored list. Built-in tiles take their pictures from the fresh
 * built-in list at the same position, since the stored resource ids may be from an older build.
 */
public class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of every non-plus item; the plus row uses ContactListActivity.ITEM_TYPE_ITEM,
     * which must differ from this value or the plus entry would be inflated with the contact
     * layout and then cast to the wrong holder.
     */
    static final int ITEM_TYPE_CONTACT = 0;

    private final Context context;
    private final ArrayList<ContactListPerson> inBuildList;
    /**
     * Not final because setList swaps it; a null list is tolerated by getItemCount, which then
     * reports zero items.
     */
    private ArrayList<ContactListPerson> list;
    private final OnItemClickListener onItemClickListener;

    public ContactListAdapter(Context context, ArrayList<ContactListPerson> inBuildList, ArrayList<ContactListPerson> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.inBuildList = inBuildList;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(ArrayList<ContactListPerson> list) {
        this.list = list;
        // A full refresh, since the new list may differ from the old one in length and order.
        notifyDataSetChanged();
    }

    private boolean isCustom(ContactListPerson person) {
        // Calling equals on the constant means a null marker counts as built-in rather than
        // throwing.
        return "custom_contact".equals(person.getCustomContact());
    }

    private boolean isAddEntry(ContactListPerson person) {
        // TextUtils.isEmpty treats null and "" alike, so the seeded plus entry with "" paths is an
        // add entry; once either a photo path or a recording path is set, the same item is drawn
        // as a custom tile instead.
        return isCustom(person) && TextUtils.isEmpty(person.getImageString()) && TextUtils.isEmpty(person.getRecordPath());
    }

    @Override
    public int getItemViewType(int position) {
        return isAddEntry(list.get(position)) ? ContactListActivity.ITEM_TYPE_ITEM : ITEM_TYPE_CONTACT;
    }

    @Override
    public int getItemCount() {
        // Guards the null list allowed by setList.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == ContactListActivity.ITEM_TYPE_ITEM) {
            return new AddHolder(ListItem2Binding.inflate(inflater, parent, false));
        }
        return new ContactHolder(ListItemsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactListPerson person = list.get(position);
        if (holder instanceof AddHolder) {
            ListItem2Binding b = ((AddHolder) holder).binding;
            b.tipsImage.setImageResource(R.drawable.plus);
            // The position is read at click time, not captured at bind time, so it stays correct
            // after items move; it can be RecyclerView.NO_POSITION while an update is pending.
            b.getRoot().setOnClickListener(v -> onItemClickListener.onCustomImageClick(holder.getAdapterPosition()));
            return;
        }
        ListItemsBinding b = ((ContactHolder) holder).binding;
        b.number.setText(String.valueOf(person.getPersonNumber()));
        if (isCustom(person)) {
            // Holders are recycled between custom and built-in items, so each branch resets every
            // view the other branch changes: the frame, both picture visibilities, and the delete
            // button with its listener.
            b.frame.setImageDrawable(null);
            b.pictureContact.setVisibility(View.INVISIBLE);
            b.photo.setVisibility(View.VISIBLE);
            // Glide loads the stored path string and crops it to a circle.
            Glide.with(context).load(person.getImageString()).circleCrop().into(b.photo);
            b.delete.setVisibility(View.VISIBLE);
            b.delete.setOnClickListener(v -> onItemClickListener.onDelete(holder.getAdapterPosition()));
        } else {
            // Falls back to the stored item's own resource ids when the stored list is longer than
            // the built-in one; for example, with 13 built-ins, a non-custom item at position 13
            // uses its stored ids.
            ContactListPerson shown = position < inBuildList.size() ? inBuildList.get(position) : person;
            b.frame.setImageResource(shown.getPersonFrame());
            b.pictureContact.setImageResource(shown.getPersonImage());
            b.pictureContact.setVisibility(View.VISIBLE);
            b.photo.setVisibility(View.INVISIBLE);
            b.delete.setVisibility(View.GONE);
            b.delete.setOnClickListener(null);
        }
        b.person.setOnClickListener(v -> onItemClickListener.onCallClick(holder.getAdapterPosition()));
    }

    static class ContactHolder extends RecyclerView.ViewHolder {
        final ListItemsBinding binding;

        ContactHolder(ListItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AddHolder extends RecyclerView.ViewHolder {
        final ListItem2Binding binding;

        AddHolder(ListItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

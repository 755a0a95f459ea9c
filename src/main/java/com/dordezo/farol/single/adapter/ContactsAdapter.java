/*
 * Lists contacts from a Realm collection, one row per user. Each row shows the user's full name,
 * an avatar loaded through FarolSdk from a URL built from the user id, and the company from the
 * user's details. Rows are recycled: a holder binds a row's views once when the row is inflated
 * and is kept in the view's tag for later reuse. updateResults swaps the backing collection so the
 * list shows a new set of users.
 */
package com.dordezo.farol.single.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.UserDetailsORM;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;

public class ContactsAdapter extends RealmBaseAdapter<UserDataORM>
        implements ListAdapter {

    public ContactsAdapter(OrderedRealmCollection<UserDataORM> data) {
        super(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactsAdapter.ContactsViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // saved as the tag. A recycled row returns the saved holder, which skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_contact, parent, false);
            holder = new ContactsAdapter.ContactsViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContactsAdapter.ContactsViewHolder) convertView.getTag();
        }

        UserDataORM userData = getItem(position);

        // Setting one: name
        String userName = userData.getFullName();
        if (userName != null) {
            holder.contactTitle.setText(userName);
        }

        // Setting two: avatar
        FarolSdk.getInstance().loadImage(
                FarolSdk.getFileUrl2("bas_app_user", userData.getId(),
                        "avatar", "png").toString(),
                holder.contactImage,
                R.drawable.no_avatar);

        // Setting three: company (if available)
        String company = null;
        UserDetailsORM userDetails = userData.getDetails();
        // The company stays null when the user has no details or the details hold no company.
        if (userDetails != null) {
            company = userDetails.getCompany();
        }
        // The company line is hidden with GONE so it takes no space. It is set back to VISIBLE
        // here because a recycled row may have hidden it for an earlier user.
        if (company != null) {
            holder.contactCompany.setText(company);
            holder.contactCompany.setVisibility(View.VISIBLE);
        } else {
            holder.contactCompany.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Shows these results instead of the current ones, e.g. after the search text changed.
     */
    public void updateResults(OrderedRealmCollection<UserDataORM> results) {
        updateData(results);
    }

    /**
     * Inner (non-static) class whose three annotated fields are filled by ButterKnife.bind from
     * the row view passed to the constructor.
     */
    public class ContactsViewHolder {
        @BindView(R.id.contactName)
        TextView contactTitle;
        @BindView(R.id.contactImage)
        CircleImageView contactImage;
        @BindView(R.id.contactCompany)
        TextView contactCompany;

        public ContactsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

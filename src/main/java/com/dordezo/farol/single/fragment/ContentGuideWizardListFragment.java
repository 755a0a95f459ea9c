/*
 * Lists all stored tags, sorted by group name, as checkable rows with a header where each group
 * starts, and keeps the chosen tag ids in the ContentGuideTags singleton. onCreate opens a Realm,
 * starts an asynchronous query, and attaches the adapter and a change listener; onDestroy detaches
 * that listener and closes the same Realm. Tapping a row toggles its id in the singleton, and
 * getView reads the singleton to tick each checkbox. ContentGuideActivity opens from the continue
 * button once a tag is chosen, or straight from onCreate when tags are already chosen and
 * backFromWizardList is false.
 */
package com.dordezo.farol.single.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.EventApplication;
import com.dordezo.farol.codebase.models.event.TagORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.single.activity.ContentGuideActivity;
import com.dordezo.farol.single.util.ContentGuideTags;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmBaseAdapter;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class ContentGuideWizardListFragment extends ListFragment {

    @SuppressWarnings("unused")
    private static final String TAG = "ContentGuideWizardListFragment";

    @SuppressWarnings("unused")
    private RealmChangeListener realmListener;
    private Realm realm;
    private Unbinder unbinder;

    /**
     * onCreate reads the flag from the arguments bundle, so a fragment built without this factory
     * has null arguments and fails there.
     */
    public static ContentGuideWizardListFragment newInstance(boolean backFromWizardList) {
        Bundle args = new Bundle();
        args.putBoolean("com.dordezo.eventelis.back_from_wizard_list", backFromWizardList);
        ContentGuideWizardListFragment fragment = new ContentGuideWizardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // With tags already chosen, the list is skipped by opening the guide at once; passing true
        // keeps the list on screen instead.
        if(!getArguments().getBoolean("com.dordezo.eventelis.back_from_wizard_list", false)) {
            if (ContentGuideTags.getInstance().getTagCount() > 0) {
                Intent intent = new Intent(getActivity(), ContentGuideActivity.class);
                startActivity(intent);
            }
        }

        realm = Realm.getDefaultInstance();

        // findAllAsync returns results that start empty and fill in later, so the list can first
        // draw with no rows.
        RealmResults<TagORM> tags = queryTags().findAllAsync();

        ContentGuideWizardAdapter contentGuideWizardAdapter = new ContentGuideWizardAdapter(tags);
        setListAdapter(contentGuideWizardAdapter);

        // The listener is kept in a field so onDestroy can remove it from the same Realm before
        // closing it.
        realmListener = data -> refreshAdapter(contentGuideWizardAdapter, data);
        realm.addChangeListener(realmListener);
    }

    /**
     * The changed data argument is not used; any Realm change redraws the whole list.
     */
    private static void refreshAdapter(ContentGuideWizardAdapter contentGuideWizardAdapter, Object data) {
        contentGuideWizardAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs an AppCompatActivity host with a support action bar, otherwise this line
        // throws.
        View view = inflater.inflate(R.layout.fragment_content_guide_wizard_list, container, false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(realm != null) {
            if(realmListener != null) {
                realm.removeChangeListener(realmListener);
            }
            realm.close();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already in this menu before the reload_and_search items are
        // added.
        menu.clear();
        inflater.inflate(R.menu.reload_and_search, menu);
        AppUtils.tintMenuIcons(R.color.colorMenuIcon, menu, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.reload) {
            Toast.makeText(this.getActivity(), R.string.LOADING, Toast.LENGTH_SHORT).show();
            EventApplication.initServices(getContext());
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onListItemClick(ListView lv, View v, int position, long id) {
        // Example: with ids {3} chosen, tapping the row for id 3 leaves {}, and tapping id 5 gives
        // {3, 5}; the checkbox shows this the next time getView binds the row.
        ContentGuideWizardAdapter adapter = (ContentGuideWizardAdapter) getListAdapter();
        TagORM tag = adapter.getItem(position);
        if (ContentGuideTags.getInstance().containsTag(tag.getId())) {
            ContentGuideTags.getInstance().removeTag(tag.getId());
        } else {
            ContentGuideTags.getInstance().addTag(tag.getId());
        }
    }

    /**
     * Sorting on the linked group's name keeps each group's tags next to each other, which the
     * header check in getView depends on.
     */
    public RealmQuery<TagORM> queryTags() {
        return realm.where(TagORM.class).sort("group.name");
    }

    @OnClick(R.id.continueToContentGuideListButton)
    public void doOpenContentGuide() {
        // With nothing chosen, a long toast shows the error and no activity starts.
        if(ContentGuideTags.getInstance().getTagCount() == 0) {
            Toast.makeText(getActivity(), R.string.NO_INTEREST_SELECTED_ERROR, Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(getActivity(), ContentGuideActivity.class);
            startActivity(intent);
        }
    }

    public class ContentGuideWizardAdapter extends RealmBaseAdapter<TagORM> implements ListAdapter {
        ContentGuideWizardAdapter(OrderedRealmCollection<TagORM> data) { super(data); }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;

            // A recycled row reuses the holder stored in its tag, so the child views are looked up
            // once per row view.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.list_item_content_guide_wizard, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            TagORM tag = getItem(position);

            // The header is hidden first because a recycled row may still show the header from its
            // earlier position.
            holder.contentGuideHeader.setVisibility(View.GONE);

            // Show a group header on the first row and whenever the group changes
            TagORM previousTag = position == 0 ? null : getItem(position - 1);
            // Example: groups A, A, B at positions 0, 1 and 2 give header A at 0, none at 1 and
            // header B at 2, since only position 0 or a change of group id shows one.
            if (position == 0 || (previousTag != null && !tag.getGroup().getId().equals(previousTag.getGroup().getId()))) {
                holder.contentGuideHeader.setVisibility(View.VISIBLE);
                holder.contentGuideHeader.setText(tag.getGroup().getName());
            }

            // Lowercasing before capitalising each word turns "DATA SCIENCE" into "Data Science".
            holder.name.setText(org.apache.commons.lang3.text.WordUtils.capitalize(tag.getName().toLowerCase()));
            // The tick comes from the shared selection singleton, so it matches the current
            // choices at the moment the row is drawn.
            holder.isChecked.setChecked(ContentGuideTags.getInstance().containsTag(tag.getId()));

            return view;
        }

        public class ViewHolder {
            @BindView(R.id.contentGuidewizardItemHeaderTextView)
            TextView contentGuideHeader;
            @BindView(R.id.contentGuidewizardItemNameTextView)
            TextView name;
            @BindView(R.id.contentGuidewizardItemCheckBox)
            CheckBox isChecked;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}

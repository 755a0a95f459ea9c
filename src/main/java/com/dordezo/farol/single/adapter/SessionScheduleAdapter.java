/*
 * Lists scheduled sessions from a Realm collection with title, start and end time, and optionally
 * location, track and speakers. Which optional parts are filled depends on the tags attribute of
 * the sessions feature. Rows are recycled through a holder kept in the view's tag. Each row also
 * looks at its neighbours: separator lines depend on the row's place in the list, and the time
 * label is hidden when it repeats the previous row's times.
 */
package com.dordezo.farol.single.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.models.event.ScheduleORM;
import com.dordezo.farol.codebase.models.event.SpeakerORM;
import com.dordezo.farol.codebase.models.event.TrackORM;

import io.realm.OrderedRealmCollection;
import io.realm.RealmBaseAdapter;
import io.realm.RealmList;

public class SessionScheduleAdapter extends RealmBaseAdapter<ScheduleORM>
        implements ListAdapter {

    /**
     * Used to pick the device's time format, such as 12 or 24 hour, for the start and end labels.
     */
    private Context context;

    public SessionScheduleAdapter(Context context, OrderedRealmCollection<ScheduleORM> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SessionScheduleAdapter.ViewHolder holder;
        // A new row is inflated and tagged with its holder only when no view is offered for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.list_item_session, parent, false);
            holder = new SessionScheduleAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SessionScheduleAdapter.ViewHolder) convertView.getTag();
        }

        ScheduleORM schedule = getItem(position);

        // Setting one: title
        String sessionName = schedule.getSession().getTitle();
        if (sessionName != null && sessionName.length() > 0) {
            holder.sessionTitle.setText(sessionName);
        } else {
            // The text is cleared explicitly so a recycled row does not keep an earlier session's
            // title.
            holder.sessionTitle.setText("");
        }

        // Setting two: time
        String timeInfo = DateFormat.getTimeFormat(context).format(schedule.getStart())
                + "\n" + DateFormat.getTimeFormat(context).format(schedule.getEnd());
        holder.sessionTime.setText(timeInfo);

        // A block is filled only when its name occurs in this value. The check uses contains, so
        // it matches any substring of the whole attribute string.
        String featureTags = App.getFeatureAttributeValue("sessions", "tags");

        // Setting three: location (if available)
        if (featureTags.contains("location")) {
            LocationORM location = schedule.getLocation();
            // A location whose name is empty hides the whole group, the same as no location at
            // all.
            if (location != null && location.getName().length() > 0) {
                holder.sessionLocation.setText(location.getName());
                holder.sessionLocationGroup.setVisibility(View.VISIBLE);
            } else {
                holder.sessionLocationGroup.setVisibility(View.GONE);
            }
        }

        // Setting four: track (if available)
        if (featureTags.contains("track")) {
            TrackORM track = schedule.getTrack();
            if (track != null && track.getName().length() > 0) {
                holder.sessionTrack.setText(track.getName());
                holder.sessionTrackGroup.setVisibility(View.VISIBLE);
            } else {
                holder.sessionTrackGroup.setVisibility(View.GONE);
            }
        }

        // Setting five: speaker (if available)
        if (featureTags.contains("speaker")) {
            // The block is hidden when the session has no speakers or the list is null.
            RealmList<SpeakerORM> speakers = schedule.getSession().getSpeakers();
            if (speakers != null && !speakers.isEmpty()) {
                // Names are joined as "First Last" with ", " after each speaker except the one
                // equal to speakers.last(), e.g. "Ana Lima, Rui Costa".
                String sessionSpeakers = "";

                for (SpeakerORM speaker : speakers) {
                    sessionSpeakers += speaker.getFullName();
                    if (! speaker.equals(speakers.last())) {
                        sessionSpeakers += ", ";
                    }
                }

                holder.sessionSpeaker.setText(sessionSpeakers);
                holder.sessionSpeakerGroup.setVisibility(View.VISIBLE);
            } else {
                holder.sessionSpeakerGroup.setVisibility(View.GONE);
            }
        }

        // Handling top/bottom list item line

        if (position == 0) {
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            if (adapterData.size() == 1) {
                holder.bottomLine.setVisibility(View.GONE);
            }
        } else if (position == adapterData.size() - 1) {
            holder.bottomLine.setVisibility(View.GONE);
            holder.topLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        // Handling time label

        holder.sessionTime.setVisibility(View.VISIBLE);

        if (position > 0) {
            ScheduleORM previousSchedule = getItem(position - 1);

            // A time equal to the row above is hidden with INVISIBLE rather than GONE, so the row
            // keeps its layout width. Both start and end must match.
            if (schedule.getStart().equals(previousSchedule.getStart()) &&
                    schedule.getEnd().equals(previousSchedule.getEnd())) {
                holder.sessionTime.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

    /**
     * The schedule shown at this row position.
     */
    public ScheduleORM getSchedule(int position) {
        return getItem(position);
    }

    /**
     * Holds the row's views so getView can fill them without a lookup on each bind.
     */
    protected class ViewHolder {
        @BindView(R.id.sessionItemLocationGroup)
        View sessionLocationGroup;
        @BindView(R.id.sessionItemTrackGroup)
        View sessionTrackGroup;
        @BindView(R.id.sessionItemSpeakerGroup)
        View sessionSpeakerGroup;
        @BindView(R.id.sessionItemTitleTextView)
        TextView sessionTitle;
        @BindView(R.id.sessionItemTimeTextView)
        TextView sessionTime;
        @BindView(R.id.sessionItemLocationTextView)
        TextView sessionLocation;
        @BindView(R.id.sessionItemTrackTextView)
        TextView sessionTrack;
        @BindView(R.id.sessionItemSpeakerTextView)
        TextView sessionSpeaker;
        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.bottomLine)
        View bottomLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

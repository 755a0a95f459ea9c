/*
 * Shows the user's referrals as a list of cards, backed by a local Realm store and refreshed from
 * a remote request. onCreate opens Realm, queries all stored referrals sorted by creation time,
 * and listens for Realm changes; onCreateView binds the views, attaches the adapter and starts a
 * fetch. A fetched list replaces every stored referral in one transaction, which fires the change
 * listener and redraws the list from the same live results the adapter holds. onResume scrolls to
 * the last row on data changes and tracks connectivity, and onDestroy closes Realm.
 */
package com.dordezo.farol.multi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dordezo.R;
import com.dordezo.farol.codebase.models.ReferralORM;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.referral.Referral;
import com.dordezo.farol.referral.ReferralManager;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.RealmChangeListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.adapter.rxjava.HttpException;

import rx.schedulers.Schedulers;

public class ReferralListFragment extends com.trello.rxlifecycle.components.support.RxFragment {

  private static final String TAG = ReferralListFragment.class.getSimpleName();
  /**
   * Formats the stored created Date for each row in the device's default time zone, so the day
   * shown can differ from the UTC day that DATE_TIME_FORMAT parsed.
   */
  private static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy");
  /**
   * 'Z' is quoted and matched as literal text; the server's created value is read as UTC.
   */
  private static final DateTimeFormatter DATE_TIME_FORMAT =
      DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC();
  /**
   * Matched against getUserStatus in onBindViewHolder; any value that matches neither the rejected
   * nor the pending code is shown with the approved label.
   */
  private static final Integer STATUS_PENDING = 1;
  private static final Integer STATUS_APPROVED = 2;
  private static final Integer STATUS_REJECTED = 3;
  @BindView(R.id.list)
  RecyclerView referralList;
  @BindView(R.id.reloadSwipeRefresh)
  SwipeRefreshLayout reloadSwipeRefresh;
  /**
   * Live query results shared with the adapter; Realm updates them in place after each committed
   * write, so the adapter is given no new list.
   */
  private RealmResults<ReferralORM> referrals;
  private RealmChangeListener changeListener;
  private Realm realm;
  private Unbinder unbinder;
  private RecyclerView.Adapter adapter;
  /**
   * Set from the connectivity stream in onResume; each change also calls notifyDataSetChanged on
   * the list.
   */
  private Boolean networkAvailable = false;

  public static ReferralListFragment newInstance() {
    return new ReferralListFragment();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The default instance is kept for the fragment's whole lifetime and closed in onDestroy. The
    // query has to run here, before onCreateView passes the results to the adapter.
    this.realm = Realm.getDefaultInstance();
    this.referrals = queryReferrals(this.realm);

    // Registered on the whole Realm rather than on the query, so any committed write redraws the
    // list.
    this.changeListener = value -> {
      onRealmChange(value);
    };
    this.realm.addChangeListener(this.changeListener);
  }

  private void onRealmChange(final Object value) {
    // Relies on onCreateView having set adapter before any Realm change is delivered.
    this.adapter.notifyDataSetChanged();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_event_indication_list, container, false);
    this.unbinder = ButterKnife.bind(this, view);
    this.adapter = new ReferralsAdapter(getContext(), this.referrals);
    this.referralList.setAdapter(this.adapter);
    this.reloadSwipeRefresh.setOnRefreshListener(() -> onRefreshRequested());
    // Fetches once each time the view is created. The spinner stays on until saveReferrals or
    // onFetchError turns it off.
    onRefreshRequested();
    return view;
  }

  private void onRefreshRequested() {
    this.reloadSwipeRefresh.setRefreshing(true);
    fetchReferrals();
  }

  private RealmResults<ReferralORM> queryReferrals(final Realm realm) {
    // Ascending order puts the oldest referral first and the newest at getLastPosition.
    return realm.where(ReferralORM.class).findAll()
        .sort("created", Sort.ASCENDING);
  }

  @Override
  public void onResume() {
    super.onResume();

    // Emits the adapter on each data change and scrolls to the newest row. bindToLifecycle ends
    // this stream at the lifecycle event that matches onResume.
    com.jakewharton.rxbinding.support.v7.widget.RxRecyclerViewAdapter.dataChanges((ReferralsAdapter) adapter).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(adapter -> scrollToLast(adapter),
            e -> {
              logError(e);
            });

    // The 100 ms debounce lets only the last value of a quick run of connectivity changes reach
    // setNetworkAvailable.
    com.github.pwittchen.reactivenetwork.library.ReactiveNetwork.observeInternetConnectivity()
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .debounce(100L, TimeUnit.MILLISECONDS)
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe((rx.functions.Action1<Boolean>) isAvailable -> {
          setNetworkAvailable(isAvailable);
        });
  }


  private void scrollToLast(final ReferralsAdapter adapter) {
    // Does nothing while the views are unbound. The cast requires the list's layout manager to be
    // a LinearLayoutManager.
    if (referralList != null && referralList.getLayoutManager() != null) {
      ((LinearLayoutManager) referralList.getLayoutManager())
          .scrollToPositionWithOffset(getLastPosition(), 0);
    }
  }

  private static void logError(Throwable e) {
    Log.e(TAG, e.toString());
  }

  private void setNetworkAvailable(final Boolean isAvailable) {
    this.networkAvailable = isAvailable;
    Log.d(TAG, "networkAvailable " + networkAvailable);
    this.adapter.notifyDataSetChanged();
  }

  private Integer getLastPosition() {
    // Runs the query again, counts it and subtracts one: for example, 5 referrals give position 4,
    // and an empty store gives -1.
    return (int) queryReferrals(realm)
     .where()
     .count() - 1;
  }

  private void fetchReferrals() {
    // Requests the referrals for the user id held in SessionPreferences on an io thread, then
    // handles the result or the error on the main thread.
    ReferralManager.getInstance()
        .getReferrals(SessionPreferences.getInstance(getActivity())
            .getUserId())
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(referrals -> saveReferrals(referrals),
            e -> {
              onFetchError(e);
            });
  }

  private void saveReferrals(final List<Referral> referrals) {
    // executeTransaction commits the delete and the inserts as one write, which fires the change
    // listener. If the block throws, the write is rolled back and the exception is rethrown.
    this.realm.executeTransaction(realm -> persistReferrals(referrals, realm));
    this.reloadSwipeRefresh.setRefreshing(false);
  }

  private static void persistReferrals(final List<Referral> referrals, final Realm realm) {
    // Removendo referências anteriores
    realm.where(ReferralORM.class).findAll().deleteAllFromRealm();
    // createObject takes the id as the primary key, so two referrals with the same id in one
    // response would throw and roll back the whole replacement.
    for (Referral referral : referrals) {
      ReferralORM referralORM = realm.createObject(ReferralORM.class, referral.getId());
      referralORM.setUserId(referral.getAppUserId());
      // Event and app user are optional; when either is null, the fields taken from it stay unset
      // on the new object.
      if (referral.getEvent() != null) {
        referralORM.setEventName(referral.getEvent().getName());
      }
      if (referral.getAppUser() != null) {
        // A null name part is joined as empty text, e.g. "Ana" and null give "Ana".
        referralORM.setUserName(((referral.getAppUser().getFirstName() != null
            ? referral.getAppUser().getFirstName() : "") + " "
            + (referral.getAppUser().getLastName() != null
            ? referral.getAppUser().getLastName() : "")).trim());
        referralORM.setCompany(referral.getAppUser().getCompany());
      }
      referralORM.setUserStatus(referral.getUserStatus());
      // created must match DATE_TIME_FORMAT exactly; any other shape makes parseDateTime throw
      // inside the transaction.
      referralORM.setCreated(DATE_TIME_FORMAT.parseDateTime(referral.getCreated()).toDate());
    }
  }

  private void onFetchError(final Throwable e) {
    Log.e(TAG, e.toString());
    // An HTTP status other than 404 shows the response's status message, 404 is only logged, and
    // any non-HTTP error shows the connection error text.
    if (e instanceof HttpException) {
      HttpException exception = (HttpException) e;
      if (exception.code() != 404) {
        Snackbar.make(getView(), exception.message(), Snackbar.LENGTH_LONG).show();
      } else {
        Log.d(TAG, e.toString());
      }

    } else {
      Snackbar.make(getView(), R.string.CONNECTION_ERROR, Snackbar.LENGTH_LONG).show();
    }
    // Every error path turns the spinner off, just as saveReferrals does on success.
    this.reloadSwipeRefresh.setRefreshing(false);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears only the bound views. Realm and the results stay open until onDestroy, so a recreated
    // view reuses them.
    this.unbinder.unbind();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Removed before close because it was registered on this same instance.
    this.realm.removeChangeListener(this.changeListener);
    this.realm.close();
  }

  /**
   * Reads straight from the live results without keeping a copy, so rows and counts follow the
   * Realm state once notified.
   */
  public class ReferralsAdapter extends RecyclerView.Adapter<ReferralsAdapter.ViewHolder> {

    private Context context;
    private RealmResults<ReferralORM> results;

    public ReferralsAdapter(final Context context, final RealmResults<ReferralORM> results) {
      this.context = context;
      this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int position) {
      View itemView =
          LayoutInflater.from(parent.getContext()).inflate(R.layout.list_event_indication_list, parent, false);
      return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
      // position comes from the same results that getItemCount sizes, so it is in range after a
      // notify.
      ReferralORM referral = results.get(position);
      holder.eventName.setText(referral.getEventName());
      holder.referralDate.setText(DATE_FORMAT.format(referral.getCreated()));
      holder.userName.setText(referral.getUserName());
      String status = "Aprovado";
      if (referral.getUserStatus() == STATUS_REJECTED)  {
        status = "Reprovado";
      } else if (referral.getUserStatus() == STATUS_PENDING) {
        status = "Aguardando aprovação";
      }
      holder.status.setText(status);
      holder.company.setText(referral.getCompany());
      // Every card is dimmed to 0.67 alpha, whatever its status.
      holder.cardView.setAlpha(0.67f);
    }

    @Override
    public int getItemCount() {
      return results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

      @BindView(R.id.referralCardView)
      CardView cardView;

      @BindView(R.id.eventName)
      TextView eventName;

      @BindView(R.id.referralDate)
      TextView referralDate;

      @BindView(R.id.userName)
      TextView userName;

      @BindView(R.id.status)
      TextView status;

      @BindView(R.id.company)
      TextView company;

      View itemView;

      public ViewHolder(final View itemView) {
        super(itemView);
        // Fills the six annotated fields from the row view before the holder is returned to
        // onCreateViewHolder.
        ButterKnife.bind(this, itemView);
        this.itemView = itemView;
      }
    }
  }

}

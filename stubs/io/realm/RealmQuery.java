// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A query over the rows of a table, a list or results. Conditions are joined by AND unless or()
 * stands between them; groups bracket them. A field name may go through links and lists
 * ("chat._id", "speakers.id"): a condition holds when any value reached that way meets it.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<UncheckedRow>> source;
    /** Open groups; each holds OR-terms, each term the conditions ANDed in it. */
    private final Deque<List<List<Predicate<UncheckedRow>>>> groups = new ArrayDeque<>();
    private boolean negateNext;
    private String[] sortFields = new String[0];
    private Sort[] sortOrders = new Sort[0];

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<UncheckedRow>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(newGroup());
    }

    private static List<List<Predicate<UncheckedRow>>> newGroup() {
        List<List<Predicate<UncheckedRow>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<UncheckedRow> toPredicate(List<List<Predicate<UncheckedRow>>> group) {
        return row -> {
            for (List<Predicate<UncheckedRow>> term : group) {
                boolean all = true;
                for (Predicate<UncheckedRow> condition : term) {
                    if (!condition.test(row)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        };
    }

    private RealmQuery<E> add(Predicate<UncheckedRow> condition) {
        realm.checkIfValid();
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<UncheckedRow>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /** The values a field path reaches from a row (several through lists). */
    static List<Object> values(UncheckedRow row, String path) {
        List<UncheckedRow> rows = Collections.singletonList(row);
        String[] names = path.split("\\.");
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            List<UncheckedRow> next = new ArrayList<>();
            for (UncheckedRow current : rows) {
                Table table = current.getTable();
                long column = table.getColumnIndex(names[i]);
                RealmFieldType type = table.getColumnType(column);
                boolean last = i == names.length - 1;
                if (type == RealmFieldType.OBJECT) {
                    UncheckedRow target = current.getLinkedRow(column);
                    if (last) {
                        values.add(target);
                    } else if (target != null) {
                        next.add(target);
                    }
                } else if (type == RealmFieldType.LIST || type == RealmFieldType.STRING_LIST) {
                    OsList list = current.getModelList(column);
                    for (int j = 0; j < list.size(); j++) {
                        if (type == RealmFieldType.STRING_LIST) {
                            values.add(list.getValue(j));
                        } else if (last) {
                            values.add(list.getUncheckedRow(j));
                        } else {
                            next.add(list.getUncheckedRow(j));
                        }
                    }
                } else if (last) {
                    values.add(current.getValue(column));
                } else {
                    throw new IllegalArgumentException("'" + names[i] + "' is not a link in " + path);
                }
            }
            rows = next;
        }
        return values;
    }

    /** Stored form of a query argument: dates as milliseconds. */
    private static Object stored(Object value) {
        return value instanceof Date ? ((Date) value).getTime() : value;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        return add(row -> {
            for (Object value : values(row, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static String fold(Object value, Case casing) {
        return casing == Case.INSENSITIVE ? value.toString().toLowerCase(Locale.ROOT) : value.toString();
    }

    /**
     * The field's type is not checked, so a value of another type simply fails to match; numbers
     * of different boxed types still compare by value. Realm instead throws
     * IllegalArgumentException for a field whose type does not fit the argument.
     */
    private RealmQuery<E> isEqual(String fieldName, Object value) {
        Object wanted = stored(value);
        return any(fieldName, stored -> same(stored, wanted));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (value == null) {
            return isEqual(fieldName, null);
        }
        return any(fieldName, stored -> stored != null && fold(stored, casing).equals(fold(value, casing)));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return isEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return isEqual(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return isEqual(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return not().equalTo(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return any(fieldName, stored -> stored != null && fold(stored, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<Object> wanted = Arrays.asList((Object[]) values);
        return any(fieldName, wanted::contains);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return isEqual(fieldName, null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return not().isNull(fieldName);
    }

    /** Holds for an empty string (or an empty list) in the field. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(row -> {
            List<Object> values = values(row, fieldName);
            return values.isEmpty() || (values.size() == 1 && "".equals(values.get(0)));
        });
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return any(fieldName, stored -> stored != null && compare(stored, from.getTime()) >= 0 && compare(stored, to.getTime()) <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return any(fieldName, stored -> stored != null && compare(stored, value.getTime()) > 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return any(fieldName, stored -> stored != null && compare(stored, value.getTime()) < 0);
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a beginGroup()");
        }
        return add(toPredicate(groups.pop()));
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.peek().add(new ArrayList<>());
        return this;
    }

    /**
     * The flag waits for the next condition added by any method. So not() followed by beginGroup()
     * negates only the first condition inside the group, not the whole group as in Realm.
     */
    public RealmQuery<E> not() {
        realm.checkIfValid();
        negateNext = true;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        this.sortFields = fieldNames;
        this.sortOrders = sortOrders;
        return this;
    }

    private List<UncheckedRow> run() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        Predicate<UncheckedRow> condition = toPredicate(groups.peek());
        List<UncheckedRow> rows = new ArrayList<>();
        for (UncheckedRow row : source.get()) {
            if (row.isAttached() && condition.test(row)) {
                rows.add(row);
            }
        }
        Comparator<UncheckedRow> order = null;
        for (int i = 0; i < sortFields.length; i++) {
            String field = sortFields[i];
            Comparator<UncheckedRow> byField = (a, b) -> compare(first(a, field), first(b, field));
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            order = order == null ? byField : order.thenComparing(byField);
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    private static Object first(UncheckedRow row, String field) {
        List<Object> values = values(row, field);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, this::run);
    }

    /**
     * The query does not run on another thread. Its rows are computed on the first read, on the
     * calling thread, and there is no Looper check. Realm runs an async query in the background,
     * leaves the results unloaded until it finishes, and refuses it on a thread without a Looper.
     */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        results.markAsync();
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return run().size();
    }

    /** The earliest date the field holds in the matching rows, or null when none holds one. */
    public Date minimumDate(String fieldName) {
        return extremeDate(fieldName, false);
    }

    /** The latest date the field holds in the matching rows, or null when none holds one. */
    public Date maximumDate(String fieldName) {
        return extremeDate(fieldName, true);
    }

    private Date extremeDate(String fieldName, boolean latest) {
        Long best = null;
        for (UncheckedRow row : run()) {
            for (Object value : values(row, fieldName)) {
                if (value != null) {
                    long millis = ((Number) value).longValue();
                    if (best == null || (latest ? millis > best : millis < best)) {
                        best = millis;
                    }
                }
            }
        }
        return best == null ? null : new Date(best);
    }
}

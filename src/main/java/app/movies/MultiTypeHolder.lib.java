/*
 * One class serves several unrelated roles, picked by the constructor that ran, and reuses the
 * three Object fields owner, helper and values with a different meaning in each role. The role
 * with a RecyclerHost (kind 10) manages a RecyclerView's children with a ChildHelper and a list of
 * hidden views, mapping indexes that skip hidden children to raw child offsets. The ranked-item
 * role (kind 5) keeps items with [start, end) ranges for getVisibleItems, plus a sorted copy of
 * all bounds for getIdAt, findPosition and size. Other roles describe an Intent, format messages
 * from literal lists, cache the default locale list, encode a Message or drop a listener. Each
 * method casts the fields to its own role's types, so callers must use a method only on a holder
 * built for that role.
 */
package app.movies;

import android.content.Intent;
import android.net.Uri;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.Preconditions;
import app.children.ChildHelper;
import app.codec.EncoderRegistry;
import app.codec.EncodingException;
import app.codec.ObjectEncoder;
import app.collections.ArrayMap;
import app.collections.EmptyArrays;
import app.collections.MultiValueMap;
import app.compat.ViewFields;
import app.encoding.ObjectEncoderContextImpl;
import app.events.ItemIdProvider;
import app.functions.Function0;
import app.locale.LocaleHolder;
import app.locale.LocaleListHolder;
import app.message.Message;
import app.model.Item;
import app.model.ItemBuilder;
import app.playback.ArrayUtil;
import app.pool.ObjectPool;
import app.positions.PositionProvider;
import app.ranking.RankedItem;
import app.recycler.RecyclerHost;
import app.recycler.ViewHolder;
import app.registry.Registry;
import app.sentinel.Sentinel;
import app.serialization.Serializer;
import app.sorting.RankComparator;
import app.util.Intrinsics;

import com.dalridor.data.local.AppDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiTypeHolder implements ItemIdProvider, PositionProvider {
    /**
     * Set by every constructor but read only by toString, which prints kinds 8 and 10 specially.
     */
    public final int kind;
    /**
     * owner and helper are not final because getLocales replaces them to cache its result; values
     * is fixed once built, though its contents may change.
     */
    public Object owner;
    public Object helper;
    public final Object values;

    public MultiTypeHolder(Object owner, Object helper, Object values, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.helper = helper;
        this.values = values;
    }

    public MultiTypeHolder(Set entries, String unused, String label) {
        this.kind = 4;
        
        // A null set becomes an empty set. Copying into a new HashSet below detaches the held set
        // from later changes to the caller's set.
        Set unmodifiableEntries = entries == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(entries);
        Map emptyMap = Collections.EMPTY_MAP;
        
        this.helper = label;
        this.values = Sentinel.INSTANCE;
        HashSet copy = new HashSet<>(unmodifiableEntries);
        Iterator iterator = emptyMap.values().iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
        }
        this.owner = Collections.unmodifiableSet(copy);
    }

    /**
     * Kind 10: helper keeps the hidden flags by child offset, and values lists the views currently
     * hidden.
     */
    public MultiTypeHolder(RecyclerHost host) {
        this.kind = 10;
        this.owner = host;
        this.helper = new ChildHelper();
        this.values = new ArrayList<>();
    }

    /**
     * Adds the view to the hidden list, then hides it from accessibility through its holder. 4 is
     * View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. The earlier value goes to
     * savedImportance so unhideView can restore it.
     */
    public final void hideView(View view) {
        ArrayList views = (ArrayList) this.values;
        views.add(view);
        RecyclerHost host = (RecyclerHost) owner;
        ViewHolder holder = RecyclerView.F(view);
        if (holder != null) {
            View itemView = holder.itemView;
            RecyclerView parent = host.recyclerView;
            int pendingState = holder.pendingState;
            // A pending state other than -1 is saved in place of the view's current importance.
            if (pendingState != -1) {
                holder.savedImportance = pendingState;
            } else {
                Field field = ViewFields.importantForAccessibility;
                holder.savedImportance = itemView.getImportantForAccessibility();
            }
            // When parent.I() returns true, the value is only recorded in pendingState and the
            // holder is added to D0. Otherwise it is set on the view at once.
            if (parent.I()) {
                holder.pendingState = 4;
                parent.D0.add(holder);
            } else {
                Field field = ViewFields.importantForAccessibility;
                itemView.setImportantForAccessibility(4);
            }
        }
    }

    public final void attachViewWithParams(View view, int index, ViewGroup.LayoutParams params, boolean hide) {
        RecyclerView parent = ((RecyclerHost) owner).recyclerView;
        int offset;
        // A negative index appends after every raw child. Otherwise the index counts only
        // non-hidden children, and getOffset maps it to a raw offset.
        if (index < 0) {
            offset = parent.getChildCount();
        } else {
            offset = getOffset(index);
        }
        ((ChildHelper) helper).addView(offset, hide);
        if (hide) {
            hideView(view);
        }
        ViewHolder holder = RecyclerView.F(view);
        if (holder != null) {
            // The child must be detached or temporarily detached, or this throws. Bit 0x100 is the
            // one detachView sets with addFlags(256).
            if (!holder.isDetached() && !holder.isTmpDetached()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + holder + parent.w());
            }
            holder.flags &= ~0x100;
        }
        RecyclerView.a(parent, view, offset, params);
    }

    /**
     * Same offset and hidden bookkeeping as attachViewWithParams, but it adds through
     * ViewGroup.addView with no layout params and no detached check.
     */
    public final void attachView(View view, int index, boolean hide) {
        ViewGroup parent = ((RecyclerHost) owner).recyclerView;
        int offset;
        if (index < 0) {
            offset = parent.getChildCount();
        } else {
            offset = getOffset(index);
        }
        ((ChildHelper) helper).addView(offset, hide);
        if (hide) {
            hideView(view);
        }
        parent.addView(view, offset);
        RecyclerView.F(view);
    }

    /**
     * literals holds one more entry than kinds, so the output is literal, part, literal, ...,
     * final literal. Example: literals ["a","-","z"], kinds [1,3], formats [_, "%02d"], text "x",
     * secondValue 5 gives "ax-05z". A kind other than 1 to 4 adds only its literal. Locale.US
     * keeps the digits ASCII whatever the default locale.
     */
    public final String formatMessage(String text, long firstValue, int secondValue, long thirdValue) {
        ArrayList literals = (ArrayList) owner;
        ArrayList formats = (ArrayList) values;
        ArrayList kinds = (ArrayList) helper;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kinds.size(); i++) {
            sb.append((String) literals.get(i));
            if (((Integer) kinds.get(i)).intValue() == 1) {
                sb.append(text);
            } else if (((Integer) kinds.get(i)).intValue() == 2) {
                sb.append(String.format(Locale.US, (String) formats.get(i), Long.valueOf(firstValue)));
            } else if (((Integer) kinds.get(i)).intValue() == 3) {
                sb.append(String.format(Locale.US, (String) formats.get(i), Integer.valueOf(secondValue)));
            } else if (((Integer) kinds.get(i)).intValue() == 4) {
                sb.append(String.format(Locale.US, (String) formats.get(i), Long.valueOf(thirdValue)));
            }
        }
        sb.append((String) literals.get(kinds.size()));
        return sb.toString();
    }

    @Override
    public final List getVisibleItems(long position) {
        List items = (List) owner;
        List visibleItems = new ArrayList();
        List unscored = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            long start = ((long[]) helper)[i * 2];
            long end = ((long[]) helper)[i * 2 + 1];
            if (start <= position && position < end) {
                RankedItem rankedItem = (RankedItem) items.get(i);
                Item item = rankedItem.item;
                // -3.4028235E38f is -Float.MAX_VALUE. It marks an item as unscored.
                if (item.score == -3.4028235E38f) {
                    unscored.add(rankedItem);
                } else {
                    visibleItems.add(item);
                }
            }
        }
        // Unscored items are sorted, then rebuilt with scores -1, -2, ... in that order and flag
        // 1. Two unscored items get -1 and -2.
        Collections.sort(unscored, new RankComparator(3));
        for (int i = 0; i < unscored.size(); i++) {
            ItemBuilder builder = ((RankedItem) unscored.get(i)).item.buildUpon();
            builder.score = -1 - i;
            builder.flag = 1;
            visibleItems.add(builder.build());
        }
        return visibleItems;
    }

    /**
     * Compares by reference. When LocaleList.getDefault() returns the same object as last time and
     * a holder is cached, the cached holder is returned. Otherwise the list is converted and both
     * fields are replaced inside the lock on the pool in values.
     */
    public final LocaleListHolder getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        ObjectPool pool = (ObjectPool) values;
        synchronized (pool) {
            LocaleListHolder helperHolder = (LocaleListHolder) helper;
            if (helperHolder != null && localeList == owner) {
                return helperHolder;
            }
            int size = localeList.size();
            ArrayList locales = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                locales.add(new LocaleHolder(localeList.get(i)));
            }
            LocaleListHolder newHolder = new LocaleListHolder(locales);
            this.owner = localeList;
            this.helper = newHolder;
            return newHolder;
        }
    }

    /**
     * owner maps classes to encoders. The lookup uses Message.class exactly, not the message's
     * runtime class. A missing encoder throws EncodingException before anything is written.
     */
    public final void encodeTo(Message message, ByteArrayOutputStream stream) throws IOException {
        ObjectEncoderContextImpl encoderContext = new ObjectEncoderContextImpl(stream, (HashMap) owner, (HashMap) helper, (EncoderRegistry) values);
        ObjectEncoder encoder = (ObjectEncoder) ((HashMap) owner).get(Message.class);
        if (encoder != null) {
            encoder.encode(message, encoderContext);
            return;
        }
        throw new EncodingException("No encoder for " + Message.class);
    }

    public final View getChildAt(int index) {
        return ((RecyclerHost) owner).recyclerView.getChildAt(index);
    }

    public final int getChildCount() {
        return ((RecyclerHost) owner).recyclerView.getChildCount();
    }

    /**
     * Moves position by diff until diff reaches zero, then steps past offsets where isHidden is
     * true. Example: index 2; if getHiddenBefore(2) returns 1, diff = 2 - (2 - 1) = 1 and position
     * becomes 3. If getHiddenBefore(3) also returns 1, diff is 0 and 3 is returned unless it is
     * hidden. Returns -1 for a negative index or once position reaches the raw child count.
     */
    public final int getOffset(int index) {
        ChildHelper childHelper = (ChildHelper) this.helper;
        if (index < 0) {
            return -1;
        }
        int childCount = ((RecyclerHost) owner).recyclerView.getChildCount();
        int position = index;
        while (position < childCount) {
            int hiddenBefore = childHelper.getHiddenBefore(position);
            int diff = index - (position - hiddenBefore);
            if (diff == 0) {
                while (childHelper.isHidden(position)) {
                    position++;
                }
                return position;
            }
            position += diff;
        }
        return -1;
    }

    public final View getChildViewAt(int index) {
        // A -1 offset reaches ViewGroup.getChildAt, which returns null for an out-of-range index.
        int offset = getOffset(index);
        return ((RecyclerHost) owner).recyclerView.getChildAt(offset);
    }

    public final int getVisibleChildCount() {
        // Raw children minus those in the hidden list.
        return ((RecyclerHost) owner).recyclerView.getChildCount() - ((ArrayList) values).size();
    }

    @Override
    public final long getIdAt(int index) {
        // values is the sorted copy of all range bounds, so index i gives the i-th smallest bound.
        // Both checks run before the array is read.
        long[] ids = (long[]) values;
        Preconditions.checkArgument(index >= 0);
        Preconditions.checkArgument(index < ids.length);
        return ids[index];
    }

    @Override
    public final int findPosition(long id) {
        long[] ids = (long[]) values;
        // Relies on values being sorted, which the ranked-item constructor ensures. A result at or
        // past the array's length becomes -1.
        int index = ArrayUtil.binarySearch(ids, id, false);
        if (index < ids.length) {
            return index;
        }
        return -1;
    }

    public final void detachView(int index) {
        // ChildHelper is updated first. The holder then gets flag 256 (0x100), which attach clears
        // again. A child already detached but not temporarily detached makes this throw.
        int offset = getOffset(index);
        ((ChildHelper) helper).removeViewAt(offset);
        RecyclerView recyclerView = ((RecyclerHost) owner).recyclerView;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            ViewHolder viewHolder = RecyclerView.F(childAt);
            if (viewHolder != null) {
                if (viewHolder.isDetached() && !viewHolder.isTmpDetached()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + viewHolder + recyclerView.w());
                }
                viewHolder.addFlags(256);
            }
        }
        RecyclerView.b(recyclerView, offset);
    }

    @Override
    public final int size() {
        // Counts bounds, not items: each ranked item adds a start and an end, so three items give
        // 6.
        return ((long[]) values).length;
    }

    /**
     * Removes the function in values from the list under key helper. The list is put back only
     * when it still holds entries; a missing or emptied list leads to no put.
     */
    public final void removeListener() {
        MultiValueMap multiValueMap = (MultiValueMap) owner;
        String key = (String) helper;
        List list = (List) multiValueMap.get(key);
        if (list != null) {
            list.remove((Function0) values);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        multiValueMap.put(key, list);
    }

    public final void unhideView(View view) {
        ArrayList views = (ArrayList) values;
        // Acts only when the view was in the hidden list. The saved importance is then applied now
        // or deferred, like in hideView, and savedImportance is reset to 0.
        if (views.remove(view)) {
            RecyclerHost host = (RecyclerHost) owner;
            ViewHolder holder = RecyclerView.F(view);
            if (holder != null) {
                RecyclerView recyclerView = host.recyclerView;
                int savedState = holder.savedImportance;
                if (recyclerView.I()) {
                    holder.pendingState = savedState;
                    recyclerView.D0.add(holder);
                } else {
                    View itemView = holder.itemView;
                    Field field = ViewFields.importantForAccessibility;
                    itemView.setImportantForAccessibility(savedState);
                }
                holder.savedImportance = 0;
            }
        }
    }

    @Override
    public String toString() {
        // Kind 8 prints only the non-null fields: an action "a" alone gives "NavDeepLinkRequest{
        // action=a }". Kind 10 prints the ChildHelper and the hidden count. Every other kind uses
        // Object's default.
        switch (this.kind) {
            case 8: {
                String mimeType = (String) this.values;
                String action = (String) this.helper;
                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest{");
                Uri uri = (Uri) this.owner;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                if (mimeType != null) {
                    sb.append(" mimetype=");
                    sb.append(mimeType);
                }
                sb.append(" }");
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
                return result;
            }
            case 10:
                return ((ChildHelper) this.helper).toString() + ", hidden list:" + ((ArrayList) this.values).size();
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(Registry registry, Serializer serializer) {
        this.kind = 12;
        this.owner = registry;
        this.helper = serializer;
        // The map starts empty and is concurrent, so threads can share it.
        this.values = new ConcurrentHashMap();
    }

    public MultiTypeHolder(int kind) {
        this.kind = kind;
        // Kinds other than 3 and 13 leave owner and helper null. The null helper makes the first
        // getLocales call build its list.
        switch (kind) {
            case 3:
                this.owner = new WeakHashMap();
                this.helper = new WeakHashMap();
                this.values = new WeakHashMap();
                break;
            case 13:
                this.owner = new ArrayMap(16);
                long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                this.helper = new MultiValueMap();
                this.values = new ObjectPool(5);
                break;
            default:
                this.values = new ObjectPool(5);
                break;
        }
    }

    /**
     * Any of data, action and type may be null; toString skips the null ones.
     */
    public MultiTypeHolder(Intent intent) {
        this.kind = 8;
        Uri data = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        this.owner = data;
        this.helper = action;
        this.values = type;
    }

    public MultiTypeHolder(ArrayList rankedItems) {
        this.kind = 5;
        // An unmodifiable copy, so later changes to the caller's list don't reach it.
        this.owner = Collections.unmodifiableList(new ArrayList(rankedItems));
        this.helper = new long[rankedItems.size() * 2];
        for (int i = 0; i < rankedItems.size(); i++) {
            RankedItem rankedItem = (RankedItem) rankedItems.get(i);
            ((long[]) this.helper)[i * 2] = rankedItem.start;
            ((long[]) this.helper)[i * 2 + 1] = rankedItem.end;
        }
        // Example: items [10,20) and [5,15) give helper [10,20,5,15] and values [5,10,15,20].
        // getVisibleItems(12) matches both items, and findPosition on values searches this sorted
        // copy.
        long[] ids = (long[]) this.helper;
        this.values = Arrays.copyOf(ids, ids.length);
        Arrays.sort((long[]) this.values);
    }
}

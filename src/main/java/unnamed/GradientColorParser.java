/*
 * Packs several unrelated structures into one mutable object, and each method reads size, mode and
 * data under its own assumption about what data holds. The char methods grow and fill a char[] and
 * hand it back to a shared pool. The long methods keep an array with no duplicates. siftUp and
 * removeNode maintain a 1-based binary heap ordered by sortKey and record each node's slot in
 * heapIndex. addEntry and pruneWeakReferences keep one list of weak entries per key, sorted by
 * priority; separately, createFromXml turns a color resource into a Shader or a default color, and
 * deleteDatabaseFile removes a database file by name.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Multi-purpose holder whose meaning depends on what data holds (its JSON reading is in
 * JsonParser). It can be a char[] buffer (mode 3) with size as the used length. It can
 * be a long[] set, or a 1-based HeapNode[] heap with size as the index of the last node. It can be
 * a LinkedHashMap of weak entries (mode 7) with size as a call counter, or a Shader (mode 0) with
 * size as a color. Each method casts data without checking its type.
 */
public final class GradientColorParser {
    public int size;
    public byte mode;
    public Object data;

    /**
     * Starts in weak-entry map mode, the only constructor that allocates data itself; size starts
     * at 0, so the prune counter begins fresh.
     */
    public GradientColorParser() {
        mode = 7;
        data = new LinkedHashMap();
    }

    /**
     * Wraps an existing value with a caller-chosen mode; size stays 0, which for a buffer or a set
     * means empty.
     */
    public GradientColorParser(Serializable serializable, byte b) {
        this.mode = b;
        this.data = serializable;
    }

    /**
     * Sets only the mode and leaves data null, so any method that casts data fails until data is
     * assigned.
     */
    public GradientColorParser(byte b) {
        this.mode = b;
    }

    /**
     * Result shape of createFromXml: mode 0 with the shader (null for a selector), and size
     * holding a color, or 0 for a gradient.
     */
    public GradientColorParser(Shader shader, int size) {
        this.mode = (byte) 0;
        this.data = shader;
        this.size = size;
    }

    /**
     * Mode 8 holder for a BlobBinder, with size carrying the given length; bindWrapped later casts
     * data back to BlobBinder.
     */
    public GradientColorParser(BlobBinder parcel, int len) {
        this.mode = (byte) 8;
        this.data = parcel;
        this.mode = (byte) 8;
        this.size = len;
    }

    /**
     * Counts calls in size and sweeps only when the counter had already reached 10 before this
     * call, then resets it. For example, from a fresh object the first ten calls only count (size
     * 1 to 10) and the eleventh sweeps, so the cleanup cost is spread out.
     */
    public void pruneWeakReferences() {
        int i = this.size;
        this.size = i + 1;
        if (i >= 10) {
            this.size = 0;
            Iterator iterator = ((LinkedHashMap) this.data).values().iterator();
            while (iterator.hasNext()) {
                ArrayList arrayList = (ArrayList) iterator.next();
                // A list of zero or one entries is dropped when it is empty or its one referent
                // has been cleared.
                if (arrayList.size() <= 1) {
                    WeakEntry weakEntry = (WeakEntry) CollectionUtils.firstOrNull(arrayList);
                    if ((weakEntry != null ? (WeakOwner) weakEntry.reference.get() : null) == null) {
                        iterator.remove();
                    }
                } else {
                    int count = arrayList.size();
                    int removed = 0;
                    for (int index = 0; index < count; index++) {
                        // shift the index by the entries already removed from the list
                        int current = index - removed;
                        // Example: once index 0 is removed, the old element at index 1 sits in
                        // slot 0, so with removed at 1, index 1 reads slot 0. count keeps the
                        // original size, so each original element is checked exactly once.
                        if (((WeakEntry) arrayList.get(current)).reference.get() == null) {
                            arrayList.remove(current);
                            removed++;
                        }
                    }
                    // A key whose entries have all been collected is removed, so the map keeps no
                    // empty lists.
                    if (arrayList.isEmpty()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        byte b = this.mode;
        // Only buffer mode has a text form: the first size chars, not the whole array capacity.
        if (b != (byte) 3) {
            return super.toString();
        }
        return new String((char[]) this.data, 0, this.size);
    }

    /**
     * Returns data to the pool held by ContentCache.EMPTY, whose version field serves as the
     * running total of pooled chars.
     */
    public void recycleBuffer() {
        ContentCache contentCache = ContentCache.EMPTY;
        char[] buffer = (char[]) this.data;
        // These getClass calls act as null checks and throw NullPointerException before the lock
        // is taken.
        contentCache.getClass();
        buffer.getClass();
        synchronized (contentCache) {
            // Adds the buffer only if the new total stays below MAX_POOL_SIZE; otherwise the
            // buffer is not pooled. The lock keeps the check and the update together across
            // threads.
            if (buffer.length + contentCache.version < PoolConfig.MAX_POOL_SIZE) {
                contentCache.version = buffer.length + contentCache.version;
                contentCache.data.addLast(buffer);
            }
        }
    }

    /**
     * Grows data when its capacity is not strictly greater than required, to the larger of
     * required and twice currentLength. For example, capacity 16, currentLength 10 and extra 6
     * give required 16, so the array grows to 20; copyOf keeps the existing chars.
     */
    public void ensureCapacity(int currentLength, int extra) {
        int required = currentLength + extra;
        char[] buffer = (char[]) this.data;
        if (buffer.length <= required) {
            int doubled = currentLength * 2;
            this.data = Arrays.copyOf(buffer, required < doubled ? doubled : required);
        }
    }

    /**
     * Appends after the first size chars and advances size; an empty string changes nothing, and a
     * null one throws through getClass.
     */
    public void appendString(String str) {
        str.getClass();
        int length = str.length();
        if (length != 0) {
            ensureCapacity(this.size, length);
            char[] buffer = (char[]) this.data;
            str.getChars(0, str.length(), buffer, this.size);
            this.size += length;
        }
    }

    /**
     * Set-style insert: a value already present among the first size slots is ignored. When the
     * array is full it grows to max(count + 1, twice its length), so a zero-length array becomes
     * length 1.
     */
    public void addLong(long value) {
        if (!containsLong(value)) {
            int count = this.size;
            long[] values = (long[]) this.data;
            if (count >= values.length) {
                values = (long[]) this.data;
                values = Arrays.copyOf(values, Math.max(count + 1, values.length * 2));
                this.data = values;
            }
            values[count] = value;
            if (count >= this.size) {
                this.size = count + 1;
            }
        }
    }

    /**
     * Linear scan limited to the first size slots, so stale values beyond size never match.
     */
    public boolean containsLong(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (((long[]) this.data)[index] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first match by shifting later values left one slot and shrinking size. For
     * example, [4, 7, 9] with size 3, removing 7, leaves [4, 9, 9] with size 2, and the last slot
     * is now outside the used range. With no match nothing changes.
     */
    public void removeLong(long value) {
        int count = this.size;
        for (int index = 0; index < count; index++) {
            if (value == ((long[]) this.data)[index]) {
                count -= 1;
                while (index < count) {
                    ((long[]) this.data)[index] = ((long[]) this.data)[index + 1];
                    index++;
                }
                this.size--;
                return;
            }
        }
    }

    /**
     * Wraps the ParcelWrapper in a ParcelAdapter and passes both ints unchanged to the BlobBinder
     * held in data.
     */
    public void bindWrapped(ParcelWrapper parcelWrapper, int first, int second) {
        ((BlobBinder) this.data).bind(new ParcelAdapter(parcelWrapper), first, second);
    }

    /**
     * Heap slots start at 1, so a node at index i has parent i >> 1, and parent 0 means index is
     * the root. Each parent ordered after heapNode by compareLong moves down into the hole and
     * gets its heapIndex updated. heapNode is written once, into the final hole; for example,
     * starting at 5 it may climb to 2 and then to 1.
     */
    public void siftUp(int index, HeapNode heapNode) {
        int parent;
        while (true) {
            parent = index >> 1;
            if (parent != 0) {
                HeapNode parentNode = ((HeapNode[]) this.data)[parent];
                parentNode.getClass();
                if (NumberUtils.compareLong(0L, heapNode.sortKey - parentNode.sortKey) > 0) {
                    parentNode.heapIndex = index;
                    ((HeapNode[]) this.data)[index] = parentNode;
                    index = parent;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        ((HeapNode[]) this.data)[index] = heapNode;
        heapNode.heapIndex = index;
    }

    /**
     * Removes heapNode by moving the last node into its slot. Order is then restored by comparing
     * the moved node's key with the removed node's key; heapIndex -1 marks a node that is not in
     * the heap.
     */
    public void removeNode(HeapNode heapNode) {
        int index = heapNode.heapIndex;
        if (index != -1) {
            int last = this.size;
            HeapNode lastNode = ((HeapNode[]) this.data)[last];
            lastNode.getClass();
            // The slot is marked free and the last slot cleared before rebalancing, so size
            // already excludes that node when children are checked below.
            heapNode.heapIndex = -1;
            ((HeapNode[]) this.data)[last] = null;
            this.size = last - 1;
            // If the removed node was the last one, clearing its slot is all that is needed.
            if (heapNode != lastNode) {
                HeapNode child;
                // Equal keys leave the order valid, so lastNode just takes the hole.
                if (NumberUtils.compareLong(0L, lastNode.sortKey - heapNode.sortKey) == 0) {
                    ((HeapNode[]) this.data)[index] = lastNode;
                    lastNode.heapIndex = index;
                    return;
                } else if (NumberUtils.compareLong(0L, lastNode.sortKey - heapNode.sortKey) < 0) {
                    while (true) {
                        int left = index << 1;
                        int right = left + 1;
                        // With both children present, the right one is chosen when compareLong of
                        // their difference is 0 or positive, otherwise the left. With only a left
                        // child, that child is the one compared.
                        if (right <= this.size) {
                            child = ((HeapNode[]) this.data)[left];
                            child.getClass();
                            HeapNode rightChild = ((HeapNode[]) this.data)[right];
                            rightChild.getClass();
                            if (NumberUtils.compareLong(0L, rightChild.sortKey - child.sortKey) >= 0) {
                                child = rightChild;
                            }
                        } else if (left > this.size) {
                            break;
                        } else {
                            child = ((HeapNode[]) this.data)[left];
                            child.getClass();
                        }
                        // The chosen child moves up into the hole, and the hole moves to the
                        // child's old slot, read from child.heapIndex, which is kept equal to its
                        // array slot.
                        if (NumberUtils.compareLong(0L, child.sortKey - lastNode.sortKey) > 0) {
                            int childIndex = child.heapIndex;
                            child.heapIndex = index;
                            ((HeapNode[]) this.data)[index] = child;
                            index = childIndex;
                        } else {
                            break;
                        }
                    }
                    ((HeapNode[]) this.data)[index] = lastNode;
                    lastNode.heapIndex = index;
                    return;
                } else {
                    siftUp(index, lastNode);
                    return;
                }
            }
            return;
        }
        // Reached only for a node whose heapIndex is -1.
        Preconditions.fail("Failed requirement.");
    }

    /**
     * Keeps each key's list in descending priority. The new entry goes before the first entry
     * whose priority is not higher, and if that entry already refers to the same owner it is
     * replaced instead. For example, priorities [5, 3] plus 4 give [5, 4, 3], and adding 1 appends
     * it.
     */
    public void addEntry(CacheKey cacheKey, WeakOwner weakOwner, Map map, long priority) {
        ArrayList arrayList = (ArrayList) ((LinkedHashMap) this.data).get(cacheKey);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((LinkedHashMap) this.data).put(cacheKey, arrayList);
        }
        Object weakEntry = new WeakEntry(new WeakReference(weakOwner), map, priority);
        if (arrayList.isEmpty()) {
            arrayList.add(weakEntry);
        } else {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                WeakEntry existing = (WeakEntry) arrayList.get(i);
                long existingPriority = existing.priority;
                if (priority >= existingPriority) {
                    if (existing.reference.get() == weakOwner) {
                        arrayList.set(i, weakEntry);
                    } else {
                        arrayList.add(i, weakEntry);
                    }
                    break;
                } else {
                    i++;
                }
            }
            // Lower than every entry: it goes last.
            if (i == size) {
                arrayList.add(weakEntry);
            }
        }
        // Runs on every add, so the counter in size advances and stale entries are swept
        // periodically.
        pruneWeakReferences();
    }

    /**
     * Inflates a gradient or selector color resource into a shader or a default color.
     */
    public static GradientColorParser createFromXml(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        GradientColorParser gradientColors;
        XmlPullParser parser = resources.getXml(id);
        // attrs is a view over the parser, so it describes whichever element the parser is on;
        // that is why the same attrs reads the gradient first and each item later.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips the prolog and any events that are not start tags; reaching the end without a
        // start tag throws "No start tag found".
        do {
            type = parser.next();
            if (type == XmlPullParser.START_TAG) break;
        } while (type != XmlPullParser.END_DOCUMENT);

        if (type == XmlPullParser.START_TAG) {
            String tagName = parser.getName();

            switch (tagName) {
                case "gradient":
                    // Gradient
                    String gradientName = parser.getName();
                    if (gradientName.equals("gradient")) {
                        Shader gradientColor;
                        TypedArray obarr;
                        // Without a theme, attributes come from resources alone; with a theme,
                        // theme attribute references can resolve.
                        if (theme == null) {
                            obarr = resources.obtainAttributes(attrs, GradientAttributes.GRADIENT);
                        } else {
                            obarr = theme.obtainStyledAttributes(attrs, GradientAttributes.GRADIENT, 0, 0);
                        }
                        float startX = 0, startY = 0;
                        // Each attribute is read only when it is present in the android namespace,
                        // so an absent one keeps 0.
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null)
                            startX = obarr.getFloat(8, 0.f);
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null)
                            startY = obarr.getFloat(9, 0.f);

                        float endX = 0, endY = 0;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null)
                            endX = obarr.getFloat(10, 0.f);
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null)
                            endY = obarr.getFloat(11, 0.f);

                        float centerX = 0, centerY = 0;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null)
                            centerX = obarr.getFloat(3, 0.f);
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null)
                            centerY = obarr.getFloat(4, 0.f);

                        int type1 = 0;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null)
                            type1 = obarr.getInt(2, 0);

                        int startColor = 0;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null)
                            startColor = obarr.getColor(0, 0);

                        int centerColor = 0;
                        boolean hasCenterColor = false;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
                            hasCenterColor = true;
                            centerColor = obarr.getColor(7, 0);
                        }

                        int endColor = 0;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null)
                            endColor = obarr.getColor(1, 0);

                        int tileMode = 0;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null)
                            tileMode = obarr.getInt(6, 0);

                        float gradientRadius = 0;
                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null)
                            gradientRadius = obarr.getFloat(5, 0.f);

                        // Recycled before the children are parsed, since each item obtains its own
                        // TypedArray.
                        obarr.recycle();

                        // Direct children of the gradient sit at this depth; an end tag shallower
                        // than it is the gradient's own closing tag.
                        final int innerdepth = parser.getDepth() + 1;

                        ArrayList<Integer> sa_colors = new ArrayList<>(20);
                        ArrayList<Float> sa_offsets = new ArrayList<>(20);

                        while (true) {
                            int gradColorType = parser.next();
                            if (gradColorType == XmlPullParser.END_DOCUMENT) {
                                break;
                            }

                            int currentdepth = parser.getDepth();
                            if ((currentdepth < innerdepth) && (gradColorType == XmlPullParser.END_TAG))
                                break;

                            if (gradColorType != XmlPullParser.START_TAG) continue;

                            // Only item tags directly under the gradient count; deeper or other
                            // tags are skipped.
                            if ((currentdepth <= innerdepth) && parser.getName().equals("item")) {
                                TypedArray a;
                                if (theme == null) {
                                    a = resources.obtainAttributes(attrs, GradientAttributes.GRADIENT_ITEM);
                                } else {
                                    a = theme.obtainStyledAttributes(attrs, GradientAttributes.GRADIENT_ITEM, 0, 0);
                                }
                                boolean hasColor = a.hasValue(0);
                                boolean hasOffset = a.hasValue(1);
                                // Each item must give both color and offset, or parsing stops with
                                // an exception naming the position.
                                if (!hasColor || !hasOffset)
                                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");

                                int color = a.getColor(0, 0);
                                float offset = a.getFloat(1, 0.0F);

                                a.recycle();

                                sa_colors.add(color);
                                sa_offsets.add(offset);
                            }
                        }
                        GradientColors colorStops;
                        // Item stops take precedence. The start, center and end colors are used
                        // only when no item appeared, and the center color only when it was given.
                        if (sa_colors.size() > 0) {
                            colorStops = new GradientColors(sa_colors, sa_offsets);
                        } else {
                            colorStops = null;
                        }

                        if (colorStops == null) {
                            if (hasCenterColor) {
                                colorStops = new GradientColors(startColor, centerColor, endColor);
                            } else {
                                colorStops = new GradientColors(startColor, endColor);
                            }
                        }

                        // Type 1 is radial, 2 is sweep, and anything else is linear; tileMode 1
                        // repeats, 2 mirrors, and other values clamp.
                        switch (type1) {
                            case 1:
                                // A radial gradient needs a positive radius, so a missing radius,
                                // left at 0, throws.
                                if (gradientRadius <= 0) {
                                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                                }

                                Shader.TileMode radialTileMode = Shader.TileMode.CLAMP;
                                switch (tileMode) {
                                    case 1:
                                        radialTileMode = Shader.TileMode.REPEAT;
                                        break;
                                    case 2:
                                        radialTileMode = Shader.TileMode.MIRROR;
                                        break;
                                }
                                gradientColor = new RadialGradient(centerX, centerY, gradientRadius,
                                        (int[]) colorStops.colors, (float[]) colorStops.offsets, radialTileMode);
                                break;

                            case 2:
                                // Sweep uses neither tileMode nor the start and end points.
                                gradientColor = new SweepGradient(centerX, centerY,
                                        (int[]) colorStops.colors, (float[]) colorStops.offsets);
                                break;

                            default: {
                                Shader.TileMode linearTileMode = Shader.TileMode.CLAMP;
                                switch (tileMode) {
                                    case 1:
                                        linearTileMode = Shader.TileMode.REPEAT;
                                        break;
                                    case 2:
                                        linearTileMode = Shader.TileMode.MIRROR;
                                        break;
                                }

                                gradientColor = new LinearGradient(startX, startY, endX, endY,
                                        (int[]) colorStops.colors, (float[]) colorStops.offsets, linearTileMode);
                                break;
                            }
                        }

                        // size is 0 here, since a gradient has no single color.
                        gradientColors = new GradientColorParser(gradientColor, 0);
                    } else {
                        throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientName);
                    }
                    break;
                case "selector":
                    // Color state list
                    ColorStateList stateList = ColorStateListInflater.inflate(resources, parser, attrs, theme);
                    // A selector yields no shader, only the list's default color, stored in size.
                    gradientColors = new GradientColorParser((Shader) null, stateList.getDefaultColor());
                    break;
                default:
                    throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + tagName);
            }
        } else {
            throw new XmlPullParserException("No start tag found");
        }
        return gradientColors;
    }

    /**
     * Deletes a database file unless the name is the in-memory marker (matched ignoring case) or
     * is blank.
     */
    public static void deleteDatabaseFile(String fileName) {
        if (!fileName.equalsIgnoreCase(":memory:")) {
            int length;
            int startIndex = 0;
            boolean startMatched = false;
            int endIndex = fileName.length() - 1;
            // Trims both ends. startIndex moves past blank chars until it finds a non-blank one,
            // then endIndex backs off the tail; a char counts as blank when compareInt against 32
            // is not positive. For example, " a.db " trims to indices 1 to 4.
            while (startIndex <= endIndex) {
                char charOfStr;
                boolean slice1 = false;
                if (!startMatched) {
                    charOfStr = fileName.charAt(startIndex);
                } else {
                    charOfStr = fileName.charAt(endIndex);
                }

                if (NumberUtils.compareInt(charOfStr, 32) <= 0) {
                    slice1 = true;
                }

                if (!startMatched) {
                    if (!slice1) {
                        startMatched = true;
                    } else {
                        startIndex++;
                    }
                } else if (!slice1) {
                    break;
                } else {
                    endIndex--;
                }
            }

            // length becomes 0 when the trimmed name is non-empty, so 0 here means go ahead; an
            // all-space name is skipped.
            length = fileName.subSequence(startIndex, endIndex + 1).toString().length();
            if (length != 0) {
                length = 0;
            } else {
                length = 1;
            }

            if (length == 0) {
                String tag = "SupportSQLite";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("deleting the database file: ");
                stringBuilder.append(fileName);
                Log.w(tag, stringBuilder.toString());
                // Failures are only logged, so the caller never sees an exception from the delete.
                try {
                    SQLiteDatabase.deleteDatabase(new File(fileName));
                } catch (Exception exception) {
                    Log.w("SupportSQLite", "delete failed: ", exception);
                }
            }
        }
    }
}

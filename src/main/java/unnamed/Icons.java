/*
 * Draws one of 24 vector icons inside a composable group. icon records which arguments changed in
 * a dirty bitmask, fills in defaulted arguments, and then looks up the ImageVector for the type
 * and filled flag in the shared cache. If the vector is missing, it builds it with buildIcon from
 * that type's paths. It then renders through IconImpl.render. At the end it stores an
 * IconRecomposer with the resolved arguments on the restart scope. buildIcon parses each SVG path
 * and adds it with a black stroke, plus a translucent fill where the path allows one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Vector icons drawn from SVG path data in a 24x24 viewport, built once per
 * (type, filled) pair and cached.
 */
public abstract class Icons {
    /**
     * Keyed by the Pair of type and filled flag, so each pair is built once per process;
     * shared across threads, hence the concurrent map.
     */
    public static final ConcurrentHashMap iconCache = new ConcurrentHashMap<>();

    /**
     * changed carries the caller's knowledge of each argument, one slot per parameter. defaults is
     * a bitmask of arguments left at their defaults: 2 for modifier, 0x10 for filled and 0x20 for
     * contentDescription.
     */
    public static final void icon(IconType type, Modifier modifier, float size, long color, boolean filled,
            String contentDescription, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1620663285);
        // dirty keeps one slot per parameter: type in mask 6, modifier 0x30, size 0x180, color
        // 0xc00, filled 0x6000 and contentDescription 0x30000. When the caller has left a slot
        // empty, the composer is asked. The higher value (4, 32, 256, 2048, 16384, 131072) then
        // marks a changed argument, and the lower value marks an unchanged one.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(type.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier mod;
        if (modifierDefault != 0) {
            // A defaulted argument gets its whole slot set, and the composer is not asked about
            // it.
            dirty |= 0x30;
            mod = modifier;
        } else if ((changed & 0x30) == 0) {
            mod = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            mod = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        int filledDefault = defaults & 0x10;
        if (filledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(filled) ? 16384 : 8192;
        }
        int descriptionDefault = defaults & 0x20;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x30000;
            description = contentDescription;
        } else if ((0x30000 & changed) == 0) {
            description = contentDescription;
            dirty |= composer.changed(contentDescription) ? 131072 : 65536;
        } else {
            description = contentDescription;
        }
        // When shouldExecute declines, the body is skipped and the group jumps to its end in the
        // else branch. The previous output then stays in place.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // Bit 1 of changed with still-valid defaults means the defaults were already settled.
            // The defaults group is skipped, and the passed values are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Defaults are resolved after dirty is computed: no modifier, outline form and no
                // description.
                if (modifierDefault != 0) {
                    mod = EmptyModifier.INSTANCE;
                }
                if (filledDefault != 0) {
                    filled = false;
                }
                if (descriptionDefault != 0) {
                    description = null;
                }
            }
            composer.endDefaults();
            Boolean boxedFilled = filled;
            // filled is part of the key, so the outline and filled forms of a type are cached and
            // built separately.
            Pair key = new Pair(type, boxedFilled);
            ConcurrentHashMap cache = Icons.iconCache;
            Object vector = cache.get(key);
            // Only a cache miss builds the vector. Two threads may both build one, but putIfAbsent
            // keeps the first, and the other thread adopts it, so every caller renders the same
            // instance.
            if (vector == null) {
                // The cases follow IconType's ordinals 0 to 23, so reordering the enum constants
                // changes which shape each type draws.
                switch (type.ordinal()) {
                    case 0:
                        // a circle, then the stem + dot.
                        vector = buildIcon("alert", filled, new IconPath("M3 12a9 9 0 1 0 18 0a9 9 0 1 0 -18 0z", true),
                                new IconPath("M12 7.5v5M12 16.25h.01", false));
                        break;
                    case 1:
                        vector = buildIcon("camera", filled,
                                // body + notch on top, then the aperture ring.
                                new IconPath("M4 8.5A1.5 1.5 0 0 1 5.5 7h2L9 5h6l1.5 2h2A1.5 1.5 0 0 1 20 8.5v9a1.5 1.5 0 0 1-1.5 1.5h-13A1.5 1.5 0 0 1 4 17.5v-9z",
                                true),
                                // ring 8.5..15.5
                                new IconPath("M8.5 12.5a3.5 3.5 0 1 0 7 0a3.5 3.5 0 1 0 -7 0z", false));
                        break;
                    case 2:
                        // check, the chevrons, close and code have only stroke paths, so filled
                        // does not change their drawing. It still creates a separate cache entry.
                        vector = buildIcon("check", filled, new IconPath("M5 12.5l4.5 4.5L19 7.5", false));
                        break;
                    case 3:
                        vector = buildIcon("chevronLeft", filled, new IconPath("M15 6l-6 6 6 6", false));
                        break;
                    case 4:
                        vector = buildIcon("chevronRight", filled, new IconPath("M9 6l6 6-6 6", false));
                        break;
                    case 5:
                        vector = buildIcon("clock", filled,
                                // ring + hands.
                                new IconPath("M3 12a9 9 0 1 0 18 0a9 9 0 1 0 -18 0z", true),
                                new IconPath("M12 7.5V12l3 2", false));
                        break;
                    case 6:
                        // X.
                        vector = buildIcon("close", filled, new IconPath("M6 6l12 12M18 6L6 18", false));
                        break;
                    case 7:
                        vector = buildIcon("code", filled, new IconPath("M8 8l-4 4 4 4M16 8l4 4-4 4M13.5 5l-3 14", false));
                        break;
                    case 8:
                        vector = buildIcon("dice", filled,
                                new IconPath("M7.5 4H16.5A3.5 3.5 0 0 1 20 7.5V16.5A3.5 3.5 0 0 1 16.5 20H7.5A3.5 3.5 0 0 1 4 16.5V7.5A3.5 3.5 0 0 1 7.5 4z",
                                true),
                                // five pips: corners + centre.
                                new IconPath("M8.5 8.5h.01M15.5 8.5h.01M12 12h.01M8.5 15.5h.01M15.5 15.5h.01", false));
                        break;
                    case 9:
                        vector = buildIcon("edit", filled,
                                // nib.
                                new IconPath("M4 20h4L19 9a2.83 2.83 0 0 0-4-4L4 16v4z", true),
                                new IconPath("M13.5 6.5l4 4", false));
                        break;
                    case 10:
                        vector = buildIcon("flame", filled,
                                // wavy teardrop.
                                new IconPath("M12 21c-3.9 0-7-2.8-7-6.6 0-2.6 1.4-4.6 3-6.1.3 1.6 1.2 2.7 2.4 3.2C10 8 11.6 5 14.5 3c-.2 2.6 1 4.4 2.5 6.1 1.2 1.4 2 3 2 5.3C19 18.2 15.9 21 12 21z",
                                true));
                        break;
                    case 11:
                        vector = buildIcon("gamepad", filled,
                                // body.
                                new IconPath("M7 6.5h10a5 5 0 0 1 5 5V13a4 4 0 0 1-7.2 2.4L14 14.5h-4l-.8.9A4 4 0 0 1 2 13v-1.5a5 5 0 0 1 5-5z",
                                true),
                                new IconPath("M7.5 9v3.5M5.75 10.75h3.5", false),
                                // action buttons.
                                new IconPath("M15.5 9.5h.01M17.5 11.5h.01", false));
                        break;
                    case 12:
                        vector = buildIcon("grid", filled,
                                // 4 cells.
                                new IconPath("M6 4H9A2 2 0 0 1 11 6V9A2 2 0 0 1 9 11H6A2 2 0 0 1 4 9V6A2 2 0 0 1 6 4z", true),
                                new IconPath("M15 4H18A2 2 0 0 1 20 6V9A2 2 0 0 1 18 11H15A2 2 0 0 1 13 9V6A2 2 0 0 1 15 4z",
                                true),
                                new IconPath("M6 13H9A2 2 0 0 1 11 15V18A2 2 0 0 1 9 20H6A2 2 0 0 1 4 18V15A2 2 0 0 1 6 13z",
                                true),
                                new IconPath("M15 13H18A2 2 0 0 1 20 15V18A2 2 0 0 1 18 20H15A2 2 0 0 1 13 18V15A2 2 0 0 1 15 13z",
                                true));
                        break;
                    case 13:
                        // ring (same circle as alert), then the stem + dot.
                        vector = buildIcon("info", filled, new IconPath("M3 12a9 9 0 1 0 18 0a9 9 0 1 0 -18 0z", true),
                                new IconPath("M12 11v5M12 7.75h.01", false));
                        break;
                    case 14:
                        // door + arrow.
                        vector = buildIcon("logout", filled,
                                new IconPath("M10 4H6.5A2.5 2.5 0 0 0 4 6.5v11A2.5 2.5 0 0 0 6.5 20H10", true),
                                new IconPath("M15 8l4 4-4 4M19 12H9.5", false));
                        break;
                    case 15:
                        // triangle.
                        vector = buildIcon("play", filled,
                                new IconPath("M8 5.6v12.8a1 1 0 0 0 1.53.85l10.2-6.4a1 1 0 0 0 0-1.7L9.53 4.75A1 1 0 0 0 8 5.6z",
                                true));
                        break;
                    case 16:
                        vector = buildIcon("refresh", filled,
                                // sweep + head.
                                new IconPath("M20 12a8 8 0 1 1-2.34-5.66L20 8.5", false),
                                new IconPath("M20 4v4.5h-4.5", false));
                        break;
                    case 17:
                        // a slider panel: lines plus a knob on two of them.
                        vector = buildIcon("settings", filled,
                                // knob lines.
                                new IconPath("M4 7h9M18 7h2M4 17h3M12 17h8", false),
                                // knob on line 1.
                                new IconPath("M13 7a2.5 2.5 0 1 0 5 0a2.5 2.5 0 1 0 -5 0z", true),
                                // knob on line 2.
                                new IconPath("M7 17a2.5 2.5 0 1 0 5 0a2.5 2.5 0 1 0 -5 0z", true));
                        break;
                    case 18:
                        vector = buildIcon("share", filled,
                                // upward stroke.
                                new IconPath("M12 3.5v11", false),
                                new IconPath("M8 7.5l4-4 4 4", false),
                                // tray.
                                new IconPath("M5 12v6.5A2.5 2.5 0 0 0 7.5 21h9a2.5 2.5 0 0 0 2.5-2.5V12", false));
                        break;
                    case 19:
                        vector = buildIcon("shield", filled,
                                new IconPath("M12 3l7 3v5.5c0 4.3-3 7.9-7 9.5-4-1.6-7-5.2-7-9.5V6l7-3z", true),
                                // check mark.
                                new IconPath("M9 12l2 2 4-4", false));
                        break;
                    case 20:
                        vector = buildIcon("sparkle", filled,
                                new IconPath("M11 3l1.8 5.2L18 10l-5.2 1.8L11 17l-1.8-5.2L4 10l5.2-1.8L11 3z", true),
                                new IconPath("M19 15v5M16.5 17.5h5", false));
                        break;
                    case 21:
                        vector = buildIcon("tag", filled,
                                // label (arrow tip).
                                new IconPath("M3.5 12.1V4.5a1 1 0 0 1 1-1h7.6a1 1 0 0 1 .7.3l7.9 7.9a1 1 0 0 1 0 1.4l-7.6 7.6a1 1 0 0 1-1.4 0l-7.9-7.9a1 1 0 0 1-.3-.7z",
                                true),
                                // hole.
                                new IconPath("M8 8h.01", false));
                        break;
                    case 22:
                        vector = buildIcon("trophy", filled,
                                // cup body.
                                new IconPath("M7 4h10v5a5 5 0 0 1-10 0V4z", true),
                                new IconPath("M7 6H4.5v1.5A3 3 0 0 0 7.5 10.5M17 6h2.5v1.5a3 3 0 0 1-3 3M12 14v3.5M8.5 20.5h7M9.5 17.5h5",
                                false));
                        break;
                    case 23:
                        vector = buildIcon("user", filled,
                                // head.
                                new IconPath("M8.5 7.5a3.5 3.5 0 1 0 7 0a3.5 3.5 0 1 0 -7 0z", true),
                                // shoulders.
                                new IconPath("M5 20c0-3.9 3.1-7 7-7s7 3.1 7 7", true));
                        break;
                    default:
                        // No vector is rendered in this case.
                        Preconditions.unreachable();
                        return;
                }
                Object existing = cache.putIfAbsent(key, vector);
                if (existing != null) {
                    vector = existing;
                }
            }
            // Size goes through UiCommon.size with the resolved modifier. The bits passed on move
            // the description slot down by 12, so 0x30000 becomes 0x30. They also keep bits under
            // 0x1c00, which include the color slot.
            IconImpl.render((ImageVector) vector, description, UiCommon.size(mod, size), color, composer,
                    dirty >> 12 & 0x70 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the resolved modifier, filled and description with the original changed and
            // defaults on the scope. Its update block then has the same arguments.
            scope.updateBlock = new IconRecomposer(type, mod, size, color, filled, description, changed, defaults);
        }
    }

    /**
     * Builds one 24x24 icon from one or more SVG paths. Every path is outlined; a path
     * marked as fill also gets a translucent fill when [filled] is set.
     */
    public static final ImageVector buildIcon(String name, boolean filled, IconPath... paths) {
        // Width, height and viewport are all 24, so the path coordinates map one to one onto the
        // icon.
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        for (IconPath path : paths) {
            // A new parser is made for each path; its node list is created if absent or cleared,
            // and parse appends into it.
            PathParser parser = new PathParser((byte) 15);
            String data = path.d;
            ArrayList nodes = (ArrayList) parser.nodes;
            if (nodes == null) {
                nodes = new ArrayList<>();
                parser.nodes = nodes;
            } else {
                nodes.clear();
            }
            parser.parse(nodes, data);
            List parsed = (ArrayList) parser.nodes;
            // Falls back to an empty node list, so addPath always receives a list.
            if (parsed == null) {
                parsed = CollectionsKt.emptyList();
            }
            // The fill is black at 0.2 alpha only when both filled and the path's fill flag are
            // set. The stroke is always solid black.
            ImageVectorBuilder.addPath(builder, parsed,
                    filled && path.fill ? new SolidFill(Color.withAlpha(0.2F, Color.BLACK)) : null, 0.0F,
                    new SolidFill(Color.BLACK), 15446);
        }
        return builder.build();
    }
}

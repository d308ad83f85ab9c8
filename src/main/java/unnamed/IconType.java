package unnamed;

/** The app's icons; Icons builds each one by this order. */
public enum IconType {
    /**
     * Icons builds icons by this order, so reordering or inserting constants shifts them.
     */
    Alert,
    Camera,
    Check,
    ChevronLeft,
    ChevronRight,
    Clock,
    Close,
    Code,
    Dice,
    Edit,
    Flame,
    Gamepad,
    Grid,
    Info,
    Logout,
    Play,
    Refresh,
    Settings,
    Share,
    Shield,
    Sparkle,
    Tag,
    Trophy,
    User
}

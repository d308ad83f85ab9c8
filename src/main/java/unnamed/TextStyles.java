package unnamed;

/** The app's text styles. */
public final class TextStyles {
    /**
     * Each line height is above its size, e.g. 22 sp text on 28 sp lines.
     */
    public static final TextStyle TITLE = new TextStyle(TypeDescriptorFactory.sp(22), new FontWeight(700), 0L, TypeDescriptorFactory.sp(28));
    public static final TextStyle SUBTITLE = new TextStyle(TypeDescriptorFactory.sp(16), new FontWeight(500), 0L, TypeDescriptorFactory.sp(22));
    public static final TextStyle BODY = new TextStyle(TypeDescriptorFactory.sp(14), FontWeight.NORMAL, 0L, TypeDescriptorFactory.sp(20));
    public static final TextStyle CAPTION = new TextStyle(TypeDescriptorFactory.sp(12), FontWeight.NORMAL, 0L, TypeDescriptorFactory.sp(16));
    // The splash slogan's weight.
    public static final FontWeight SLOGAN_WEIGHT = new FontWeight(300);
}

package unnamed;

public final class SettingsHolder extends BaseComponent {
    public boolean enabled;

    public SettingsHolder(ComponentContext componentContext) {
        super(componentContext);
    }

    public static final ByteTag DEFAULT = new ByteTag((byte) 2);
}

package unnamed;

/** The application's singleton component (Hilt's WgApplication_HiltComponents.SingletonC). */
public interface AppComponent {
}

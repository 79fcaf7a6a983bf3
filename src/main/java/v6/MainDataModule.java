package v6;

/**
 * The main screen's data module, as MainActivity hands it to MainComponent; the component reads nothing
 * from it.
 */
public final class MainDataModule {
}

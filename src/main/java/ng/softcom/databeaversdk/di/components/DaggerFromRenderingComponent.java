package ng.softcom.databeaversdk.di.components;

/**
 * Keeps the parent component whose bindings this component depends on.
 */
public final class DaggerFromRenderingComponent implements FromRenderingComponent {
  public final DataBeaverSdkComponent dataBeaverSdkComponent;

  private DaggerFromRenderingComponent(DataBeaverSdkComponent dataBeaverSdkComponentParam) {
    this.dataBeaverSdkComponent = dataBeaverSdkComponentParam;
  }

  public static final class Builder {
    public DataBeaverSdkComponent dataBeaverSdkComponent;

    public Builder() {
    }
  }
}

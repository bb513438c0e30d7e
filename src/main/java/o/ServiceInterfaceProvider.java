package o;

import com.ixverix.android.sdk.services.interfaces.ServiceInterface;

public final class ServiceInterfaceProvider {

  /**
   * Resolves a ServiceInterface by its class on every call; nothing is cached here.
   */
  public final ServiceInterface getServiceInterface() {
    return CustomTabsService.onTransact().getInterfaceDescriptor().onTransact(ServiceInterface.class);
  }
}

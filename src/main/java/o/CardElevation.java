/*
 * Asks the configured service factory to create an ApiService on every getRadius call.
 */
package o;

import common.ApiService;

import app.AppConfiguration;

public final class CardElevation {
  public final ApiService getRadius() {
    return AppConfiguration.getInstance().getServiceFactory().create(ApiService.class);
  }
}

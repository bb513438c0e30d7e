/*
 * Resolves deep-link URIs against a table that the constructor fills with two login routes, one
 * per scheme. resolve rejects a null string and returns whatever the table matches. Both route
 * actions pass the request's navigator to DeepLinkHandler.INSTANCE.trackLogin and return Unit.
 */
package o;

import app.DeepLinkHandler;
import app.Route;
import app.RouteAction;
import app.RouteRequest;
import app.RouteResolver;
import app.RouteTable;
import kotlin.Unit;

import common.Checks;

public final class DeepLinkRoutes implements RouteResolver {
    private final RouteTable routes = new RouteTable();

    public DeepLinkRoutes() {
        registerRoutes();
    }

    @Override // app.RouteResolver
    public Route resolve(String str) {
        Checks.checkNotNull(str, "");
        return this.routes.match(str);
    }

    private final void registerRoutes() {
        // Each route pairs a URI with an action, and the two handlers have identical bodies.
        this.routes.add(new Route("sampleapp://login", new RouteAction(request -> handlePrimaryLogin(request))));
        this.routes.add(new Route("sampleappclassic://login", new RouteAction(request -> handleSecondaryLogin(request))));
    }

    private static final Unit handlePrimaryLogin(RouteRequest request) {
        Checks.checkNotNull(request, "");
        DeepLinkHandler.INSTANCE.trackLogin(request.getNavigator());
        return Unit.INSTANCE;
    }

    private static final Unit handleSecondaryLogin(RouteRequest request) {
        Checks.checkNotNull(request, "");
        DeepLinkHandler.INSTANCE.trackLogin(request.getNavigator());
        return Unit.INSTANCE;
    }
}

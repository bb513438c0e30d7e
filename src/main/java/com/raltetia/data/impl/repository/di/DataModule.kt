/*
 * Registers the data layer's objects with the dependency container. Each concrete store, mapper or
 * repository gets a provideModuleScoped factory that pulls its collaborators from the Component.
 * Each public interface gets a provide entry that only forwards to its concrete key. Several
 * interfaces are registered before their concrete factory, so lookups happen when a factory lambda
 * runs, not at registration. RoktSdkConfig, DispatcherProvider, RoktNetworkDataSource,
 * RoktCacheDataSource, RoktLifeCycleObserver and the "DIAGNOSTIC" ApplicationScope are requested
 * but not provided here, so the Component must supply them from elsewhere.
 */
package com.raltetia.data.impl.repository.di

import android.content.Context
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.di.Component
import com.raltetia.core.di.Module
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl
import com.raltetia.data.impl.repository.RoktSignalViewedRepositoryImpl
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl
import com.raltetia.data.impl.repository.SessionStore
import com.raltetia.data.impl.repository.mapper.DomainMapperImpl
import com.raltetia.network.RoktCacheDataSource
import com.raltetia.network.RoktNetworkDataSource
import coroutines.ApplicationScope
import coroutines.DispatcherProvider

/**
 * Holds the Android context for the PreferenceUtil factory. The tag id is not stored as a
 * property; only the SessionStore lambda captures it.
 */
public class DataModule(
    private val context: Context,
    roktTagId: String,
) : Module() {
    init {
        // PreferenceUtil is built from this module's context and is later read by SessionStore and
        // the layout repository.
        provideModuleScoped(PreferenceUtil::class.java) { PreferenceUtil(context) }
        provideModuleScoped(TimeProvider::class.java) { TimeProvider() }
        // SessionStore combines the clock, SDK config, preferences and tag id. RealTimeEventStore
        // and the layout, diagnostic and event repositories all fetch it from the Component.
        provideModuleScoped(SessionStore::class.java) { component ->
            val timeProvider = component.get(TimeProvider::class.java)
            val roktSdkConfig = component.get(RoktSdkConfig::class.java)
            val preferenceUtil = component.get(PreferenceUtil::class.java)
            // The tag id comes from the constructor parameter captured by this lambda, not from
            // the Component, so each DataModule carries the tag it was created with.
            val tagId = roktTagId
            SessionStore(timeProvider, roktSdkConfig, preferenceUtil, tagId)
        }
        // RealTimeEventStore's only dependency is SessionStore, so resolving it also resolves
        // SessionStore and that store's inputs.
        provideModuleScoped(RealTimeEventStore::class.java) { component ->
            val sessionStore = component.get(SessionStore::class.java)
            RealTimeEventStore(sessionStore)
        }
        provideModuleScoped(DomainMapperImpl::class.java) { DomainMapperImpl() }
        // The DomainMapper interface adds no construction of its own; it hands back whatever the
        // DomainMapperImpl key yields.
        provide(DomainMapper::class.java) { component -> component.get(DomainMapperImpl::class.java) }

        // Init Repository
        provide(RoktInitRepository::class.java) { component -> component.get(RoktInitRepositoryImpl::class.java) }
        provideModuleScoped(RoktInitRepositoryImpl::class.java) { component ->
            val ioDispatcher = component.get(DispatcherProvider::class.java, "IO")
            val domainMapper = component.get(DomainMapper::class.java)
            val roktNetworkDataSource = component.get(RoktNetworkDataSource::class.java)
            RoktInitRepositoryImpl(ioDispatcher, domainMapper, roktNetworkDataSource)
        }

        // Layout Repository
        provide(RoktLayoutRepository::class.java) { component -> component.get(RoktLayoutRepositoryImpl::class.java) }
        // This factory needs the most collaborators. Because it asks for RoktTimingsRepository,
        // resolving it also builds RoktTimingsRepositoryImpl through the forwarding entry below.
        provideModuleScoped(RoktLayoutRepositoryImpl::class.java) { component ->
            val ioDispatcher = component.get(DispatcherProvider::class.java, "IO")
            val roktNetworkDataSource = component.get(RoktNetworkDataSource::class.java)
            val roktCacheDataSource = component.get(RoktCacheDataSource::class.java)
            val sessionStore = component.get(SessionStore::class.java)
            val realTimeEventStore = component.get(RealTimeEventStore::class.java)
            val timingsRepository = component.get(RoktTimingsRepository::class.java)
            val roktSdkConfig = component.get(RoktSdkConfig::class.java)
            val preferenceUtil = component.get(PreferenceUtil::class.java)
            val roktTimeProvider = component.get(TimeProvider::class.java)
            RoktLayoutRepositoryImpl(
                ioDispatcher,
                roktNetworkDataSource,
                roktCacheDataSource,
                sessionStore,
                realTimeEventStore,
                timingsRepository,
                roktSdkConfig,
                preferenceUtil,
                timeProvider = roktTimeProvider
            )
        }

        // Signal Viewed Repository
        provide(RoktSignalViewedRepository::class.java) { component ->
            component.get(RoktSignalViewedRepositoryImpl::class.java)
        }
        // Depends on RoktEventRepository, so resolving it pulls in the event repository's whole
        // chain: application scope, diagnostic and layout repositories, mapper and stores.
        provideModuleScoped(RoktSignalViewedRepositoryImpl::class.java) { component ->
            val ioDispatcher = component.get(DispatcherProvider::class.java, "IO")
            val roktEventRepository = component.get(RoktEventRepository::class.java)
            RoktSignalViewedRepositoryImpl(ioDispatcher, roktEventRepository)
        }

        // Diagnostic Repository
        provide(RoktDiagnosticRepository::class.java) { component ->
            component.get(RoktDiagnosticRepositoryImpl::class.java)
        }
        // Needs the network source, mapper and SessionStore. The application scope and the event
        // repository both request it through its interface.
        provideModuleScoped(RoktDiagnosticRepositoryImpl::class.java) { component ->
            val ioDispatcher = component.get(DispatcherProvider::class.java, "IO")
            val networkDataSource = component.get(RoktNetworkDataSource::class.java)
            val domainMapper = component.get(DomainMapper::class.java)
            val sessionStore = component.get(SessionStore::class.java)
            RoktDiagnosticRepositoryImpl(ioDispatcher, networkDataSource, domainMapper, sessionStore)
        }

        // Timing Repository
        provide(RoktTimingsRepository::class.java) { component -> component.get(RoktTimingsRepositoryImpl::class.java) }
        // Built from the network source, clock and SDK config. It has no repository dependencies,
        // so the layout repository can request it without creating a cycle.
        provideModuleScoped(RoktTimingsRepositoryImpl::class.java) { component ->
            val ioDispatcher = component.get(DispatcherProvider::class.java, "IO")
            val networkDataSource = component.get(RoktNetworkDataSource::class.java)
            val timeProvider = component.get(TimeProvider::class.java)
            val sdkConfig = component.get(RoktSdkConfig::class.java)
            RoktTimingsRepositoryImpl(ioDispatcher, networkDataSource, timeProvider, sdkConfig)
        }

        // Font Repository
        provide(RoktFontRepository::class.java) { component -> component.get(RoktFontRepositoryImpl::class.java) }
        // The font repository needs only the network data source and no dispatcher.
        provideModuleScoped(RoktFontRepositoryImpl::class.java) { component ->
            val networkDataSource = component.get(RoktNetworkDataSource::class.java)
            RoktFontRepositoryImpl(networkDataSource)
        }

        // Application Scope
        provide(ApplicationScope::class.java) { component -> component.get(RoktCoroutineApplicationScope::class.java) }
        // Unlike the repositories, the application scope runs on the "MAIN" dispatcher. It also
        // receives the diagnostic repository and the lifecycle observer.
        provideModuleScoped(RoktCoroutineApplicationScope::class.java) { component ->
            val mainDispatcher = component.get(DispatcherProvider::class.java, "MAIN")
            val diagnosticRepository = component.get(RoktDiagnosticRepository::class.java)
            // The "DIAGNOSTIC" qualifier matters: an unqualified ApplicationScope lookup forwards
            // to RoktCoroutineApplicationScope, whose factory is the one running here, so dropping
            // the name would make this factory ask for itself.
            val diagnosticPushScope = component.get(ApplicationScope::class.java, "DIAGNOSTIC")
            val lifecycleObserver = component.get(RoktLifeCycleObserver::class.java)
            RoktCoroutineApplicationScope(
                mainDispatcher,
                diagnosticRepository,
                diagnosticPushScope,
                lifecycleObserver
            )
        }

        // Event Repository
        provide(RoktEventRepository::class.java) { component -> component.get(RoktEventRepositoryImpl::class.java) }
        // The event repository joins the application scope, IO dispatcher, network source,
        // diagnostic and layout repositories, mapper and both stores. It is the deepest dependency
        // chain in this module.
        provideModuleScoped(RoktEventRepositoryImpl::class.java) { component ->
            val applicationScope = component.get(ApplicationScope::class.java)
            val ioDispatcher = component.get(DispatcherProvider::class.java, "IO")
            val networkDataSource = component.get(RoktNetworkDataSource::class.java)
            val diagnosticLoggingRepository = component.get(RoktDiagnosticRepository::class.java)
            val layoutRepository = component.get(RoktLayoutRepository::class.java)
            val domainMapper = component.get(DomainMapper::class.java)
            val sessionStore = component.get(SessionStore::class.java)
            val realTimeEventStore = component.get(RealTimeEventStore::class.java)
            RoktEventRepositoryImpl(
                applicationScope,
                ioDispatcher,
                networkDataSource,
                diagnosticLoggingRepository,
                layoutRepository,
                domainMapper,
                sessionStore,
                realTimeEventStore
            )
        }
    }
}

/*
 * Registers the bindings for one execute, leading up to a RoktViewModelFactory. The partner data's
 * executeId selects an ExecuteStateBag from ApplicationStateRepository, and that bag supplies the
 * event callback. The lifecycle observer combines the process lifecycle with the temporary
 * lifecycle stored for the partner data's viewName. Types such as Context, the repositories and
 * RoktSdkConfig are not registered here and are looked up through get.
 */
package com.raltetia.roktsdk.di

import com.raltetia.core.di.Module
import com.raltetia.roktsdk.ExecuteLifeCycleObserver
import com.raltetia.roktsdk.ExecuteStateBag
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktViewModel

import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.DeviceConfigurationProvider

import o.IoQualifier

class RoktSdkModule(pluginId: String, partnerDataInfo: PartnerDataInfo) : Module() {
    init {
        // The lambda returns the constructor argument itself, so each call yields that same
        // PartnerDataInfo object.
        provideModuleScoped<PartnerDataInfo> { partnerDataInfo }
        provideModuleScoped<ExecuteStateBag> {
            get(ApplicationStateRepository::class.java).getExecuteStateBag(
                get(PartnerDataInfo::class.java).executeId
            )
        }
        provideModuleScoped<Rokt.RoktEventCallback> { get(ExecuteStateBag::class.java).roktEventCallback }
        // ApplicationStateRepository is fetched twice: once as a constructor argument, and once to
        // obtain the temporary lifecycle keyed by viewName.
        provideModuleScoped<ExecuteLifeCycleObserver> {
            ExecuteLifeCycleObserver(
                get(Context::class.java),
                get(ApplicationStateRepository::class.java),
                get(PartnerDataInfo::class.java),
                ProcessLifecycleOwner.get().lifecycle,
                get(ApplicationStateRepository::class.java).getTempExecuteLifecycle(
                    get(PartnerDataInfo::class.java).viewName
                )
            )
        }
        // Every argument comes through get except two. The event callback uses getOrNull, and
        // pluginId is passed straight from the module's constructor. The last argument selects the
        // IoQualifier binding named IO.
        provideModuleScoped<RoktViewModel.RoktViewModelFactory> {
            RoktViewModel.RoktViewModelFactory(
                get(RoktLayoutRepository::class.java),
                get(RoktEventRepository::class.java),
                get(RoktDiagnosticRepository::class.java),
                get(RoktTimingsRepository::class.java),
                get(RoktSdkConfig::class.java),
                get(DeviceConfigurationProvider::class.java),
                get(ApplicationStateRepository::class.java),
                get(PartnerDataInfo::class.java),
                pluginId,
                get(RealTimeEventStore::class.java),
                getOrNull(Rokt.RoktEventCallback::class.java),
                get(ExecuteLifeCycleObserver::class.java),
                get(IoQualifier::class.java, "IO")
            )
        }
    }
}

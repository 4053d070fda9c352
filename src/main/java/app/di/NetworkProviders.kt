package app.di

import app.network.NetworkConfig

// The data layer: the server address NetworkConfigDefinition provides; the client,
// Retrofit and the services are built by OkHttpClientDef, RetrofitDefinition and the
// Retrofit*ServiceDef definitions.

/** The server address for REST and the socket; see [NetworkConfig]. */
fun provideNetworkConfig(): NetworkConfig = NetworkConfig()

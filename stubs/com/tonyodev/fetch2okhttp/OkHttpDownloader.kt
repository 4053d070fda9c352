// Stand-in for Fetch's OkHttp downloader (com.tonyodev.fetch2:fetch2okhttp, not served on Maven
// Central): holds the OkHttpClient that Fetch downloads with.
package com.tonyodev.fetch2okhttp

import okhttp3.OkHttpClient

class OkHttpDownloader(val client: OkHttpClient = OkHttpClient())

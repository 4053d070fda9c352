/*
 * Gives OkHttp a cookie jar that reads and writes through the java.net cookie manager returned by
 * CookieHelper.
 */
package com.tonyodev.fetch2okhttp

import cookies.CookieHelper
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar

object OkHttpUtils {

  @JvmStatic
  fun getDefaultCookieJar(): CookieJar {
    return JavaNetCookieJar(CookieHelper.getCookieManager())
  }

}

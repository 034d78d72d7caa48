/*
 * Empty marker annotation, kept only in source, for HTTP request method values.
 */
package com.velberio.data

@Retention(AnnotationRetention.SOURCE)
annotation class HttpReqMethod

/*
 * Holds one image string, using no custom JSON field names.
 */
package com.torletor.android.base.bean

data class ImageCheckResult(val image: String)

/*
 * Wraps a nullable, mutable list of config entries read as one object.
 */
package com.torletor.android.base.bean

data class AppConfigListBean(val list : MutableList<AppConfigBean>?) {
}

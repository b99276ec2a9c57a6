/*
 * Declares an ARouter provider for sharing that adds no methods beyond IProvider.
 */
package com.torletor.android.base.router.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ShareRouterService : IProvider

package com.torletor.android.base.bean

import j.m.c.b0.b

data class CoinCountResult(@b("coin_amount")val count :Int) {
}

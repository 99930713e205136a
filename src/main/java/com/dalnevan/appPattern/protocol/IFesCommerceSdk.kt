package com.dalnevan.appPattern.protocol

/** Marks a host that embeds the shop and cloakroom SDK (jp.symetix.efcmc). */
interface IFesCommerceSdk

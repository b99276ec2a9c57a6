/*
 * Holds one shared client, created eagerly in the companion. Its base factory builds ChatService
 * from the class that getServiceClass returns.
 */
package app.chat.api

import app.net.service.ApiServiceFactory

/**
 * 聊天模块网络服务客户端
 */
class ChatServiceClient private constructor() : ApiServiceFactory<ChatService>() {

    companion object {

        @JvmField
        val instance: ChatServiceClient = ChatServiceClient()
    }

    override fun getServiceClass(): Class<ChatService> = ChatService::class.java

}

package push

/**
 * The push service's graph pieces under the names FBMessagingService uses; the classes are in
 * package app.fcm.
 */
typealias FBMessagingComponent = app.fcm.AppComponent

typealias ComponentContextProvider = app.fcm.NotificationManagerProvider

typealias ComponentLogKitProvider = app.fcm.LogKitProvider

typealias PushMessageHandler = app.fcm.AppDependencies

typealias TokenUpdateCallback = app.fcm.PostDeviceHandler

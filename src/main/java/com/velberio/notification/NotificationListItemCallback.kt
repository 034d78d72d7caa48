/*
 * Marker interface that declares no members.
 */
package com.velberio.notification

interface NotificationListItemCallback

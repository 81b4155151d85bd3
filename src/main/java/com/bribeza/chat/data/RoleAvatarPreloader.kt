/*
 * Warms Glide's cache with role images through the application context, so loading is not tied to
 * any screen.
 */
package com.bribeza.chat.data

import com.bumptech.glide.Glide
import com.bribeza.base.app.BaseApplication
import com.lorvidor.chat.data.response.RoleItem

object RoleAvatarPreloader {
    /**
     * Preload portrait images for roles.
     */
    fun preloadRoleAvatars(roles: List<RoleItem>) {
        // Only each role's first avatar is preloaded.
        val avatarUrls = roles.mapNotNull { it.roleAvatars.firstOrNull() }
        avatarUrls.forEach { url ->
            Glide.with(BaseApplication.application).load(url).preload()
        }
    }

    fun preloadUrls(urls: List<String>) {
        urls.forEach { url ->
            Glide.with(BaseApplication.application).load(url).preload()
        }
    }
}

/*
 * Wraps the profile table behind PrivateDatabase.profileDao with create, read, update and delete
 * calls. An optional Listener is told after each add or remove succeeds. Reads turn a database
 * that cannot be opened into an IOException, and they log other SQL errors and return null.
 */
package com.github.shadowsocks.database

import android.database.sqlite.SQLiteCantOpenDatabaseException
import com.github.shadowsocks.Core
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import com.github.shadowsocks.utils.printLog
import java.io.IOException
import java.sql.SQLException

object ProfileManager {
    interface Listener {
        fun onAdded(profile: Profile)
        fun onRemoved(id: Long)
        fun onCleared()
    }
    var listener: Listener? = null
        private set

    @Throws(SQLException::class)
    fun createProfile(profile: Profile = Profile()): Profile {
        // The id is reset before insert and then overwritten with the value insert returns, so an
        // id set by the caller is never kept.
        profile.id = 0
        with(PrivateDatabase.profileDao) {
            // Uses one more than the current maximum, so a new profile sorts after the
            // highest; with a maximum of 5 it gets 6, and with no rows it gets 0.
            profile.userOrder = maxUserOrder()?.plus(1) ?: 0
            profile.id = insert(profile)
        }
        listener?.onAdded(profile)
        return profile
    }

    @Throws(IOException::class)
    fun getProfile(id: Long): Profile? = try {
        PrivateDatabase.profileDao.getById(id)
    } catch (e: SQLiteCantOpenDatabaseException) {
        throw IOException(e)
    } catch (e: SQLException) {
        printLog(e)
        null
    }

    @Throws(SQLException::class)
    fun updateProfile(profile: Profile) = check(PrivateDatabase.profileDao.update(profile) == 1)

    @Throws(IOException::class)
    fun getProfiles(): List<Profile>? = try {
        PrivateDatabase.profileDao.getAll()
    } catch (e: SQLiteCantOpenDatabaseException) {
        throw IOException(e)
    } catch (e: SQLException) {
        printLog(e)
        null
    }

    @Throws(IOException::class)
    fun getProfileWithFallback(profile: Profile) = profile to profile.udpFallback?.let { getProfile(it) }

    @Throws(SQLException::class)
    fun deleteProfile(id: Long) {
        // The check runs before the listener call, so onRemoved fires only after exactly one row
        // was deleted.
        check(PrivateDatabase.profileDao.delete(id) == 1)
        listener?.onRemoved(id)
        if (id in Core.activeProfileIds && DataStore.directBootAware) DirectBoot.reboot()
    }
}

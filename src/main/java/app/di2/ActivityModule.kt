package app.di2

import android.app.Activity
import app.compress.StoragePermissionChecker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Objects tied to one activity: the storage-permission checker that MainActivity gets.
 */
@Module
@InstallIn(ActivityComponent::class)
class ActivityModule {
    @Provides
    fun provideStoragePermissionChecker(activity: Activity): StoragePermissionChecker = StoragePermissionChecker(activity)
}

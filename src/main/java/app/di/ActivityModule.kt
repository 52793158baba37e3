package app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Objects tied to one activity. Its one provision, the StoragePermissionChecker built on the
 * activity, is inlined in ActivityComponentImpl.injectMainActivity; the component only
 * null-checks the module instance.
 */
@Module
@InstallIn(ActivityComponent::class)
class ActivityModule

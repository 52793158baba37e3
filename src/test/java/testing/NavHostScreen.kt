package testing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pdfpdffile.compressor.zip.unzip.files.video.compress.image.R

/** The screen [activity]'s nav host shows, or null before it has one. */
fun shownScreen(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

/*
 * Abstract fragment-level component type that joins the Hilt fragment component and the fragment
 * view-model factory entry point with nine app interfaces, so one implementation must supply every
 * method those nine interfaces declare.
 */
package app.di;

import app.compress.flow.ActionCallback;
import app.compress.flow.FragmentSplash_GeneratedInjector;
import app.compress.flow.Clearable;
import app.compress.flow.CompressEntryPoint;
import app.compress.flow.CompressProcessEntryPoint;
import app.compress.flow.Dismissable;
import app.compress.flow.HomeEntryPoint;
import app.compress.flow.Refreshable;
import app.compress.flow.SearchReadyCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent implements dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, CompressProcessEntryPoint, Refreshable, Dismissable, HomeEntryPoint, Clearable, SearchReadyCallback, ActionCallback, FragmentSplash_GeneratedInjector, CompressEntryPoint {}

package app.di2;

import components.ComponentMarker;

import factories.KeyedViewModelFactory;

/**
 * Component that supplies the map of keyed view-model providers.
 */
public abstract class ViewModelComponent implements KeyedViewModelFactory.ViewModelMapEntryPoint, ComponentMarker {}

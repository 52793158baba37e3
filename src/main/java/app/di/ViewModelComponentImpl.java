/*
 * Per-view-model component built by ViewModelFactoryProvider around one SavedStateHandle; it
 * exposes a map from view-model class names to providers, and each provider builds its view model
 * from singleton-scoped objects. All construction goes through ViewModelSwitchProvider, whose id
 * picks the type, so nothing is built until get is called. Only the search view model uses the
 * saved state handle, and only it uses the component's shared FileSearcher factory.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.compress.AppContextHolder;
import app.compress.Compressor;
import app.compress.MediaStoreSaver;

import app.files.model.SortOrder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.SingleCheck;

import search.FileSearcher;

import pdffile.compressor.zip.unzip.files.video.compress.image.MainViewModel;
import pdffile.compressor.zip.unzip.files.video.compress.image.db.AppDatabase;
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel;
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.HomeViewModel;
import pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel;

public final class ViewModelComponentImpl extends ViewModelComponent {
  /**
   * These raw-typed fields hold the providers for ids 0 to 3; each one is put into the map under
   * its view model's class name.
   */
  public ViewModelSwitchProvider compressProvider;

  public ViewModelSwitchProvider homeProvider;

  public ViewModelSwitchProvider mainProvider;

  public ViewModelSwitchProvider searchProvider;

  /**
   * Built from id 4 and shared by every search view model this component creates.
   */
  public Provider<FileSearcher.Factory> assistedFactoryProvider;

    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, RetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;

        initialize(singletonComponent);

    }

    private void initialize(final SingletonComponentImpl singletonComponent) {
        this.compressProvider = new ViewModelSwitchProvider<CompressViewModel>(singletonComponent, this, 0);
        this.homeProvider = new ViewModelSwitchProvider<HomeViewModel>(singletonComponent, this, 1);
        this.mainProvider = new ViewModelSwitchProvider<MainViewModel>(singletonComponent, this, 2);
        // Id 4 is the FileSearcher factory. SingleCheck wraps it so one factory is reused,
        // though under a race it may be built more than once.
        ViewModelSwitchProvider factorySource = new ViewModelSwitchProvider<FileSearcher.Factory>(singletonComponent, this, 4);
        this.assistedFactoryProvider = SingleCheck.provider(factorySource);
        this.searchProvider = new ViewModelSwitchProvider<SearchViewModel>(singletonComponent, this, 3);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys must equal the names in ActivityComponentImpl's key set; a name listed there but
        // absent here gets no provider from this map.
        MapBuilder map = MapBuilder.newMapBuilder(4);
        ViewModelSwitchProvider compressProvider = this.compressProvider;
        map.put("pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel", compressProvider);
        ViewModelSwitchProvider homeProvider = this.homeProvider;
        map.put("pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.HomeViewModel", homeProvider);
        ViewModelSwitchProvider mainProvider = this.mainProvider;
        map.put("pdffile.compressor.zip.unzip.files.video.compress.image.MainViewModel", mainProvider);
        ViewModelSwitchProvider searchProvider = this.searchProvider;
        map.put("pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel", searchProvider);
        Map viewModels = map.build();
        // The map has four entries, so the unmodifiable branch is the one taken.
        return viewModels.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(viewModels);
    }

    public static final class ViewModelSwitchProvider<T> implements Provider<T> {
        public final SingletonComponentImpl singletonComponent;

        public final ViewModelComponentImpl viewModelComponent;

        public final int id;

        public ViewModelSwitchProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Every call builds a new view model; only the id 4 factory is cached, through
            // SingleCheck, so asking twice for a view model gives two instances.
            switch (id) {
                case 0: { // pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.CompressViewModel
                    // The compress view model takes five dependencies: the application, a new
                    // Compressor and a new MediaStoreSaver over the application context, the
                    // shared AppContextHolder from the singleton's DoubleCheck provider, and the
                    // single AppDatabase.
                    ApplicationContextModule appModule = singletonComponent.appModule;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
                    StorageModule dbModule = singletonComponent.dbModule;
                    // Calling getClass throws if the storage module is null, so a missing module
                    // fails before the compressor and saver are built directly.
                    dbModule.getClass();
                    Compressor compressor = new Compressor(context);
                    AppContextHolder contextHolder = singletonComponent.notificationHelperProvider.get();
                    Context saverContext = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
                    dbModule.getClass();
                    MediaStoreSaver saver = new MediaStoreSaver(saverContext);
                    AppDatabase database = SingletonComponentImpl.provideAppDatabase(singletonComponent);
                    return (T) new CompressViewModel(application, compressor, contextHolder, saver, database);
                }

                case 1: // pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.HomeViewModel
                    // The home view model needs only the shared database.
                    return (T) new HomeViewModel(SingletonComponentImpl.provideAppDatabase(singletonComponent));

                case 2: { // pdffile.compressor.zip.unzip.files.video.compress.image.MainViewModel
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule);
                    return (T) new MainViewModel(application);
                }

                case 3: { // pdffile.compressor.zip.unzip.files.video.compress.image.viewmodels.SearchViewModel
                    ViewModelComponentImpl viewModelComponent = this.viewModelComponent;
                    // The handle is this component's own, so each search view model sees the saved
                    // state it was built with; the factory is assigned to a field after
                    // construction.
                    SearchViewModel model = new SearchViewModel(viewModelComponent.savedStateHandle);
                    model.fileSearcherFactory = viewModelComponent.assistedFactoryProvider.get();
                    return (T) model;
                }

                case 4: // FileSearcher.Factory
                    // Each FileSearcher gets the sort order, query and folder of the call plus the
                    // singleton's shared FileSettings, so searches differ only in their arguments.
                    return (T) new FileSearcher.Factory() {
                        @Override
                        public FileSearcher create(SortOrder startSortOrder, String startQuery, String baseFolder) {
                            return new FileSearcher(startSortOrder, startQuery, baseFolder, ViewModelSwitchProvider.this.singletonComponent.fileSettingsProvider.get());
                        }
                    };

                // Any id outside 0 to 4 throws AssertionError.
                default: throw new AssertionError(id);
            }
        }
    }
}

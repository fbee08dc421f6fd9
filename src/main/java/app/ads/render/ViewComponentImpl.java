/*
 * Builds, in one constructor pass, a graph of InstanceProvider nodes for one view from the
 * app-wide AppComponent, the module-level ModuleComponent, a ViewModule and the ViewArgs, and
 * keeps every node in a public final field. Most nodes are wrapped in CachedProvider. SetProvider
 * nodes merge a list of single providers with a list of collection providers, giving one input for
 * a downstream factory. Three overriding methods read the finished graph: getViewComponent
 * assembles a ViewController, getFragmentFactory returns the actionProvider result, and getRouter
 * returns the routerProvider result. The constructor must complete before any of them is called.
 */
package app.ads.render;

import android.view.View;

import bridges.BridgeFactory;
import modules.ViewModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Every field is final and set once in the constructor, so the graph's shape is fixed per
 * instance; later calls only invoke get on providers that already exist.
 */
public final class ViewComponentImpl extends ViewComponent {

    /**
     * Source of the app-wide providers (context, scheduler, host, display state and so on); the
     * constructor and getViewComponent both dereference it.
     */
    public final AppComponent appComponent;
    /**
     * Source of module-level providers and sets; its parent supplies the options and items that
     * getViewComponent reads.
     */
    public final ModuleComponent moduleComponent;
    public final ViewModule viewModule;
    public final ViewArgs viewArgs;
    /**
     * Created here, one per component, and shared by StateFactory, DrawableFactory and
     * ImageLoaderFactory, so all three receive the same holder.
     */
    public final StateHolder stateHolder;
    /**
     * Created per component and passed only to StoreFactory.
     */
    public final ContentCache cache;
    /**
     * Created per component and passed only to FetchFactory.
     */
    public final FetchRegistry registry;
    /**
     * Built from the ViewModule and not wrapped; many factories below take it, so it is assigned
     * before any of them.
     */
    public final InstanceProvider binderFactory;
    public final InstanceProvider configProvider;
    public final InstanceProvider stateProvider;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider connectivityProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider uriProvider;
    public final InstanceProvider requestProvider;
    public final InstanceProvider responseProvider;
    public final InstanceProvider multiProvider;
    public final InstanceProvider listProvider;
    public final InstanceProvider emptyProvider;
    public final InstanceProvider filterProvider;
    public final InstanceProvider dataMapper;
    public final InstanceProvider pageStore;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider clickHandler;
    public final InstanceProvider scrollHandler;
    public final InstanceProvider viewProvider;
    public final InstanceProvider bindingProvider;
    public final InstanceProvider listFactoryProvider;
    public final InstanceProvider sectionProvider;
    public final InstanceProvider headerProvider;
    public final InstanceProvider footerProvider;
    public final InstanceProvider menuProvider;
    public final InstanceProvider toolbarProvider;
    public final InstanceProvider dialogProvider;
    public final InstanceProvider adapterListProvider;
    public final InstanceProvider adapterProvider;
    public final InstanceProvider decorProvider;
    public final InstanceProvider animatorProvider;
    public final InstanceProvider transitionProvider;
    public final InstanceProvider observerListProvider;
    public final InstanceProvider observerProvider;
    public final InstanceProvider gestureProvider;
    public final InstanceProvider pointerProvider;
    public final InstanceProvider focusProvider;
    public final InstanceProvider actionListProvider;
    public final InstanceProvider actionProvider;
    public final InstanceProvider keyProvider;
    public final InstanceProvider keyHandlerProvider;
    public final InstanceProvider keyListProvider;
    public final InstanceProvider keyBindingProvider;
    public final InstanceProvider paletteProvider;
    public final InstanceProvider colorListProvider;
    public final InstanceProvider colorProvider;
    public final InstanceProvider fontProvider;
    public final InstanceProvider textProvider;
    public final InstanceProvider textListProvider;
    public final InstanceProvider textStyleProvider;
    public final InstanceProvider layoutProvider;
    public final InstanceProvider rendererProvider;
    public final InstanceProvider drawableProvider;
    public final InstanceProvider bitmapProvider;
    public final InstanceProvider resourceListProvider;
    public final InstanceProvider resourceProvider;
    public final InstanceProvider imageProvider;
    public final InstanceProvider imageLoaderProvider;
    public final InstanceProvider imageCacheProvider;
    public final InstanceProvider networkListProvider;
    public final InstanceProvider networkProvider;
    public final InstanceProvider emptyListProvider;
    public final InstanceProvider trackerProvider;
    public final InstanceProvider analyticsProvider;
    public final InstanceProvider eventListProvider;
    public final InstanceProvider eventProvider;
    public final InstanceProvider logProvider;
    public final InstanceProvider crashProvider;
    public final InstanceProvider permissionListProvider;
    public final InstanceProvider permissionProvider;
    public final InstanceProvider permissionCheckProvider;
    public final InstanceProvider permissionRequestListProvider;
    public final InstanceProvider permissionRequestProvider;
    public final InstanceProvider nodeProvider;
    public final InstanceProvider bridgeProvider;
    public final InstanceProvider combinedProvider;
    public final InstanceProvider mapProvider;
    public final InstanceProvider fetchProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider bundleProvider;
    public final InstanceProvider cookieProvider;
    public final InstanceProvider routerProvider;

    /**
     * Dereferences appComponent and moduleComponent right away, so either being null throws
     * NullPointerException before any field past binderFactory is set. Statements follow
     * dependency order: the final fields are read by simple name, so moving a line above the
     * providers it takes would fail definite-assignment checks and not compile.
     */
    public ViewComponentImpl(
            AppComponent appComponent, ModuleComponent moduleComponent,
            ViewModule viewModule, ViewArgs viewArgs) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.stateHolder = new StateHolder();
        this.viewModule = viewModule;
        this.viewArgs = viewArgs;
        this.cache = new ContentCache();
        this.registry = new FetchRegistry();
        this.binderFactory = new BinderProvider(viewModule);

        // Each scoped binding is wrapped once in a CachedProvider unless it already is one.
        InstanceProvider config = new ConfigFactory(
                moduleComponent.sharedConfigProvider, binderFactory, appComponent.configSourceProvider, 1);
        Object unset = CachedProvider.UNSET;
        // The test is made on the value, so the field gets the same object when the factory
        // already is a CachedProvider and a new wrapper around it otherwise; nothing is wrapped
        // twice.
        this.configProvider = !(config instanceof CachedProvider) ? new CachedProvider(config) : config;
        // Takes the wrapped configProvider assigned just above, not the raw ConfigFactory, so
        // state sees the same node as every other consumer of configProvider.
        InstanceProvider state = new StateFactory(stateHolder, configProvider, 1);
        this.stateProvider = !(state instanceof CachedProvider) ? new CachedProvider(state) : state;
        InstanceProvider settings = new SettingsFactory(appComponent.settingsSourceProvider, 1);
        // Same choice written with the condition reversed: the raw value only when it already is a
        // CachedProvider, a new wrapper otherwise.
        this.settingsProvider = settings instanceof CachedProvider ? settings : new CachedProvider(settings);
        InstanceProvider connectivity = new ConnectivityFactory(binderFactory, 1);
        this.connectivityProvider = !(connectivity instanceof CachedProvider)
                ? new CachedProvider(connectivity) : connectivity;
        // Default policy passed straight into SessionFactory; sessionProvider then feeds both the
        // token and the URI factories.
        SessionPolicy sessionPolicy = SessionPolicies.DEFAULT;
        InstanceProvider session = new SessionFactory(
                binderFactory, appComponent.sessionSourceProvider, connectivityProvider, sessionPolicy);
        this.sessionProvider = !(session instanceof CachedProvider) ? new CachedProvider(session) : session;
        InstanceProvider token = new TokenFactory(appComponent.contextProvider, sessionProvider, 0);
        this.tokenProvider = token instanceof CachedProvider ? token : new CachedProvider(token);
        UriPolicy uriPolicy = UriPolicies.DEFAULT;
        InstanceProvider uri = new UriFactory(sessionProvider, settingsProvider, uriPolicy, 0);
        this.uriProvider = !(uri instanceof CachedProvider) ? new CachedProvider(uri) : uri;
        // Combines settings, token and URI, so the chain settings and session to token and URI to
        // request must already be built; request then feeds response, focus, bridge and the
        // router.
        InstanceProvider request = new RequestFactory(
                settingsProvider, tokenProvider, appComponent.schedulerProvider, uriProvider,
                appComponent.requestSourceProvider, 0);
        this.requestProvider = request instanceof CachedProvider ? request : new CachedProvider(request);
        TaskRunner taskRunner = TaskRunners.DEFAULT;
        InstanceProvider response = new ResponseFactory(requestProvider, taskRunner, connectivityProvider, 0);
        this.responseProvider = !(response instanceof CachedProvider) ? new CachedProvider(response) : response;

        int defaultSize = SetProvider.DEFAULT_SIZE;
        // Capacities 1 and 3 match the final sizes: stateProvider goes in the single-item list,
        // and two module sets plus responseProvider go in the collection list, so neither list
        // grows.
        ArrayList multiItems = new ArrayList<>(1);
        ArrayList multiCollections = new ArrayList<>(3);
        multiCollections.add(moduleComponent.stateSetProvider);
        multiCollections.add(moduleComponent.extraStateSetProvider);
        multiItems.add(stateProvider);
        // responseProvider is added to the collection list, not to the item list, so SetProvider
        // receives it alongside the module sets.
        multiCollections.add(responseProvider);
        this.multiProvider = new SetProvider(multiItems, multiCollections);
        // listProvider is what getViewComponent reads and casts to ListContent.
        InstanceProvider list = new ListFactory(multiProvider, 0);
        this.listProvider = !(list instanceof CachedProvider) ? new CachedProvider(list) : list;
        // Built with CachedProvider.of instead of the instanceof test; eight factories below take
        // it (filter, toolbar, animator, transition, palette, font, image cache and log), and
        // getViewComponent reads it as FilterState.
        this.emptyProvider = CachedProvider.of(EmptyFactory.INSTANCE);
        InstanceProvider filter = new FilterFactory(emptyProvider, appComponent.schedulerProvider, 2);
        this.filterProvider = !(filter instanceof CachedProvider) ? new CachedProvider(filter) : filter;
        // Data mapper and page store come straight from the ViewModule and stay unwrapped; the
        // mapper goes into the view, header and footer factories.
        this.dataMapper = new DataMapperProvider(viewModule);
        this.pageStore = new PageStoreProvider(viewModule);
        InstanceProvider loader = new LoaderFactory(
                appComponent.hostProvider, appComponent.networkStateProvider, binderFactory,
                pageStore, moduleComponent.lifecycleProvider);
        this.loaderProvider = loader instanceof CachedProvider ? loader : new CachedProvider(loader);
        // Both handlers are built from the ViewArgs and stay unwrapped; their only consumer here
        // is ViewFactory.
        this.clickHandler = new ClickHandlerProvider(viewArgs, 0);
        this.scrollHandler = new ScrollHandlerProvider(viewArgs, 1);
        // Alias for the same wrapped filter node; it is the value added to the section item list
        // below.
        InstanceProvider filterForSet = this.filterProvider;
        // Takes fourteen inputs, so loaderProvider and both handlers must be assigned first; the
        // wrapped viewProvider then feeds the binding, dialog, pointer, bitmap and crash
        // factories.
        InstanceProvider view = new ViewFactory(
                appComponent.contextProvider, taskRunner, appComponent.schedulerProvider,
                appComponent.workerProvider, dataMapper, binderFactory, moduleComponent.viewConfigProvider,
                loaderProvider, clickHandler, scrollHandler, appComponent.loggerProvider,
                moduleComponent.viewOptionsProvider, appComponent.errorReporterProvider,
                moduleComponent.lifecycleProvider
        );
        this.viewProvider = !(view instanceof CachedProvider) ? new CachedProvider(view) : view;
        this.bindingProvider = new BindingFactory(viewProvider, taskRunner, 1);

        // Item list gets three entries (module view set, filter, binding) and the collection list
        // two module sets, matching capacities 3 and 2.
        ArrayList sectionItems = new ArrayList<>(3);
        ArrayList sectionCollections = new ArrayList<>(2);
        sectionItems.add(moduleComponent.viewSetProvider);
        sectionCollections.add(moduleComponent.viewSetsProvider);
        sectionCollections.add(moduleComponent.extraViewSetsProvider);
        sectionItems.add(filterForSet);
        sectionItems.add(bindingProvider);
        this.listFactoryProvider = new SetProvider(sectionItems, sectionCollections);
        // sectionProvider is shared: imageProvider builds on it and RouterFactory takes it
        // directly.
        InstanceProvider section = new SectionFactory(listFactoryProvider, 3);
        this.sectionProvider = !(section instanceof CachedProvider) ? new CachedProvider(section) : section;
        // header and footer are each passed together, in that order, to the menu, decor, analytics
        // and permission-check factories, so both are assigned before the first of those.
        InstanceProvider header = new HeaderFactory(
                appComponent.contextProvider, appComponent.layoutInflaterProvider,
                appComponent.displayStateProvider, dataMapper, binderFactory, appComponent.hostProvider);
        this.headerProvider = !(header instanceof CachedProvider) ? new CachedProvider(header) : header;
        InstanceProvider footer = new FooterFactory(
                appComponent.contextProvider, appComponent.layoutInflaterProvider, dataMapper, binderFactory,
                appComponent.hostProvider, appComponent.displayPreferencesProvider,
                moduleComponent.footerConfigProvider);
        this.footerProvider = !(footer instanceof CachedProvider) ? new CachedProvider(footer) : footer;
        InstanceProvider menu = new MenuFactory(headerProvider, taskRunner, footerProvider, 0);
        this.menuProvider = !(menu instanceof CachedProvider) ? new CachedProvider(menu) : menu;
        InstanceProvider toolbar = new ToolbarFactory(emptyProvider, appComponent.schedulerProvider, 1);
        this.toolbarProvider = !(toolbar instanceof CachedProvider) ? new CachedProvider(toolbar) : toolbar;
        this.dialogProvider = new DialogFactory(viewProvider, taskRunner, 0);

        // Five items (two module adapters, menu, toolbar, dialog) and two module collections;
        // adapterProvider built from this set is the first RouterFactory argument.
        ArrayList adapterItems = new ArrayList<>(5);
        ArrayList adapterCollections = new ArrayList<>(2);
        adapterItems.add(moduleComponent.primaryAdapterProvider);
        adapterItems.add(moduleComponent.secondaryAdapterProvider);
        adapterCollections.add(moduleComponent.adapterSetProvider);
        adapterCollections.add(moduleComponent.extraAdapterSetProvider);
        adapterItems.add(menuProvider);
        adapterItems.add(toolbarProvider);
        adapterItems.add(dialogProvider);
        this.adapterListProvider = new SetProvider(adapterItems, adapterCollections);
        InstanceProvider adapter = new AdapterFactory(adapterListProvider, 1);
        this.adapterProvider = !(adapter instanceof CachedProvider) ? new CachedProvider(adapter) : adapter;
        // Decor takes the same header and footer nodes and then joins the action item list.
        InstanceProvider decor = new UriFactory(headerProvider, taskRunner, footerProvider, 1);
        this.decorProvider = !(decor instanceof CachedProvider) ? new CachedProvider(decor) : decor;
        InstanceProvider animator = new AnimatorFactory(emptyProvider, appComponent.schedulerProvider, 0);
        this.animatorProvider = !(animator instanceof CachedProvider) ? new CachedProvider(animator) : animator;
        InstanceProvider transition = new TokenFactory(emptyProvider, appComponent.schedulerProvider, 1);
        this.transitionProvider = !(transition instanceof CachedProvider)
                ? new CachedProvider(transition) : transition;
        // One item, the transition node, plus one module observer set; the resulting
        // observerProvider feeds the gesture and text nodes.
        ArrayList observerItems = new ArrayList<>(1);
        ArrayList observerCollections = new ArrayList<>(1);
        observerCollections.add(moduleComponent.observerSetProvider);
        observerItems.add(transitionProvider);
        this.observerListProvider = new SetProvider(observerItems, observerCollections);
        InstanceProvider observer = new ObserverFactory(observerListProvider, binderFactory, 0);
        this.observerProvider = !(observer instanceof CachedProvider) ? new CachedProvider(observer) : observer;
        this.gestureProvider = new ToolbarFactory(observerProvider, taskRunner, 0);
        this.pointerProvider = new PointerFactory(viewProvider, taskRunner, 0);
        // focusProvider goes into the action collection list rather than the item list.
        InstanceProvider focus = new FocusFactory(requestProvider, taskRunner, connectivityProvider);
        this.focusProvider = !(focus instanceof CachedProvider) ? new CachedProvider(focus) : focus;
        // Six items (two module actions, decor, animator, gesture, pointer) and three collections
        // (two module sets and focus), matching capacities 6 and 3.
        ArrayList actionItems = new ArrayList<>(6);
        ArrayList actionCollections = new ArrayList<>(3);
        actionItems.add(moduleComponent.primaryActionProvider);
        actionItems.add(moduleComponent.secondaryActionProvider);
        actionCollections.add(moduleComponent.actionSetProvider);
        actionCollections.add(moduleComponent.extraActionSetProvider);
        actionItems.add(decorProvider);
        actionItems.add(animatorProvider);
        actionItems.add(gestureProvider);
        actionItems.add(pointerProvider);
        actionCollections.add(focusProvider);
        this.actionListProvider = new SetProvider(actionItems, actionCollections);
        // actionProvider is both an input of LayoutFactory and the value getFragmentFactory
        // returns, so both see the same node.
        InstanceProvider action = new ActionFactory(actionListProvider, 1);
        this.actionProvider = !(action instanceof CachedProvider) ? new CachedProvider(action) : action;
        // Chain: keyProvider feeds the unwrapped keyHandlerProvider, which joins the module
        // key-handler set, and that set feeds keyBindingProvider.
        InstanceProvider key = new KeyFactory(binderFactory, appComponent.networkStateProvider, 1);
        this.keyProvider = !(key instanceof CachedProvider) ? new CachedProvider(key) : key;
        this.keyHandlerProvider = new KeyHandlerFactory(keyProvider, taskRunner, 0);
        ArrayList keyItems = new ArrayList<>(1);
        ArrayList keyCollections = new ArrayList<>(1);
        keyCollections.add(moduleComponent.keyHandlerSetProvider);
        keyItems.add(keyHandlerProvider);
        this.keyListProvider = new SetProvider(keyItems, keyCollections);
        InstanceProvider keyBinding = new ListFactory(keyListProvider, 1);
        this.keyBindingProvider = !(keyBinding instanceof CachedProvider)
                ? new CachedProvider(keyBinding) : keyBinding;
        // Palette joins the module palette set; colorProvider built from that set is the last
        // RouterFactory argument.
        InstanceProvider palette = new PaletteFactory(emptyProvider, appComponent.schedulerProvider, 0);
        this.paletteProvider = !(palette instanceof CachedProvider) ? new CachedProvider(palette) : palette;
        ArrayList colorItems = new ArrayList<>(1);
        ArrayList colorCollections = new ArrayList<>(1);
        colorCollections.add(moduleComponent.paletteSetProvider);
        colorItems.add(paletteProvider);
        this.colorListProvider = new SetProvider(colorItems, colorCollections);
        InstanceProvider color = new ConnectivityFactory(colorListProvider, 2);
        this.colorProvider = !(color instanceof CachedProvider) ? new CachedProvider(color) : color;
        InstanceProvider font = new FontFactory(emptyProvider, appComponent.schedulerProvider, 0);
        this.fontProvider = !(font instanceof CachedProvider) ? new CachedProvider(font) : font;
        // Text node builds on observerProvider and is the second text item after font; the text
        // set feeds textStyleProvider.
        this.textProvider = new FilterFactory(observerProvider, taskRunner, 1);
        ArrayList textItems = new ArrayList<>(2);
        ArrayList textCollections = new ArrayList<>(1);
        textCollections.add(moduleComponent.textSetProvider);
        textItems.add(fontProvider);
        textItems.add(textProvider);
        this.textListProvider = new SetProvider(textItems, textCollections);
        InstanceProvider textStyle = new TextStyleFactory(textListProvider, 0);
        this.textStyleProvider = !(textStyle instanceof CachedProvider) ? new CachedProvider(textStyle) : textStyle;
        // Layout needs both the action and text-style nodes; the renderer and node providers are
        // then built on layoutProvider.
        InstanceProvider layout = new LayoutFactory(binderFactory, actionProvider, textStyleProvider, 0);
        this.layoutProvider = !(layout instanceof CachedProvider) ? new CachedProvider(layout) : layout;
        // rendererProvider joins the resource collection list, not the item list.
        this.rendererProvider = new ToolbarFactory(viewArgs, layoutProvider);
        InstanceProvider drawable = new DrawableFactory(stateHolder, configProvider, 2);
        this.drawableProvider = !(drawable instanceof CachedProvider) ? new CachedProvider(drawable) : drawable;
        this.bitmapProvider = new KeyFactory(viewProvider, taskRunner, 0);
        // add calls alternate between the lists, but each list keeps its own order: items are the
        // three module resources, the extra module resource, drawable and bitmap (six),
        // collections are three module sets and the renderer (four).
        ArrayList resourceItems = new ArrayList<>(6);
        ArrayList resourceCollections = new ArrayList<>(4);
        resourceItems.add(moduleComponent.primaryResourceProvider);
        resourceItems.add(moduleComponent.secondaryResourceProvider);
        resourceItems.add(moduleComponent.tertiaryResourceProvider);
        resourceCollections.add(moduleComponent.resourceSetProvider);
        resourceCollections.add(moduleComponent.extraResourceSetProvider);
        resourceCollections.add(moduleComponent.moreResourceSetProvider);
        resourceItems.add(moduleComponent.extraResourceProvider);
        resourceCollections.add(rendererProvider);
        resourceItems.add(drawableProvider);
        resourceItems.add(bitmapProvider);
        this.resourceListProvider = new SetProvider(resourceItems, resourceCollections);
        // resourceProvider is what getViewComponent reads and casts to ResourceSet.
        InstanceProvider resource = new ResourceFactory(resourceListProvider, 1);
        this.resourceProvider = !(resource instanceof CachedProvider) ? new CachedProvider(resource) : resource;

        // Built on the wrapped sectionProvider, so the whole section chain above must exist first.
        InstanceProvider image = new SectionFactory(sectionProvider, 1);
        this.imageProvider = !(image instanceof CachedProvider) ? new CachedProvider(image) : image;
        this.imageLoaderProvider = new ImageLoaderFactory(stateHolder, imageProvider, 0);
        InstanceProvider imageCache = new ImageCacheFactory(emptyProvider, appComponent.schedulerProvider, 0);
        this.imageCacheProvider = !(imageCache instanceof CachedProvider)
                ? new CachedProvider(imageCache) : imageCache;
        // Image loader and image cache are the two items, with one module network set;
        // networkProvider goes to the router.
        ArrayList networkItems = new ArrayList<>(2);
        ArrayList networkCollections = new ArrayList<>(1);
        networkCollections.add(moduleComponent.networkSetProvider);
        networkItems.add(imageLoaderProvider);
        networkItems.add(imageCacheProvider);
        this.networkListProvider = new SetProvider(networkItems, networkCollections);
        InstanceProvider network = new NetworkFactory(networkListProvider, 1);
        this.networkProvider = !(network instanceof CachedProvider) ? new CachedProvider(network) : network;

        // Collections.emptyList is immutable, so this set has no single items and adding one here
        // would throw UnsupportedOperationException; the same holds for the other emptyList values
        // below.
        List trackerItems = Collections.emptyList();
        ArrayList trackerCollections = new ArrayList<>(1);
        trackerCollections.add(moduleComponent.trackerSetProvider);
        this.emptyListProvider = new SetProvider(trackerItems, trackerCollections);
        InstanceProvider tracker = new TrackerFactory(emptyListProvider);
        this.trackerProvider = !(tracker instanceof CachedProvider) ? new CachedProvider(tracker) : tracker;
        InstanceProvider analytics = new AnalyticsFactory(headerProvider, taskRunner, footerProvider, 0);
        this.analyticsProvider = !(analytics instanceof CachedProvider) ? new CachedProvider(analytics) : analytics;
        // One item, the analytics node, and no collections.
        ArrayList eventItems = new ArrayList<>(1);
        List eventCollections = Collections.emptyList();
        eventItems.add(analyticsProvider);
        this.eventListProvider = new SetProvider(eventItems, eventCollections);
        InstanceProvider event = new EventFactory(eventListProvider, 0);
        this.eventProvider = !(event instanceof CachedProvider) ? new CachedProvider(event) : event;
        InstanceProvider log = new LogFactory(emptyProvider, appComponent.schedulerProvider, 0);
        this.logProvider = !(log instanceof CachedProvider) ? new CachedProvider(log) : log;
        this.crashProvider = new CrashFactory(viewProvider, taskRunner, 0);
        // Log and crash are the two items, with the module permission set; permissionProvider
        // built on it stays unwrapped.
        ArrayList permissionItems = new ArrayList<>(2);
        ArrayList permissionCollections = new ArrayList<>(1);
        permissionCollections.add(moduleComponent.permissionSetProvider);
        permissionItems.add(logProvider);
        permissionItems.add(crashProvider);
        this.permissionListProvider = new SetProvider(permissionItems, permissionCollections);
        this.permissionProvider = new PermissionFactory(permissionListProvider);
        InstanceProvider permissionCheck = new PermissionCheckFactory(
                headerProvider, taskRunner, footerProvider, 0);
        this.permissionCheckProvider = !(permissionCheck instanceof CachedProvider)
                ? new CachedProvider(permissionCheck) : permissionCheck;

        ArrayList requestItems = new ArrayList<>(1);
        List requestCollections = Collections.emptyList();
        requestItems.add(permissionCheckProvider);
        this.permissionRequestListProvider = new SetProvider(requestItems, requestCollections);
        // Takes both the permission node and the one-item permission-check set, so both are
        // assigned above.
        InstanceProvider permissionRequest = new PermissionRequestFactory(
                permissionProvider, permissionRequestListProvider,
                taskRunner, appComponent.workerProvider, 0);
        this.permissionRequestProvider = !(permissionRequest instanceof CachedProvider)
                ? new CachedProvider(permissionRequest) : permissionRequest;
        this.nodeProvider = new NodeFactory(viewArgs, layoutProvider, 0);
        InstanceProvider bridge = new BridgeFactory(requestProvider, taskRunner, connectivityProvider, 1);
        this.bridgeProvider = !(bridge instanceof CachedProvider) ? new CachedProvider(bridge) : bridge;
        // No single items; the collection list holds the module client set, the node provider and
        // the bridge provider, and the result feeds MapFactory.
        List clientItems = Collections.emptyList();
        ArrayList clientCollections = new ArrayList<>(3);
        clientCollections.add(moduleComponent.clientSetProvider);
        clientCollections.add(nodeProvider);
        clientCollections.add(bridgeProvider);
        this.combinedProvider = new SetProvider(clientItems, clientCollections);
        InstanceProvider map = new MapFactory(
                moduleComponent.sharedConfigProvider, combinedProvider, binderFactory, 2);
        this.mapProvider = map instanceof CachedProvider ? map : new CachedProvider(map);

        // Uses the component's own registry; fetchProvider must be assigned before StoreFactory,
        // which takes it together with the cache.
        InstanceProvider fetch = new FetchFactory(
                registry, moduleComponent.sharedConfigProvider, appComponent.sessionSourceProvider,
                binderFactory, appComponent.fetchConfigProvider
        );
        this.fetchProvider = fetch instanceof CachedProvider ? fetch : new CachedProvider(fetch);
        InstanceProvider store = new StoreFactory(
                cache, moduleComponent.sharedConfigProvider, fetchProvider, 1);
        this.storeProvider = store instanceof CachedProvider ? store : new CachedProvider(store);

        // Only the module bundle set goes in; cookieProvider built from it is passed to the
        // router.
        List bundleItems = Collections.emptyList();
        ArrayList bundleCollections = new ArrayList<>(1);
        bundleCollections.add(moduleComponent.bundleSetProvider);
        this.bundleProvider = new SetProvider(bundleItems, bundleCollections);
        InstanceProvider cookie = new ResourceFactory(bundleProvider, 2);
        this.cookieProvider = !(cookie instanceof CachedProvider) ? new CachedProvider(cookie) : cookie;
        // Seventeen inputs drawn from nearly every section above, so this is built last;
        // routerProvider is what getRouter returns.
        InstanceProvider router = new RouterFactory(
                adapterProvider, sectionProvider,
                moduleComponent.routeConfigProvider, networkProvider,
                moduleComponent.routeOptionsProvider, appComponent.schedulerProvider,
                mapProvider, requestProvider,
                storeProvider, fetchProvider,
                appComponent.loggerProvider, cookieProvider,
                appComponent.hostProvider, appComponent.networkStateProvider,
                appComponent.displayStateProvider, appComponent.displayPreferencesProvider,
                colorProvider
        );
        this.routerProvider = !(router instanceof CachedProvider) ? new CachedProvider(router) : router;
    }

    /**
     * Builds a new ViewController on each call: a ContentBinder from module settings and config,
     * the list and resource nodes, request context, filter state and an item group, plus the
     * ViewArgs values and a ViewTracker. A null from a required value throws NullPointerException
     * with the given message, and a provider yielding another type throws ClassCastException at
     * the cast.
     */
    @Override
    public final ViewController getViewComponent() {
        ViewSettings settings = (ViewSettings) this.viewModule.settings;
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        ViewConfig config = (ViewConfig) this.viewModule.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        // Each get pulls through the chain built in the constructor, multiProvider for the list
        // and resourceListProvider for the resources.
        ListContent listContent = (ListContent) listProvider.get();
        ResourceSet resources = (ResourceSet) resourceProvider.get();
        // Options come from the module component's parent, the same parent whose items fill the
        // item list below.
        ModuleOptions options = this.moduleComponent.parent.options;
        ViewConfig requestConfig = (ViewConfig) this.viewModule.config;
        Objects.requireNonNull(requestConfig, "Cannot return null from a non-@Nullable @Provides method");
        String name = this.viewModule.name;
        ClientState clientState = (ClientState) this.moduleComponent.clientStateProvider.get();
        ViewOptions viewOptions = this.viewModule.options();
        // A new RequestContext per call, from the config, the module name, the current client
        // state and the view options.
        RequestContext requestContext = new RequestContext(requestConfig, name, clientState, viewOptions);
        FilterState filterState = (FilterState) emptyProvider.get();
        int minCapacity = ItemList.MIN_CAPACITY;
        // Parent items are added first and the single SourceItem is appended after them, so the
        // source item sits last in the built list.
        ItemListBuilder builder = new ItemListBuilder(2);
        builder.addItems(this.moduleComponent.parent.items);
        ItemSource itemSource = (ItemSource) this.moduleComponent.itemSourceProvider.get();
        Scheduler scheduler = Schedulers.DEFAULT;
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        builder.addItem(new SourceItem(itemSource, scheduler));
        ItemList items = builder.build();
        ItemGroup itemGroup = new ItemGroup(items);
        // Eight values in this order; the binder is the first ViewController argument.
        ContentBinder binder = new ContentBinder(
                settings, config, listContent, resources, options, requestContext, filterState, itemGroup);
        // ViewArgs fields are copied one by one into the controller, so the values are the ones
        // the args held at construction of this component.
        ViewArgs args = this.viewArgs;
        View view = args.view;
        ViewOwner owner = args.owner;
        ViewInfo info = args.info;
        int mode = args.mode;
        boolean enabled = args.enabled;
        boolean visible = args.visible;
        // The tracker gets the display state, the settings checked again, and the display
        // preferences, each fetched fresh on every call.
        DisplayState displayState = (DisplayState) this.appComponent.displayStateProvider.get();
        ViewSettings trackerSettings = (ViewSettings) this.viewModule.settings;
        Objects.requireNonNull(trackerSettings, "Cannot return null from a non-@Nullable @Provides method");
        DisplayPreferences preferences = (DisplayPreferences) this.appComponent.displayPreferencesProvider.get();
        ViewTracker tracker = new ViewTracker(displayState, trackerSettings, preferences);
        return new ViewController(binder, view, owner, info, mode, enabled, visible, tracker);
    }

    /**
     * Returns the actionProvider result cast to ContentFragmentFactory; a provider of another type
     * throws ClassCastException here.
     */
    @Override
    public final ContentFragmentFactory getFragmentFactory() {
        return (ContentFragmentFactory) actionProvider.get();
    }

    /**
     * Returns the routerProvider result cast to Router, the node built last in the constructor.
     */
    @Override
    public final Router getRouter() {
        return (Router) routerProvider.get();
    }
}

/*
 * Groups int constants into four nested holder classes, each acting as a namespace reached as
 * Image.X.name, so one field name such as onTransact, asBinder or asInterface can carry a
 * different value in each holder. Every field is static final and set from an int literal, which
 * makes it a compile-time constant that javac copies into each class that reads it. After a value
 * changes here, every reader must be recompiled or it keeps the old number. Nothing here holds
 * state or runs code, and no holder refers to another.
 */
package o;

/**
 * Final and without a declared constructor, so only the implicit one exists; nothing here needs an
 * instance, and all reads go through the nested classes.
 */
public final class Image {

    /**
     * Holds just two constants; callers look them up by name, so the order they are declared in
     * carries no meaning.
     */
    public static final class DimenIds {
        public static final int first = 2130771998;
        public static final int onTransact = 2130771997;
    }

    /**
     * A field named asBinder sits inside the class named asBinder; Java keeps type names and field
     * names apart, so Image.asBinder.asBinder reads the int, not the class.
     */
    public static final class asBinder {
        public static final int INotificationSideChannel = 2131099650;
        public static final int asBinder = 2131099654;
        public static final int asInterface = 2131099653;
        public static final int cancelAll = 2131099655;
        /**
         * A field whose name embeds a number holds exactly that number, so id2131099649 equals
         * 2131099649; renaming it leaves the value alone, and changing the value leaves the name
         * stale.
         */
        public static final int id2131099649 = 2131099649;
        public static final int onTransact = 2131099651;
    }

    /**
     * Largest holder; its fields are not listed in value order, so neighbouring lines need not
     * hold neighbouring numbers, e.g. BackEventCompat is 2131363174 while BackEventCompatCompanion
     * is 2131364445.
     */
    public static final class asInterface {
        public static final int ActivityViewModelLazyKt = 2131362729;
        public static final int ActivityViewModelLazyKtviewModels1 = 2131362733;
        public static final int ActivityViewModelLazyKtviewModels2 = 2131362737;
        public static final int ActivityViewModelLazyKtviewModels3 = 2131362734;
        public static final int ActivityViewModelLazyKtviewModels4 = 2131362735;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise1 = 2131362736;
        public static final int ActivityViewModelLazyKtviewModelsfactoryPromise2 = 2131362740;
        public static final int Api26Impl = 2131362741;
        public static final int Api34Impl = 2131362743;
        public static final int BackEventCompat = 2131363174;
        public static final int BackEventCompatCompanion = 2131364445;
        public static final int BackEventCompatSwipeEdge = 2131364443;
        public static final int Cancellable = 2131364442;
        public static final int ComponentActivity = 2131364447;
        public static final int INotificationSideChannel = 2131362692;
        public static final int INotificationSideChannelDefault = 2131362694;
        public static final int INotificationSideChannelStub = 2131362697;
        public static final int INotificationSideChannelStubProxy = 2131362700;
        public static final int INotificationSideChannel_Parcel = 2131362703;
        public static final int IconCompatParcelizer = 2131362712;
        public static final int MediaBrowserCompatCustomActionResultReceiver = 2131362716;
        public static final int MediaBrowserCompatItemReceiver = 2131362717;
        public static final int MediaBrowserCompatMediaItem = 2131362718;
        public static final int MediaBrowserCompatSearchResultReceiver = 2131362714;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 2131362722;
        public static final int MediaDescriptionCompat = 2131362715;
        public static final int MediaMetadataCompat = 2131362723;
        public static final int MediaSessionCompatQueueItem = 2131362719;
        public static final int MediaSessionCompatResultReceiverWrapper = 2131362725;
        public static final int MediaSessionCompatToken = 2131362728;
        public static final int ParcelableVolumeInfo = 2131362726;
        public static final int PlaybackStateCompat = 2131362727;
        public static final int PlaybackStateCompatCustomAction = 2131362724;
        public static final int RatingCompat = 2131362720;
        public static final int RemoteActionCompatParcelizer = 2131362706;
        public static final int ResultReceiver = 2131362731;
        /**
         * The four _init_lambda fields are not numbered in step with their suffixes: _init_lambda5
         * holds the smallest value, 2131364453, and _init_lambda3 the largest, 2131364457.
         */
        public static final int _init_lambda2 = 2131364456;
        public static final int _init_lambda3 = 2131364457;
        public static final int _init_lambda4 = 2131364455;
        public static final int _init_lambda5 = 2131364453;
        public static final int access000 = 2131362702;
        public static final int access100 = 2131362699;
        public static final int accessaddObserverForBackInvoker = 2131364460;
        public static final int accessensureViewModelStore = 2131364461;
        public static final int accessgetReportFullyDrawnExecutorp = 2131364462;
        public static final int accessonBackPresseds1027565324 = 2131364459;
        public static final int addObserverForBackInvoker = 2131364458;
        public static final int addObserverForBackInvokerlambda7 = 2131364464;
        public static final int asBinder = 2131362470;
        public static final int asInterface = 2131362691;
        public static final int cancel = 2131362696;
        public static final int cancelAll = 2131362695;
        public static final int createFullyDrawnExecutor = 2131364465;
        public static final int createOnBackEvent = 2131362739;
        /**
         * Same pattern as id2131099649: the name repeats its own value, 2131362693, and it sits
         * among the get fields without following name order.
         */
        public static final int id2131362693 = 2131362693;
        public static final int getInterfaceDescriptor = 2131362701;
        public static final int getOnBackPressedDispatcherannotations = 2131364466;
        public static final int getProgress = 2131364091;
        public static final int getSavedStateRegistryControllerannotations = 2131364463;
        public static final int getSwipeEdge = 2131364441;
        public static final int getTouchX = 2131364089;
        public static final int getTouchY = 2131364440;
        public static final int invoke = 2131362738;
        public static final int notify = 2131362698;
        public static final int onConnected = 2131362713;
        public static final int onConnectionFailed = 2131362709;
        public static final int onConnectionSuspended = 2131362710;
        public static final int onEvent = 2131362721;
        public static final int onTransact = 2131362170;
        public static final int progress = 2131363172;
        /**
         * Each lambda-numbered field equals the number in its name, and lambda2131364448 is listed
         * after lambda2131364451, so textual order is no guide to value.
         */
        public static final int lambda2131364449 = 2131364449;
        public static final int lambda2131364450 = 2131364450;
        public static final int lambda2131364451 = 2131364451;
        public static final int lambda2131364448 = 2131364448;
        public static final int lambda2131364452 = 2131364452;
        public static final int lambda2131364454 = 2131364454;
        public static final int read = 2131362705;
        public static final int readTypedObject = 2131362707;
        public static final int setInternalConnectionCallback = 2131362711;
        public static final int setPipParamsSourceRectHint = 2131362742;
        public static final int swipeEdge = 2131362744;
        public static final int toBackEvent = 2131364090;
        public static final int toString = 2131364444;
        public static final int touchX = 2131363175;
        public static final int touchY = 2131363173;
        public static final int viewModels = 2131362730;
        public static final int viewModelsdefault = 2131362732;
        /**
         * Like every field here it is read only by qualified name, so adding or reordering fields
         * in this holder does not change what existing readers get.
         */
        public static final int write = 2131362704;
        public static final int writeTypedObject = 2131362708;
    }

    /**
     * All of its seventeen fields except id2131558668 share a name with a field of
     * Image.asInterface but hold a different value; e.g. asInterface.cancel is 2131362696 while
     * INotificationSideChannel.cancel is 2131558671, and the qualifying holder decides which one a
     * caller gets.
     */
    public static final class INotificationSideChannel {
        public static final int INotificationSideChannel = 2131558670;
        public static final int INotificationSideChannelDefault = 2131558674;
        public static final int INotificationSideChannelStub = 2131558672;
        public static final int INotificationSideChannelStubProxy = 2131559072;
        public static final int INotificationSideChannel_Parcel = 2131559075;
        public static final int access000 = 2131558676;
        public static final int access100 = 2131559074;
        public static final int asBinder = 2131558433;
        public static final int asInterface = 2131558669;
        public static final int cancel = 2131558671;
        public static final int cancelAll = 2131558673;
        public static final int id2131558668 = 2131558668;
        public static final int getInterfaceDescriptor = 2131559073;
        public static final int notify = 2131558675;
        public static final int onTransact = 2131558434;
        public static final int read = 2131559076;
        public static final int write = 2131559077;
    }
}

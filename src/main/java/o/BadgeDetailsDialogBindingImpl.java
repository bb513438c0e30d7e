package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dunkinbrands.otgo.R;

/**
 * Binding for a layout with one variable, a BadgeDetailsDialogViewModel session, and nine observed LiveData
 * fields with local ids 0 to 8. Field n owns dirty bit 1<<n (0x1 to 0x100), 0x200 marks a new
 * session and 0x400 a full rebind.
 */
public
class BadgeDetailsDialogBindingImpl extends BadgeDetailsDialogBinding
        implements IndexedClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions, mapped to slots 11 to 15; these slots
        // must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_header_image, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.txtShare, 13);
        sViewsWithIds.put(R.id.imgShare, 14);
        sViewsWithIds.put(R.id.header_image, 15);
    }

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    private final View.OnClickListener mCallback3;
    private long dirtyFlags;

    public BadgeDetailsDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View root) {

        // 16 is the bindings array size, covering slots 0 to 15.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BadgeDetailsDialogBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 9 is the local field count and must cover every id passed to updateLiveDataRegistration
        // (0 to 8).
        super(dataBindingComponent, root, 9
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[5]

                , (AppCompatImageButton) bindings[2]
                , (AppCompatTextView) bindings[6]

                , (AppCompatTextView) bindings[8]


                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[9]
                , (ConstraintLayout) bindings[12]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[11]
                , (ConstraintLayout) bindings[1]

                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[13]);
        // All bits are set until invalidateAll narrows the mask to the full-rebind bit.
        this.dirtyFlags = -1L;
        // Bound views are found through their layout tags in mapBindings; the tags are cleared
        // once the views are captured.
        this.actionText.setTag(null);
        this.badgeName.setTag(null);
        this.close.setTag(null);
        this.closeText.setTag(null);
        this.descriptionText.setTag(null);
        this.detailsContainer.setTag(null);
        this.headerFrame.setTag(null);
        this.imageFrame.setTag(null);
        this.rewardContainer.setTag(null);
        this.rewardDesc.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new IndexedClickListener(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        this.mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400. Every field mask includes it (e.g. 0x601 = 0x400 | 0x200 | 0x1), so a
            // full rebind refreshes all nine fields and also attaches the click listeners.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // 24 is the session's variable id. Any other id returns false to report it was not
        // handled.
        if (24 == variableId) {
            setModel((BadgeDetailsDialogViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable BadgeDetailsDialogViewModel newSessionId) {
        // Only 0x200 is set, but every field mask contains 0x200. A new session therefore re-reads
        // all nine LiveData and moves their observers.
        this.model = newSessionId;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        // 24 matches the id checked in setVariable.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. The cast here must match the
        // LiveData type registered under that id. Unknown ids return false and schedule no rebind.
        switch (localFieldId) {
            case 0:
                return asBinder((MutableLiveData<String>) object, fieldId);
            case 1:
                return notify((MutableLiveData<Boolean>) object, fieldId);

            case 2:
                return asInterface((MutableLiveData<String>) object, fieldId);
            case 3:
                return cancelAll((MutableLiveData<String>) object, fieldId);
            case 4:
                return onFlag4Changed((MutableLiveData<String>) object, fieldId);

            case 5:
                return INotificationSideChannelDefault((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onTransact((MutableLiveData<String>) object, fieldId);
            case 7:
                return INotificationSideChannel((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return INotificationSideChannelStub((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks one field: id n sets bit 1<<n, e.g. id 4 sets 0x10 and id 8 sets 0x100.
     * Only fieldId 0, a change of the LiveData value, counts; true schedules a rebind.
     */
    private boolean asBinder(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean notify(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean asInterface(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean cancelAll(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlag4Changed(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean INotificationSideChannelDefault(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTransact(MutableLiveData<String> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean INotificationSideChannel(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean INotificationSideChannelStub(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The session is read once for the whole pass. With a null session each refreshed text
        // becomes null, and each refreshed visibility becomes GONE because safeUnbox(null) is
        // false.
        BadgeDetailsDialogViewModel sessionId = this.model;

        int perksBtnBgVisibility = 0;
        int perksTextVisibility = 0;
        java.lang.String value = null;
        int someRewardsTextVisibility = 0;

        java.lang.String value3 = null;
        int perkBgVisibility = 0;
        java.lang.String value5 = null;
        java.lang.String value6 = null;
        java.lang.String value4 = null;


        // 0x7ff covers bits 0x1 to 0x400: the nine fields, the session and the full-rebind bit.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 = field 0 | session | full rebind. The following blocks use the same pattern
            // with fields 1 to 8 (0x602, 0x604 up to 0x700).
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> offerInterval = null;
                if (sessionId != null) {
                    offerInterval = sessionId.access100();
                }
                // Passing null drops the observer on id 0, so LiveData from a previous session no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, offerInterval);


                if (offerInterval != null) {
                    value = offerInterval.getValue();
                }
            }


            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<Boolean> someRewardsText = null;
                if (sessionId != null) {
                    someRewardsText = sessionId.onConnectionSuspended();
                }
                updateLiveDataRegistration(1, someRewardsText);


                boolean someRewardsTextBoolean = ViewDataBinding.safeUnbox(someRewardsText != null ? someRewardsText.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if (someRewardsTextBoolean) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // A false or missing value gives GONE, not INVISIBLE, so the view also gives up
                // its space.
                someRewardsTextVisibility = (someRewardsTextBoolean) ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<String> rewardsDesc = null;
                if (sessionId != null) {
                    rewardsDesc = sessionId.INotificationSideChannel_Parcel();
                }
                updateLiveDataRegistration(2, rewardsDesc);


                if (rewardsDesc != null) {
                    value3 = rewardsDesc.getValue();
                }
            }


            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<String> perkText = null;
                if (sessionId != null) {
                    perkText = sessionId.readTypedObject();
                }
                updateLiveDataRegistration(3, perkText);


                if (perkText != null) {
                    value5 = perkText.getValue();
                }
            }


            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<String> perkTitle = null;
                if (sessionId != null) {
                    perkTitle = sessionId.writeTypedObject();
                }
                updateLiveDataRegistration(4, perkTitle);


                if (perkTitle != null) {
                    value6 = perkTitle.getValue();
                }
            }


            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<Boolean> perkBg = null;
                if (sessionId != null) {
                    perkBg = sessionId.setInternalConnectionCallback();
                }
                updateLiveDataRegistration(5, perkBg);


                boolean perkBgBoolean = ViewDataBinding.safeUnbox(perkBg != null ? perkBg.getValue() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (perkBgBoolean) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                perkBgVisibility = (perkBgBoolean) ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<String> perkValue = null;
                if (sessionId != null) {
                    perkValue = sessionId.RemoteActionCompatParcelizer();
                }
                updateLiveDataRegistration(6, perkValue);


                if (perkValue != null) {
                    value4 = perkValue.getValue();
                }
            }


            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Boolean> perksText = null;
                if (sessionId != null) {
                    perksText = sessionId.write();
                }
                updateLiveDataRegistration(7, perksText);


                boolean perksTextBoolean = ViewDataBinding.safeUnbox(perksText != null ? perksText.getValue() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if (perksTextBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                perksTextVisibility = (perksTextBoolean) ? View.VISIBLE : View.GONE;
            }


            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<Boolean> perksBtnBg = null;
                if (sessionId != null) {
                    perksBtnBg = sessionId.read();
                }
                updateLiveDataRegistration(8, perksBtnBg);


                boolean perksBtnBgBoolean = ViewDataBinding.safeUnbox(perksBtnBg != null ? perksBtnBg.getValue() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if (perksBtnBgBoolean) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                perksBtnBgVisibility = (perksBtnBgBoolean) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.actionText, value3);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.badgeName, value6);
        }
        // Listeners are attached only on a full rebind, i.e. after invalidateAll, not when the
        // session changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.close.setOnClickListener(this.mCallback2);
            this.imageFrame.setOnClickListener(this.mCallback3);
            // getInterfaceDescriptor also has its visibility driven by field 1 further down.
            this.rewardContainer.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.closeText, value5);
        }
        // asBinder takes its text from field 3 and its visibility from field 8.
        if ((dirtyFlags & 0x700L) != 0) {

            this.closeText.setVisibility(perksBtnBgVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, value);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.headerFrame.setVisibility(perkBgVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.rewardContainer.setVisibility(someRewardsTextVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.rewardDesc, value4);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.subTitle.setVisibility(perksTextVisibility);
        }
    }


    /**
     * Dispatches clicks from the three listeners by their ids. A click while no session is set
     * does nothing; an unknown index is ignored.
     */
    @Override
    public final void onIndexedClick(int sourceIndex, View callbackArg_0) {
        // localize variables for thread safety
        BadgeDetailsDialogViewModel sessionId1 = model;
        // Each case checks and calls through one local copy of the session, so the null check and
        // the call see the same reference.
        boolean sessionId1JavaLangObjectNull = false;
        BadgeDetailsDialogViewModel sessionId2 = model;
        boolean sessionId2JavaLangObjectNull = false;
        BadgeDetailsDialogViewModel sessionId3 = model;
        boolean sessionId3JavaLangObjectNull = false;


        switch (sourceIndex) {
            case 1: {
                sessionId1JavaLangObjectNull = (sessionId1) != (null);
                if (sessionId1JavaLangObjectNull) {


                    sessionId1.MediaBrowserCompatSearchResultReceiver();
                }
                break;
            }
            case 2: {
                sessionId2JavaLangObjectNull = (sessionId2) != (null);
                if (sessionId2JavaLangObjectNull) {


                    sessionId2.MediaBrowserCompatMediaItem();
                }
                break;
            }
            case 3: {
                sessionId3JavaLangObjectNull = (sessionId3) != (null);
                if (sessionId3JavaLangObjectNull) {


                    sessionId3.MediaBrowserCompatCustomActionResultReceiver();
                }
                break;
            }
        }
    }
}

/*
 * Binds the help screen's views and routes clicks on its nine buttons to a HelpFragment. The
 * constructor maps the layout's views into a 21-slot array and hands them to the superclass
 * fields. It also creates one click listener per button, each built with an id that onIndexedClick
 * switches on. Clicks read the fragment at click time, so setFragment only marks it dirty.
 * executeBindings attaches the listeners only when the full-rebind bit is set, which invalidateAll
 * provides.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dunkinbrands.otgo.R;
import o.IndexedClickListener;

public class HelpBindingImpl extends HelpBinding implements IndexedClickListener.Listener
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps views that have ids but no binding expressions to their slots in the array built by
     * mapBindings, here slots 10 to 20. The constructor passes these slots to the superclass as
     * dividers, text views, containers and logos.
     */
    private static final SparseIntArray indexByViewId = new SparseIntArray();
    /**
     * Bit 0x1 marks a fragment change and bit 0x2 a full rebind. Access is synchronized on this
     * because setFragment, invalidateAll, hasPendingBindings and executeBindings all read or write
     * it.
     */
    private long dirtyFlags;
    private final ScrollView scrollView;
    private final View.OnClickListener twitterListener;
    private final View.OnClickListener emailListener;
    private final View.OnClickListener issueListener;
    private final View.OnClickListener faqListener;
    private final View.OnClickListener facebookListener;
    private final View.OnClickListener callListener;
    private final View.OnClickListener chatListener;
    private final View.OnClickListener missingListener;
    private final View.OnClickListener feedbackListener;
    
    static {
        HelpBindingImpl.indexByViewId.put(R.id.order_issue_divider, 10);
        HelpBindingImpl.indexByViewId.put(R.id.missing_points_divider, 11);
        HelpBindingImpl.indexByViewId.put(R.id.chatWithVirtualAssistantDivider, 12);
        HelpBindingImpl.indexByViewId.put(R.id.cardAndPerksHelpSubContainer, 13);
        HelpBindingImpl.indexByViewId.put(R.id.cardHelpDescription, 14);
        HelpBindingImpl.indexByViewId.put(R.id.cardHelpNumber, 15);
        HelpBindingImpl.indexByViewId.put(R.id.cardHelpHours, 16);
        HelpBindingImpl.indexByViewId.put(R.id.bottomSection, 17);
        HelpBindingImpl.indexByViewId.put(R.id.followUsText, 18);
        HelpBindingImpl.indexByViewId.put(R.id.socialMediaLogos, 19);
        HelpBindingImpl.indexByViewId.put(R.id.dnkn_logo, 20);
    }
    
    public HelpBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // 21 is the number of view slots, one past the highest index, 20, used in the id map and
        // the constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 21, HelpBindingImpl.includes, HelpBindingImpl.indexByViewId));
    }
    
    private HelpBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Each array slot is cast to the view type the superclass expects at that position. Slot
        // 0, the root ScrollView, is kept in this class because the superclass takes no field for
        // it.
        super(dataBindingComponent, view, 0, (AppCompatButton)array[2], (LinearLayoutCompat)array[17], (AppCompatButton)array[7], (LinearLayoutCompat)array[13], (AppCompatTextView)array[14], (AppCompatTextView)array[16], (AppCompatTextView)array[15], (AppCompatButton)array[5], (View)array[12], (AppCompatImageView)array[20], (AppCompatButton)array[6], (AppCompatImageView)array[9], (AppCompatButton)array[1], (AppCompatTextView)array[18], (AppCompatButton)array[4], (View)array[11], (AppCompatButton)array[3], (View)array[10], (LinearLayoutCompat)array[19], (AppCompatImageView)array[8]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-rebind bit alone.
        this.dirtyFlags = -1L;
        // The tags were only needed to locate views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.btEmail.setTag((Object)null);
        this.btFeedback.setTag((Object)null);
        this.btVirtualAssistant.setTag((Object)null);
        this.facebookButton.setTag((Object)null);
        this.faqButton.setTag((Object)null);
        this.issueWithLink.setTag((Object)null);
        this.missingLink.setTag((Object)null);
        this.scrollView = (ScrollView)array[0];
        this.scrollView.setTag((Object)null);
        this.twitterButton.setTag((Object)null);
        this.btCallUs.setTag((Object)null);
        // Records this binding on the root view so it can be looked up again from that view.
        this.setRootTag(view);
        // These ids match the cases in onIndexedClick: 1 FAQ, 2 feedback, 3 issue with order, 4
        // missing link, 5 virtual assistant, 6 email, 7 call, 8 Twitter and 9 Facebook.
        this.twitterListener = new IndexedClickListener(this, 8);
        this.emailListener = new IndexedClickListener(this, 6);
        this.issueListener = new IndexedClickListener(this, 3);
        this.faqListener = new IndexedClickListener(this, 1);
        this.facebookListener = new IndexedClickListener(this, 9);
        this.callListener = new IndexedClickListener(this, 7);
        this.chatListener = new IndexedClickListener(this, 5);
        this.missingListener = new IndexedClickListener(this, 4);
        this.feedbackListener = new IndexedClickListener(this, 2);
        // Must come after the listeners are created, because the rebind it requests attaches them
        // to the buttons.
        this.invalidateAll();
    }
    
    @Override
    public void setFragment(@Nullable final HelpFragment mFragment) {
        // Assigned first, so any click after this call reaches the new fragment.
        this.fragment = mFragment;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not act on, because the clicks read
            // the field directly and no view needs updating.
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts for the fragment.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change made during binding sets
            // fresh bits instead of being lost. For example, after setFragment alone the flags are
            // 0x1, and 0x1 & 0x2 is 0, so no listener is reassigned.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // the listeners never change, so they are only set on a full rebind
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.btEmail.setOnClickListener(this.emailListener);
            this.btFeedback.setOnClickListener(this.feedbackListener);
            this.btVirtualAssistant.setOnClickListener(this.chatListener);
            this.facebookButton.setOnClickListener(this.facebookListener);
            this.faqButton.setOnClickListener(this.faqListener);
            this.issueWithLink.setOnClickListener(this.issueListener);
            this.missingLink.setOnClickListener(this.missingListener);
            this.twitterButton.setOnClickListener(this.twitterListener);
            this.btCallUs.setOnClickListener(this.callListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any set bit until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending fragment bit; that bit triggers no
            // work here anyway.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void onIndexedClick(final int n, final View view) {
        // A null fragment turns each case into a no-op, so clicks before setFragment, or after it
        // is cleared, are ignored. Ids outside 1 to 9 fall through and do nothing.
        switch (n) {
            case 9: {
                final HelpFragment mFragment = this.fragment;
                if (mFragment != null) {
                    mFragment.onFaceBookClick();
                    break;
                }
                break;
            }
            case 8: {
                final HelpFragment mFragment2 = this.fragment;
                if (mFragment2 != null) {
                    mFragment2.onTwitterClick();
                    break;
                }
                break;
            }
            case 7: {
                final HelpFragment mFragment3 = this.fragment;
                if (mFragment3 != null) {
                    mFragment3.onCallUsClick();
                    break;
                }
                break;
            }
            case 6: {
                final HelpFragment mFragment4 = this.fragment;
                if (mFragment4 != null) {
                    mFragment4.onEmailUsClick();
                    break;
                }
                break;
            }
            case 5: {
                final HelpFragment mFragment5 = this.fragment;
                if (mFragment5 != null) {
                    mFragment5.onChatWithVirtualAssistantClick();
                    break;
                }
                break;
            }
            case 4: {
                final HelpFragment mFragment6 = this.fragment;
                if (mFragment6 != null) {
                    mFragment6.onMissingLinkClick();
                    break;
                }
                break;
            }
            case 3: {
                final HelpFragment mFragment7 = this.fragment;
                if (mFragment7 != null) {
                    mFragment7.onIssueWithOrderLinkClick();
                    break;
                }
                break;
            }
            case 2: {
                final HelpFragment mFragment8 = this.fragment;
                if (mFragment8 != null) {
                    mFragment8.onFeedBackClick();
                    break;
                }
                break;
            }
            case 1: {
                final HelpFragment mFragment9 = this.fragment;
                if (mFragment9 != null) {
                    mFragment9.onFaqClick();
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any other id returns false, reporting that this layout has no such variable. For id 11,
        // a value that is not a HelpFragment fails the cast.
        if (11 == n) {
            this.setFragment((HelpFragment)o);
            return true;
        }
        return false;
    }
}

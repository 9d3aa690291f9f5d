/*
 * Backs the support form by keeping the user's chosen image URIs in LiveData and sending a ticket
 * through UploadTicketUseCase. On submit, prepareAttachmentAndUploadTicket starts loading and
 * resets attachmentsData. It then uploads at once, or waits until Glide has compressed or failed
 * every image. uploadTicket reads attachmentsData, so that list must be assigned first. The use
 * case callback ends loading, then either hands the failure to handleFailure or posts a one-shot
 * success event.
 */
package com.peltadex.account.presentation.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.peltadex.account.data.support.SupportTicketData;
import com.peltadex.account.data.support.TicketResponse;
import com.peltadex.account.domain.UploadTicketUseCase;
import com.peltadex.commoncore.lifecycle.LiveEvent;
import com.peltadex.commoncore.platform.BaseViewModel;
import com.peltadex.tellycore.GlideApp;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SupportViewModel extends BaseViewModel {
    private final Context appContext;
    private final UploadTicketUseCase uploadTicket;
    /**
     * Only ever receives a LiveEvent wrapping true, posted after the ticket is accepted.
     */
    private final MutableLiveData<LiveEvent<Boolean>> success = new MutableLiveData();
    private final MutableLiveData<List<Uri>> attachments = new MutableLiveData();
    /**
     * Compressed JPEG bytes, one entry per image that loaded. It stays null until
     * prepareAttachmentAndUploadTicket or setAttachmentsData assigns it.
     */
    public ArrayList<byte[]> attachmentsData;

    public SupportViewModel(Context appContext, UploadTicketUseCase uploadTicket) {
        this.appContext = appContext;
        this.uploadTicket = uploadTicket;
    }

    final void handleSuccess(TicketResponse ticketResponse) {
        this.success.postValue(new LiveEvent(Boolean.valueOf(true)));
    }

    /**
     * Reads attachmentsData through its getter, which throws if the list was never assigned. Both
     * outcomes call loadingDone before reporting.
     */
    final void uploadTicket(String email, String subject, String description, String type) {
        this.uploadTicket.invoke(new SupportTicketData(email, subject, description, 1, 2, 2, type, getAttachmentsData()), result -> {
            result.either(failure -> {
                loadingDone();
                handleFailure(failure);
                return Unit.INSTANCE;
            }, response -> {
                loadingDone();
                handleSuccess(response);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Ignores null and any URI already present by equals. Otherwise it posts a new list holding
     * the current entries plus this URI, so observers receive a fresh instance rather than a
     * mutated one.
     */
    public final void addAttachment(Uri uri) {
        if (uri != null) {
            List list = (List) this.attachments.getValue();
            if (list == null || !list.contains(uri)) {
                ArrayList arrayList = new ArrayList();
                list = (List) this.attachments.getValue();
                if (list != null) {
                    arrayList.addAll(list);
                }
                arrayList.add(uri);
                this.attachments.postValue(arrayList);
            }
        }
    }

    public final MutableLiveData<List<Uri>> getAttachments() {
        return this.attachments;
    }

    /**
     * Acts like a Kotlin lateinit property: it returns the list, or throws
     * UninitializedPropertyAccessException when the list is null.
     */
    public final ArrayList<byte[]> getAttachmentsData() {
        ArrayList<byte[]> arrayList = this.attachmentsData;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentsData");
        throw null;
    }

    public final MutableLiveData<LiveEvent<Boolean>> getSuccess() {
        return this.success;
    }

    public final void prepareAttachmentAndUploadTicket(String email, String subject, String description, String type) {
        loadingStarted();
        this.attachmentsData = new ArrayList();
        List<Uri> list = (List) this.attachments.getValue();
        // Images of this batch that could not be loaded.
        final int[] failed = new int[1];
        // With no attachments, the ticket goes out immediately with an empty attachmentsData list.
        if (list != null && !list.isEmpty()) {
            for (Uri uri : list) {
                // Each URI starts its own asynchronous Glide load, downsampled to fit within 1920
                // by 1920, so the callbacks can arrive in any order.
                GlideApp.with(this.appContext).asBitmap().downsample(DownsampleStrategy.AT_MOST).load(uri).into(new SimpleTarget<Bitmap>(1920, 1920) {
                    private ByteArrayOutputStream out = new ByteArrayOutputStream();

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Each target writes its JPEG at quality 80 into its own stream, so bytes
                        // from different images never mix.
                        resource.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        getAttachmentsData().add(out.toByteArray());
                        // Completed plus failed images are compared with the current attachment
                        // count. For three URIs where two load and one fails, the callbacks see
                        // totals of 1, 2 and 3, and only the callback that reaches 3 triggers the
                        // upload.
                        List<Uri> current = getAttachments().getValue();
                        // Upload once every selected image has been compressed or has failed to load.
                        if (getAttachmentsData().size() + failed[0] >= (current != null ? current.size() : 0)) {
                            uploadTicket(email, subject, description, type);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // The failure is counted in the shared one-element array because the
                        // anonymous targets cannot reassign a captured local.
                        failed[0]++;
                        List<Uri> current = getAttachments().getValue();
                        if (getAttachmentsData().size() + failed[0] >= (current != null ? current.size() : 0)) {
                            uploadTicket(email, subject, description, type);
                        }
                    }
                });
            }
            // Returning here leaves the upload to whichever callback completes the batch.
            return;
        }
        uploadTicket(email, subject, description, type);
    }

    /**
     * Drops every entry equal to the URI. If no list has been set yet, null is posted back.
     */
    public final void removeAttachment(Uri uri) {
        if (uri != null) {
            MutableLiveData rVar = this.attachments;
            Iterable iterable = (List) this.attachments.getValue();
            Collection collection = null;
            if (iterable != null) {
                collection = new ArrayList();
                for (Object next : iterable) {
                    if (!Intrinsics.areEqual((Uri) next, uri)) {
                        collection.add(next);
                    }
                }
            }
            rVar.postValue(collection);
        }
    }

    /**
     * Lets callers supply the byte list directly, which also meets the precondition of
     * uploadTicket.
     */
    public final void setAttachmentsData(ArrayList<byte[]> attachmentsData) {
        this.attachmentsData = attachmentsData;
    }
}

/*
 * Multi-role helper whose behavior depends on the kind fixed at construction, with the untyped
 * fields target and delegate holding whatever that role needs. With kind 7 it logs billing events:
 * delegate is a LogTransport, target is the current ClientInfo, and each log method builds
 * immutable messages through builders, sends a LogEvent and turns any Throwable into a warning.
 * With kind 10 it wraps a binder as either a platform Messenger in target or a MessengerCompat in
 * delegate. As a TaskContinuation, then treats target as a MessengerRpc and delegate as a Bundle
 * to resend. As a ClientRemoteCall, accept dispatches on kind to one of five one-way identity
 * service calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;

import java.util.ArrayList;
import java.util.Objects;

public final class MessengerIpcClient implements ClientRemoteCall, TaskContinuation, CallbackTarget {
    /**
     * Fixed role selector, read only by accept, where 0 to 3 pick specific calls and every other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * Role-dependent slot: LogTransport, MessengerCompat, request object, extras Bundle or billing
     * outcome, depending on the constructor used.
     */
    public Object delegate;
    /**
     * Role-dependent slot: ClientInfo, Messenger, product list, MessengerRpc or IdentityApiClient;
     * the logger replaces it each time a response code is stored.
     */
    public Object target;
    /**
     * Leaves target and delegate null; they must be set before then or accept, both of which cast
     * and use them.
     */
    public MessengerIpcClient(int kind){
        this.kind = kind;
    }

    /**
     * Logger constructor, kind 7; clientInfo goes into target and is the base for every logged
     * event.
     */
    public MessengerIpcClient(Context context, ClientInfo clientInfo) {
        kind = 7;
        LogTransport logTransport = new LogTransport();

        // Any failure while initializing the logging runtime or getting the transport is caught,
        // and the transport is marked disabled instead of the constructor failing.
        try {
            LogRuntime.initialize(context);
            logTransport.transport = LogRuntime.getInstance().newFactory(LogDestinations.DEFAULT)
                    .getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new LogTransformer(12));
        } catch (Throwable t) {
            logTransport.disabled = true;
        }
        // The transport is stored even when disabled, so later log calls still reach send on it.
        delegate = logTransport;
        target = clientInfo;
    }

    /**
     * Sends eventDetails with the stored ClientInfo as it is, with no elapsed time added.
     */
    public void dispatchLog(EventDetails eventDetails) {
        try {
            sendLogEntry(eventDetails, (ClientInfo) target);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /** Stores the response code in the client info, then logs the event. */
    public void logWithCode(EventDetails eventDetails, int responseCode) {
        try {
            ClientInfoBuilder newBuilder = (ClientInfoBuilder) ((ClientInfo) target).toBuilder();
            // copyOnWrite comes right before every direct write to builder.instance throughout
            // this class; keep that pairing when adding fields.
            newBuilder.copyOnWrite();
            ClientInfo.setResponseCode((ClientInfo) newBuilder.instance, responseCode);
            // target is replaced rather than edited, so the response code carries into every later
            // event built from target.
            target = newBuilder.build();
            // If building the new ClientInfo throws, target keeps its old value and nothing is
            // sent.
            dispatchLog(eventDetails);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /** Stores the response code, then logs the event with the elapsed time when it is non-zero. */
    public void logWithCodeAndDuration(EventDetails eventDetails, int responseCode, long elapsedTime) {
        try {
            ClientInfoBuilder newBuilder = (ClientInfoBuilder) ((ClientInfo) target).toBuilder();
            newBuilder.copyOnWrite();
            ClientInfo.setResponseCode((ClientInfo) newBuilder.instance, responseCode);
            ClientInfo newClientInfo = (ClientInfo) newBuilder.build();
            // Only the response code is saved to target; the elapsed time below goes into a local
            // copy and is gone after this event.
            target = newClientInfo;
            // Zero means no elapsed time is attached; for example, 250 yields a ClientInfo copy
            // carrying 250 for this one event only.
            if (elapsedTime != 0) {
                ClientInfoBuilder newerBuilder = (ClientInfoBuilder) newClientInfo.toBuilder();
                newerBuilder.setElapsedTime(elapsedTime);
                newClientInfo = (ClientInfo) newerBuilder.build();
            }

            sendLogEntry(eventDetails, newClientInfo);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Marks the event with the duplicate flag and logs it, adding the elapsed time to the client
     * info when it is non-zero.
     */
    public void logWithDelayAndFlag(
            EventDetails eventDetails, long elapsedTime, boolean indicatedDuplicate) {
        // Two try blocks split the work: a failure while setting the duplicate flag returns before
        // anything is sent, and a failure in the second block is logged after the event is built.
        final EventDetails finalEventDetails;

        try {
            // Builders for the event and its current DuplicateInfo produce a new event whose
            // DuplicateInfo carries indicatedDuplicate.
            EventDetailsBuilder eventBuilder = (EventDetailsBuilder) eventDetails.toBuilder();
            DuplicateInfoBuilder dupDetailsBuilder = (DuplicateInfoBuilder) eventDetails.getDuplicateInfo().toBuilder();
            dupDetailsBuilder.copyOnWrite();
            DuplicateInfo.setDuplicate((DuplicateInfo) dupDetailsBuilder.instance, indicatedDuplicate);
            eventBuilder.copyOnWrite();
            EventDetails.setDuplicateInfo((EventDetails) eventBuilder.instance, (DuplicateInfo) dupDetailsBuilder.build());
            finalEventDetails = (EventDetails) eventBuilder.build();
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
            return;
        }

        // target is read but not updated, so the elapsed time does not stay for later events.
        ClientInfo eventInfo = (ClientInfo) target;
        try {
            if (elapsedTime != 0) {
                ClientInfoBuilder newBuilder = (ClientInfoBuilder) eventInfo.toBuilder();
                newBuilder.setElapsedTime(elapsedTime);
                eventInfo = (ClientInfo) newBuilder.build();
            }
            sendLogEntry(finalEventDetails, eventInfo);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Stores the response code, marks the event with the duplicate flag and logs it, adding the
     * elapsed time to the client info when it is non-zero.
     */
    public void logWithCodeDurationFlag(
            EventDetails eventDetails, int responseCode, long responseTimeElapsed, boolean indicatedDuplicate) {
        final EventDetails finalEventDetails;

        try {
            ClientInfoBuilder responseBuilder = (ClientInfoBuilder) ((ClientInfo) target).toBuilder();
            responseBuilder.copyOnWrite();
            ClientInfo.setResponseCode((ClientInfo) responseBuilder.instance, responseCode);
            // The response code is stored before the duplicate flag is set; if the flag step then
            // fails, target already holds the new code even though no event is sent.
            target = responseBuilder.build();

            EventDetailsBuilder eventBuilder = (EventDetailsBuilder) eventDetails.toBuilder();
            DuplicateInfoBuilder dupDetailsBuilder = (DuplicateInfoBuilder) eventDetails.getDuplicateInfo().toBuilder();
            dupDetailsBuilder.copyOnWrite();
            DuplicateInfo.setDuplicate((DuplicateInfo) dupDetailsBuilder.instance, indicatedDuplicate);
            eventBuilder.copyOnWrite();
            EventDetails.setDuplicateInfo((EventDetails) eventBuilder.instance, (DuplicateInfo) dupDetailsBuilder.build());
            finalEventDetails = (EventDetails) eventBuilder.build();
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
            return;
        }

        // Reads target after the update above, so this event carries the new response code.
        ClientInfo eventInfo = (ClientInfo) target;
        try {
            if (responseTimeElapsed != 0) {
                ClientInfoBuilder newBuilder = (ClientInfoBuilder) eventInfo.toBuilder();
                newBuilder.setElapsedTime(responseTimeElapsed);
                eventInfo = (ClientInfo) newBuilder.build();
            }
            sendLogEntry(finalEventDetails, eventInfo);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Same flow as logWithDelayAndFlag, but for SubscriptionDetails, ending in
     * sendSubscriptionEntry.
     */
    public void logSubscriptionEvent(
            SubscriptionDetails subscriptionDetails, long elapsedTime, boolean indicatedDuplicate) {
        SubscriptionDetails finalEventDetails;

        try {
            SubscriptionDetailsBuilder eventBuilder = (SubscriptionDetailsBuilder) subscriptionDetails.toBuilder();
            DuplicateInfoBuilder dupDetailsBuilder = (DuplicateInfoBuilder) subscriptionDetails.getDuplicateInfo().toBuilder();
            dupDetailsBuilder.copyOnWrite();
            DuplicateInfo.setDuplicate((DuplicateInfo) dupDetailsBuilder.instance, indicatedDuplicate);
            eventBuilder.copyOnWrite();
            SubscriptionDetails.setDuplicateInfo((SubscriptionDetails) eventBuilder.instance, (DuplicateInfo) dupDetailsBuilder.build());
            finalEventDetails = (SubscriptionDetails) eventBuilder.build();
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
            return;
        }

        ClientInfo eventInfo = (ClientInfo) target;
        try {
            if (elapsedTime != 0) {
                ClientInfoBuilder newBuilder = (ClientInfoBuilder) eventInfo.toBuilder();
                newBuilder.setElapsedTime(elapsedTime);
                eventInfo = (ClientInfo) newBuilder.build();
            }
            sendSubscriptionEntry(finalEventDetails, eventInfo);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Common sink for event logging: a null eventDetails is dropped quietly before any builder
     * work; otherwise the LogEvent pairs the given ClientInfo with the details and goes to the
     * LogTransport in delegate.
     */
    public void sendLogEntry(EventDetails eventDetails, ClientInfo eventInfo) {
        if (eventDetails == null) {
            return;
        }

        try {
            LogEventBuilder newBuilder = LogEvent.newBuilder();
            newBuilder.setClientInfo(eventInfo);
            newBuilder.copyOnWrite();
            LogEvent.setEventDetails((LogEvent) newBuilder.instance, eventDetails);

            LogEvent logEvent = (LogEvent) newBuilder.build();

            // delegate must hold the LogTransport set by the logger constructor.
            LogTransport logTransport = (LogTransport) delegate;
            logTransport.send(logEvent);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Counterpart of sendLogEntry for subscription details, with the same null check and error
     * handling.
     */
    public void sendSubscriptionEntry(SubscriptionDetails subscriptionDetails, ClientInfo eventInfo) {
        if (subscriptionDetails == null) {
            return;
        }

        try {
            LogEventBuilder logBuilder = LogEvent.newBuilder();
            logBuilder.setClientInfo(eventInfo);
            logBuilder.copyOnWrite();
            LogEvent.setSubscriptionDetails((LogEvent) logBuilder.instance, subscriptionDetails);
            LogEvent logEvent = (LogEvent) logBuilder.build();

            LogTransport logTransport = (LogTransport) delegate;
            logTransport.send(logEvent);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Logs the feature event together with the current client info.
     */
    public void logFeatureEvent(FeatureEventDetails featureEventDetails) {
        try {
            LogEventBuilder newBuilder = LogEvent.newBuilder();
            // Uses the current target unchanged, with no elapsed time.
            newBuilder.setClientInfo((ClientInfo) target);
            newBuilder.copyOnWrite();
            LogEvent.setFeatureEvent((LogEvent) newBuilder.instance, featureEventDetails);

            LogEvent logEvent = (LogEvent) newBuilder.build();

            LogTransport logTransport = (LogTransport) delegate;
            logTransport.send(logEvent);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Builds a ResultDetails with kind 4 and the in-app billing result update action, adds a
     * status only for a non-null billingResult, and puts elapsedTime into a local ClientInfo copy
     * when it is non-zero.
     */
    public void logBillingResult(BillingOutcome billingResult, long elapsedTime) {
        MessageBuilder resultDetailsBuilder;
        LogEventBuilder logBuilder;
        try {
            resultDetailsBuilder = ResultDetails.newBuilder();
            resultDetailsBuilder.copyOnWrite();
            ResultDetails.setKind((ResultDetails) resultDetailsBuilder.instance, 4);
            ResultAction actionType = ResultAction.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            resultDetailsBuilder.copyOnWrite();
            ResultDetails.setAction((ResultDetails) resultDetailsBuilder.instance, actionType);

            // A null billingResult still logs the event, only without a status holding response
            // code and debug message.
            if (billingResult != null) {
                StatusBuilder statusBuilder = ResultStatus.newBuilder();
                statusBuilder.setResponseCode(billingResult.responseCode);
                String debugMessage = billingResult.debugMessage;
                statusBuilder.copyOnWrite();
                ResultStatus.setDebugMessage((ResultStatus) statusBuilder.instance, debugMessage);
                ResultStatus status = (ResultStatus) statusBuilder.build();
                resultDetailsBuilder.copyOnWrite();
                ResultDetails.setStatus((ResultDetails) resultDetailsBuilder.instance, status);
            }

            logBuilder = LogEvent.newBuilder();
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
            return;
        }

        ClientInfo eventInfo = (ClientInfo) target;
        try {
            if (elapsedTime != 0) {
                ClientInfoBuilder newBuilder = (ClientInfoBuilder) eventInfo.toBuilder();
                newBuilder.setElapsedTime(elapsedTime);
                eventInfo = (ClientInfo) newBuilder.build();
            }
            logBuilder.setClientInfo(eventInfo);
            logBuilder.copyOnWrite();
            LogEvent.setResultDetails((LogEvent) logBuilder.instance, (ResultDetails) resultDetailsBuilder.build());

            LogEvent logEvent = (LogEvent) logBuilder.build();

            LogTransport logTransport = (LogTransport) delegate;
            logTransport.send(logEvent);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Logs purchase history as a ResultDetails with its action cleared and kind 2, using the
     * current target and no elapsed time; building and sending share one try block, so any failure
     * skips the send.
     */
    public void logPurchaseHistory(PurchaseHistoryDetails purchaseHistoryDetails) {
        LogEventBuilder newBuilder;
        final LogEvent logEvent;

        try {
            newBuilder = LogEvent.newBuilder();
            newBuilder.setClientInfo((ClientInfo) target);

            MessageBuilder resultDetailsBuilder = ResultDetails.newBuilder();

            resultDetailsBuilder.copyOnWrite();
            ResultDetails.clearAction((ResultDetails) resultDetailsBuilder.instance);

            resultDetailsBuilder.copyOnWrite();
            ResultDetails.setKind((ResultDetails) resultDetailsBuilder.instance, 2);

            resultDetailsBuilder.copyOnWrite();
            ResultDetails.setPurchaseHistory((ResultDetails) resultDetailsBuilder.instance, purchaseHistoryDetails);

            newBuilder.copyOnWrite();
            LogEvent.setResultDetails((LogEvent) newBuilder.instance, (ResultDetails) resultDetailsBuilder.build());
            logEvent = (LogEvent) newBuilder.build();

            LogTransport logTransport = (LogTransport) delegate;
            logTransport.send(logEvent);
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    public void logPurchaseData(PurchaseDataDetails purchaseDataDetails) {
        LogEventBuilder newBuilder;

        try {
            // The transport cast comes first, so an unsuitable delegate fails before any builder
            // work.
            LogTransport logTransport = (LogTransport) delegate;
            newBuilder = LogEvent.newBuilder();
            newBuilder.setClientInfo((ClientInfo) target);
            newBuilder.copyOnWrite();
            LogEvent.setPurchaseData((LogEvent) newBuilder.instance, purchaseDataDetails);
            logTransport.send((LogEvent) newBuilder.build());
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Null details are dropped before building; otherwise same path as logPurchaseData, using
     * setOptionalEvent.
     */
    public void logNullableEvent(OptionalEventDetails details) {
        if (details == null) {
            return;
        }

        try {
            LogEventBuilder newBuilder = LogEvent.newBuilder();
            newBuilder.setClientInfo((ClientInfo) target);
            newBuilder.copyOnWrite();
            LogEvent.setOptionalEvent((LogEvent) newBuilder.instance, details);

            LogTransport logTransport = (LogTransport) delegate;

            logTransport.send((LogEvent) newBuilder.build());
        } catch (Throwable t) {
            BillingLog.warn("BillingLogger", "Unable to log.", t);
        }
    }

    /**
     * Messenger constructor, kind 10: afterward exactly one of target and delegate is non-null,
     * chosen by the binder's interface descriptor.
     */
    public MessengerIpcClient(IBinder binder) throws RemoteException {
        kind = 10;
        // getInterfaceDescriptor is itself a binder call and can throw RemoteException to the
        // caller.
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        // Objects.equals accepts a null descriptor, which then falls to the error branch, where
        // String.valueOf logs it as the text null.
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            target = new Messenger(binder);
            delegate = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            delegate = new MessengerCompat(binder);
            target = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            // Any other descriptor ends in a RemoteException after the warning, so the constructor
            // never completes for an unknown binder.
            throw new RemoteException();
        }
    }

    /**
     * A failed task is returned unchanged. A successful task whose result bundle holds the
     * google.messenger key causes the extras Bundle in delegate to be sent again through the
     * MessengerRpc in target, chained with the default continuation. Any other result, null
     * included, returns the original task.
     */
    @Override
    public Object then(TaskHandle task) {
        final MessengerRpc rpc = (MessengerRpc) this.target;
        final Bundle extras = (Bundle) this.delegate;
        if (!task.isSuccessful()) {
            return task;
        }
        final Bundle output = (Bundle) task.getResult();
        if (output != null && output.containsKey("google.messenger")) {
            return rpc.send(extras).onSuccessTask(ExecutorHolder.DEFAULT, RpcContinuations.DEFAULT);
        }
        return task;
    }

    /**
     * Makes one one-way identity service call chosen by kind, using provider as the service client
     * and callback as the TaskSource that the callback stub completes. Every branch writes the
     * callback binder, then the request from delegate, then a new cancel signal; this order is the
     * parcel layout, so reordering shifts every later field.
     */
    @Override
    public void accept(Object provider, Object callback) {
        switch (kind){
            case 0:{
                final IdentityApiClient apiClient = (IdentityApiClient) this.target;
                final TaskSource taskSource = (TaskSource) callback;
                final AuthorizationServiceClient client = (AuthorizationServiceClient) provider;
                // The int passed to StatusCallbackStub tells apart the two status-callback
                // branches: 1 here, 2 for the clear-token request.
                StatusCallbackStub statusCallback = new StatusCallbackStub(apiClient, taskSource, 1);
                AuthorizationServiceProxy service = (AuthorizationServiceProxy) client.getService();
                final RevokeAccessRequest request = (RevokeAccessRequest) this.delegate;
                // A new cancel signal is made for each call and written into the parcel, not kept
                // by this object.
                final CancelSignal cancellationSignal = CommonUtils.newCancelSignal();
                Parcel parcel = service.createData();
                parcel.writeStrongBinder(statusCallback);
                ParcelCodec.writeParcelable(parcel, request);
                ParcelCodec.writeParcelable(parcel, cancellationSignal);
                // transactOneway does not wait; completion arrives only through the callback stub
                // and taskSource.
                service.transactOneway(parcel, 3);
                return;
            }

            case 1:{
                final IdentityApiClient apiClient = (IdentityApiClient) this.target;
                final TaskSource taskSource = (TaskSource) callback;
                final AuthorizationServiceClient client = (AuthorizationServiceClient) provider;
                StatusCallbackStub statusCallback = new StatusCallbackStub(apiClient, taskSource, 2);
                AuthorizationServiceProxy service = (AuthorizationServiceProxy) client.getService();
                final ClearTokenRequest request = (ClearTokenRequest) this.delegate;
                final CancelSignal cancellationSignal = CommonUtils.newCancelSignal();
                Parcel parcel = service.createData();
                parcel.writeStrongBinder(statusCallback);
                ParcelCodec.writeParcelable(parcel, request);
                ParcelCodec.writeParcelable(parcel, cancellationSignal);
                service.transactOneway(parcel, 4);
                return;
            }
            case 2:{
                final IdentityApiClient apiClient = (IdentityApiClient) this.target;
                final TaskSource taskSource = (TaskSource) callback;
                final AuthorizationServiceClient client = (AuthorizationServiceClient) provider;
                // Authorization request: its ResultCallbackStub is built without an int, unlike
                // case 3 and the default.
                ResultCallbackStub resultCallback = new ResultCallbackStub(apiClient, taskSource);
                AuthorizationServiceProxy service = (AuthorizationServiceProxy) client.getService();
                final AuthorizationRequest request = (AuthorizationRequest) this.delegate;
                final CancelSignal cancellationSignal = CommonUtils.newCancelSignal();
                Parcel parcel = service.createData();
                parcel.writeStrongBinder(resultCallback);
                ParcelCodec.writeParcelable(parcel, request);
                ParcelCodec.writeParcelable(parcel, cancellationSignal);
                service.transactOneway(parcel, 1);
                return;
            }
            case 3:{
                final IdentityApiClient apiClient = (IdentityApiClient) this.target;
                final TaskSource taskSource = (TaskSource) callback;
                // Case 3 and the default go through IdentityServiceClient instead of
                // AuthorizationServiceClient, and differ in the stub int (1 vs 0), the request
                // type and the code.
                final IdentityServiceClient client = (IdentityServiceClient) provider;
                ResultCallbackStub resultCallback = new ResultCallbackStub(apiClient, taskSource, 1);
                IdentityServiceProxy service = (IdentityServiceProxy) client.getService();
                final ServiceRequest request = (ServiceRequest) this.delegate;
                final CancelSignal cancellationSignal = CommonUtils.newCancelSignal();
                Parcel parcel = service.createData();
                parcel.writeStrongBinder(resultCallback);
                ParcelCodec.writeParcelable(parcel, request);
                ParcelCodec.writeParcelable(parcel, cancellationSignal);
                service.transactOneway(parcel, 3);
                return;
            }
            // Takes every kind other than 0 to 3, with delegate treated as a StartRequest.
            default:{
                final IdentityApiClient apiClient = (IdentityApiClient) this.target;
                final TaskSource taskSource = (TaskSource) callback;
                final IdentityServiceClient client = (IdentityServiceClient) provider;
                ResultCallbackStub resultCallback = new ResultCallbackStub(apiClient, taskSource, 0);
                IdentityServiceProxy service = (IdentityServiceProxy) client.getService();
                final StartRequest request = (StartRequest) this.delegate;
                final CancelSignal cancellationSignal = CommonUtils.newCancelSignal();
                Parcel parcel = service.createData();
                parcel.writeStrongBinder(resultCallback);
                ParcelCodec.writeParcelable(parcel, request);
                ParcelCodec.writeParcelable(parcel, cancellationSignal);
                service.transactOneway(parcel, 1);
            }
        }
    }
    /**
     * Kind 8: only stores the product list in target and the billing outcome in delegate; no
     * method here reads them back as those types.
     */
    public MessengerIpcClient(BillingOutcome billingResult, ArrayList productDetailsList) {
        this.kind = 8;
        target = productDetailsList;
        delegate = billingResult;
    }

    /**
     * General constructor for the accept and then roles, where target and delegate are cast
     * according to kind.
     */
    public MessengerIpcClient(Object target, int kind, Object delegate) {
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }
}

/*
 * Suspend lambda object serving nine unrelated coroutine bodies, selected by variant 0 to 8.
 * invoke builds a fresh copy through create and runs its invokeSuspend with Unit; create carries
 * over the captured fields and, for variants 0, 2, 3 and 4, stores the incoming argument in first.
 * invokeSuspend then runs the body: registering a lifecycle scope owner, lost-password requests
 * for two view models, running a block while blocking on the scope's dispatcher, handling GATT
 * connection events, logging notifications, forwarding a button command, posting an alarm event
 * and saving a records password. Every throwable escaping a body is rethrown unchecked.
 */
package androidx.lifecycle;

import android.bluetooth.BluetoothGatt;

import com.norlenor.sherif.library.service.BluetoothProServiceEngine;

import io.sentry.b2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import jobs.JobSupport;
import jobs.StandaloneCoroutine;

public final class SuspendTaskContinuation extends suspending.BaseContinuation implements Function2<Object, Object, Object> {
    /**
     * Holds the per-call argument (scope, GATT event or data) for variants 0, 2, 3 and 4, set by
     * create after construction; for the other variants it is a captured value such as a view
     * model, engine, reporter or password.
     */
    public Object first;
    /**
     * Captured value each body reads, such as the scope owner, the block, the connection, the
     * notifier, an email string or a view model.
     */
    public final Object second;
    /**
     * Selects the body in invoke, create and invokeSuspend; any value outside 0 to 7 behaves as 8.
     */
    public final int variant;

    /**
     * Used for the variants that capture two values (1 and 5 to 8); create calls it without
     * passing the per-call argument.
     */
    public SuspendTaskContinuation(Object obj, Object obj2, coroutines.context.Continuation continuation, int i) {
        // Every constructor passes arity 2 and the completion to the base class.
        super(2, continuation);
        variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Leaves first null; create fills it with the incoming argument for variants 0, 3 and 4.
     */
    public SuspendTaskContinuation(Object obj, coroutines.context.Continuation continuation, int i) {
        super(2, continuation);
        variant = i;
        this.second = obj;
    }

    /**
     * Always variant 2: keeps the block, cast to BaseContinuation, in second.
     */
    public SuspendTaskContinuation(Function2 function, coroutines.context.Continuation continuation) {
        super(2, continuation);
        variant = 2;
        this.second = (suspending.BaseContinuation) function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance from create, so this instance's fields are not changed
        // by the call; only variant 2 returns the body's result, the others return Unit.
        switch (variant) {
            case 0:
                ((SuspendTaskContinuation) create((jobs.CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
            case 1:
                ((SuspendTaskContinuation) create((jobs.CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
            case 2:
                return ((SuspendTaskContinuation) create((jobs.CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
            case 3:
                ((SuspendTaskContinuation) create((gattevents.GattEvent) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
            case 4:
                ((SuspendTaskContinuation) create((ble.data.DataByteArray) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
            case 5:
                ((SuspendTaskContinuation) create((jobs.CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
            case 6:
                ((SuspendTaskContinuation) create((jobs.CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
            case 7:
                ((SuspendTaskContinuation) create((jobs.CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
            case 8:
            default:
                ((SuspendTaskContinuation) create((jobs.CoroutineScope) obj, (coroutines.context.Continuation) obj2)).invokeSuspend(core.Unit.instance);
                return core.Unit.instance;
        }
    }

    @Override
    public final coroutines.context.Continuation create(Object value, coroutines.context.Continuation continuation) {
        // Copies the captured fields into a new instance; for example variant 3 copies the
        // connection into second and puts the GATT event given as value into first. Variants 1 and
        // 5 to 8 ignore value.
        switch (variant) {
            case 0: {
                // Variant 0 copies the owner and stores the incoming scope in first; that scope
                // later supplies the job to cancel.
                SuspendTaskContinuation task = new SuspendTaskContinuation((LifecycleCoroutineScopeImpl) second, continuation, 0);
                task.first = value;
                return task;
            }
            case 1:
                return new SuspendTaskContinuation((app.observers.LoginViewModel) first, (String) second, continuation, 1);
            case 2: {
                SuspendTaskContinuation task = new SuspendTaskContinuation((Function2) (suspending.BaseContinuation) second, continuation);
                task.first = value;
                return task;
            }
            case 3: {
                SuspendTaskContinuation task = new SuspendTaskContinuation((gattconnection.ConnectionCore) second, continuation, 3);
                task.first = value;
                return task;
            }
            case 4: {
                SuspendTaskContinuation task = new SuspendTaskContinuation((app.ble.characteristic.GattCharacteristicNotifier) second, continuation, 4);
                task.first = value;
                return task;
            }
            case 5:
                return new SuspendTaskContinuation((BluetoothProServiceEngine) first, (app.alert.ButtonCommand) second, continuation, 5);
            case 6:
                return new SuspendTaskContinuation((analytics.ProHttpEventReporter) first, (app.network.AlarmEventType) second, continuation, 6);
            case 7:
                return new SuspendTaskContinuation((prologin.ProLoginViewModel) first, (String) second, continuation, 7);
            default:
                // Note the order: the password string is first and the view model second, unlike
                // variants 1 and 7.
                return new SuspendTaskContinuation((String) first, (app.recordpassword.RecordPasswordCreationViewModel) second, continuation, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Each branch hands the resume value to throwOnFailure before its body runs; variant 3
            // reads the connection's fields first and calls it afterwards.
            switch (variant) {
                case 0:
                    results.ResultUtils.throwOnFailure(obj);
                    jobs.CoroutineScope scope = (jobs.CoroutineScope) first;
                    LifecycleCoroutineScopeImpl owner = (LifecycleCoroutineScopeImpl) second;
                    Lifecycle registry = owner.getLifecycle$lifecycle_common();
                    // If the lifecycle state is at least INITIALIZED the owner is registered as an
                    // observer; below that, the scope's job is cancelled with no cause.
                    if (registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        registry.addObserver(owner);
                    } else {
                        // The job is looked up by JobKey in the scope's context; a context without
                        // a job skips the cancel.
                        jobs.SideSheetCallback job = scope.getCoroutineContext().get(jobs.JobKey.instance);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return core.Unit.instance;
                case 1:
                    results.ResultUtils.throwOnFailure(obj);
                    // Variant 1 reads the view model from first and the email from second, the
                    // order create used.
                    app.observers.LoginViewModel loginViewModel = (app.observers.LoginViewModel) first;
                    String email = (String) second;
                    try {
                        // LOADING is posted before validation. Any later exception is logged and
                        // followed by the server rejection state, so observers leave LOADING.
                        MutableLiveData events = loginViewModel.state;
                        events.postValue(new app.event.OneShotEvent(app.observers.LoginState.LOADING));
                        // A blank or invalid email posts the local-error state without calling the
                        // repository; otherwise requestLostPassword runs with false and only
                        // SUCCESS posts the password-sent state.
                        if (stringutils.StringSplitter.isBlank(email) || !net.ralmero.CommonUtils.isValidEmail(email)) {
                            events.postValue(new app.event.OneShotEvent(app.observers.LoginState.EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD));
                        } else if (loginViewModel.userRepository.requestLostPassword(email, false) == app.auth.AuthResult.SUCCESS) {
                            events.postValue(new app.event.OneShotEvent(app.observers.LoginState.PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD));
                        } else {
                            events.postValue(new app.event.OneShotEvent(app.observers.LoginState.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                        }
                    } catch (Exception exception) {
                        work.trigger.Logger2.w(exception);
                        loginViewModel.state.postValue(new app.event.OneShotEvent(app.observers.LoginState.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                    }
                    return core.Unit.instance;
                case 2:
                    results.ResultUtils.throwOnFailure(obj);
                    // The scope's interceptor element must exist (checkNotNull) and serves as the
                    // dispatcher both for the new coroutine context and for the blocking wait.
                    coroutinecontext.ContextElement element = ((jobs.CoroutineScope) first).getCoroutineContext().get(coroutinecontext.InterceptorKey.instance);
                    checks.Checks.checkNotNull(element);
                    coroutinecontext.CoroutineDispatcher dispatcher = (coroutinecontext.CoroutineDispatcher) element;
                    Function2 block = (Function2) (suspending.BaseContinuation) second;
                    // SuspendBlock receives model together with the block, and the loop below
                    // reads model's state to decide how to return.
                    jobs.CompletableJob model = new jobs.CompletableJob(true);
                    model.initParentJob(null);
                    jobs.CoroutineStart style = jobs.CoroutineStart.UNDISPATCHED;
                    app.flow.SuspendBlock suspendBlock = new app.flow.SuspendBlock(model, block, null);
                    coroutinecontext.CoroutineContext mergeDispatcher = jobs.CoroutineLauncher.newCoroutineContext(coroutinecontext.EmptyContext.instance, dispatcher, true);
                    coroutinecontext.CoroutineContext plus = mergeDispatcher;
                    scheduling.DispatcherHolder dispatcherHolder = jobs.CoroutineDispatchers.defaultDispatcher;
                    // The default dispatcher is added only when the context is not that dispatcher
                    // itself and holds no interceptor; a context that already has an interceptor
                    // keeps it.
                    coroutinecontext.CoroutineContext context = plus != dispatcherHolder && plus.get(coroutinecontext.InterceptorKey.instance) == null ? plus.plus(dispatcherHolder) : plus;
                    jobs.AbstractCoroutine coroutine = new StandaloneCoroutine(context, true);
                    coroutine.start(style, coroutine, suspendBlock);
                    // Once model leaves the incomplete state, an exceptional completion rethrows
                    // its cause and any other state is unboxed and returned; while it is
                    // incomplete, runBlocking waits on the dispatcher, and an interrupt during
                    // that wait loops back to check the state again.
                    while (true) {
                        if (!(JobSupport.stateUpdater.get(model) instanceof jobs.IncompleteState)) {
                            Object state = JobSupport.stateUpdater.get(model);
                            if (state instanceof jobs.IncompleteState) {
                                throw new IllegalStateException("This job has not completed yet");
                            } else if (state instanceof jobs.CompletedExceptionally) {
                                throw ((jobs.CompletedExceptionally) state).cause;
                            } else {
                                return jobs.CoroutineLauncher.unboxState(state);
                            }
                        } else {
                            try {
                                // lets the InterruptedException of the blocking call be caught
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                // runBlocking runs a TaskContinuation over model on the captured
                                // dispatcher; its return value, not model's state, is what this
                                // path returns.
                                app.sync.TaskContinuation task = new app.sync.TaskContinuation(model, null, 2);
                                return jobs.CoroutineLauncher.runBlocking(dispatcher, task);
                            } catch (InterruptedException e) {
                                // interrupted while waiting; check the job state again
                            }
                        }
                    }
                case 3:
                    // The connection's flows, client, lock holder and state holder are read up
                    // front because several event kinds below update them.
                    gattconnection.ConnectionCore connection = (gattconnection.ConnectionCore) second;
                    stateflow.ValueFlow servicesFlowHolder = connection.servicesFlowHolder;
                    gattclient.GattClient gattClient = connection.gattClient;
                    io.sentry.internal.debugmeta.LockHolder gattConnectionWrapper = connection.connectionCallback;
                    io.sentry.util.StateHolder connectionJobHolder = connection.connectionStateHolder;
                    results.ResultUtils.throwOnFailure(obj);
                    gattevents.GattEvent event = (gattevents.GattEvent) first;
                    // Every event is logged at debug level before it is dispatched by type,
                    // including those that return at once.
                    logging.Logger logger = ble.gatt.GattConnection.logger;
                    logger.debug(event, "GATT event: {}");
                    // A connection change publishes a new status/state pair to the connection
                    // state flow, then tells the listener if one is set.
                    if (event instanceof gattevents.ConnectionStateChanged) {
                        gattevents.ConnectionStateChanged stateChanged = (gattevents.ConnectionStateChanged) event;
                        gattstate.GattStatus status = stateChanged.status;
                        gattstate.ConnectionState newState = stateChanged.state;
                        logger.info(newState, "Connection state changed, new state: {}, status: {}", status);
                        ((stateflow.ValueFlow) connectionJobHolder.connectionState).updateState(null, new gattstate.ConnectionStatus(status, newState));
                        gattconnection.ConnectionListener listener = connection.connectionJob;
                        if (listener != null) {
                            listener.onConnectionStateChanged(newState, status);
                        }
                        if (newState == gattstate.ConnectionState.STATE_DISCONNECTED && status != gattstate.GattStatus.SUCCESS) {
                        }
                    } else if (event instanceof gattevents.SkippedEvent) {
                        // Skipped, ignored and passed events return at once without touching any
                        // state.
                        return core.Unit.instance;
                    } else {
                        if (event instanceof gattevents.IgnoredEvent) {
                            return core.Unit.instance;
                        } else if (event instanceof gattevents.PassedEvent) {
                            return core.Unit.instance;
                        } else if (event instanceof gattevents.ReadyForDiscovery) {
                            ((locks.SimpleMutex) gattConnectionWrapper.lock).tryLock();
                            ((BluetoothGatt) gattClient.gatt).discoverServices();
                        } else if (event instanceof gattevents.ServicesDiscovered) {
                            // Discovered services are logged by UUID, wrapped with the client,
                            // lock holder and state holder in a ServicesHolder, published to the
                            // services flow, and then handed to the services callback if set.
                            gattevents.ServicesDiscovered discovered = (gattevents.ServicesDiscovered) event;
                            ArrayList discoveredServices = discovered.services;
                            gattstate.DiscoveryStatus arrivedServices = discovered.status;
                            logging.Logger serviceLogger = ble.gatt.GattConnection.logger;
                            serviceLogger.log("Services discovered");
                            ArrayList uuids = new ArrayList(collectionutils.CollectionHelpers.sizeOrDefault(discoveredServices));
                            // Each discovered service adds its UUID to the log list; an empty
                            // discovery logs an empty list and still publishes a holder.
                            for (Object service : discoveredServices) {
                                uuids.add(((gattwrappers.ServiceWrapper) service).gattService.getUuid());
                            }
                            serviceLogger.info(uuids, "Discovered services: {}, status: {}", arrivedServices);
                            gattservices.ServicesHolder servicesHolder = new gattservices.ServicesHolder(gattClient, discoveredServices, gattConnectionWrapper, connectionJobHolder);
                            // The holder is published before the callback runs, so the services
                            // flow already holds it when the callback is called.
                            servicesFlowHolder.updateState(null, servicesHolder);
                            listeners.ServicesListener servicesListener = connection.servicesCallback;
                            if (servicesListener != null) {
                                servicesListener.onDiscovered(servicesHolder);
                            }
                        } else if (event instanceof gattevents.AttributeEvent) {
                            // Attribute events are matched against the last published
                            // ServicesHolder; while none has been published (null) the event is
                            // dropped. Each characteristic of each service is checked against the
                            // event.
                            gattservices.ServicesHolder servicesHolder2 = (gattservices.ServicesHolder) servicesFlowHolder.getValue();
                            if (servicesHolder2 != null) {
                                gattevents.AttributeEvent event2 = (gattevents.AttributeEvent) event;
                                Iterator<Object> it = servicesHolder2.services.iterator();
                                while (it.hasNext()) {
                                    Iterator<Object> it2 = ((gattservices.ServiceEntry) it.next()).characteristics.iterator();
                                    while (it2.hasNext()) {
                                        gattservices.CharacteristicEntry slaveNotifier = (gattservices.CharacteristicEntry) it2.next();
                                        gattwrappers.CharacteristicWrapper characteristic = slaveNotifier.characteristic;
                                        if (event2 instanceof gattevents.CharacteristicEvent) {
                                            gattevents.CharacteristicEvent event3 = (gattevents.CharacteristicEvent) event2;
                                            if (event3 instanceof gattevents.CharacteristicChanged) {
                                                gattevents.CharacteristicChanged changed = (gattevents.CharacteristicChanged) event3;
                                                gattwrappers.CharacteristicWrapper changedCharacteristic = changed.characteristic;
                                                // A changed value reaches a characteristic's channel
                                                // only when both UUID and instance id match, so two
                                                // characteristics sharing a UUID each get only their
                                                // own updates.
                                                if (changedCharacteristic.uuid().equals(characteristic.uuid()) && changedCharacteristic.gattCharacteristic.getInstanceId() == characteristic.gattCharacteristic.getInstanceId()) {
                                                    slaveNotifier.notificationChannel.offer(changed.value);
                                                }
                                            } else if (event3 instanceof gattevents.CharacteristicRead) {
                                                gattwrappers.CharacteristicWrapper readCharacteristic = ((gattevents.CharacteristicRead) event3).characteristic;
                                                if (readCharacteristic.uuid().equals(characteristic.uuid())) {
                                                    readCharacteristic.gattCharacteristic.getInstanceId();
                                                    characteristic.gattCharacteristic.getInstanceId();
                                                }
                                            } else if (event3 instanceof gattevents.CharacteristicWrite) {
                                                gattwrappers.CharacteristicWrapper writtenCharacteristic = ((gattevents.CharacteristicWrite) event3).characteristic;
                                                if (writtenCharacteristic.uuid().equals(characteristic.uuid())) {
                                                    writtenCharacteristic.gattCharacteristic.getInstanceId();
                                                    characteristic.gattCharacteristic.getInstanceId();
                                                }
                                            } else {
                                                // Any other characteristic event subtype throws
                                                // UnexpectedCaseException.
                                                throw new androidx.fragment.app.UnexpectedCaseException(3);
                                            }
                                        } else if (event2 instanceof gattevents.DescriptorEvent) {
                                            // For a descriptor event every descriptor writer of
                                            // the characteristic is checked, so one write
                                            // completes each writer whose UUID and instance id
                                            // match.
                                            Iterator<Object> it3 = slaveNotifier.descriptors.iterator();
                                            while (it3.hasNext()) {
                                                gattservices.DescriptorWriter slaveWriter = (gattservices.DescriptorWriter) it3.next();
                                                int slaveServiceInstanceId = slaveWriter.instanceId;
                                                gattwrappers.DescriptorWrapper slaveDescriptor = slaveWriter.descriptor;
                                                gattevents.DescriptorEvent event4 = (gattevents.DescriptorEvent) event2;
                                                if (event4 instanceof gattevents.DescriptorRead) {
                                                    gattwrappers.DescriptorWrapper readDescriptor = ((gattevents.DescriptorRead) event4).descriptor;
                                                    if (readDescriptor.uuid().equals(slaveDescriptor.uuid())) {
                                                        readDescriptor.characteristic.gattCharacteristic.getInstanceId();
                                                    }
                                                } else if (event4 instanceof gattevents.DescriptorWrite) {
                                                    gattwrappers.DescriptorWrapper writtenDescriptor = ((gattevents.DescriptorWrite) event4).descriptor;
                                                    // A descriptor write completes the writer's pending
                                                    // callback only when the descriptor UUID matches and
                                                    // its characteristic's instance id equals the
                                                    // writer's instanceId; with no pending callback
                                                    // nothing happens.
                                                    if (writtenDescriptor.uuid().equals(slaveDescriptor.uuid()) && writtenDescriptor.characteristic.gattCharacteristic.getInstanceId() == slaveServiceInstanceId) {
                                                        pending.PendingWrite pendingWrite = slaveWriter.pendingWriteCallback;
                                                        if (pendingWrite != null) {
                                                            pendingWrite.complete(event4);
                                                        }
                                                    }
                                                } else {
                                                    // Descriptor events other than read or write throw
                                                    // UnexpectedCaseException.
                                                    throw new androidx.fragment.app.UnexpectedCaseException(3);
                                                }
                                            }
                                        } else if (event2 instanceof gattevents.GenericAttributeEvent) {
                                            // nothing to forward for this event
                                        } else {
                                            // Attribute events that are neither characteristic,
                                            // descriptor nor generic throw; since this check runs
                                            // per characteristic, it throws only when at least one
                                            // characteristic exists.
                                            throw new androidx.fragment.app.UnexpectedCaseException(3);
                                        }
                                    }
                                }
                            }
                        } else if (event instanceof gattevents.ValueChanged) {
                            ((stateflow.ValueFlow) connectionJobHolder.valueState).updateState(null, Integer.valueOf(((gattevents.ValueChanged) event).value));
                        } else if (event instanceof gattevents.ParametersChanged) {
                            // The event's parameters become the new value of the parameters state.
                            connection.parametersState.updateState(null, ((gattevents.ParametersChanged) event).parameters);
                        } else {
                            // An event of any type not handled above throws
                            // UnexpectedCaseException(3).
                            throw new androidx.fragment.app.UnexpectedCaseException(3);
                        }
                    }
                    return core.Unit.instance;
                case 4:
                    results.ResultUtils.throwOnFailure(obj);
                    // Variant 4 only logs each received notification at trace level and returns
                    // Unit.
                    ble.data.DataByteArray data = (ble.data.DataByteArray) first;
                    ((app.ble.characteristic.GattCharacteristicNotifier) second).getLogger().trace(data, "Notification received: {}");
                    return core.Unit.instance;
                case 5:
                    results.ResultUtils.throwOnFailure(obj);
                    BluetoothProServiceEngine engine = (BluetoothProServiceEngine) first;
                    app.alert.ButtonCommand event5 = (app.alert.ButtonCommand) second;
                    // Any exception from the null check or from handleEvent is logged and
                    // swallowed, so the body still completes with Unit.
                    try {
                        checks.Checks.checkNotNull(event5);
                        boolean enabled = BluetoothProServiceEngine.enabled;
                        engine.handleEvent(event5);
                    } catch (Exception exception2) {
                        work.trigger.Logger2.w(exception2);
                    }
                    return core.Unit.instance;
                case 6:
                    results.ResultUtils.throwOnFailure(obj);
                    analytics.ProHttpEventReporter reporter = (analytics.ProHttpEventReporter) first;
                    app.network.AlarmEventType payload = (app.network.AlarmEventType) second;
                    // Any failure building or sending the request, in either branch, is logged and
                    // swallowed.
                    try {
                        b2 instance = b2.j_3;
                        // The location-free request is sent only when the holder exists and its
                        // do-not-track preference is true; a missing holder counts as tracking
                        // allowed.
                        if (instance == null || true != ((prefs.PreferencesWrapper) instance.target).getBoolean("SHARED_PREF_MESSAGE_DO_NOT_TRACK", false)) {
                            // Each stored location value is cast to Number, so it must be numeric.
                            float floatValue = ((Number) reporter.sharedPreferences.preference("SHARED_PREF_LOCATION_LATITUDE").getValue()).floatValue();
                            float floatValue2 = ((Number) reporter.sharedPreferences.preference("SHARED_PREF_LOCATION_LONGITUDE").getValue()).floatValue();
                            int intValue = (int) ((Number) reporter.sharedPreferences.preference("SHARED_PREF_LOCATION_ACCURACY").getValue()).floatValue();
                            // Accuracy is cut to int (12.7 becomes 12) and speed is multiplied by
                            // 3.6, so a stored 10 is sent as 36.
                            app.network.PostEventRequest request = new app.network.PostEventRequest(payload, Float.valueOf(floatValue), Float.valueOf(floatValue2), Float.valueOf(((Number) reporter.sharedPreferences.preference("SHARED_PREF_LOCATION_SPEED").getValue()).floatValue() * 3.6f), Integer.valueOf(intValue), null, null, null, 385);
                            reporter.gateway.gateway.postEvent(request).execute();
                        } else {
                            // Without tracking only the event type is sent; all location fields
                            // are null and the trailing argument 385 is the same as in the tracked
                            // request.
                            app.network.PostEventRequest request2 = new app.network.PostEventRequest(payload, null, null, null, null, null, null, null, 385);
                            reporter.gateway.gateway.postEvent(request2).execute();
                        }
                    } catch (Exception exception3) {
                        work.trigger.Logger2.w(exception3);
                    }
                    return core.Unit.instance;
                case 7:
                    results.ResultUtils.throwOnFailure(obj);
                    // Same flow as variant 1 for the pro login view model, except that
                    // requestLostPassword gets true; LOADING goes out first and any exception ends
                    // in the server-incorrect state.
                    prologin.ProLoginViewModel proLoginViewModel = (prologin.ProLoginViewModel) first;
                    String email2 = (String) second;
                    try {
                        MutableLiveData proEvents = proLoginViewModel.state;
                        proEvents.postValue(new app.event.OneShotEvent(prologin.ProLoginState.LOADING));
                        // A blank or invalid email posts the local-error state without a
                        // repository call.
                        if (stringutils.StringSplitter.isBlank(email2) || !net.ralmero.CommonUtils.isValidEmail(email2)) {
                            proEvents.postValue(new app.event.OneShotEvent(prologin.ProLoginState.EMAIL_LOCAL_INCORRECT_FOR_LOST_PASSWORD));
                        } else if (proLoginViewModel.userRepository.requestLostPassword(email2, true) == app.auth.AuthResult.SUCCESS) {
                            proEvents.postValue(new app.event.OneShotEvent(prologin.ProLoginState.PASSWORD_SENT_BY_MAIL_FOR_LOST_PASSWORD));
                        } else {
                            proEvents.postValue(new app.event.OneShotEvent(prologin.ProLoginState.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                        }
                    } catch (Exception exception4) {
                        work.trigger.Logger2.w(exception4);
                        proLoginViewModel.state.postValue(new app.event.OneShotEvent(prologin.ProLoginState.EMAIL_SERVER_INCORRECT_FOR_LOST_PASSWORD));
                    }
                    return core.Unit.instance;
                case 8:
                default:
                    results.ResultUtils.throwOnFailure(obj);
                    String password = (String) first;
                    app.recordpassword.RecordPasswordCreationViewModel viewModel = (app.recordpassword.RecordPasswordCreationViewModel) second;
                    try {
                        // Passwords shorter than four characters are rejected. For example, "123"
                        // posts EMPTY_PASSWORD while "1234" is saved.
                        if (password.length() == 0 || password.length() < 4) {
                            viewModel.state.postValue(new app.event.OneShotEvent(app.recordpassword.RecordPasswordCreationState.EMPTY_PASSWORD));
                        } else {
                            // The save happens before SUCCESS is posted, so a failed save logs the
                            // exception and posts no state.
                            viewModel.userRepository.saveRecordsCode(password);
                            viewModel.state.postValue(new app.event.OneShotEvent(app.recordpassword.RecordPasswordCreationState.SUCCESS));
                        }
                    } catch (Exception exception5) {
                        work.trigger.Logger2.w(exception5);
                    }
                    return core.Unit.instance;
            }
        } catch (Throwable th) {
            // Rethrows any throwable unchanged, including the checked cause from variant 2,
            // without wrapping it.
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Bundles many unrelated delegates into one final class: each constructor sets kind and fills the
 * two untyped fields primary and secondary, and each method casts those fields to the types it
 * expects. A method is only meaningful on an instance built by the matching constructor. The pool
 * methods put, pollBucket and evictLeastRecent, and toString for kind 5, share a circular doubly
 * linked list of PoolEntry headed by primary, indexed by a HashMap in secondary. setPostCallback,
 * takeInfo, clearDisappearedFlag and removeFlags share a SimpleMap of pooled InfoRecord.
 * showDialog, dismissDialog and getDialogId track one tagged DialogFragment. Other methods load
 * debug-meta properties, apply window insets to a bottom sheet, obtain a location over a binder or
 * by updates, and stream ordered fields.
 */
package io.sentry.internal.debugmeta;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardViewAccess;
import androidx.emoji2.text.f;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import binder.BaseProxy;

import bitmap.ResourceHolder;
import bitmap.SheetInsetsState;

import cache.CacheHook;

import callbacks.CancelListener;

import calls.Hints;
import calls.MainExecutor;
import calls.RoomSyncRoutine;
import calls.SyncCall;
import calls.SyncResponse;

import checks.Checks;
import checks.FlagHolder;

import collection.EntrySetView;
import collection.LongSparseList;
import collection.SimpleMap;
import collection.SparseMarkers;

import bitmap.BottomSheetBehavior;

import contacts.ContactListener;

import continuation.ResumeHandle;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import counting.LockHandle;
import counting.LockImpl;

import app.cursor.CursorEntity;

import app.home2.TaggedDispatcher;

import emoji.GlyphConfig;
import emoji.GlyphSource;

import encoder.BitmapEncoder;
import encoder.BitmapResource;

import encoding.ContactClickListener;
import encoding.EncodeOptions;

import executor.ExecutorWrapper;

import feature.ApiFeature;

import fetch.FetchRequest;

import fetcher.Fetcher;

import font.FontResult;

import gc.CollectorTask;

import geo.GeoContext;

import graphics.InsetValues;

import insets.InsetsImpl;
import insets.InsetsSnapshot;
import insets.SplashscreenViewModel;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.n6_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import location.CallbackAdapter;
import location.CallbackBinder;
import location.CallbackTarget;
import location.CancelTokenTask;
import location.CompletionRelay;
import location.LocationClient;
import location.LocationReceiverParams;
import location.ManualLocationSaveListener;
import location.UserProfile;

import debug.DebugLog;

import work.trigger.Logger2;

import output.CodedWriter;

import pool.BitmapPool;
import pool.PoolEntry;
import pool.PoolKey;

import priority.QueueConfig;

import property.PropertyKey;

import proto.FieldDescriptor;
import proto.FieldSet;
import proto.FieldWriter;
import proto.Message;
import proto.WireType;

import provider.LazyProvider;

import recycler.InfoRecord;
import recycler.RecyclerHolder;
import recycler.TileCachePolicy;

import remote.ContactScreen;
import remote.ListenerHandle;

import request.CurrentLocationRequest;
import request.LocationRequestBuilder;

import runner.PostRunnable;

import scheduler.CancelHook;
import scheduler.ScheduledTask;
import scheduler.Scheduler;

import schema.CursorField;

import app.bridge.EmojiLoadResult;
import app.bridge.MultiHolder;
import app.bridge.TaggedPayload;
import shared.WorkIdentity;

import source.PlatformSource;

import tasks.CompletionListenerEntry;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskSource;


import token.ArgChecks;
import token.CancelToken;
import token.CancelTokenProxy;
import token.TokenStub;

import viewsupport.EditableFactoryImpl;
import viewsupport.EmojiWatcher;

import widget.IntTriple;

import work.WorkTracker;

import workinfo.WorkToken;

/**
 * Multi-purpose delegate; {@link #kind} selects which of the behaviours below applies
 * and how {@link #primary} and {@link #secondary} are interpreted.
 */
public final class c implements IDebugMetaLoader, SplashscreenViewModel, ContactScreen, ContactClickListener, Hints, CacheHook, ContactListener {
   /**
    * Fixed by the constructor; only loadDebugMeta, get and toString switch on it, while every
    * other method simply casts primary and secondary, so callers must pair each method with the
    * constructor that prepared those fields.
    */
   public final int kind;
   /**
    * Mutable and reinterpreted per kind: the pool list head, a logger, a lock, a FragmentManager,
    * or the entry iterator used by writeUntil.
    */
   public Object primary;
   /**
    * Also reassigned after construction: showDialog and dismissDialog swap the held dialog here,
    * and writeUntil keeps its next pending map entry here.
    */
   public Object secondary;

   /**
    * Stores both objects exactly as given, with no checks; note that the four-argument constructor
    * takes its objects in the opposite order.
    */
   public c(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets) {
      // The padding captured before any insets were applied comes from secondary: first is the
      // start padding, second the end padding, third the bottom padding.
      SheetInsetsState callingView = (SheetInsetsState)this.primary;
      IntTriple initialPadding = (IntTriple)this.secondary;
      int initialStartPadding = initialPadding.first;
      int initialEndPadding = initialPadding.second;
      int initialBottomPadding = initialPadding.third;
      InsetsImpl unwrapped = insets.impl;
      // Two inset groups are read: the type 7 values drive padding and margins, while the type 32
      // values supply only the bottom value that may be stored in behavior.m.
      InsetValues systemBarInsets = unwrapped.getInsets(7);
      InsetValues gestureInsets = unwrapped.getInsets(32);
      BottomSheetBehavior behavior = (BottomSheetBehavior)callingView.behavior;
      int insetTop = systemBarInsets.top;
      int insetRight = systemBarInsets.right;
      int insetLeft = systemBarInsets.left;
      // The top inset is stored on the behavior on every call, whether or not any padding or
      // margin option is enabled.
      behavior.w = insetTop;
      boolean isRtl = view.getLayoutDirection() == 1;
      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      boolean paddingBottomInsets = behavior.o;
      // The bottom padding is rebuilt from the initial value rather than the current one, so
      // repeated inset dispatches never stack: inset 48 plus initial 16 always yields 64. The
      // inset alone is also kept in behavior.v.
      if(paddingBottomInsets) {
         paddingBottom = (behavior.v = insets.getBottomInset()) + initialBottomPadding;
      }

      // Start and end paddings are mapped to physical sides by direction: in right-to-left layout
      // the end padding goes on the left. For example, in left-to-right layout with start 8 and
      // left inset 24 the result is 32. A side whose option is off keeps its current padding.
      int newPaddingLeft = behavior.p ? (isRtl ? initialEndPadding : initialStartPadding) + insetLeft : paddingLeft;
      int newPaddingRight = behavior.q ? (isRtl ? initialStartPadding : initialEndPadding) + insetRight : paddingRight;
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      boolean marginsChanged;
      // Margins are set to the raw inset, not added to an initial margin, and are written only
      // when they differ; marginsChanged records whether any side was touched.
      if(behavior.s && layoutParams.leftMargin != insetLeft) {
         layoutParams.leftMargin = insetLeft;
         marginsChanged = true;
      } else {
         marginsChanged = false;
      }

      if(behavior.t && layoutParams.rightMargin != insetRight) {
         layoutParams.rightMargin = insetRight;
         marginsChanged = true;
      }

      if(behavior.u) {
         int topMargin = layoutParams.topMargin;
         int systemTop = systemBarInsets.top;
         if(topMargin != systemTop) {
            layoutParams.topMargin = systemTop;
            marginsChanged = true;
         }
      }

      // setLayoutParams requests a new layout, so it is skipped when no margin actually changed.
      if(marginsChanged) {
         view.setLayoutParams(layoutParams);
      }

      view.setPadding(newPaddingLeft, view.getPaddingTop(), newPaddingRight, paddingBottom);
      boolean handleGestureInsets = callingView.handleGestureInsets;
      if(handleGestureInsets) {
         behavior.m = gestureInsets.bottom;
      }

      // behavior.P() runs only when bottom padding or gesture insets were applied; either way the
      // insets are returned unconsumed, so child views still receive them.
      if(!paddingBottomInsets && !handleGestureInsets) {
         return insets;
      }

      behavior.P();
      return insets;
   }

   @Override
   public void dispatchResult(SyncCall call, SyncResponse result) {
      // The result is not delivered on the calling thread: an m_2 tagged 7 wrapping this, the
      // callback and the result is posted to the routine's executor. dispatchError does the same
      // with tag 8.
      Executor executor = ((RoomSyncRoutine)this.secondary).executor;
      Hints callback = (Hints)this.primary;
      executor.execute(new m_2(this, callback, result, 7));
   }

   @Override
   public void accept(Object client, Object source) {
      TaskSource taskSource = (TaskSource)source;
      LocationClient locationClient = (LocationClient)client;
      CurrentLocationRequest request = (CurrentLocationRequest)this.primary;
      CallbackTarget cancellation = (CallbackTarget)this.secondary;
      // Three strategies are tried in order. The first is used when a feature named
      // location_updates_with_callback reports version 1 or more. In that case the request, plus
      // receiver params wrapping a binder that completes taskSource, are sent as transaction 92.
      ApiFeature[] features = locationClient.getAvailableFeatures();
      CancelToken cancelToken = null;
      int validThrottle = 0;
      if(features != null) {
         int index = 0;
         ApiFeature feature;
         while(true) {
            if(index >= features.length) {
               feature = null;
               break;
            }

            feature = features[index];
            if("location_updates_with_callback".equals(feature.name)) {
               break;
            }

            index++;
         }

         if(feature != null && feature.getVersion() >= 1L) {
            BaseProxy service = (UserProfile)locationClient.getService();
            CallbackBinder callbackBinder = new CallbackBinder(1, taskSource);
            LocationReceiverParams params = new LocationReceiverParams(4, null, callbackBinder, null, null);
            Parcel data = service.obtainData();
            ManualLocationSaveListener.writeTo(data, request);
            ManualLocationSaveListener.writeTo(data, params);
            Parcel reply = service.transact(data, 92);
            // The reply carries a cancel-token binder. When the binder lives in this process,
            // queryLocalInterface yields the object itself; otherwise a proxy wraps it. If the
            // binder is null, the token stays null.
            IBinder binder = reply.readStrongBinder();
            int stubFlags = TokenStub.flags;
            if(binder != null) {
               IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
               if(local instanceof CancelToken) {
                  cancelToken = (CancelToken)local;
               } else {
                  cancelToken = new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 1);
               }
            }

            // The reply is recycled only after the binder has been read from it. Returning here
            // ensures that no other strategy also requests a location.
            reply.recycle();
            if(cancellation != null) {
               cancellation.onDone(new CancelTokenTask(cancelToken, 1));
               return;
            }

            return;
         }
      }

      // The second strategy needs a feature named get_current_location at version 2 or more. It
      // writes the callback binder directly instead of inside receiver params, uses transaction
      // 87, and hands over a CancelTokenTask tagged 0 instead of 1.
      ApiFeature[] currentFeatures = locationClient.getAvailableFeatures();
      if(currentFeatures != null) {
         int index = 0;
         ApiFeature feature;
         while(true) {
            if(index >= currentFeatures.length) {
               feature = null;
               break;
            }

            feature = currentFeatures[index];
            if("get_current_location".equals(feature.name)) {
               break;
            }

            index++;
         }

         if(feature != null && feature.getVersion() >= 2L) {
            BaseProxy service = (UserProfile)locationClient.getService();
            CallbackBinder callbackBinder = new CallbackBinder(1, taskSource);
            Parcel data = service.obtainData();
            ManualLocationSaveListener.writeTo(data, request);
            data.writeStrongBinder(callbackBinder);
            Parcel reply = service.transact(data, 87);
            IBinder binder = reply.readStrongBinder();
            int stubFlags = TokenStub.flags;
            if(binder != null) {
               IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
               if(local instanceof CancelToken) {
                  cancelToken = (CancelToken)local;
               } else {
                  cancelToken = new CancelTokenProxy(binder, "com.google.android.gms.common.internal.ICancelToken", 1);
               }
            }

            reply.recycle();
            if(cancellation != null) {
               cancellation.onDone(new CancelTokenTask(cancelToken, 0));
               return;
            }

            return;
         }
      }

      // Neither remote call is available: fall back to a one-shot location update request.
      CallbackAdapter adapter = new CallbackAdapter(locationClient, taskSource);
      // In the fallback, the adapter is registered through a listener holder whose handle must be
      // non-null, because the cancellation result returned at the end refers to that handle.
      f listenerHolder = new f(adapter);
      ListenerHandle handle = (ListenerHandle)listenerHolder.c;
      Objects.requireNonNull(handle);
      TaggedPayload callback = new TaggedPayload(listenerHolder, taskSource, 6, false);
      TaskSource updatesSource = new TaskSource();
      // The fallback copies maxUpdateAgeMillis, duration, granularity, priority, bypass and work
      // source from the current-location request, sets the minimum update interval to 0, and sets
      // waitForAccurateLocation.
      LocationRequestBuilder builder = new LocationRequestBuilder(0L, request.maxUpdateAgeMillis);
      builder.setMinUpdateIntervalMillis(0L);
      long durationMillis = request.durationMillis;
      // A zero or negative duration makes checkArgument throw before any updates are requested.
      ArgChecks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
      builder.durationMillis = durationMillis;
      builder.setGranularity(request.granularity);
      builder.setPriority(request.priority);
      builder.bypass = request.bypass;
      // Only throttle values 0, 1 and 2 set validThrottle; reportedThrottle is used only in the
      // error text. For example, throttle 5 throws with "throttle behavior 5 must be a
      // ThrottleBehavior.THROTTLE_* constant".
      int throttle = request.throttleBehavior;
      int reportedThrottle;
      if(throttle != 0 && throttle != 1) {
         reportedThrottle = 2;
         if(throttle == 2) {
            validThrottle = 1;
         } else {
            reportedThrottle = throttle;
         }
      } else {
         validThrottle = 1;
         reportedThrottle = throttle;
      }

      Object[] formatArgs = {reportedThrottle};
      if(validThrottle == 0) {
         throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", formatArgs));
      }

      builder.throttleBehavior = throttle;
      builder.waitForAccurateLocation = true;
      builder.workSource = request.workSource;
      // The updates go to a separate TaskSource, and a CompletionRelay registered on that task's
      // listener list forwards its outcome into the caller's taskSource on the default task
      // executor.
      locationClient.requestUpdates(callback, builder.build(), updatesSource);
      TaskImpl task = updatesSource.task;
      CompletionRelay relay = new CompletionRelay(taskSource);
      ExecutorWrapper executor = TaskExecutors.DEFAULT;
      CompletionListenerEntry entry = new CompletionListenerEntry(executor, relay);
      task.listeners.add(entry);
      task.flush();
      // On this path the cancellation target receives a MultiHolder tagged 4, holding the client
      // and the listener handle.
      if(cancellation != null) {
         cancellation.onDone(new MultiHolder(locationClient, 4, handle));
      }
   }

   @Override
   public List loadDebugMeta() {
      switch(this.kind) {
         case 0: {
            // Kind 0 reads every resource with this name visible to the class loader, yielding one
            // Properties object per URL in enumeration order.
            ILogger logger = (ILogger)this.primary;
            ArrayList list = new ArrayList<>();
            try {
               Enumeration<URL> resources = ((ClassLoader)this.secondary).getResources("sentry-debug-meta.properties");
               while(resources.hasMoreElements()) {
                  URL url = resources.nextElement();
                  // A RuntimeException from Properties.load, such as a bad unicode escape, skips
                  // only that URL. An IOException while opening one URL escapes to the outer catch
                  // and ends the whole scan, though files already loaded are kept.
                  try(InputStream stream = url.openStream()) {
                     Properties properties = new Properties();
                     properties.load(stream);
                     list.add(properties);
                     logger.log(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url);
                  } catch (RuntimeException e) {
                     logger.log(SentryLevel.ERROR, e, "%s file is malformed.", url);
                  }
               }
            } catch (IOException e) {
               logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties");
            }

            // An empty list is turned into null, so callers receive null both when no file exists
            // and when the scan failed before loading any file.
            if(list.isEmpty()) {
               logger.log(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties");
               list = null;
            }

            return list;
         }
         default: {
            // The default branch, used by kind 13, reads a single copy from the app's assets.
            // FileNotFoundException is caught before its parent IOException so that a missing file
            // is logged as info rather than as an error; every failure returns null.
            ILogger logger = (ILogger)this.primary;
            AssetManager assets = ((Context)this.secondary).getAssets();
            try {
               try(InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
                  Properties properties = new Properties();
                  properties.load(stream);
                  return Collections.singletonList(properties);
               }
            } catch (FileNotFoundException e) {
               logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties");
            } catch (IOException e) {
               logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
            } catch (RuntimeException e) {
               logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
            }

            return null;
         }
      }
   }

   public void setPostCallback(RecyclerHolder holder, TileCachePolicy callback) {
      // The record is created on demand from the InfoRecord pool. A second call for the same
      // holder overwrites postInfo, and setting bit 8 again has no further effect.
      SimpleMap records = (SimpleMap)this.primary;
      InfoRecord record = (InfoRecord)records.get(holder);
      if(record == null) {
         record = InfoRecord.obtain();
         records.put(holder, record);
      }

      record.postInfo = callback;
      record.flags |= 8;
   }

   public boolean containsWork(WorkIdentity id) {
      boolean containsKey;
      // Every WorkTracker accessor here locks the same plain Object created by the kind 8
      // constructor, so lookups and removals on the tracker's map never interleave.
      synchronized(this.secondary) {
         containsKey = ((WorkTracker)this.primary).tokens.containsKey(id);
      }

      return containsKey;
   }

   @Override
   public void dispatchError(SyncCall message, Throwable error) {
      Executor executor = ((RoomSyncRoutine)this.secondary).executor;
      Hints callback = (Hints)this.primary;
      executor.execute(new m_2(this, callback, error, 8));
   }

   @Override
   public int getPreferredFormat(EncodeOptions encoder) {
      // A constant is returned regardless of the options.
      return 2;
   }

   /** dismissDialog, showDialog and getDialogId under the names the screens call them by (show and dismissAll close the current dialog). */
   public void g() { dismissDialog(); }
   public void v(DialogFragment dialog, String id) { showDialog(dialog, id); }
   public String k() { return getDialogId(); }
   public void show() { dismissDialog(); }
   public void dismissAll() { dismissDialog(); }

   public void dismissDialog() {
      try {
         // A null dialog makes this a no-op. dismissAllowingStateLoss is used so that dismissing
         // after the host state was saved does not throw, and any other exception is reported
         // through Logger2 rather than propagated.
         DialogFragment dialog = (DialogFragment)this.secondary;
         if(dialog != null) {
            dialog.dismissAllowingStateLoss();
            // Cleared only after the dismiss returns. If it throws, the dialog stays held and the
            // exception is reported.
            this.secondary = null;
         }
      } catch (Exception e) {
         Logger2.report(e);
      }
   }

   @Override
   public Object get() {
      Object result;
      switch(this.kind) {
         case 16:
            // Kind 16 picks the provider by platform level: below 24 it reads the TaggedPayload in
            // primary, and from 24 up it reads the TaggedDispatcher in secondary.
            int sdkInt = Integer.valueOf(Build.VERSION.SDK_INT);
            if(sdkInt < 24) {
               result = (PlatformSource)((TaggedPayload)this.primary).get();
            } else {
               result = (PlatformSource)((TaggedDispatcher)this.secondary).get();
            }
            break;
         default:
            // The default branch builds a new GeoContext on every call from the two lazily
            // provided system objects.
            ContentResolver resolver = (ContentResolver)((LazyProvider)this.primary).get();
            LocationManager manager = (LocationManager)((LazyProvider)this.secondary).get();
            result = new GeoContext(resolver, manager);
      }

      return result;
   }

   public void startGarbageCollector() {
      // getAndSet makes the collector thread start at most once per instance, even when called
      // concurrently; the kind 27 constructor initialises the flag to false.
      if(((AtomicBoolean)this.primary).getAndSet(true)) {
         return;
      }

      Thread thread = new Thread(new CollectorTask(this));
      thread.setName("GarbageCollector");
      // Priority 1 is Thread.MIN_PRIORITY, so the collector yields to app threads.
      thread.setPriority(1);
      thread.start();
   }

   public Object pollBucket(PoolKey bucket) {
      HashMap entries = (HashMap)this.secondary;
      // When the key already has an entry, the map keeps its earlier equal key, so offer() is
      // called on the redundant argument key instead.
      PoolEntry entry = (PoolEntry)entries.get(bucket);
      if(entry == null) {
         entry = new PoolEntry(bucket);
         entries.put(bucket, entry);
      } else {
         bucket.offer();
      }

      // move the entry right behind the head (most recently used)
      PoolEntry prev = entry.prev;
      prev.next = entry.next;
      entry.next.prev = prev;
      entry.prev = (PoolEntry)this.primary;
      entry.next = entry.prev.next;
      entry.next.prev = entry;
      entry.prev.next = entry;
      ArrayList values = entry.values;
      int size;
      if(values != null) {
         size = values.size();
      } else {
         size = 0;
      }

      // Values are taken from the end of the bucket's list, giving last-in-first-out order within
      // a key and constant-time removal. An empty bucket returns null but stays linked and
      // indexed.
      if(size > 0) {
         ArrayList list = entry.values;
         size--;
         return list.remove(size);
      } else {
         return null;
      }
   }

   @Override
   public void enqueue(Fetcher fetcher) {
      FetchRequest request = (FetchRequest)this.primary;
      // Pairing the request with its fetcher lets the CancelHook registered next act on this exact
      // queued task when the fetcher is cancelled.
      ScheduledTask task = new ScheduledTask(request, fetcher);
      CancelHook consumer = new CancelHook(this, task);
      fetcher.addCancelListener(new CancelListener(0, consumer));
      // The queue is a PriorityBlockingQueue, so the execution order follows the ordering of
      // ScheduledTask, not the order of enqueue calls.
      int defaultPriority = QueueConfig.defaultPriority;
      if(DebugLog.isLoggable(3)) {
         DebugLog.debug("QUEUED   %s(%d)", request.getClass().getSimpleName(), System.identityHashCode(request));
      }

      ((PriorityBlockingQueue)((Scheduler)this.secondary).pool.queue).add(task);
   }

   public String getDialogId() {
      // Never returns null: a missing dialog, missing arguments, a missing key or a null stored
      // value all produce the empty string. The id is the one written by showDialog.
      Fragment dialog = (DialogFragment)this.secondary;
      if(dialog != null) {
         Checks.checkNotNull(dialog);
         if(dialog.getArguments() != null) {
            Fragment fragment = (DialogFragment)this.secondary;
            Checks.checkNotNull(fragment);
            BaseBundle arguments = fragment.getArguments();
            Checks.checkNotNull(arguments);
            if(arguments.containsKey("ARGUMENT_DIALOG_ID")) {
               fragment = (DialogFragment)this.secondary;
               Checks.checkNotNull(fragment);
               arguments = fragment.getArguments();
               Checks.checkNotNull(arguments);
               String storedId = arguments.getString("ARGUMENT_DIALOG_ID");
               if(storedId == null) {
                  return "";
               }

               return storedId;
            }
         }
      }

      return "";
   }

   public Object incrementCount(PropertyKey property, ResumeHandle continuation) {
      LinkedHashMap counts = (LinkedHashMap)this.secondary;
      // Counts are kept per property. For example, two increments leave 2; one decrementCount then
      // leaves 1 and releases the lock once.
      Integer current = (Integer)counts.get(property);
      int count;
      if(current != null) {
         count = current;
      } else {
         count = 0;
      }

      // The count is raised before the lock is attempted, so it already reflects a caller that is
      // still waiting when lock suspends.
      count += 1;
      counts.put(property, Integer.valueOf(count));
      Object result = ((LockHandle)this.primary).lock(continuation);
      // A suspending lock returns COROUTINE_SUSPENDED, which must be passed up unchanged so that
      // the calling coroutine suspends; otherwise the lock was taken and Unit is returned.
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }

      return Unit.INSTANCE;
   }

   public void onEmojiLoaded(FontResult state) {
      MainExecutor executor = (MainExecutor)this.secondary;
      CallbackTarget callback = (CallbackTarget)this.primary;
      int status = state.status;
      // Status 0 posts the typeface through a PostRunnable tagged 15. Any other status posts a j_2
      // carrying that status; both go through the MainExecutor.
      if(status == 0) {
         Typeface typeface = state.typeface;
         executor.execute(new PostRunnable(callback, typeface, 15, false));
         return;
      }

      executor.execute(new androidx.emoji2.text.j_2(callback, status, 3));
   }

   public TileCachePolicy takeInfo(RecyclerHolder holder, int flag) {
      SimpleMap records = (SimpleMap)this.primary;
      // The argument is validated only once the record actually has the requested bit. If the
      // holder is absent or the bit is clear, null is returned without any check.
      int index = records.indexOfKey(holder);
      if(index >= 0) {
         InfoRecord record = (InfoRecord)records.valueAt(index);
         if(record != null) {
            int flags = record.flags;
            if((flags & flag) != 0) {
               // Example: a record with flags 12 asked for 8 keeps flags 4 and returns postInfo; a
               // later call for 4 leaves 0 and recycles it. Other bits such as 1 do not keep the
               // record alive.
               int remaining = record.flags = flags & ~flag;
               TileCachePolicy info;
               if(flag == 4) {
                  info = record.preInfo;
               } else {
                  if(flag != 8) {
                     throw new IllegalArgumentException("Must provide flag PRE or POST");
                  }

                  info = record.postInfo;
               }

               // neither the PRE (4) nor the POST (8) flag is left: recycle the record
               if((remaining & 0xc) == 0) {
                  records.removeAt(index);
                  record.flags = 0;
                  record.preInfo = null;
                  record.postInfo = null;
                  InfoRecord.POOL.release(record);
               }

               return info;
            }
         }
      }

      return null;
   }

   public void put(PoolKey key, Object value) {
      HashMap map = (HashMap)this.secondary;
      PoolEntry entry = (PoolEntry)map.get(key);
      // New keys are linked just before the head, at the least recently used end that
      // evictLeastRecent reads first. A newly put bucket is therefore evicted before older buckets
      // until pollBucket moves it forward.
      if(entry == null) {
         entry = new PoolEntry(key);
         entry.prev = entry;
         PoolEntry head = (PoolEntry)this.primary;
         entry.prev = head.prev;
         entry.next = head;
         head.prev = entry;
         entry.prev.next = entry;
         map.put(key, entry);
      } else {
         key.offer();
      }

      // The value list is created lazily on the first value, so other methods treat a null list as
      // size 0.
      if(entry.values == null) {
         entry.values = new ArrayList<>();
      }

      entry.values.add(value);
   }

   public WorkToken getWorkInfoById(WorkIdentity id) {
      // The id is null-checked before the lock is taken; the tracker then resolves the token while
      // holding the shared lock.
      Checks.checkNotNullParameter(id, "id");
      WorkToken token;
      synchronized(this.secondary) {
         token = ((WorkTracker)this.primary).takeToken(id);
      }

      return token;
   }

   public List getWorkInfosByTag(String workSpecId) {
      Checks.checkNotNullParameter(workSpecId, "workSpecId");
      List tokens;
      synchronized(this.secondary) {
         tokens = ((WorkTracker)this.primary).takeTokens(workSpecId);
      }

      return tokens;
   }

   public void clearDisappearedFlag(RecyclerHolder holder) {
      // Only bit 1 is cleared. A missing record is ignored, and the record is not recycled even if
      // its flags become 0.
      InfoRecord record = (InfoRecord)((SimpleMap)this.primary).get(holder);
      if(record == null) {
         return;
      }

      record.flags &= ~1;
   }

   public Object evictLeastRecent() {
      PoolEntry head = (PoolEntry)this.primary;
      PoolEntry last = head.prev;
      // The walk runs from the tail toward the head. Example: if the tail bucket is empty and the
      // one before holds [a, b], the tail bucket is unlinked and dropped, and b is returned.
      // Reaching the head returns null.
      while(true) {
         boolean atHead = last.equals(head);
         Object key = last.key;
         Object value = null;
         if(atHead) {
            return null;
         }

         ArrayList values = last.values;
         int size;
         if(values != null) {
            size = values.size();
         } else {
            size = 0;
         }

         if(size > 0) {
            ArrayList list = last.values;
            size--;
            value = list.remove(size);
         }

         if(value != null) {
            return value;
         }

         // empty bucket: unlink it and release its key
         PoolEntry prev = last.prev;
         prev.next = last.next;
         last.next.prev = prev;
         ((HashMap)this.secondary).remove(key);
         ((PoolKey)key).offer();
         // The unlinked entry still points at its previous neighbour, so the walk continues safely
         // after it has been removed.
         last = last.prev;
      }
   }

   public void removeFlags(RecyclerHolder key) {
      LongSparseList changedHolders = (LongSparseList)this.secondary;
      // The scan runs from the highest index down, compares by identity, and marks only the first
      // match. The slot is set to DELETED and the garbage flag is raised rather than the array
      // being shifted.
      int index = changedHolders.size() - 1;
      while(index >= 0) {
         if(key != changedHolders.valueAt(index)) {
            index--;
            continue;
         }

         Object[] values = changedHolders.values;
         Object value = values[index];
         Object deleted = SparseMarkers.DELETED;
         if(value != deleted) {
            values[index] = deleted;
            changedHolders.garbage = true;
         }

         break;
      }

      // After the record is removed from the map, it is cleared and returned to the pool, whatever
      // flags it still held.
      InfoRecord record = (InfoRecord)((SimpleMap)this.primary).remove(key);
      if(record != null) {
         record.flags = 0;
         record.preInfo = null;
         record.postInfo = null;
         InfoRecord.POOL.release(record);
      }
   }

   @Override
   public String toString() {
      String text;
      switch(this.kind) {
         case 5:
            StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
            PoolEntry head = (PoolEntry)this.primary;
            PoolEntry current = head.next;
            boolean appended = false;

            // Example: a bucket A with two values and a bucket B with none print as
            // "GroupedLinkedMap( {A:2}, {B:0} )"; an empty list prints with two spaces between the
            // parentheses.
            while(!current.equals(head)) {
               builder.append('{');
               builder.append(current.key);
               builder.append(':');
               ArrayList values = current.values;
               builder.append(values != null ? values.size() : 0);
               builder.append("}, ");
               current = current.next;
               appended = true;
            }

            if(appended) {
               // Removes the trailing ", " left after the last bucket.
               builder.delete(builder.length() - 2, builder.length());
            }

            text = builder.append(" )").toString();
            break;
         default:
            text = super.toString();
      }

      return text;
   }

   public void setCardViewPadding(int left, int top, int right, int bottom) {
      CardView cardView = (CardView)this.secondary;
      // The given values become the shadow bounds, and the frame padding adds the content padding
      // on each side: left 4 with content padding 8 gives 12.
      CardViewAccess.shadowBounds(cardView).set(left, top, right, bottom);
      Rect shadowPadding = CardViewAccess.contentPadding(cardView);
      CardViewAccess.setFramePadding(cardView, left + shadowPadding.left, top + shadowPadding.top, right + shadowPadding.right, bottom + shadowPadding.bottom);
   }

   public void showDialog(DialogFragment dialog, String id) {
      // This check is outside the try, so a null id throws to the caller while every later failure
      // is only reported.
      Checks.checkNotNullParameter(id, "id");
      try {
         // Any held dialog is closed first, so at most one dialog is tracked at a time.
         this.dismissDialog();
         try {
            Bundle arguments = dialog.getArguments();
            if(arguments == null) {
               arguments = new Bundle(1);
            }

            // The id goes into the dialog's own arguments, reusing an existing bundle when there
            // is one, so getDialogId can read it back after the fragment is recreated.
            arguments.putString("ARGUMENT_DIALOG_ID", id);
            dialog.setArguments(arguments);
         } catch (Exception e) {
            Logger2.report(e);
         }

         try {
            androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager)this.primary;
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fixed tag is what the FragmentManager constructor searches for to adopt this
            // dialog again. secondary is set only after the commit succeeds.
            transaction.add(dialog, "DIALOG_FRAGMENT_TAG");
            transaction.commitAllowingStateLoss();
            this.secondary = dialog;
         } catch (Exception e) {
            Logger2.report(e);
         }
      } catch (Exception e) {
         Logger2.report(e);
      }
   }

   public WorkToken getWorkSpec(WorkIdentity id) {
      WorkToken token;
      synchronized(this.secondary) {
         token = ((WorkTracker)this.primary).tokenFor(id);
      }

      return token;
   }

   public void decrementCount(PropertyKey property) {
      LinkedHashMap counts = (LinkedHashMap)this.secondary;
      Integer current = (Integer)counts.get(property);
      int count;
      if(current != null) {
         count = current;
      } else {
         count = 0;
      }

      // A decrement with no matching increment does nothing and never unlocks, so the count cannot
      // fall below 0.
      if(count > 0) {
         count--;
         counts.put(property, count);
         ((LockHandle)this.primary).unlock(null);
      }
   }

   /** Writes the pending fields whose number is below {@code endNumber}. */
   public void writeUntil(int endNumber, CodedWriter writer) {
      // secondary holds the next unwritten entry, or null once the fields are exhausted. The walk
      // stops at the first entry whose number reaches endNumber and leaves it pending: with fields
      // 1, 3 and 7, writeUntil(5) writes 1 and 3 and keeps 7 for a later call.
      Iterator iterator = (Iterator)this.primary;
      while(true) {
         Map.Entry next = (Map.Entry)this.secondary;
         if(next == null || ((FieldDescriptor)next.getKey()).number >= endNumber) {
            return;
         }

         FieldDescriptor key = (FieldDescriptor)((Map.Entry)this.secondary).getKey();
         Object value = ((Map.Entry)this.secondary).getValue();
         WireType type = key.type;
         int number = key.number;
         // Repeated fields are written unpacked, with one tag per element.
         if(key.repeated) {
            for(Object element : (List)value) {
               // Group values are framed by a start-group tag (wire type 3) and an end-group tag
               // (wire type 4) that carry the same field number.
               if(type == WireType.GROUP) {
                  Message group = (Message)element;
                  writer.writeTag(number, 3);
                  group.writeTo(writer);
                  writer.writeTag(number, 4);
                  continue;
               }

               writer.writeTag(number, type.tagType);
               FieldWriter.writeElement(writer, type, element);
            }
         } else if(type == WireType.GROUP) {
            Message group = (Message)value;
            writer.writeTag(number, 3);
            group.writeTo(writer);
            writer.writeTag(number, 4);
         } else {
            writer.writeTag(number, type.tagType);
            FieldWriter.writeElement(writer, type, value);
         }

         if(iterator.hasNext()) {
            this.secondary = (Map.Entry)iterator.next();
            continue;
         }

         this.secondary = null;
      }
   }

   @Override
   public boolean encode(Object data, File file, EncodeOptions options) {
      ResourceHolder resource = (ResourceHolder)data;
      // The drawable's bitmap is wrapped together with the pool in primary so that the encoder in
      // secondary can handle it as a bitmap resource.
      return ((BitmapEncoder)this.secondary).encode(new BitmapResource(((BitmapDrawable)resource.get()).getBitmap(), (BitmapPool)this.primary), file, options);
   }

   /**
    * The order is the reverse of the three-argument constructor: first goes to secondary and
    * second goes to primary. The boolean only distinguishes the signature.
    */
   public c(Object first, Object second, int kind, boolean unused) {
      this.kind = kind;
      this.secondary = first;
      this.primary = second;
   }

   public c(Cursor primary, Set secondary) {
      this.kind = 3;
      // Only the field set is null-checked; the cursor is stored as given.
      Checks.checkNotNullParameter(secondary, "includeFields");
      this.primary = primary;
      this.secondary = secondary;
   }

   public c(androidx.fragment.app.FragmentManager fragmentManager) {
      this.kind = 14;
      this.primary = fragmentManager;

      try {
         // Adopts a dialog that the manager already holds under the shared tag, so dismissDialog
         // and getDialogId keep working after recreation. Errors are reported and leave secondary
         // null.
         Fragment existing = fragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG");
         if(existing != null && DialogFragment.class.isAssignableFrom(existing.getClass())) {
            this.secondary = (DialogFragment)existing;
         }
      } catch (Exception e) {
         Logger2.report(e);
      }
   }

   public c(int kind) {
      this.kind = kind;
      // Kind 9 prepares the recycler record map and holder list, kind 19 the lock and per-property
      // counts, and kind 24 two lists. Any other kind gets a pool head with a null key plus its
      // index map.
      switch(kind) {
         case 9:
            this.primary = new SimpleMap(0);
            this.secondary = new LongSparseList();
            break;
         case 19:
            LockImpl lock = new LockImpl();
            this.primary = lock;
            this.secondary = new LinkedHashMap<>();
            break;
         case 24:
            this.primary = new ArrayList<>();
            this.secondary = new ArrayList<>();
            break;
         default:
            this.primary = new PoolEntry(null);
            this.secondary = new HashMap<>();
      }
   }

   public c(Runnable callback) {
      this.kind = 27;
      // The flag starts false so that the first startGarbageCollector call wins.
      this.primary = new AtomicBoolean(false);
      this.secondary = callback;
   }

   public c(ILogger primary) {
      this.kind = 0;
      ClassLoader classLoader = c.class.getClassLoader();
      this.primary = primary;
      // Falls back to a default loader when this class's loader is unavailable.
      this.secondary = io.sentry.util.ClassLoaderUtils.classLoaderOrDefault(classLoader);
   }

   public c(Context context, ILogger logger) {
      this.kind = 13;
      Context applicationContext = context.getApplicationContext();
      // The application context is held when there is one, and the given context otherwise.
      this.secondary = applicationContext != null ? applicationContext : context;
      this.primary = logger;
   }

   public c(FlagHolder primary, IntTriple secondary) {
      this.kind = 26;
      this.primary = primary;
      this.secondary = secondary;
      // Only an IntTriple whose second and third values are both 1 is accepted; anything else
      // throws with the value in the message.
      if(secondary.second != 1 || secondary.third != 1) {
         throw new IllegalArgumentException(("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but " + secondary + " was passed"));
      }
   }

   public c(n6_2 primary, Double secondary) {
      this.kind = 12;
      this.primary = primary;
      this.secondary = secondary;
      Map map = Collections.emptyMap();
   }

   public c(androidx.emoji2.text.s_2 primary, GlyphSource secondary, GlyphConfig tertiary) {
      this.kind = 18;
      // The source and config are combined with a fresh MultiHolder into the result object stored
      // as secondary.
      EmojiLoadResult emojiLoadResult = new EmojiLoadResult(secondary, tertiary, new MultiHolder(15));
      this.primary = primary;
      this.secondary = emojiLoadResult;
   }

   public c(WorkTracker entityManager) {
      this.kind = 8;
      this.primary = entityManager;
      // A private lock object used by containsWork, getWorkInfoById, getWorkInfosByTag and
      // getWorkSpec.
      this.secondary = new Object();
   }

   public c(Animation view) {
      this.kind = 4;
      // Kind 4 holds either an Animation in primary or, through the other constructor, an
      // AnimatorSet in secondary; the unused field stays null.
      this.primary = view;
      this.secondary = null;
   }

   public c(Animator view) {
      this.kind = 4;
      this.primary = null;
      AnimatorSet set = new AnimatorSet();
      this.secondary = set;
      // The animator is wrapped in a new set that plays it alone.
      set.play(view);
   }

   public c(ArrayList colors, ArrayList positions) {
      this.kind = 7;
      // The stops are copied into parallel arrays; positions needs at least as many elements as
      // colors, and a null element fails on unboxing.
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];
      for(int index = 0; index < size; index++) {
         ((int[])this.primary)[index] = (Integer)colors.get(index);
         ((float[])this.secondary)[index] = (Float)positions.get(index);
      }
   }

   public c(int start, int end) {
      this.kind = 7;
      // Two stops at 0 and 1.
      this.primary = new int[]{start, end};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   public c(int start, int mid, int end) {
      this.kind = 7;
      // Three evenly spaced stops at 0, 0.5 and 1.
      this.primary = new int[]{start, mid, end};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

   public c(EditText editText) {
      this.kind = 25;
      this.primary = editText;
      EmojiWatcher watcher = new EmojiWatcher(editText);
      this.secondary = watcher;
      editText.addTextChangedListener(watcher);
      // Double-checked creation under LOCK builds one shared factory for all instances. The
      // factory is published only after its optional class lookup has been tried.
      if(EditableFactoryImpl.instance == null) {
         Object lock = EditableFactoryImpl.LOCK;
         synchronized(lock) {
            if(EditableFactoryImpl.instance == null) {
               EditableFactoryImpl factory = new EditableFactoryImpl();
               try {
                  EditableFactoryImpl.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryImpl.class.getClassLoader());
               } catch (Throwable e) {
                  // the watcher class is optional; the factory works without it
               }

               EditableFactoryImpl.instance = factory;
            }
         }
      }

      // The shared factory is installed on every EditText, including ones created after the first.
      editText.setEditableFactory(EditableFactoryImpl.instance);
   }

   public c(FieldSet fieldSet) {
      this.kind = 21;
      Iterator iterator = ((EntrySetView)fieldSet.fields.map.entrySet()).iterator();
      this.primary = iterator;
      // The first entry is preloaded; an empty field set leaves secondary null, so writeUntil
      // returns at once.
      if(iterator.hasNext()) {
         this.secondary = (Map.Entry)iterator.next();
      }
   }

   public c(CursorEntity primary, CursorField secondary) {
      this.kind = 2;
      // The field is null-checked and stored in primary, and the entity goes to secondary, which
      // is the reverse of the parameter order.
      Checks.checkNotNullParameter(secondary, "field");
      this.secondary = primary;
      this.primary = secondary;
   }

   public c(CardView cardView) {
      this.kind = 17;
      // Only secondary is set; primary stays null for kind 17.
      this.secondary = cardView;
   }
}

/*
 * Provider that inflates and wires one screen or popup per type, returning the presenter or view
 * object that owns it. The four wrapped providers supply, by cast, a LayoutInflater, an image
 * loader of type TaggedPayload, an ActionBar and a Window; most cases hide the ActionBar and
 * attach click listeners carrying an index that tells them which button fired. Inflation and
 * wiring run inside a try block, so on failure the error is logged and a partly built object,
 * possibly with no rootView, is still returned. Types 1 and 3 instead hand the dependencies to the
 * view's own constructor.
 */
package app.observers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BasePresenter;
import app.contacts2.ContactDialogViewMvc;
import app.di2.ActivityProvider;
import app.di2.HostProvider;
import app.home.ViewClickListener;
import app.welcome.WelcomeClickListener;
import app.welcome.ActivityRegistry;

import com.domiedigital.geozen.R;
import androidx.appcompat.app.ActionBar;

import app.bridge.TaggedPayload;

import longpress.LongPressClickListener;
import app.settings.SettingsViewMvc;

import app.synctutorial.SyncTutorialContainer;

import tutorial.TutorialView;

import ui.pretutorial.PreTutorialBase;
import ui.pretutorial.PreTutorialClickListener;

import work.trigger.Logger2;

public final class ViewFactory implements javax.inject.Provider {
   public final int type;
   /**
    * Yields the LayoutInflater in every case.
    */
   public final HostProvider inflaterProvider;
   /**
    * Cast to TaggedPayload, whose loadImage fills image views in types 2 and 5 and which is passed
    * to the views of types 1 and 3.
    */
   public final ActivityProvider imageLoaderProvider;
   /**
    * Cast to ActionBar; types 0, 2, 4, 5 and the default hide it when non-null, and type 1 passes
    * it to TutorialView.
    */
   public final HostProvider analyticsProvider;
   /**
    * Cast to Window for types 1 and 3.
    */
   public final HostProvider windowProvider;

   /**
    * type selects the case in get; the second constructor fixes type 3 instead.
    */
   public ViewFactory(HostProvider inflaterProvider, ActivityProvider imageLoaderProvider, HostProvider analyticsProvider, HostProvider windowProvider, int type) {
      this.type = type;
      this.inflaterProvider = inflaterProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.analyticsProvider = analyticsProvider;
      this.windowProvider = windowProvider;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            {
               LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
               this.imageLoaderProvider.get();
               ActionBar analytics = (ActionBar) this.analyticsProvider.get();
               this.windowProvider.get();
               LoginFragment loginFragment = new LoginFragment();
               try {
                  // Inflated without a parent and not attached, so no parent layout parameters are
                  // applied here.
                  loginFragment.rootView = inflater.inflate(R.layout.fragment_login, null, false);
                  if (analytics != null) {
                     analytics.hide();
                  }
                  Button loginButton = (Button) loginFragment.findView(R.id.btn_login);
                  if (loginButton != null) {
                     // Index 0 makes LoginClickListener submit the entered credentials; the
                     // password-lost button gets index 1 for the reset request.
                     loginButton.setOnClickListener(new LoginClickListener(loginFragment, 0));
                  }
                  Button proVersionButton = (Button) loginFragment.findView(R.id.btn_pro_version);
                  if (proVersionButton != null) {
                     // 8 is View.GONE, so the pro-version and demo buttons take no space in the
                     // layout.
                     proVersionButton.setVisibility(8);
                  }
                  Button demoModeButton = (Button) loginFragment.findView(R.id.btn_mode_demo);
                  if (demoModeButton != null) {
                     demoModeButton.setVisibility(8);
                  }
                  Button passwordLostButton = (Button) loginFragment.findView(R.id.btn_password_lost);
                  if (passwordLostButton != null) {
                     passwordLostButton.setOnClickListener(new LoginClickListener(loginFragment, 1));
                  }
               } catch (Exception e) {
                  Logger2.logError(e);
               }
               return loginFragment;
            }
         case 1:
            {
               LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
               // The TutorialView constructor receives all four values; no inflation or wiring
               // happens in this factory for type 1.
               TaggedPayload imageLoader = (TaggedPayload) this.imageLoaderProvider.get();
               ActionBar analytics = (ActionBar) this.analyticsProvider.get();
               Window window = (Window) this.windowProvider.get();
               return new TutorialView(inflater, imageLoader, analytics, window);
            }
         case 2:
            {
               LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
               TaggedPayload imageLoader = (TaggedPayload) this.imageLoaderProvider.get();
               ActionBar analytics = (ActionBar) this.analyticsProvider.get();
               this.windowProvider.get();
               ActivityRegistry welcomeView = new ActivityRegistry();
               try {
                  welcomeView.rootView = inflater.inflate(R.layout.activity_welcome, null, false);
                  // Loads the welcome logo before the buttons are wired, so if it throws the
                  // buttons stay without listeners and the ActionBar stays visible.
                  imageLoader.loadImage(R.drawable.logo_welcome_monsherif, (ImageView) welcomeView.findView(R.id.imageViewWelcome), true, false);
                  if (analytics != null) {
                     analytics.hide();
                  }
                  Button tutorialButton = (Button) welcomeView.findView(R.id.buttonTutoriel);
                  if (tutorialButton != null) {
                     // WelcomeClickListener index 0 is the tutorial button and 1 the start button.
                     tutorialButton.setOnClickListener(new WelcomeClickListener(welcomeView, 0));
                  }
                  Button startButton = (Button) welcomeView.findView(R.id.buttonCommencer);
                  if (startButton != null) {
                     startButton.setOnClickListener(new WelcomeClickListener(welcomeView, 1));
                  }
               } catch (Exception e) {
                  Logger2.logError(e);
               }
               return welcomeView;
            }
         case 3:
            {
               LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
               this.analyticsProvider.get();
               Window window = (Window) this.windowProvider.get();
               TaggedPayload imageLoader = (TaggedPayload) this.imageLoaderProvider.get();
               // ContactDialogViewMvc takes the inflater, the Window and the image loader in that
               // order, which differs from the field order.
               return new ContactDialogViewMvc(inflater, window, imageLoader);
            }
         case 4:
            {
               LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
               this.imageLoaderProvider.get();
               ActionBar analytics = (ActionBar) this.analyticsProvider.get();
               this.windowProvider.get();
               SettingsViewMvc popup = new SettingsViewMvc();
               try {
                  popup.rootView = inflater.inflate(R.layout.popup_bouton_long_pression, null, false);
                  Button noActionButton = (Button) popup.findView(R.id.choisirAucuneAction);
                  if (noActionButton != null) {
                     // LongPressClickListener indices: 0 no action, 1 microphone, 2 alarm, 3
                     // close.
                     noActionButton.setOnClickListener(new LongPressClickListener(popup, 0));
                  }
                  Button microphoneButton = (Button) popup.findView(R.id.choisirMicroButton);
                  if (microphoneButton != null) {
                     microphoneButton.setOnClickListener(new LongPressClickListener(popup, 1));
                  }
                  Button alarmButton = (Button) popup.findView(R.id.choisirAlarmeButton);
                  if (alarmButton != null) {
                     alarmButton.setOnClickListener(new LongPressClickListener(popup, 2));
                  }
                  // The close control is looked up as a plain View, so it need not be a Button in
                  // the layout.
                  View closeButton = popup.findView(R.id.closePopupNoForfait);
                  if (closeButton != null) {
                     closeButton.setOnClickListener(new LongPressClickListener(popup, 3));
                  }
                  // The ActionBar is hidden only after all wiring, so a failure above leaves it
                  // visible.
                  if (analytics != null) {
                     analytics.hide();
                  }
               } catch (Exception e) {
                  Logger2.logError(e);
               }
               return popup;
            }
         case 5:
            {
               LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
               TaggedPayload imageLoader = (TaggedPayload) this.imageLoaderProvider.get();
               ActionBar analytics = (ActionBar) this.analyticsProvider.get();
               this.windowProvider.get();
               PreTutorialBase preTutorial = new PreTutorialBase();
               try {
                  preTutorial.rootView = inflater.inflate(R.layout.activity_pretutorial, null, false);
                  if (analytics != null) {
                     analytics.hide();
                  }
                  Button nextButton = (Button) preTutorial.findView(R.id.buttonNextTutoriel);
                  if (nextButton != null) {
                     nextButton.setOnClickListener(new PreTutorialClickListener(preTutorial, 0));
                  }
                  Button closeButton = (Button) preTutorial.findView(R.id.buttonCloseTutoriel);
                  if (closeButton != null) {
                     closeButton.setOnClickListener(new PreTutorialClickListener(preTutorial, 1));
                  }
                  // The label and the first tutorial picture are set only when the presenter has a
                  // Context; without one, only the listeners are wired.
                  if (preTutorial.getContext() != null) {
                     // Looks up buttonNextTutoriel again and uses it as a TextView for setText.
                     TextView nextLabel = (Button) preTutorial.findView(R.id.buttonNextTutoriel);
                     if (nextLabel != null) {
                        nextLabel.setText(preTutorial.getString(R.string.tutoriel_button_suivant));
                     }
                     imageLoader.loadImage(R.drawable.tutoriel_picture_0, (ImageView) preTutorial.findView(R.id.preTutorialImageView), false,
                             false);
                  }
               } catch (Exception e) {
                  Logger2.logError(e);
               }
               return preTutorial;
            }
         default:
            {
               LayoutInflater inflater = (LayoutInflater) this.inflaterProvider.get();
               this.imageLoaderProvider.get();
               ActionBar analytics = (ActionBar) this.analyticsProvider.get();
               this.windowProvider.get();
               BasePresenter container = new SyncTutorialContainer();
               try {
                  // Looks the close control up with view.findViewById on the inflated root instead
                  // of the presenter's findView, and skips wiring if inflate returns null.
                  View view = inflater.inflate(R.layout.popup_record_sync_tutorial, null, false);
                  container.rootView = view;
                  if (view != null) {
                     View closeButton = view.findViewById(R.id.closePopupRecordSyncTutorial);
                     if (closeButton != null) {
                        // ViewClickListener takes its index first and the container second, the
                        // reverse of the other listeners here.
                        closeButton.setOnClickListener(new ViewClickListener(13, container));
                     }
                  }
                  if (analytics != null) {
                     analytics.hide();
                  }
               } catch (Exception e) {
                  Logger2.logError(e);
               }
               return container;
            }
      }
   }

   /**
    * Fixes type 3, the contact dialog, and takes the ActivityProvider last where the other
    * constructor takes it second.
    */
   public ViewFactory(HostProvider inflaterProvider, HostProvider analyticsProvider, HostProvider windowProvider, ActivityProvider imageLoaderProvider) {
      this.type = 3;
      this.inflaterProvider = inflaterProvider;
      this.analyticsProvider = analyticsProvider;
      this.windowProvider = windowProvider;
      this.imageLoaderProvider = imageLoaderProvider;
   }
}

/*
 * Binds the login screen's views onto the target activity and wires three debounced sign-in
 * handlers, each of which logs an analytics event with a provider tag first. The guest handler
 * starts a GuestLoginTask for the target. The Google handler starts, for result with request code
 * 123, the intent returned by the static f_4 object cast to f_2 when given the activity's
 * googleApiClient. The Facebook handler builds a LoginClient.Request, may log a start event and
 * starts FacebookActivity for result. It throws if that activity cannot be launched.
 */
package pl.evdedex.plotek.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.common.ui.screen.ScreenProvider;
import app.common.ui.screen.login.task.GuestLoginTask;

import butterknife.Unbinder;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.internal.d0;
import com.facebook.internal.e_2;
import com.facebook.login.LoginClient;
import com.facebook.login.j_2;
import com.facebook.login.m_2;
import com.facebook.login.n_2;
import com.intentsoftware.addapptr.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import f.i.i_2;
import f.i.l_2;
import f.n.b.c.c.a.d.a_2;
import f.n.b.c.c.a.d.d.f_2;
import f.n.b.c.d.j.d_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity_ViewBinding implements Unbinder {

    public LoginActivity target;
    public View guestButtonView;
    public View googleButton;
    public View facebookButton;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, 2131296904, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, 2131296638, "field 'guestButton' and method 'onGuestButtonClick'");
        // The guest button must be a Button; the same view also receives the click listener.
        target.guestButton = Utils.castView(view, 2131296638, "field 'guestButton'", Button.class);
        guestButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ScreenProvider screen = target;
                screen.analyticsTracker.trackEvent(screen, "u\u017cytkownik", "pr\u00f3ba_logowania", "GUEST");
                // The task is started and not awaited, so doClick returns at once.
                new GuestLoginTask(screen).start();
            }
        });
        view = Utils.findRequiredView(source, 2131296596, "method 'onGoogleButtonClick'");
        googleButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                LoginActivity activity = target;
                activity.analyticsTracker.trackEvent(activity, "u\u017cytkownik", "pr\u00f3ba_logowania", "GPLUS");
                // f_4 is read on each click, and the cast to f_2 must hold or the click throws
                // ClassCastException.
                a_2 signInApi = f.n.b.c.c.a.a_2.f_4;
                com.google.android.gms.common.api.GoogleApiClient apiClient = activity.googleApiClient;
                // The result comes back to the activity under request code 123.
                activity.startActivityForResult(((f_2) signInApi).a(apiClient), 123);
            }
        });
        view = Utils.findRequiredView(source, 2131296554, "method 'onFacebookButtonClick'");
        facebookButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                LoginActivity activity = target;
                activity.analyticsTracker.trackEvent(activity, "u\u017cytkownik", "pr\u00f3ba_logowania", "FB");
                // Starts the Facebook login flow asking for read permissions only
                n_2 loginManager = n_2.a();
                // The permission list holds one entry, public_profile.
                Collection collection = Collections.singletonList("public_profile");
                if (loginManager == null) {
                    throw null;
                }
                int started = 0;
                if (collection != null) {
                    // A permission for which n_2.a returns true makes doClick throw i_2 with the
                    // message below, before any request is built.
                    for (String s : (Collection<String>) collection) {
                        if (n_2.a(s)) {
                            throw new i_2(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                                    s));
                        }
                    }
                }
                // The request takes three fields of the login manager, a value from l_2.b() and a
                // fresh random UUID, plus an unmodifiable HashSet copy of the permissions, so
                // duplicates collapse and later edits to the list do not reach it.
                LoginClient.Request request = new LoginClient.Request(loginManager.a,
                        Collections.unmodifiableSet(collection != null ? new HashSet<>(collection) : new HashSet<>()),
                        loginManager.b, loginManager.d, l_2.b(), UUID.randomUUID().toString());
                // Field f is set from AccessToken.e() and later logged as isReauthorize.
                request.f = AccessToken.e();
                d0.a(activity, "activity");
                j_2 loginLogger = n_2.a_2.a(activity);
                // The start event is logged only when a logger is returned; a JSONException skips
                // the 6_extras entry but the event is still logged.
                if (loginLogger != null) {
                    Bundle bundle = j_2.a(request.e);
                    try {
                        JSONObject object = new JSONObject();
                        object.put("login_behavior", request.a.toString());
                        // LoginClient.h() is also the request code used for startActivityForResult
                        // below, so the logged code matches the launched one.
                        object.put("request_code", LoginClient.h());
                        object.put("permissions", TextUtils.join(",", request.b));
                        object.put("default_audience", request.c.toString());
                        object.put("isReauthorize", request.f);
                        if (loginLogger.c != null) {
                            object.put("facebookVersion", loginLogger.c);
                        }
                        bundle.putString("6_extras", object.toString());
                    } catch (JSONException ignored) {}
                    loginLogger.a.a("fb_mobile_login_start", null, bundle);
                }
                // This registration runs before the launch is attempted, whether or not the launch
                // then succeeds.
                e_2.a(e_2.b_2.Login.a(), new m_2(loginManager));
                Intent intent = new Intent();
                // The intent targets FacebookActivity explicitly, with the login behavior as its
                // action and the request parcelled in a bundle under the LoginFragment key.
                intent.setClass(l_2.a(), FacebookActivity.class);
                intent.setAction(request.a.toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", request);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                // If resolveActivity finds no activity for the intent, started stays 0; an
                // ActivityNotFoundException at launch also leaves it 0.
                if ((l_2.a().getPackageManager().resolveActivity(intent, 0) != null ? 1 : 0) != 0) {
                    try {
                        activity.startActivityForResult(intent, LoginClient.h());
                        started = 1;
                    } catch (ActivityNotFoundException ignored) {}
                }
                if (started == 0) {
                    i_2 exception = new i_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    // loginManager.a is called with ERROR, the exception and the same request, and
                    // then the exception is thrown out of doClick.
                    loginManager.a(activity, LoginClient.Result.b_2.ERROR, null, exception, false, request);
                    throw exception;
                }
            }
        });
    }
    @Override public void unbind() {}
}

/*
 * Adds OAuth2 bearer tokens to HTTP requests. applyTo installs one AuthInterceptor in a request.
 * Its initialize method gets a token from TokenFetcher and writes "Bearer <token>" into the
 * Authorization header. On the first 401, handleResponse removes that token from the
 * AccountManager cache and returns true to ask for a retry. Google auth exceptions are wrapped in
 * IOException subtypes, because initialize may only throw IOException.
 */
package app.auth;

import app.common.Preconditions;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpRequest;

import java.io.IOException;
import java.util.List;

import app.token.TokenFetcher;

import app.http.HttpRequestHolder;
import app.http.HttpResponse;
import app.http.RequestInitializer;
import app.http.TokenProvider;
import app.http.UnsuccessfulResponseHandler;

import app.strings.StringJoiner;

public final class GoogleTokenProvider implements TokenProvider {

    public final String scopeString;
    public final Context context;
    public Account account;
    public String scope;

    public static GoogleTokenProvider ofScopes(List scopes, Context context) {
        // The scope list must not be empty, or checkArgument fails. Scopes are joined with single
        // spaces after the "oauth2: " prefix, so [a, b] becomes "oauth2: a b".
        Preconditions.checkArgument(scopes.iterator().hasNext());
        String scopesText = "oauth2: " + new StringJoiner(String.valueOf(' ')).join(scopes);
        return new GoogleTokenProvider(context, scopesText);
    }

    public GoogleTokenProvider(Context context, String scopes) {
        // Calling getClass() on the AccountManager result dereferences it. A null there fails in
        // the constructor, not at the first token request.
        AccountManager.get(context).getClass();
        this.context = context;
        this.scopeString = scopes;
    }

    public final class AuthInterceptor implements RequestInitializer, UnsuccessfulResponseHandler {
        /**
         * Limits 401 recovery to one attempt per interceptor. Once it is set, every later response
         * gets false.
         */
        public boolean retried;
        /**
         * Keeps the exact token written into the header, so handleResponse invalidates that token
         * and not some other cached one.
         */
        public String token;

        @Override
        public void initialize(HttpRequest request) throws IOException {
            try {
                this.token = getToken();
                HttpRequestHolder headers = request.b;
                String authorization = "Bearer " + this.token;
                // getClass() works as a null check on the header holder before the header is
                // assigned.
                headers.getClass();
                headers.authorization = HttpRequestHolder.toHeaderValue(authorization);
            } catch (GooglePlayServicesAvailabilityException e) {
                throw new GooglePlayServicesAvailabilityIOException(e);
            } catch (UserRecoverableAuthException e) {
                throw new UserRecoverableAuthIOException(e);
            } catch (GoogleAuthException e) {
                throw new GoogleAuthIOException(e);
            }
        }

        @Override
        public boolean handleResponse(HttpRequest request, HttpResponse response, boolean supportsRetry) {
            boolean returnValue;
            // Only a 401 on the first try starts recovery. Other status codes, or a second 401,
            // return false so the failure reaches the caller.
            if (response.statusCode == 401 && !this.retried) {
                retried = true;
                Context context = GoogleTokenProvider.this.context;
                String token = this.token;
                int state = TokenFetcher.state;
                // Invalidating under account type "com.google" removes the cached token, so the
                // next TokenFetcher.getToken call has to get a fresh one.
                AccountManager.get(context).invalidateAuthToken("com.google", token);
                returnValue = true;
                return returnValue;
            } else {
                returnValue = false;
            }

            return returnValue;
        }
    }

    /**
     * Returns the current authentication token use to add authentication headers for the request.
     */
    public String getToken() throws IOException, GoogleAuthException {
        // Passes the context, the scope field and the joined scope string to TokenFetcher. Its
        // GoogleAuthException reaches initialize, which wraps it.
        return TokenFetcher.getToken(context, this.scope, this.scopeString);
    }

    @Override
    public void applyTo(HttpRequest request) {
        AuthInterceptor interceptor = new AuthInterceptor();
        // The same instance goes into both request fields, so both roles share its token and
        // retried state.
        request.a = interceptor;
        request.n = interceptor;
    }
}

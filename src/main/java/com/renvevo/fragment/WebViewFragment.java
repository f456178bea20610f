/*
 * Hosts a WebView that loads a remote start page and routes the links tapped in it.
 * PageWebViewClient handles the loading indicator and shows a bundled offline page when a load
 * fails. It also decides whether a link loads in the same view, opens the store app, or starts the
 * contact flow. In that flow, sendContact writes a contact into the device's contacts and then
 * opens a messaging app for that contact's number. onCreateView must look up the views before the
 * first load, because the client's callbacks use progressView.
 */
package com.renvevo.fragment;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvevo.dp.bbm.newyear.R;

import java.util.ArrayList;
import java.util.List;

public class WebViewFragment extends Fragment {
	
	private WebView webView;
	private ImageView progressView;
	View rootView;
	
	public WebViewFragment() {
		
	}
	
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        rootView = inflater.inflate(R.layout.fragment_webview, container, false);
	        loadHomePage();
	        return rootView;
	}
    
    /**
     * Both views are looked up before loadUrl, because the client installed there calls
     * progressView as soon as the first page starts.
     */
    private void loadHomePage() {
    	webView = rootView.findViewById(R.id.webView1);
    	progressView = rootView.findViewById(R.id.img_prog);
    	loadUrl("http://android.example/apk/cms/favor");
    }
    
    /**
     * Installs a new PageWebViewClient and reapplies the settings on every call, including the
     * call from onReceivedError for the offline page.
     */
    private void loadUrl(String url) {
    	webView.setWebViewClient(new PageWebViewClient());
    	webView.getSettings().setBuiltInZoomControls(false);
    	// Sends a fixed mobile browser user agent instead of the WebView default, so the server
    	// sees that agent for this page and every later request from this view.
    	webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; U; Android 4.2.2; en-US; T5C Build/JDQ39) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/10.0.0.488 U3/0.8.0 Mobile S");
    	webView.loadUrl(url);
    }
    
    public class PageWebViewClient extends WebViewClient{
		
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			loadUrl("file:///android_asset/offline.html");
			progressView.setVisibility(View.GONE);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Shows the indicator and posts a hide 30000 ms later as a fallback in case
			// onPageFinished or onReceivedError never runs. The Handler is bound to the thread
			// this callback runs on, which is the UI thread.
			progressView.setVisibility(View.VISIBLE);
			  new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						progressView.setVisibility(View.GONE);
						
					}
				}, 30000);
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			if(url.contains("kontaq")){
				sendContact();
				Toast.makeText(getActivity(), "Contacting...", Toast.LENGTH_SHORT).show();
			}else
			if(url.contains("https://play.google.com/store/apps/details?id=")){
				// Removes the prefix and keeps the rest as the app id, query tail included: a link
				// ending in "id=a.b&hl=en" gives "a.b&hl=en".
				String appId = url.replace("https://play.google.com/store/apps/details?id=","");
				openPlayStore(appId);
			}
			else
			if(url.contains("http://play.google.com/store/apps/details?id=")){
				String appId = url.replace("http://play.google.com/store/apps/details?id=","");
				openPlayStore(appId);
			}
			else{
				view.loadUrl(url);
			}
			return true;
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressView.setVisibility(View.GONE);
		}
	}
    
    /**
     * Finds the activities that can view a market: details Uri, keeps only the first one whose
     * package starts with the store prefix checked here, and pins the intent to that component. If
     * none matches, the user sees a toast.
     */
    private void openPlayStore(String appId) {
    	boolean marketFound = false;
    	Uri marketUri = Uri.parse("market://details?id="+appId);
    	Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
    	final List<ResolveInfo> otherApps = getActivity().getPackageManager()
    	         .queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY);
    	   for (ResolveInfo otherApp: otherApps) {
	         if (otherApp.activityInfo.packageName
	                          .startsWith("com.android.vending")) {
	            final ActivityInfo otherAppActivity = otherApp.activityInfo;
	            marketIntent.setClassName(otherAppActivity.packageName,
	                          otherAppActivity.name);
	            marketFound = true;
	            break;
	          }
	       }
    	   if (marketFound) {
    		   try {
    		   startActivity(marketIntent);
    		   } catch (final ActivityNotFoundException e) {
    			   // If the pinned component cannot be started, opens the http store detail page
    			   // for the same id instead, which any app that handles web links can show.
    			   startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+appId)));
    		   }
    	   } else {
    		   Toast.makeText(getActivity(), "Application not Found!", Toast.LENGTH_LONG).show();
    	   }
    }
    
    /**
     * Builds one batch of ContentProviderOperations for a new contact, applies it, and then tries
     * to open a messaging app for the mobile number. Every data row uses
     * withValueBackReference(RAW_CONTACT_ID, 0) to take the id created by the operation at index
     * 0. The raw-contact insert must therefore stay first in ops.
     */
    private void sendContact() {
		ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
		// A null account type and name create a raw contact that is not tied to any sync account.
		ops.add(ContentProviderOperation.newInsert(
		ContactsContract.RawContacts.CONTENT_URI)
		.withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
		.withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
		// Adds a structured-name row whose display name is this value.
		String nama = "Sample Contact";
		if (nama != null) {
			ops.add(ContentProviderOperation
					.newInsert(
							ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(
							ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
							0)
							.withValue(
									ContactsContract.Data.MIMETYPE,
									ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
									.withValue(
											ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
											nama).build());
		}

		// Adds a TYPE_MOBILE phone row; the same number is used later for the smsto: Uri.
		String nomorHP = "+620000000000";
		if (nomorHP != null) {
			ops.add(ContentProviderOperation
					.newInsert(
							ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(
							ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
							0)
							.withValue(
									ContactsContract.Data.MIMETYPE,
									ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
									.withValue(
											ContactsContract.CommonDataKinds.Phone.NUMBER,
											nomorHP)
											.withValue(
													ContactsContract.CommonDataKinds.Phone.TYPE,
													ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
													.build());
		}

		// Each optional row below is added only when its value is non-null; home, work and email
		// are null here, so the batch holds the raw-contact, name, mobile and organization rows.
		String nomorRumah = null;
		if (nomorRumah != null) {
			ops.add(ContentProviderOperation
					.newInsert(
							ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(
							ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
							0)
							.withValue(
									ContactsContract.Data.MIMETYPE,
									ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
									.withValue(
											ContactsContract.CommonDataKinds.Phone.NUMBER,
											nomorRumah)
											.withValue(
													ContactsContract.CommonDataKinds.Phone.TYPE,
													ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
													.build());
		}

		String nomorKantor = null;
		if (nomorKantor != null) {
			ops.add(ContentProviderOperation
					.newInsert(
							ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(
							ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
							0)
							.withValue(
									ContactsContract.Data.MIMETYPE,
									ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
									.withValue(
											ContactsContract.CommonDataKinds.Phone.NUMBER,
											nomorKantor)
											.withValue(
													ContactsContract.CommonDataKinds.Phone.TYPE,
													ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
													.build());
		}

		String email = null;
		if (email != null) {
			ops.add(ContentProviderOperation
					.newInsert(
							ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(
							ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
							0)
							.withValue(
									ContactsContract.Data.MIMETYPE,
									ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
									.withValue(
											ContactsContract.CommonDataKinds.Email.DATA,
											email)
											.withValue(
													ContactsContract.CommonDataKinds.Email.TYPE,
													ContactsContract.CommonDataKinds.Email.TYPE_WORK)
													.build());
		}

		String organisasi = "Example Foundation";
		String jabatan = "Software Developer";
		// The organization row, with company and title, is added only when both strings are
		// non-empty.
		if (!organisasi.equals("") && !jabatan.equals("")) {
			ops.add(ContentProviderOperation
					.newInsert(
							ContactsContract.Data.CONTENT_URI)
					.withValueBackReference(
							ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
							0)
							.withValue(
									ContactsContract.Data.MIMETYPE,
									ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
									.withValue(
											ContactsContract.CommonDataKinds.Organization.COMPANY,
											organisasi)
											.withValue(
													ContactsContract.CommonDataKinds.Organization.TYPE,
													ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
													.withValue(
															ContactsContract.CommonDataKinds.Organization.TITLE,
															jabatan)
															.withValue(
																	ContactsContract.CommonDataKinds.Organization.TYPE,
																	ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
																	.build());
		}

		// Applies all rows as one batch under the contacts authority. A failure is printed and
		// shown in a toast, and the method still goes on to the messaging step.
		try {
			 getActivity().getContentResolver().applyBatch(
			ContactsContract.AUTHORITY, ops);
		}
		catch (final Exception e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), "Exception: " + e.getMessage(),
			Toast.LENGTH_SHORT).show();
		}

    	// Resolves the activities that handle smsto: for the mobile number, keeps the first whose
    	// package starts with the prefix checked below, and pins the intent to it.
    	boolean waFound = false;
    	Uri waUri = Uri.parse("smsto:"+nomorHP);
    	Intent waIntent = new Intent(Intent.ACTION_SENDTO,waUri);
    	final List<ResolveInfo> otherApps = getActivity().getPackageManager()
    	         .queryIntentActivities(waIntent, PackageManager.MATCH_DEFAULT_ONLY);
    	   for (ResolveInfo otherApp: otherApps) {
	         if (otherApp.activityInfo.packageName
	                          .startsWith("com.whatsapp")) {
	            final ActivityInfo otherAppActivity = otherApp.activityInfo;
	            waIntent.setClassName(otherAppActivity.packageName,
	                          otherAppActivity.name);
	            waFound = true;
	            break;
	          }
	       }
    	   if (waFound) {
    		   try {
    		   startActivity(waIntent);
    		   } catch (final ActivityNotFoundException e) {
    			   // If the pinned component cannot be started, adds an "sms_body" extra, limits
    			   // the intent to that package, and starts it again.
    			   waIntent.putExtra("sms_body", "Halloo");
				   waIntent.setPackage("com.whatsapp");
				   startActivity(waIntent);
    		   }
    	   } else {
    		   // Reached when no resolved activity matches the package prefix; the contact
    		   // inserted above stays in the device's contacts.
    		   Toast.makeText(getActivity(), "Aplikasi WhatsApp belum terinstall!", Toast.LENGTH_LONG).show();
    	   }
    }
	
}

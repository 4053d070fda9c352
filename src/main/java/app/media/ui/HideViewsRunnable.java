/*
 * When run, sets both the progress bar and the frame layout in the captured file holder's binding
 * to GONE, so they take no space in layout.
 */
package app.media.ui;

import android.view.View;

import app.databinding.ProgressAvatarBinding;

public final class HideViewsRunnable implements Runnable {
	public final MediaFileAdapter.FileMediaHolder host;

	public HideViewsRunnable(MediaFileAdapter.FileMediaHolder host) {
		super();
		this.host = host;
	}

	@Override
	public final void run() {
		ProgressAvatarBinding binding = host.binding;
		binding.progressBar.setVisibility(View.GONE);
		binding.frameLayoutOne.setVisibility(View.GONE);
	}
}

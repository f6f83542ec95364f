/*
 * Handles the close button on the setup-finish screen: it sends one JSON-RPC command with a state
 * parameter to the soundbox, then leaves this screen and shows the discovery list.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.net.nsd.NsdServiceInfo;
import android.view.View;

import app.strings.StringVault;

import mx.talrolor.core.devices.soundbox.discovery.DiscoveryListener;
import mx.velraria.setup.net.JsonRpcCommand;

public class CloseClickListener implements View.OnClickListener {

    public final SoundBoxConfigFinishFragment fragment;

    public CloseClickListener(SoundBoxConfigFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The service info comes from the arguments that SoundBoxConfigFinishFragment.showFragment
        // set, so this needs that fragment to have arguments.
        NsdServiceInfo info = fragment.getArguments().getParcelable(DiscoveryListener.EXTRA_INFO);
        final JsonRpcCommand command = new JsonRpcCommand(StringVault.getString("98526"));
        command.params.state = StringVault.getString("98527");
        // Shutting down the dispatcher's executor stops it from taking new work. Nothing here
        // waits for a reply, so the screen change below runs at once.
        command.sendCommand(fragment.getActivity(), info, new CloseSocketListener(CloseClickListener.this)).dispatcher().executorService().shutdown();

        // This screen is popped first, and then the discovery screen is added on top.
        fragment.getFragmentManager().popBackStack();
        DiscoverSoundboxesFragment.showFragment(fragment.getFragmentManager());
    }

}

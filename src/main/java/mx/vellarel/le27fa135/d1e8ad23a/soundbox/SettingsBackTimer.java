/*
 * Countdown that, when it runs out, pops two back-stack entries of the settings fragment's manager
 * and then opens the soundbox discovery screen; ticks do nothing, so only the total duration
 * matters.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.os.CountDownTimer;

public class SettingsBackTimer extends CountDownTimer {

    private final SoundboxSettingsFragment settingsFragment;

    public SettingsBackTimer(SoundboxSettingsFragment settingsFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.settingsFragment = settingsFragment;
    }
    @Override
    public void onTick(long millisUntilFinished) {
    }
    @Override
    public void onFinish() {
        settingsFragment.getFragmentManager().popBackStack();
        settingsFragment.getFragmentManager().popBackStack();
        DiscoverSoundboxesFragment.showFragment(settingsFragment.getFragmentManager());
    }
}

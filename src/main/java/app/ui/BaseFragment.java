package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Base of the portability request screens (PortabilityFragment, PortabilityStepTwoFragment).
 */
public class BaseFragment extends Fragment {
}

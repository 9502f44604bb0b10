// Stand-in for AppIntro's SlidePolicy (AppIntro isn't served by any registry reached here): a slide
// that may keep the user from moving to the next page.
package com.github.appintro;

public interface SlidePolicy {
    boolean isPolicyRespected();

    void onUserIllegallyRequestedNextPage();
}

package ticker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes Move button events on to the panel it was built with.
 */
class TwiddlerClosure implements ActionListener {

    final Twiddler panel;

    TwiddlerClosure(Twiddler panel) {
        this.panel = panel;
    }

    /**
     * Forwards the action event to the panel.
     *
     * @param evt the received ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent evt) {
        // Hands the panel and the event to Twiddler unchanged.
        panel.moveButtonActionPerformed(evt);
    }
}

/*
 * Builds an abstract Swing control panel with an impulse slider, a duration slider and a Move
 * button. Beans Binding keeps a label beside each slider showing its value with a unit. Pressing
 * Move sends the event through a TwiddlerClosure to moveButtonActionPerformed, which each concrete
 * subclass supplies. The sliders and button are public, so other code can read the chosen values
 * when a move is handled.
 */
package ticker;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Abstract because the Move action is left to subclasses. The constructor builds the whole
 * component tree, so a subclass gets a ready panel from super().
 */
public abstract class Twiddler extends JPanel {

    private JLabel durationLabel;
    /**
     * Public so the move handler can read the chosen duration, which runs from 0 to 3000 because
     * JSlider's default minimum of 0 is kept.
     */
    public JSlider durationSlider;
    private JLabel durationUnitLabel;
    private JLabel impulseLabel;
    public JSlider impulseSlider;
    private JLabel impulseUnitLabel;
    private JLabel impulseUnitLabel1;
    public JButton moveButton;
    /**
     * Holds both label bindings so that one bind() call at the end of setup starts them together.
     */
    private BindingGroup bindingGroup;

    public Twiddler() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {
        bindingGroup = new BindingGroup();

        impulseLabel = new JLabel();
        impulseSlider = new JSlider();
        impulseUnitLabel = new JLabel();
        durationLabel = new JLabel();
        durationSlider = new JSlider();
        impulseUnitLabel1 = new JLabel();
        durationUnitLabel = new JLabel();
        moveButton = new JButton();

        setBorder(new SoftBevelBorder(BevelBorder.LOWERED));

        impulseLabel.setText("Impulse:");

        // Gives the impulse a range of -180 to 180 and starts the knob at the top of that range.
        impulseSlider.setMaximum(180);
        impulseSlider.setMinimum(-180);
        impulseSlider.setValue(180);

        // The EL expression turns the slider value into the label text; for example, a value of
        // -45 shows as "-45 deg/sec".
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, impulseSlider, ELProperty.create("${value} deg/sec"), impulseUnitLabel, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        durationLabel.setText("Duration:");

        // The duration range is 0 to 3000 and starts at the midpoint, so the label first reads
        // "1500 ms".
        durationSlider.setMaximum(3000);
        durationSlider.setValue(1500);

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, durationSlider, ELProperty.create("${value} ms"), durationUnitLabel, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        moveButton.setText("Move");
        // The listener keeps a reference to this panel and calls its abstract handler on each
        // click. Because dispatch is dynamic, the handler that runs is always the subclass's
        // override.
        moveButton.addActionListener(new TwiddlerClosure(this));

        // Horizontally, the two text labels share a left column and each slider sits beside its
        // unit label. The Move button spans the panel, with a preferred width of 322 and room to
        // stretch.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(impulseLabel)
                    .addComponent(durationLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(impulseSlider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(impulseUnitLabel))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(234, 234, 234)
                        .addComponent(impulseUnitLabel1))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(durationSlider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(durationUnitLabel)))
                .addContainerGap())
            .addComponent(moveButton, GroupLayout.DEFAULT_SIZE, 322, Short.MAX_VALUE)
        );
        // Vertically, the impulse row is followed by a fixed 6-pixel gap and then the duration
        // row. A gap with no maximum size comes before Move, which pushes the button to the bottom
        // as the panel grows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(impulseLabel)
                    .addComponent(impulseSlider, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(impulseUnitLabel))
                .addGap(6, 6, 6)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(durationSlider, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(durationUnitLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(durationLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(impulseUnitLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(moveButton))
        );

        // Gives the impulse label, slider and unit label one shared height so the row stays
        // aligned.
        layout.linkSize(SwingConstants.VERTICAL, new Component[] {impulseLabel, impulseSlider, impulseUnitLabel});

        layout.linkSize(SwingConstants.VERTICAL, new Component[] {durationLabel, durationUnitLabel});

        // Binding must come after every binding has been added. It fills the labels at once, to
        // "180 deg/sec" and "1500 ms" at start.
        bindingGroup.bind();
    }

    /**
     * What a Move does is the program's: it runs when the Move button is pressed.
     */
    protected abstract void moveButtonActionPerformed(ActionEvent evt);

}

/*
 * Modal legend for the production view's colours: two fixed swatches for the idle colours at the
 * top, then one swatch and "codigo-descr" text per Ab77 classification below them. Components are
 * placed with absolute bounds inside a scroll pane, and the panel's preferred size is computed
 * from those bounds so the scroll pane can scroll over all entries.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.spp.InternalFrameRecurso;
import sam.vo.cgs.Ab77;

class SPP0707P1 extends JDialog {

    private JPanel dialogPane;
    private JPanel contentPanel;
    private ScrollPane scrollPane1;
    private Panel panel1;
    private Label lblOcioso;
    private JLabel label2;
    private Label lblSemJornada;
    private JLabel label3;
    private List<Ab77> classificacoes;

    /**
     * classificacoes is assigned before initComponents because carregarLabelsLegenda iterates it
     * there; a null list throws on that loop.
     */
    public SPP0707P1(JDialog parent, List<Ab77> classificacoes) {
        super(parent);
        this.classificacoes = classificacoes;
        setModal(true);
        initComponents();
    }

    protected void initComponents() {
        dialogPane = new JPanel();
        contentPanel = new JPanel();
        scrollPane1 = new ScrollPane();
        panel1 = new Panel();
        // Runs after panel1 exists and before the fixed rows are created; with a null layout the
        // order of adding has no effect on placement.
        carregarLabelsLegenda();
        lblOcioso = new Label();
        label2 = new JLabel();
        lblSemJornada = new Label();
        label3 = new JLabel();

        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        dialogPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        dialogPane.setLayout(new BorderLayout());
        contentPanel.setLayout(new BorderLayout());
        panel1.setLayout(null);
        lblOcioso.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        panel1.add(lblOcioso);
        lblOcioso.setBounds(4, 3, 20, 20);

        label2.setText("Recurso ocioso");
        panel1.add(label2);
        label2.setBounds(27, 6, 196, label2.getPreferredSize().height);
        lblSemJornada.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        panel1.add(lblSemJornada);
        lblSemJornada.setBounds(4, 25, 20, 20);

        label3.setText("Recurso ocioso sem alocação na jornada de trabalho");
        panel1.add(label3);
        label3.setBounds(27, 28, 270, 14);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel1.getComponentCount(); i++) {
                Rectangle bounds = panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
        }
        scrollPane1.setViewportView(panel1);

        contentPanel.add(scrollPane1, BorderLayout.CENTER);

        dialogPane.add(contentPanel, BorderLayout.CENTER);

        contentPane.add(dialogPane, BorderLayout.CENTER);
        setSize(400, 510);
        setLocationRelativeTo(getOwner());

        // These are the same InternalFrameRecurso constants the timed refresh applies to idle
        // frames.
        lblOcioso.setBackground(InternalFrameRecurso.COR_RECURSO_OCIOSO);
        lblSemJornada.setBackground(InternalFrameRecurso.COR_RECURSO_OCIOSO_SEM_JORNADA);
    }

    private void carregarLabelsLegenda() {
        // pos starts at 2 because rows 0 and 1, at y 3 and 25, hold the fixed idle swatches; each
        // row is 22 pixels lower, and the text sits 3 pixels below its swatch to line up with it.
        int pos = 2;
        for (Ab77 ab77 : this.classificacoes) {

            Label lbl = new Label();
            lbl.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
            panel1.add(lbl);
            lbl.setBounds(4, 3 + (22*pos), 20, 20);
            lbl.setBackground(new Color(ab77.getAb77corr(), ab77.getAb77corg(), ab77.getAb77corb()));

            Label lblStatus = new Label();
            lblStatus.setText(ab77.getAb77codigo() + "-" + ab77.getAb77descr());
            panel1.add(lblStatus);
            lblStatus.setBounds(27, 6 + (22*pos), lblStatus.getPreferredSize().width, lblStatus.getPreferredSize().height);
            pos++;
        }
    }
}

/*
 * Builds and runs the request dialog for the "Resumo do Banco de Horas" report. initComponents
 * lays out five titled panels at fixed pixel positions and binds each Inicial/Final code field and
 * its name label to a ControleDeNavegacao. It gives both controls of each pair to one ButtonList.
 * windowLoad links each pair through ControleDeNavegacao.inicialFinal, and toggling any of the
 * four worker-type checkboxes relinks the Ab83 pair, whose lookup filter is rebuilt from
 * obterTipoTrabalhador on every call. executaImprimir adds title, period and company parameters,
 * then on a MultitecSwingThread passes the four ButtonList ranges, the type set, both dates and
 * the "Imprimir demitidos" flag to SCA3011BO and stores the result in print.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA3011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab98;

/**
 * Report screen built on TelaRelatorio. It overrides initComponents, windowLoad and
 * executaImprimir, and keeps every widget in a private field that a public getter exposes.
 */
@SuppressWarnings({"PMD.LocalVariableCouldBeFinal", "missingDoc"})
public class SCA3011 extends TelaRelatorio {

    // Container titled "Trabalhador", holding the Ab83 code range, the two name labels, its
    // ButtonList and the four type checkboxes.
    private sam.cliente.swing.kernel.componentes.Panel panel2;
    // Code field for the start of the Ab83 range. controleAb83trabIni binds it to ab83codigo, and
    // it is the component that gets focus first.
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83trabIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83trabFim;
    private sam.cliente.swing.kernel.componentes.Label label1;
    private sam.cliente.swing.kernel.componentes.Label label2;
    // Read-only display for the name found for the initial code. It is bound to ab83nome, so the
    // navigation control fills it rather than the user.
    private sam.cliente.swing.kernel.componentes.Label lblAb83nomeIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb83nomeFim;
    // Range picker whose getWhereInicialFinal result is the first range argument sent to the
    // business object when printing.
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb83;
    // The four type checkboxes map one to one onto the integers 0 to 3 in obterTipoTrabalhador,
    // and all four share one item listener body.
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabTrabalhador;
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabAutonomo;
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabLabore;
    private sam.cliente.swing.kernel.componentes.CheckBox chkTrabTerceiros;
    private sam.cliente.swing.kernel.componentes.Panel panel3;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20ccIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20ccFim;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private sam.cliente.swing.kernel.componentes.Label lblAb20nomeIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb20nomeFim;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb20;
    private sam.cliente.swing.kernel.componentes.Panel panel4;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb98cargoIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb98cargoFim;
    private sam.cliente.swing.kernel.componentes.Label label5;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private sam.cliente.swing.kernel.componentes.Label lblAb98nomeIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb98nomeFim;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb98;
    private sam.cliente.swing.kernel.componentes.Panel panel7;
    private sam.cliente.swing.kernel.componentes.Label label7;
    // Both date fields feed two places: the formatted PERIODO parameter and the raw Date arguments
    // of getDadosRelatorioResumoDeHoras.
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataInicial;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataFinal;
    private sam.cliente.swing.kernel.componentes.Label label8;
    private sam.cliente.swing.kernel.componentes.Panel panel5;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb89horIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb89horFim;
    private sam.cliente.swing.kernel.componentes.Label label9;
    private sam.cliente.swing.kernel.componentes.Label label10;
    private sam.cliente.swing.kernel.componentes.Label lblAb89horIni;
    private sam.cliente.swing.kernel.componentes.Label lblAb89horFim;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb89;
    private sam.cliente.swing.kernel.componentes.Label label13;
    // Its isSelected value is passed unchanged as a boolean argument of the report query.
    private sam.cliente.swing.kernel.componentes.CheckBox chkImprimirDemitidos;

    // Navigation controls come in Ini/Fim pairs, one pair per entity, and each pair is linked in
    // windowLoad. Only the Ab83 pair is an anonymous subclass with its own lookup filter.
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb89horIni;
    private ControleDeNavegacao controleAb89horFim;

    // The parent frame goes to TelaRelatorio first. The title is set next, and only then are the
    // widgets built and wired by initComponents.
    public SCA3011(Frame parent) {
        super(parent);
        this.setTitle("SCA3011 - Resumo do Banco de Horas");
        this.initComponents();
    }

    // Runs in a fixed order: create every widget, place them with absolute bounds, size and pack
    // the window, and only then create the navigation controls and ButtonLists that refer to the
    // placed fields. Report name, initial focus and tab order are set at the end.
    protected void initComponents() {

        panel2 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb83trabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb83trabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb83nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb83nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb83 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        chkTrabTrabalhador = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabAutonomo = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabLabore = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabTerceiros = new sam.cliente.swing.kernel.componentes.CheckBox();
        panel3 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb20ccIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb20ccFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb20nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb20nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb20 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        panel4 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb98cargoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb98cargoFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb98nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb98nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb98 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        panel7 = new sam.cliente.swing.kernel.componentes.Panel();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        txtDataInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtDataFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        panel5 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb89horIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb89horFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label9 = new sam.cliente.swing.kernel.componentes.Label();
        label10 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb89horIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb89horFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb89 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        label13 = new sam.cliente.swing.kernel.componentes.Label();
        chkImprimirDemitidos = new sam.cliente.swing.kernel.componentes.CheckBox();

        //======== this ========
        final Container contentPane = this.getContentPane();
        // With a null layout every child keeps exactly the bounds given to it by setBounds. That
        // is also why the preferred sizes further down are computed by hand.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            // Each group panel repeats this pattern: a titled border in bold Tahoma 11, a null
            // layout, children placed in panel coordinates, and then a hand-computed preferred
            // size.
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(40, 17, 100, 20);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 100, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // Labels are placed at a fixed point with their own preferred size, so longer text
            // widens them instead of being clipped.
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(142, 17, 258, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 44, 258, 20);

            //---- btlAb83 ----
            panel2.add(btlAb83);
            btlAb83.setBounds(405, 25, 40, 33);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // This is the only one of the four type checkboxes given setSelectDefault(true).
            chkTrabTrabalhador.setSelectDefault(true);
            // Each checkbox listener forwards to the same handler, so checking or unchecking any
            // type relinks the worker range against the new type filter.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Autônomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pró-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

            // Compute preferred size
            {
                final Dimension preferredSize2 = new Dimension();
                // The loop takes the farthest right edge and bottom edge of any child. For panel2
                // the widest child is btlAb83 (405 + 40 = 445), so the width becomes 445 plus the
                // right inset. The height is the bottom of the checkbox row starting at y 66.
                for (int i2 = 0; i2 < panel2.getComponentCount(); i2++) {
                    final Rectangle bounds2 = panel2.getComponent(i2).getBounds();
                    preferredSize2.width = Math.max(bounds2.x + bounds2.width,
                            preferredSize2.width);
                    preferredSize2.height = Math.max(bounds2.y + bounds2.height,
                            preferredSize2.height);
                }
                // Only the right and bottom insets are added, because child coordinates already
                // start inside the left and top border area.
                final Insets insets2 = panel2.getInsets();
                preferredSize2.width += insets2.right;
                preferredSize2.height += insets2.bottom;
                panel2.setMinimumSize(preferredSize2);
                panel2.setPreferredSize(preferredSize2);
            }
        }
        contentPane.add(panel2);
        // The bounds set here override the computed preferred size: the panel is shown at 454 by
        // 91 whatever the loop above produced.
        panel2.setBounds(2, 0, 454, 91);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // The width here comes from the field's current preferred size, while the other panels
            // use fixed widths. The name labels still start at x 122 regardless.
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 18, 278, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 45, 278, 20);

            //---- btlAb20 ----
            panel3.add(btlAb20);
            btlAb20.setBounds(405, 24, 40, 33);

            // Compute preferred size
            {
                final Dimension preferredSize2 = new Dimension();
                for (int i2 = 0; i2 < panel3.getComponentCount(); i2++) {
                    final Rectangle bounds2 = panel3.getComponent(i2).getBounds();
                    preferredSize2.width = Math.max(bounds2.x + bounds2.width,
                            preferredSize2.width);
                    preferredSize2.height = Math.max(bounds2.y + bounds2.height,
                            preferredSize2.height);
                }
                final Insets insets2 = panel3.getInsets();
                preferredSize2.width += insets2.right;
                preferredSize2.height += insets2.bottom;
                panel3.setMinimumSize(preferredSize2);
                panel3.setPreferredSize(preferredSize2);
            }
        }
        contentPane.add(panel3);
        // Panels stack vertically at y 0, 91, 168 and 244 with no gaps, each 454 pixels wide,
        // starting 2 pixels from the left edge.
        panel3.setBounds(2, 91, 454, 77);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- nvgAb98cargoIni ----
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            nvgAb98cargoIni.setBounds(40, 17, 67, 20);

            //---- nvgAb98cargoFim ----
            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 44, 67, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 50), label6.getPreferredSize()));

            //---- lblAb98nomeIni ----
            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            lblAb98nomeIni.setBounds(109, 17, 291, 20);

            //---- lblAb98nomeFim ----
            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 44, 291, 20);

            //---- btlAb98 ----
            panel4.add(btlAb98);
            btlAb98.setBounds(405, 25, 40, 33);

            // Compute preferred size
            {
                final Dimension preferredSize2 = new Dimension();
                for (int i2 = 0; i2 < panel4.getComponentCount(); i2++) {
                    final Rectangle bounds2 = panel4.getComponent(i2).getBounds();
                    preferredSize2.width = Math.max(bounds2.x + bounds2.width,
                            preferredSize2.width);
                    preferredSize2.height = Math.max(bounds2.y + bounds2.height,
                            preferredSize2.height);
                }
                final Insets insets2 = panel4.getInsets();
                preferredSize2.width += insets2.right;
                preferredSize2.height += insets2.bottom;
                panel4.setMinimumSize(preferredSize2);
                panel4.setPreferredSize(preferredSize2);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(2, 168, 454, 76);

        //======== panel7 ========
        {
            // The period panel is added before the horário panel but sits below it, at y 320.
            // Insertion order here does not decide the visual order.
            panel7.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel7.add(label7);
            label7.setBounds(8, 31, 27, 14);

            //---- txtDataInicial ----
            panel7.add(txtDataInicial);
            txtDataInicial.setBounds(40, 24, 100, 21);

            //---- txtDataFinal ----
            panel7.add(txtDataFinal);
            txtDataFinal.setBounds(40, 52, 100, 21);

            //---- label8 ----
            label8.setText("Final");
            panel7.add(label8);
            label8.setBounds(8, 59, 22, 14);

            // Compute preferred size
            {
                final Dimension preferredSize2 = new Dimension();
                for (int i2 = 0; i2 < panel7.getComponentCount(); i2++) {
                    final Rectangle bounds2 = panel7.getComponent(i2).getBounds();
                    preferredSize2.width = Math.max(bounds2.x + bounds2.width,
                            preferredSize2.width);
                    preferredSize2.height = Math.max(bounds2.y + bounds2.height,
                            preferredSize2.height);
                }
                final Insets insets2 = panel7.getInsets();
                preferredSize2.width += insets2.right;
                preferredSize2.height += insets2.bottom;
                panel7.setMinimumSize(preferredSize2);
                panel7.setPreferredSize(preferredSize2);
            }
        }
        contentPane.add(panel7);
        // At 151 pixels wide this panel leaves room to its right for the "Imprimir demitidos"
        // label and checkbox at x 155 and 245.
        panel7.setBounds(2, 320, 151, 84);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- nvgAb89horIni ----
            nvgAb89horIni.setMaxLength(5);
            panel5.add(nvgAb89horIni);
            nvgAb89horIni.setBounds(40, 17, 66, 20);

            //---- nvgAb89horFim ----
            nvgAb89horFim.setMaxLength(5);
            panel5.add(nvgAb89horFim);
            nvgAb89horFim.setBounds(40, 44, 66, 20);

            //---- label9 ----
            label9.setText("Inicial");
            panel5.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel5.add(label10);
            label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));

            //---- lblAb89horIni ----
            lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb89horIni);
            lblAb89horIni.setBounds(108, 17, 292, 20);

            //---- lblAb89horFim ----
            lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb89horFim);
            lblAb89horFim.setBounds(108, 44, 292, 20);

            //---- btlAb89 ----
            panel5.add(btlAb89);
            btlAb89.setBounds(405, 24, 40, 33);

            // Compute preferred size
            {
                final Dimension preferredSize2 = new Dimension();
                for (int i2 = 0; i2 < panel5.getComponentCount(); i2++) {
                    final Rectangle bounds2 = panel5.getComponent(i2).getBounds();
                    preferredSize2.width = Math.max(bounds2.x + bounds2.width,
                            preferredSize2.width);
                    preferredSize2.height = Math.max(bounds2.y + bounds2.height,
                            preferredSize2.height);
                }
                final Insets insets2 = panel5.getInsets();
                preferredSize2.width += insets2.right;
                preferredSize2.height += insets2.bottom;
                panel5.setMinimumSize(preferredSize2);
                panel5.setPreferredSize(preferredSize2);
            }
        }
        contentPane.add(panel5);
        panel5.setBounds(2, 244, 454, 76);

        //---- label13 ----
        label13.setText("Imprimir demitidos");
        contentPane.add(label13);
        label13.setBounds(155, 330, 86, 14);
        // The checkbox has no text of its own; label13 next to it carries the caption, so the
        // checkbox is only 14 pixels wide.
        contentPane.add(chkImprimirDemitidos);
        chkImprimirDemitidos.setBounds(245, 327, 14, 17);

        // Compute preferred size
        {
            final Dimension preferredSize = new Dimension();
            // The same extent calculation runs over the content pane. The panels reach x 2 + 454 =
            // 456 and the period panel reaches y 320 + 84 = 404, so the preferred size is 456 by
            // 404 plus the right and bottom insets.
            for (int i1 = 0; i1 < contentPane.getComponentCount(); i1++) {
                final Rectangle bounds = contentPane.getComponent(i1).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            final Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            // pack() below sizes the window from this value. With no layout manager on the content
            // pane, the preferred size set here is what pack() works from.
            contentPane.setPreferredSize(preferredSize);
        }
        this.pack();
        // Centring relative to the owner frame needs the final packed size, so this call has to
        // follow pack().
        this.setLocationRelativeTo(this.getOwner());

        // getWhereNavegacao ignores its ab83id argument and reads the checkboxes on every call, so
        // the current type selection applies to each lookup. For example, with only Autônomo
        // checked the tipo parameter is {1}.
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ab83id) {
                final Set<Integer> tipo = obterTipoTrabalhador();
                // The type filter is a named IN parameter, followed by the standard where text
                // that RootDAO produces for Ab83, with "AND" and this screen's client-server id
                // passed to it.
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "
                        + RootDAO.getWherePadrao("AND", Ab83.class, SCA3011.this.getIdClientServer()),
                        "tipo", tipo);
            }
        };
        // Binding a component to a field name lets the control move values between that column and
        // the widget: the code field gets ab83codigo and the label gets ab83nome.
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // The final-range control repeats the initial control's filter exactly, so both ends of
        // the range are looked up among the same worker types.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ab83id) {
                final Set<Integer> tipo = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "
                        + RootDAO.getWherePadrao("AND", Ab83.class, SCA3011.this.getIdClientServer()),
                        "tipo", tipo);
            }
        };

        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

        // Each column spec is "field;heading". Both the Ini and Fim controls are handed over, so
        // the ButtonList can build the combined range condition read in executaImprimir.
        btlAb83.configurarButtonList(this, "Trabalhadores",
                new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni,
                controleAb83trabFim);

        // Cost centre, cargo and horário controls are plain ControleDeNavegacao instances with no
        // overridden filter, unlike the Ab83 pair.
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

        btlAb20.configurarButtonList(this, "Centro de Custo",
                new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni,
                controleAb20ccFim);

        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

        btlAb98.configurarButtonList(this, "Cargos",
                new String[]{"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni,
                controleAb98cargoFim);

        controleAb89horIni = new ControleDeNavegacao(Ab89.class);
        controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
        controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");

        controleAb89horFim = new ControleDeNavegacao(Ab89.class);
        controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
        controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");

        btlAb89.configurarButtonList(this, "Horários",
                new String[]{"ab89codigo;Código", "ab89nome;Nome"}, controleAb89horIni,
                controleAb89horFim);

        // Both date fields are set to show their default value when the screen opens.
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);

        // The report name field is set through the base class. executaImprimir later reads it back
        // as the TITULO_RELATORIO parameter, so a user edit there changes the printed title.
        super.getTxtNomeRelatorio().setText("Resumo do Banco de Horas");

        // The tab order lists 15 components and leaves out every label and ButtonList. It runs
        // through the panels top to bottom: worker, cost centre, cargo, horário, then dates and
        // the demitidos checkbox.
        super.setComponenteFocoInicial(nvgAb83trabIni);
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador,
                chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim,
                nvgAb98cargoIni, nvgAb98cargoFim, nvgAb89horIni, nvgAb89horFim,
                txtDataInicial, txtDataFinal, chkImprimirDemitidos);
    }

    @Override
    protected void windowLoad() {
        // Each inicialFinal call links one Ini/Fim pair. Any exception from the four calls or from
        // the reset below is caught once and reported as a load error, so a later step is skipped
        // if an earlier one fails.
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
            ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
            // This runs after all four pairings and passes null as the object id of the initial
            // horário control, so it is the last change this method makes to that control.
            controleAb89horIni.setObjetoIdTextFieldNavegacao(null);
        } catch (final Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
        }
    }

    // The ItemEvent is not used: the handler only relinks the worker pair, which makes the next
    // lookups call getWhereNavegacao again with the changed checkbox set.
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        // Errors are caught here instead of propagating into the Swing event dispatch, and a
        // message about getting the worker type is shown.
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (final Exception e1) {
            TelaErro.trataErro(e1, "Erro ao obter tipo do trabalhador.");
        }
    }

    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Both dates are formatted with their own dd/MM/yyyy SimpleDateFormat and joined with " a
        // ". This gives a single text such as "start a end" for the report header.
        super.addParametro("PERIODO",
                new SimpleDateFormat("dd/MM/yyyy").format(txtDataInicial.getValorDate())
                + " a "
                + new SimpleDateFormat("dd/MM/yyyy").format(txtDataFinal.getValorDate()));
        // The company parameter is the getAa65na value of the currently active company in the
        // system variables.
        super.addParametro("EMPRESA", getVariaveisDoSistema().getEmpresaAtiva().getAa65na());

        // The query runs on a MultitecSwingThread with the "Aguarde... " message. iniciaExecucao
        // starts it, and execucao returns true once the data is assigned.
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                final SCA3011BO sca3011BO = ProcessoMultitec.factory.getSCA3011BO();
                // The business object gets this thread's control object, which links the query to
                // the thread's control, including cancellation through ThreadCanceladaException.
                sca3011BO.setControleThread(this.getControleThread());

                // Arguments are passed positionally: worker, cost centre, cargo and horário
                // ranges; the type set; the start and end dates; the demitidos flag; and the
                // parameter map. The result replaces the inherited print field.
                SCA3011.this.print = sca3011BO.getDadosRelatorioResumoDeHoras(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), obterTipoTrabalhador(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), chkImprimirDemitidos.isSelected(), SCA3011.this.parametros);
                return true;
            }
        }.iniciaExecucao();
    }

    // Builds a new set on each call from the four checkboxes: Trabalhador gives 0, Autônomo 1,
    // Pró-labore 2 and Terceiros 3. Checking Trabalhador and Terceiros gives {0, 3}.
    private Set<Integer> obterTipoTrabalhador() {
        final Set<Integer> tipoTrabalhador = new HashSet<Integer>();
        if (chkTrabTrabalhador.isSelected()) {
            tipoTrabalhador.add(0);
        }
        if (chkTrabAutonomo.isSelected()) {
            tipoTrabalhador.add(1);
        }
        if (chkTrabLabore.isSelected()) {
            tipoTrabalhador.add(2);
        }
        if (chkTrabTerceiros.isSelected()) {
            tipoTrabalhador.add(3);
        }
        // With nothing checked, all four values are added, so the result is never empty and an
        // empty IN list can never reach the query; clearing every box filters the same as checking
        // them all.
        if (tipoTrabalhador.size() == 0) {
            tipoTrabalhador.add(0);
            tipoTrabalhador.add(1);
            tipoTrabalhador.add(2);
            tipoTrabalhador.add(3);
        }
        return tipoTrabalhador;
    }

    /**
     * Returns the value of the private field panel2.
     */
    public sam.cliente.swing.kernel.componentes.Panel getPanel2() {
        // The panel returned here is the one titled "Trabalhador", which holds the worker range
        // and the four type checkboxes.
        return panel2;
    }

    /**
     * Returns the value of the private field nvgAb83trabIni.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb83trabIni() {
        // This field is bound to ab83codigo by controleAb83trabIni.
        return nvgAb83trabIni;
    }

    /**
     * Returns the value of the private field nvgAb83trabFim.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb83trabFim() {
        // This field is bound to ab83codigo by controleAb83trabFim.
        return nvgAb83trabFim;
    }

    /**
     * Returns the value of the private field label1.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel1() {
        return label1;
    }

    /**
     * Returns the value of the private field label2.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel2() {
        return label2;
    }

    /**
     * Returns the value of the private field lblAb83nomeIni.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb83nomeIni() {
        // The label shows ab83nome for the initial code, filled through controleAb83trabIni.
        return lblAb83nomeIni;
    }

    /**
     * Returns the value of the private field lblAb83nomeFim.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb83nomeFim() {
        // The label shows ab83nome for the final code, filled through controleAb83trabFim.
        return lblAb83nomeFim;
    }

    /**
     * Returns the value of the private field btlAb83.
     */
    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb83() {
        // Its getWhereInicialFinal result is the first range argument of the report query.
        return btlAb83;
    }

    /**
     * Returns the value of the private field chkTrabTrabalhador.
     */
    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabTrabalhador() {
        // Selected means 0 is in the worker-type set, and this is the only checkbox with
        // setSelectDefault(true).
        return chkTrabTrabalhador;
    }

    /**
     * Returns the value of the private field chkTrabAutonomo.
     */
    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabAutonomo() {
        // Selected means 1 is in the worker-type set.
        return chkTrabAutonomo;
    }

    /**
     * Returns the value of the private field chkTrabLabore.
     */
    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabLabore() {
        // Selected means 2 is in the worker-type set.
        return chkTrabLabore;
    }

    /**
     * Returns the value of the private field chkTrabTerceiros.
     */
    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabTerceiros() {
        // Selected means 3 is in the worker-type set.
        return chkTrabTerceiros;
    }

    /**
     * Returns the value of the private field panel3.
     */
    public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
        return panel3;
    }

    /**
     * Returns the value of the private field nvgAb20ccIni.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb20ccIni() {
        // This field is bound to ab20codigo and limited to 7 characters.
        return nvgAb20ccIni;
    }

    /**
     * Returns the value of the private field nvgAb20ccFim.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb20ccFim() {
        return nvgAb20ccFim;
    }

    /**
     * Returns the value of the private field label3.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel3() {
        return label3;
    }

    /**
     * Returns the value of the private field label4.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel4() {
        return label4;
    }

    /**
     * Returns the value of the private field lblAb20nomeIni.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb20nomeIni() {
        // The label shows ab20nome for the initial cost centre code.
        return lblAb20nomeIni;
    }

    /**
     * Returns the value of the private field lblAb20nomeFim.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb20nomeFim() {
        return lblAb20nomeFim;
    }

    /**
     * Returns the value of the private field btlAb20.
     */
    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb20() {
        // Its getWhereInicialFinal result is the second range argument of the report query.
        return btlAb20;
    }

    /**
     * Returns the value of the private field panel4.
     */
    public sam.cliente.swing.kernel.componentes.Panel getPanel4() {
        return panel4;
    }

    /**
     * Returns the value of the private field nvgAb98cargoIni.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb98cargoIni() {
        // This field is bound to ab98codigo and limited to 5 characters.
        return nvgAb98cargoIni;
    }

    /**
     * Returns the value of the private field nvgAb98cargoFim.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb98cargoFim() {
        return nvgAb98cargoFim;
    }

    /**
     * Returns the value of the private field label5.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel5() {
        return label5;
    }

    /**
     * Returns the value of the private field label6.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel6() {
        return label6;
    }

    /**
     * Returns the value of the private field lblAb98nomeIni.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb98nomeIni() {
        // The label shows ab98nome for the initial cargo code.
        return lblAb98nomeIni;
    }

    /**
     * Returns the value of the private field lblAb98nomeFim.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb98nomeFim() {
        return lblAb98nomeFim;
    }

    /**
     * Returns the value of the private field btlAb98.
     */
    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb98() {
        // Its getWhereInicialFinal result is the third range argument of the report query.
        return btlAb98;
    }

    /**
     * Returns the value of the private field panel7.
     */
    public sam.cliente.swing.kernel.componentes.Panel getPanel7() {
        // The panel returned here holds the two date fields and is placed at y 320, below the
        // horário panel.
        return panel7;
    }

    /**
     * Returns the value of the private field label7.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel7() {
        return label7;
    }

    /**
     * Returns the value of the private field txtDataInicial.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataInicial() {
        // Its Date value is both formatted into PERIODO and passed raw as the start date.
        return txtDataInicial;
    }

    /**
     * Returns the value of the private field txtDataFinal.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataFinal() {
        // Its Date value is both formatted into PERIODO and passed raw as the end date.
        return txtDataFinal;
    }

    /**
     * Returns the value of the private field label8.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel8() {
        return label8;
    }

    /**
     * Returns the value of the private field panel5.
     */
    public sam.cliente.swing.kernel.componentes.Panel getPanel5() {
        return panel5;
    }

    /**
     * Returns the value of the private field nvgAb89horIni.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb89horIni() {
        // Its control's object id is set to null at the end of windowLoad.
        return nvgAb89horIni;
    }

    /**
     * Returns the value of the private field nvgAb89horFim.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb89horFim() {
        return nvgAb89horFim;
    }

    /**
     * Returns the value of the private field label9.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel9() {
        return label9;
    }

    /**
     * Returns the value of the private field label10.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel10() {
        return label10;
    }

    /**
     * Returns the value of the private field lblAb89horIni.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb89horIni() {
        // The label shows ab89nome for the initial horário code.
        return lblAb89horIni;
    }

    /**
     * Returns the value of the private field lblAb89horFim.
     */
    public sam.cliente.swing.kernel.componentes.Label getLblAb89horFim() {
        return lblAb89horFim;
    }

    /**
     * Returns the value of the private field btlAb89.
     */
    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb89() {
        // Its getWhereInicialFinal result is the fourth range argument of the report query.
        return btlAb89;
    }

    /**
     * Returns the value of the private field label13.
     */
    public sam.cliente.swing.kernel.componentes.Label getLabel13() {
        // The label is the caption for chkImprimirDemitidos, which has no text of its own.
        return label13;
    }

    /**
     * Returns the value of the private field chkImprimirDemitidos.
     */
    public sam.cliente.swing.kernel.componentes.CheckBox getChkImprimirDemitidos() {
        // Its selection state is read inside the background thread when the report data is
        // fetched.
        return chkImprimirDemitidos;
    }
}

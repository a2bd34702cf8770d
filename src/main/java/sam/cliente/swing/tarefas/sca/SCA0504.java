/*
 * Builds and drives a Swing dialog titled "Cancelar DSR". It collects Ab83, Ab20 and Ab89 ranges,
 * a handling mode per block and up to five Monday-to-Sunday weeks, then passes them to
 * SCA0504BO.cancelarDSR. initComponents lays out every control with fixed bounds and wires the
 * navigation controls. windowLoad then reads the SCA parameters through Ab01DAO into the fields at
 * the end of the class, and closes the dialog if a required one is missing. Focus handlers snap
 * each typed Monday to its week; the OK button validates, runs the business call on a
 * MultitecSwingThread and clears the week and event inputs when that call returns true.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;

/**
 * Descricao    : Classe de interacao com usuario para o programa de Cancelar DSR.
 */
public class SCA0504 extends TelaProcesso {
    /**
     * Titled "Trabalhador"; holds the Ab83 range fields, their description labels, the range
     * button list and the four type checkboxes.
     */
    private Panel panel2;
    /**
     * Initial and final Ab83 codes. Each is bound to column ab83codigo through its own
     * ControleDeNavegacao, and the label beside it is bound to ab83nome.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Joins controleAb83Ini and controleAb83Fim; its getWhereInicialFinal result is the first
     * filter passed to cancelarDSR.
     */
    private ButtonList btlAb83;
    /**
     * The four type checkboxes map to ab83tipo values 0 to 3 in obterTipoTrabalhador. Any change
     * to one of them reruns inicialFinal for the Ab83 pair.
     */
    private CheckBox chkAb83Trabalhador;
    private CheckBox chkAb83Autonomo;
    private CheckBox chkAb83Labore;
    private CheckBox chkAb83Terceiros;
    private Panel panel3;
    /**
     * Ab20 range bound to ab20codigo and ab20nome; unlike Ab83, no extra where clause narrows its
     * lookups.
     */
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel4;
    /**
     * Ab89 range bound to ab89codigo and ab89nome, combined by btlAb89 into the third filter for
     * cancelarDSR.
     */
    private TextFieldNavegacao nvgAb89horIni;
    private TextFieldNavegacao nvgAb89horFim;
    private Label label5;
    private Label label6;
    private Label lblAb89horIni;
    private Label lblAb89horFim;
    private ButtonList btlAb89;
    private Panel panel1;
    private Panel panel5;
    /**
     * Radio pair for the Horistas block, grouped in initComponents so only one is selected. Zerar
     * is the default and is restored by limparTela; its state becomes tipoDSRZerarHoris.
     */
    private RadioButton rdoZerarHorasHoris;
    private RadioButton rdoDescontarHorasHoris;
    /**
     * Event code for Horistas. btnOK requires it only while rdoDescontarHorasHoris is selected.
     */
    private TextFieldNavegacao nvgAb93eveHoristas;
    private Label lblAb93eveHoristas;
    private Label label9;
    /**
     * Filled in windowLoad with items shaped "NN-name"; the first two characters of the selected
     * item become the int passed to cancelarDSR.
     */
    private ComboBox cmbCampoHoristas;
    private Panel panel6;
    /**
     * Radio pair for the Mensalistas block; it works like the Horistas pair but has its own
     * ButtonGroup, so the two blocks choose independently.
     */
    private RadioButton rdoZerarHorasMens;
    private RadioButton rdoDescontarHorasMens;
    /**
     * Event code for Mensalistas; required only in discount mode.
     */
    private TextFieldNavegacao nvgAb93eveMensalistas;
    private Label lblAb93eveMensalistas;
    private Label label10;
    private ComboBox cmbCampoMensalistas;
    private Panel panel7;
    private Label label7;
    private Label label8;
    /**
     * Five week slots, each a Monday and Sunday pair. Only the Monday fields have focus listeners,
     * and each listener rewrites both fields of its pair. Week 1's Monday is the only required
     * date.
     */
    private TextFieldData txtData1Segunda;
    private TextFieldData txtData1Domingo;
    private TextFieldData txtData2Segunda;
    private TextFieldData txtData2Domingo;
    private TextFieldData txtData3Segunda;
    private TextFieldData txtData3Domingo;
    private TextFieldData txtData4Segunda;
    private TextFieldData txtData4Domingo;
    private TextFieldData txtData5Segunda;
    private TextFieldData txtData5Domingo;
    private Button btnOK;
    /**
     * Each control pairs a code field with its description label. The Ab83 and Ab93 controls are
     * anonymous subclasses that narrow lookups through getWhereNavegacao.
     */
    private ControleDeNavegacao controleAb83Ini;
    private ControleDeNavegacao controleAb83Fim;
    private ControleDeNavegacao controleAb20Ini;
    private ControleDeNavegacao controleAb20Fim;
    private ControleDeNavegacao controleAb89Ini;
    private ControleDeNavegacao controleAb89Fim;
    /**
     * controleAb93Horista supplies the Ab93 object for Horistas; getObjeto returns null while no
     * event is chosen.
     */
    private ControleDeNavegacao controleAb93Mensalista;
    private ControleDeNavegacao controleAb93Horista;

    /**
     * Builds the whole form through initComponents. Parameter reads and combo filling are left to
     * windowLoad, so the field-name combos stay empty until windowLoad runs.
     */
    public SCA0504(Frame parent) {
        super(parent);
        setTitle("SCA0504 - Cancelar DSR");
        initComponents();
    }

    /**
     * Creates every component, then lays out each titled panel with a null layout and fixed
     * bounds. After that it groups the radios, fetches the two DAOs, creates the navigation
     * controls and sets the focus order. The DAOs must be set here because windowLoad and
     * comporNomesCamposFolha use them.
     */
    private void initComponents() {
        panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        chkAb83Trabalhador = new CheckBox();
        chkAb83Autonomo = new CheckBox();
        chkAb83Labore = new CheckBox();
        chkAb83Terceiros = new CheckBox();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel4 = new Panel();
        nvgAb89horIni = new TextFieldNavegacao();
        nvgAb89horFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb89horIni = new Label();
        lblAb89horFim = new Label();
        btlAb89 = new ButtonList();
        panel1 = new Panel();
        panel5 = new Panel();
        rdoZerarHorasHoris = new RadioButton();
        rdoDescontarHorasHoris = new RadioButton();
        nvgAb93eveHoristas = new TextFieldNavegacao();
        lblAb93eveHoristas = new Label();
        label9 = new Label();
        cmbCampoHoristas = new ComboBox();
        panel6 = new Panel();
        rdoZerarHorasMens = new RadioButton();
        rdoDescontarHorasMens = new RadioButton();
        nvgAb93eveMensalistas = new TextFieldNavegacao();
        lblAb93eveMensalistas = new Label();
        label10 = new Label();
        cmbCampoMensalistas = new ComboBox();
        panel7 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtData1Segunda = new TextFieldData();
        txtData1Domingo = new TextFieldData();
        txtData2Segunda = new TextFieldData();
        txtData2Domingo = new TextFieldData();
        txtData3Segunda = new TextFieldData();
        txtData3Domingo = new TextFieldData();
        txtData4Segunda = new TextFieldData();
        txtData4Domingo = new TextFieldData();
        txtData5Segunda = new TextFieldData();
        txtData5Domingo = new TextFieldData();
        btnOK = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child needs explicit setBounds and nothing is placed
        // automatically, so moving a control means editing its numbers.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(
                null,
                "Trabalhador",
                TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", Font.BOLD, 11)
            ));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setText(" ");
            // Both Ab83 code fields accept up to 10 characters; the Ab20, Ab89 and Ab93 fields
            // below use 7, 5 and 4.
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(38, 17, 99, 20);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(38, 42, 99, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(7, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 48), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(139, 17, 264, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(139, 42, 264, 20);

            //---- btlAb83 ----
            panel2.add(btlAb83);
            // All three range button lists sit at x 408 in their panels, right of the description
            // labels, which end at 403.
            btlAb83.setBounds(408, 23, 40, 33);

            //---- chkAb83Trabalhador ----
            chkAb83Trabalhador.setText("Trabalhador");
            // Trabalhador is the only checkbox marked select-default. All four checkboxes share
            // the listener method chkAb83TrabalhadorItemStateChanged.
            chkAb83Trabalhador.setSelectDefault(true);
            chkAb83Trabalhador.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkAb83TrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkAb83Trabalhador);
            chkAb83Trabalhador.setBounds(7, 68, 92, 18);

            //---- chkAb83Autonomo ----
            chkAb83Autonomo.setText("Autônomo");
            chkAb83Autonomo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkAb83TrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkAb83Autonomo);
            chkAb83Autonomo.setBounds(123, 68, 83, 18);

            //---- chkAb83Labore ----
            chkAb83Labore.setText("Pró-labore");
            chkAb83Labore.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkAb83TrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkAb83Labore);
            chkAb83Labore.setBounds(230, 68, 84, 18);

            //---- chkAb83Terceiros ----
            chkAb83Terceiros.setText("Terceiros");
            chkAb83Terceiros.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkAb83TrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkAb83Terceiros);
            chkAb83Terceiros.setBounds(338, 68, 78, 18);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child, plus the
                // panel's right and bottom insets. For panel2 the widest edge is btlAb83 at 408 +
                // 40 = 448 and the lowest is the checkboxes at 68 + 18 = 86, giving 448 by 86 plus
                // insets.
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // The left column stacks panel2, panel3 and panel4 at y 0, 93 and 166. Each starts one
        // pixel above the previous panel's bottom edge: 0 + 94 = 94, 93 + 74 = 167.
        panel2.setBounds(1, 0, 457, 94);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(
                null,
                "Centro de Custo",
                TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", Font.BOLD, 11)
            ));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            nvgAb20ccIni.setBounds(38, 18, 80, 20);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(38, 43, 80, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(7, 49), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(120, 18, 283, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(120, 43, 283, 20);

            //---- btlAb20 ----
            panel3.add(btlAb20);
            btlAb20.setBounds(408, 23, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel3.getComponentCount(); i++) {
                    Rectangle bounds = panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel3.setMinimumSize(preferredSize);
                panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel3);
        panel3.setBounds(1, 93, 457, 74);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(
                null,
                "Horário",
                TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", Font.BOLD, 11)
            ));
            panel4.setLayout(null);

            //---- nvgAb89horIni ----
            nvgAb89horIni.setMaxLength(5);
            panel4.add(nvgAb89horIni);
            nvgAb89horIni.setBounds(38, 17, 66, 20);

            //---- nvgAb89horFim ----
            nvgAb89horFim.setMaxLength(5);
            panel4.add(nvgAb89horFim);
            nvgAb89horFim.setBounds(38, 42, 66, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(7, 23), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(7, 48), label6.getPreferredSize()));

            //---- lblAb89horIni ----
            lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb89horIni);
            lblAb89horIni.setBounds(106, 17, 297, 20);

            //---- lblAb89horFim ----
            lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb89horFim);
            lblAb89horFim.setBounds(106, 42, 297, 20);

            //---- btlAb89 ----
            panel4.add(btlAb89);
            btlAb89.setBounds(408, 23, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(1, 166, 457, 73);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(
                null,
                "DSR",
                TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", Font.BOLD, 11)
            ));
            panel1.setLayout(null);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(
                    null,
                    "Horistas",
                    TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", Font.BOLD, 11)
                ));
                panel5.setLayout(null);

                //---- rdoZerarHorasHoris ----
                rdoZerarHorasHoris.setText("Zerar as horas");
                // Zerar starts selected for Horistas, so a fresh form needs no event; limparTela
                // reselects it after each successful run.
                rdoZerarHorasHoris.setSelectDefault(true);
                rdoZerarHorasHoris.setSelected(true);
                panel5.add(rdoZerarHorasHoris);
                rdoZerarHorasHoris.setBounds(new Rectangle(new Point(7, 18), rdoZerarHorasHoris.getPreferredSize()));

                //---- rdoDescontarHorasHoris ----
                rdoDescontarHorasHoris.setText("Descontar as horas no evento");
                panel5.add(rdoDescontarHorasHoris);
                rdoDescontarHorasHoris.setBounds(new Rectangle(new Point(102, 18), rdoDescontarHorasHoris.getPreferredSize()));

                //---- nvgAb93eveHoristas ----
                nvgAb93eveHoristas.setMaxLength(4);
                panel5.add(nvgAb93eveHoristas);
                nvgAb93eveHoristas.setBounds(7, 47, 60, 20);

                //---- lblAb93eveHoristas ----
                lblAb93eveHoristas.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel5.add(lblAb93eveHoristas);
                lblAb93eveHoristas.setBounds(69, 47, 196, 20);

                //---- label9 ----
                label9.setText("Campo para desconto FP");
                panel5.add(label9);
                label9.setBounds(new Rectangle(new Point(7, 84), label9.getPreferredSize()));
                // The combo starts empty and windowLoad adds its items. It must hold at least one
                // item before OK, because execucao cuts the selected item to two characters.
                panel5.add(cmbCampoHoristas);
                cmbCampoHoristas.setBounds(132, 78, 133, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel5.getComponentCount(); i++) {
                        Rectangle bounds = panel5.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel5.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel5.setMinimumSize(preferredSize);
                    panel5.setPreferredSize(preferredSize);
                }
            }
            panel1.add(panel5);
            // panel5 and panel6 are nested in panel1 at y 13 and 123, with equal 273 by 112
            // bounds.
            panel5.setBounds(4, 13, 273, 112);

            //======== panel6 ========
            {
                panel6.setBorder(new TitledBorder(
                    null,
                    "Mensalistas",
                    TitledBorder.LEADING,
                    TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", Font.BOLD, 11)
                ));
                panel6.setLayout(null);

                //---- rdoZerarHorasMens ----
                rdoZerarHorasMens.setText("Zerar as horas");
                rdoZerarHorasMens.setSelectDefault(true);
                rdoZerarHorasMens.setSelected(true);
                panel6.add(rdoZerarHorasMens);
                rdoZerarHorasMens.setBounds(new Rectangle(new Point(7, 18), rdoZerarHorasMens.getPreferredSize()));

                //---- rdoDescontarHorasMens ----
                rdoDescontarHorasMens.setText("Descontar as horas no evento");
                panel6.add(rdoDescontarHorasMens);
                rdoDescontarHorasMens.setBounds(new Rectangle(new Point(102, 18), rdoDescontarHorasMens.getPreferredSize()));

                //---- nvgAb93eveMensalistas ----
                nvgAb93eveMensalistas.setMaxLength(4);
                panel6.add(nvgAb93eveMensalistas);
                nvgAb93eveMensalistas.setBounds(7, 48, 60, 20);

                //---- lblAb93eveMensalistas ----
                lblAb93eveMensalistas.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel6.add(lblAb93eveMensalistas);
                lblAb93eveMensalistas.setBounds(69, 48, 196, 20);

                //---- label10 ----
                label10.setText("Campo para desconto FP");
                panel6.add(label10);
                label10.setBounds(new Rectangle(new Point(7, 85), label10.getPreferredSize()));
                panel6.add(cmbCampoMensalistas);
                cmbCampoMensalistas.setBounds(132, 79, 133, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel6.getComponentCount(); i++) {
                        Rectangle bounds = panel6.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel6.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel6.setMinimumSize(preferredSize);
                    panel6.setPreferredSize(preferredSize);
                }
            }
            panel1.add(panel6);
            panel6.setBounds(4, 123, 273, 112);

            {
                // compute preferred size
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
        }
        contentPane.add(panel1);
        // panel1 occupies the right column from x 460 to 741, with the same 239 height the left
        // column reaches at 166 + 73.
        panel1.setBounds(460, 0, 281, 239);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(
                null,
                "Semanas a considerar",
                TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", Font.BOLD, 11)
            ));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Segunda-feira");
            panel7.add(label7);
            label7.setBounds(new Rectangle(new Point(7, 26), label7.getPreferredSize()));

            //---- label8 ----
            label8.setText("Domingo");
            panel7.add(label8);
            label8.setBounds(new Rectangle(new Point(7, 51), label8.getPreferredSize()));

            //---- txtData1Segunda ----
            txtData1Segunda.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtData1SegundaFocusLost(e);
                }
            });
            // The Monday field is the only one in its pair with a focus listener; the Sunday
            // beside it is filled from the Monday.
            panel7.add(txtData1Segunda);
            txtData1Segunda.setBounds(83, 20, 100, 20);

            //---- txtData1Domingo ----
            panel7.add(txtData1Domingo);
            txtData1Domingo.setBounds(83, 45, 100, 20);

            //---- txtData2Segunda ----
            txtData2Segunda.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtData2SegundaFocusLost(e);
                }
            });
            panel7.add(txtData2Segunda);
            txtData2Segunda.setBounds(221, 20, 100, 20);

            //---- txtData2Domingo ----
            panel7.add(txtData2Domingo);
            txtData2Domingo.setBounds(221, 45, 100, 20);

            //---- txtData3Segunda ----
            txtData3Segunda.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtData3SegundaFocusLost(e);
                }
            });
            panel7.add(txtData3Segunda);
            txtData3Segunda.setBounds(357, 20, 100, 20);

            //---- txtData3Domingo ----
            panel7.add(txtData3Domingo);
            txtData3Domingo.setBounds(357, 45, 100, 20);

            //---- txtData4Segunda ----
            txtData4Segunda.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtData4SegundaFocusLost(e);
                }
            });
            panel7.add(txtData4Segunda);
            txtData4Segunda.setBounds(493, 20, 100, 20);

            //---- txtData4Domingo ----
            panel7.add(txtData4Domingo);
            txtData4Domingo.setBounds(493, 45, 100, 20);

            //---- txtData5Segunda ----
            txtData5Segunda.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtData5SegundaFocusLost(e);
                }
            });
            panel7.add(txtData5Segunda);
            txtData5Segunda.setBounds(631, 20, 100, 20);

            //---- txtData5Domingo ----
            panel7.add(txtData5Domingo);
            txtData5Domingo.setBounds(631, 45, 100, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        // panel7 spans the full 740 width under both columns, starting at y 238, one pixel above
        // the columns' bottom edge.
        panel7.setBounds(1, 238, 740, 75);

        //---- btnOK ----
        btnOK.setText("Ok");
        // Mnemonic K on the "Ok" button, which sits alone below panel7.
        btnOK.setMnemonic('K');
        btnOK.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOKActionPerformed(e);
            }
        });
        contentPane.add(btnOK);
        btnOK.setBounds(671, 319, 67, 27);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the content pane, panel1 and panel7 both end at x 741 and btnOK at 671 + 67 =
            // 738, so the width is 741. btnOK's 319 + 27 = 346 gives the height.
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack runs after the preferred size is stored so the dialog adopts it, and centering on
        // the owner uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes each radio pair mutually exclusive. Horistas and Mensalistas use separate
        // groups so each block keeps its own choice.
        ButtonGroup rdoDSRHoris = new ButtonGroup();
        rdoDSRHoris.add(rdoZerarHorasHoris);
        rdoDSRHoris.add(rdoDescontarHorasHoris);

        ButtonGroup rdoDSRMens = new ButtonGroup();
        rdoDSRMens.add(rdoZerarHorasMens);
        rdoDSRMens.add(rdoDescontarHorasMens);

        //instanciando DAO's
        ab01dao = RootDAO.factory.getAb01DAO();
        // Both DAOs come from RootDAO.factory here, before windowLoad reads parameters through
        // them.
        ab93dao = RootDAO.factory.getAb93DAO();

        // Lookup filter for the initial Ab83 code. It is rebuilt on every call from
        // obterTipoTrabalhador, so checkbox changes apply to the next lookup. It also requires
        // ab83sca = 1 plus the clause RootDAO.getWherePadrao returns for this client server.
        controleAb83Ini = new ControleDeNavegacao(Ab83.class) {
            public ParametrosWhere getWhereNavegacao(Integer idClienteServer) {
                List<Integer> tipoAB83 = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83sca = 1 "
                        + RootDAO.getWherePadrao("AND", Ab83.class, SCA0504.this.getIdClientServer()), "tipo", tipoAB83);
            }
        };
        // Binds the code field to ab83codigo and the label to ab83nome, so a found record fills
        // both.
        controleAb83Ini.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83Ini.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // Uses the same filter as controleAb83Ini; the two must stay identical so both ends of the
        // range come from the same set of records.
        controleAb83Fim = new ControleDeNavegacao(Ab83.class) {
            public ParametrosWhere getWhereNavegacao(Integer idClienteServer) {
                List<Integer> tipoAB83 = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83sca = 1 "
                        + RootDAO.getWherePadrao("AND", Ab83.class, SCA0504.this.getIdClientServer()), "tipo", tipoAB83);
            }
        };
        controleAb83Fim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83Fim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        // Column specs are "field;caption" strings. Both Ab83 controls go to the button list,
        // which produces the range filter read in btnOKActionPerformed.
        btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83Ini, controleAb83Fim);

        // The Ab20 and Ab89 controls are plain instances with no getWhereNavegacao override.
        controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        controleAb20Ini.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20Fim = new ControleDeNavegacao(Ab20.class);
        controleAb20Fim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20Fim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        btlAb20.configurarButtonList(this, "Centro de custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20Ini, controleAb20Fim);

        controleAb89Ini = new ControleDeNavegacao(Ab89.class);
        controleAb89Ini.adicionaComponente(nvgAb89horIni, "ab89codigo");
        controleAb89Ini.adicionaComponente(lblAb89horIni, "ab89nome");

        controleAb89Fim = new ControleDeNavegacao(Ab89.class);
        controleAb89Fim.adicionaComponente(nvgAb89horFim, "ab89codigo");
        controleAb89Fim.adicionaComponente(lblAb89horFim, "ab89nome");
        btlAb89.configurarButtonList(this, "Horários", new String[]{"ab89codigo;Código", "ab89nome;Nome"}, controleAb89Ini, controleAb89Fim);

        // Both Ab93 controls limit events to ab93tipo = 1 plus the default clause, so the Horistas
        // and Mensalistas events are picked from the same set.
        controleAb93Mensalista = new ControleDeNavegacao(Ab93.class) {
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                return ParametrosWhere.createWhere("ab93tipo = :tipo " + RootDAO.getWherePadrao("AND", Ab93.class, SCA0504.this.getIdClientServer()), "tipo", 1);
            }
        };
        controleAb93Mensalista.adicionaComponente(nvgAb93eveMensalistas, "ab93codigo");
        controleAb93Mensalista.adicionaComponente(lblAb93eveMensalistas, "ab93nome");

        controleAb93Horista = new ControleDeNavegacao(Ab93.class) {
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                return ParametrosWhere.createWhere("ab93tipo = :tipo " + RootDAO.getWherePadrao("AND", Ab93.class, SCA0504.this.getIdClientServer()), "tipo", 1);
            }
        };
        controleAb93Horista.adicionaComponente(nvgAb93eveHoristas, "ab93codigo");
        controleAb93Horista.adicionaComponente(lblAb93eveHoristas, "ab93nome");

        // Lists every input control in screen order for setFocusOrder; a control added to the form
        // must be inserted here to join that order.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkAb83Trabalhador, chkAb83Autonomo, chkAb83Labore, chkAb83Terceiros,
                btlAb83, nvgAb20ccIni, nvgAb20ccFim, btlAb20, nvgAb89horIni, nvgAb89horFim, btlAb89, rdoZerarHorasHoris,
                rdoDescontarHorasHoris, nvgAb93eveHoristas, rdoZerarHorasMens, rdoDescontarHorasMens,
                nvgAb93eveMensalistas, txtData1Segunda, txtData1Domingo, txtData2Segunda, txtData2Domingo, txtData3Segunda,
                txtData3Domingo, txtData4Segunda, txtData4Domingo, txtData5Segunda, txtData5Domingo, btnOK);
    }

    /**
     * Runs startup checks in order and stops at the first failure by disposing the dialog. The
     * checks are: no EVENTODSR parameter, no Ab93 record for it, or no HORASFOLHA field names. Any
     * exception also goes to TelaErro and disposes. The other three parameters are read only after
     * both event checks pass.
     */
    @Override
    protected void windowLoad() {

        try {
            // eventoDSR is read through findOneStringByCcp with keys "EVENTODSR" and "SCA", and
            // must then also be found by ab93dao.findByUniqueKey.
            eventoDSR = ab01dao.findOneStringByCcp("EVENTODSR", "SCA");
            if (eventoDSR == null) {
                Mensagem.exibirMensagem("Não existe evento cadastrado para DSR.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }
            if (ab93dao.findByUniqueKey(eventoDSR) == null) {
                Mensagem.exibirMensagem("Não existe evento cadastrado com o código " + eventoDSR + " na tabela de eventos.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }
            // These three values are stored without checks and passed unchanged to cancelarDSR; a
            // null read here goes through as null.
            dataBloqueio = ab01dao.findOneDateByCcp("DATABLOQUEIO", "SCA");
            complemDSR = ab01dao.findOneDecimalByCcp("COMPLEMDSR", "SCA");
            complemDescDSR = ab01dao.findOneDecimalByCcp("COMPLEMDESCDSR", "SCA");

            // inicialFinal runs once for each initial/final pair here.
            // chkAb83TrabalhadorItemStateChanged runs it again for the Ab83 pair.
            ControleDeNavegacao.inicialFinal(controleAb83Ini, controleAb83Fim);
            ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fim);
            ControleDeNavegacao.inicialFinal(controleAb89Ini, controleAb89Fim);

            // Week 1 defaults to the week that contains today. On a Wednesday, Monday is two days
            // back and Sunday four days ahead; both keep the current time of day.
            txtData1Segunda.setValor(verificarSegunda(new Date()));
            txtData1Domingo.setValor(verificarDomingo(new Date()));

            List<String> listaCampos = new ArrayList<String>();
            // Probes parameters HORASFOLHA00 to HORASFOLHA19 and skips missing ones. With only 03
            // and 12 present, the combos hold the 03 item and then the 12 item.
            for (int i = 0; i < 20; i++) {
                String campo = comporNomesCamposFolha(i);
                if (campo != null) {
                    listaCampos.add(campo);
                }
            }
            // With no field names the combos would stay empty, and both execucao and limparTela
            // read an item from each, so the dialog closes instead.
            if (listaCampos == null || listaCampos.size() == 0) {
                Mensagem.exibirMensagem("Necessário cadastrar campos para descontar DSR.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }
            // The same list feeds both combos in the same order, so index 0, which limparTela
            // selects, is the same field in each.
            for (String campo : listaCampos) {
                cmbCampoHoristas.addItem(campo);
                cmbCampoMensalistas.addItem(campo);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Shared by all four type checkboxes. Rerunning inicialFinal on the Ab83 pair lets it use the
     * new type list. On error the message is shown and the checkbox keeps its new state.
     */
    private void chkAb83TrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83Ini, controleAb83Fim);
        } catch (Exception e_) {
            TelaErro.trataErro(e_, "Erro ao carregar trabalhador.");
        }
    }

    /**
     * When a date is present, it is replaced by that week's Monday and Sunday is filled from the
     * field. A typed Thursday becomes the Monday three days earlier, and Sunday lands three days
     * after the Thursday. An empty field leaves both fields untouched.
     */
    private void txtData1SegundaFocusLost(FocusEvent e) {
        try {
            if (txtData1Segunda.getValorDate() != null) {
                txtData1Segunda.setValor(verificarSegunda(txtData1Segunda.getValorDate()));
                txtData1Domingo.setValor(verificarDomingo(txtData1Segunda.getValorDate()));
            }
        } catch (Exception e_) {
            TelaErro.trataErro(e_, "Erro ao carregar data.");
        }
    }

    /**
     * Same as week 1 for slot 2, but this Monday is optional; btnOK includes week 2 only when it
     * holds a date.
     */
    private void txtData2SegundaFocusLost(FocusEvent e) {
        try {
            if (txtData2Segunda.getValorDate() != null) {
                txtData2Segunda.setValor(verificarSegunda(txtData2Segunda.getValorDate()));
                txtData2Domingo.setValor(verificarDomingo(txtData2Segunda.getValorDate()));
            }
        } catch (Exception e_) {
            TelaErro.trataErro(e_, "Erro ao carregar data.");
        }
    }

    /**
     * Slot 3 version of the Monday-to-Sunday snapping.
     */
    private void txtData3SegundaFocusLost(FocusEvent e) {
        try {
            if (txtData3Segunda.getValorDate() != null) {
                txtData3Segunda.setValor(verificarSegunda(txtData3Segunda.getValorDate()));
                txtData3Domingo.setValor(verificarDomingo(txtData3Segunda.getValorDate()));
            }
        } catch (Exception e_) {
            TelaErro.trataErro(e_, "Erro ao carregar data.");
        }
    }

    /**
     * Slot 4 version of the Monday-to-Sunday snapping.
     */
    private void txtData4SegundaFocusLost(FocusEvent e) {
        try {
            if (txtData4Segunda.getValorDate() != null) {
                txtData4Segunda.setValor(verificarSegunda(txtData4Segunda.getValorDate()));
                txtData4Domingo.setValor(verificarDomingo(txtData4Segunda.getValorDate()));
            }
        } catch (Exception e_) {
            TelaErro.trataErro(e_, "Erro ao carregar data.");
        }
    }

    /**
     * Slot 5 version of the Monday-to-Sunday snapping.
     */
    private void txtData5SegundaFocusLost(FocusEvent e) {
        try {
            if (txtData5Segunda.getValorDate() != null) {
                txtData5Segunda.setValor(verificarSegunda(txtData5Segunda.getValorDate()));
                txtData5Domingo.setValor(verificarDomingo(txtData5Segunda.getValorDate()));
            }
        } catch (Exception e_) {
            TelaErro.trataErro(e_, "Erro ao carregar data.");
        }
    }

    /**
     * Validates in a fixed order and returns at the first problem, moving focus to the field
     * involved. It checks week 1's Monday, then the Horistas event in discount mode, then the
     * Mensalistas event in discount mode, then weeks 2 to 5 for a Sunday without its Monday. Only
     * after all of these does the worker thread start.
     */
    private void btnOKActionPerformed(ActionEvent e) {
        try {

            // Only week 1's Monday is checked; its Sunday is normally filled by
            // txtData1SegundaFocusLost.
            if (txtData1Segunda.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar uma data para segunda-feira.");
                txtData1Segunda.requestFocus();
                return;
            }

            // An event is demanded only in discount mode. In Zerar mode an empty event is
            // accepted, and getObjeto's null goes to cancelarDSR.
            if (rdoDescontarHorasHoris.isSelected()
                    && controleAb93Horista.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar um evento para desconto do DSR Horista.");
                nvgAb93eveHoristas.requestFocus();
                return;
            }

            if (rdoDescontarHorasMens.isSelected()
                    && controleAb93Mensalista.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar um evento para desconto do DSR Mensalista.");
                nvgAb93eveMensalistas.requestFocus();
                return;
            }

            // A Sunday alone is rejected because execucao adds weeks 2 to 5 only when their Monday
            // holds a date; a Monday without a Sunday passes this check.
            if (txtData2Domingo.getValorDate() != null
                    && txtData2Segunda.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar uma data para segunda-feira.", TipoMensagem.WARNING);
                txtData2Segunda.requestFocus();
                return;
            }

            if (txtData3Domingo.getValorDate() != null
                    && txtData3Segunda.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar uma data para segunda-feira.", TipoMensagem.WARNING);
                txtData3Segunda.requestFocus();
                return;
            }

            if (txtData4Domingo.getValorDate() != null
                    && txtData4Segunda.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar uma data para segunda-feira.", TipoMensagem.WARNING);
                txtData4Segunda.requestFocus();
                return;
            }

            if (txtData5Domingo.getValorDate() != null
                    && txtData5Segunda.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar uma data para segunda-feira.", TipoMensagem.WARNING);
                txtData5Segunda.requestFocus();
                return;
            }

            // The work runs inside MultitecSwingThread.execucao, and every form value is read
            // there. iniciaExecucao returns the boolean that decides whether the success message
            // and limparTela follow.
            boolean sucesso = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    //Parametros finais
                    List<Date> listaDatas = new ArrayList<Date>();
                    // listaDatas holds flat Monday/Sunday pairs in week order, and skipped slots
                    // leave no gap. Filling weeks 1 and 3 gives four entries: Monday 1, Sunday 1,
                    // Monday 3, Sunday 3.
                    listaDatas.add(txtData1Segunda.getValorDate());
                    listaDatas.add(txtData1Domingo.getValorDate());
                    if (txtData2Segunda.getValorDate() != null) {
                        listaDatas.add(txtData2Segunda.getValorDate());
                        listaDatas.add(txtData2Domingo.getValorDate());
                    }
                    if (txtData3Segunda.getValorDate() != null) {
                        listaDatas.add(txtData3Segunda.getValorDate());
                        listaDatas.add(txtData3Domingo.getValorDate());
                    }
                    if (txtData4Segunda.getValorDate() != null) {
                        listaDatas.add(txtData4Segunda.getValorDate());
                        listaDatas.add(txtData4Domingo.getValorDate());
                    }
                    if (txtData5Segunda.getValorDate() != null) {
                        listaDatas.add(txtData5Segunda.getValorDate());
                        listaDatas.add(txtData5Domingo.getValorDate());
                    }

                    boolean tipoDSRZerarHoris = rdoZerarHorasHoris.isSelected();
                    boolean tipoDSRZerarMens = rdoZerarHorasMens.isSelected();
                    Ab93 ab93eveHoristas = (Ab93) controleAb93Horista.getObjeto();
                    Ab93 ab93eveMensalistas = (Ab93) controleAb93Mensalista.getObjeto();
                    // Each combo item starts with the two-digit index from comporNomesCamposFolha,
                    // so "07-name" yields 7 and "15-name" yields 15.
                    int campoHoristas = Integer.parseInt(((String) cmbCampoHoristas.getSelectedItem()).substring(0, 2));
                    int campoMensalistas = Integer.parseInt(((String) cmbCampoMensalistas.getSelectedItem()).substring(0, 2));

                    // The BO gets this thread's control object before the call. The three range
                    // filters come from the button lists, and the type list is recomputed from the
                    // checkboxes at this moment.
                    SCA0504BO bo = ProcessoMultitec.factory.getSCA0504BO();
                    bo.setControleThread(getControleThread());
                    bo.cancelarDSR(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(),
                            listaDatas, obterTipoTrabalhador(), tipoDSRZerarHoris, tipoDSRZerarMens, ab93eveHoristas,
                            ab93eveMensalistas, campoHoristas, campoMensalistas, dataBloqueio, eventoDSR, complemDSR,
                            complemDescDSR);

                    return true;
                }
            }.iniciaExecucao();

            // A false result shows no message and keeps the form as typed.
            if (sucesso) {
                Mensagem.exibirMensagem("DSR cancelada com sucesso.");
                limparTela();
            }

        } catch (ValidacaoException e_) {
            // A ValidacaoException message is shown to the user as a warning, and any other
            // exception goes to TelaErro. In both cases the form is left unchanged for correction.
            Mensagem.exibirMensagem(e_.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e_) {
            TelaErro.trataErro(e_, "Erro ao cancelar DSR.");
        }
    }

    /**
     * Builds a key with a two-digit index, HORASFOLHA00 to HORASFOLHA19. If that parameter exists,
     * its value gets the same two digits and a dash as a prefix, so i = 4 with value "Extra" gives
     * "04-Extra". Returns null when the parameter is missing.
     */
    private String comporNomesCamposFolha(int i) {
        String campo = (i < 10) ? "HORASFOLHA0" + i : "HORASFOLHA" + i;
        String nomeCampo = ab01dao.findOneStringByCcp(campo, "SCA");
        if (nomeCampo != null) {
            nomeCampo = (i < 10) ? "0" + i + "-" + nomeCampo : i + "-" + nomeCampo;
        }
        return nomeCampo;
    }

    /**
     * Maps the checked boxes, in the order Trabalhador, Autônomo, Pró-labore, Terceiros, to 0, 1,
     * 2 and 3; Autônomo plus Terceiros gives [1, 3]. Each call builds a new list.
     */
    private List<Integer> obterTipoTrabalhador() {
        List<Integer> tipoAB83 = new ArrayList<Integer>();
        if (chkAb83Trabalhador.isSelected()) {
            tipoAB83.add(0);
        }
        if (chkAb83Autonomo.isSelected()) {
            tipoAB83.add(1);
        }
        if (chkAb83Labore.isSelected()) {
            tipoAB83.add(2);
        }
        if (chkAb83Terceiros.isSelected()) {
            tipoAB83.add(3);
        }
        // Falling back to all four values keeps the list from being empty, so the IN (:tipo)
        // clause and cancelarDSR always receive at least one type.
        if (tipoAB83.size() == 0) {//se nenhum tipo de prestador foi selecionado, considera todos
            tipoAB83.add(0);
            tipoAB83.add(1);
            tipoAB83.add(2);
            tipoAB83.add(3);
        }
        return tipoAB83;
    }

    /**
     * Runs after a successful run. It resets the weeks, both events, both radio pairs and both
     * combos. The Ab83, Ab20 and Ab89 ranges and the type checkboxes keep their values for the
     * next run.
     */
    private void limparTela() {
        txtData1Segunda.setText("");
        txtData1Domingo.setText("");
        txtData2Segunda.setText("");
        txtData2Domingo.setText("");
        txtData3Segunda.setText("");
        txtData3Domingo.setText("");
        txtData4Segunda.setText("");
        txtData4Domingo.setText("");
        txtData5Segunda.setText("");
        txtData5Domingo.setText("");
        controleAb93Horista.setObjetoIdTextFieldNavegacao(null);
        controleAb93Mensalista.setObjetoIdTextFieldNavegacao(null);
        rdoZerarHorasHoris.setSelected(true);
        rdoZerarHorasMens.setSelected(true);
        cmbCampoHoristas.setSelectedIndex(0);
        cmbCampoMensalistas.setSelectedIndex(0);
    }

    /**
     * Steps back one day at a time until Monday, keeping the time of day. A Monday comes back as
     * is, and a Sunday goes back six days to the Monday that starts its week.
     */
    private Date verificarSegunda(Date variavel) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(variavel);

        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            cal.add(Calendar.DAY_OF_WEEK, -1);
        }
        variavel = cal.getTime();

        return variavel;
    }

    /**
     * Steps forward one day at a time until Sunday. A Monday moves six days ahead and a Sunday
     * stays, so with verificarSegunda any date maps to one Monday-to-Sunday week.
     */
    private Date verificarDomingo(Date variavel) {
        Calendar cal = new GregorianCalendar();
        cal.setTime(variavel);

        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            cal.add(Calendar.DAY_OF_WEEK, 1);
        }
        variavel = cal.getTime();

        return variavel;
    }

    /**
     * The public accessors from here on return the live component instances, so callers read and
     * change the same controls the handlers use.
     */
    public Label getLabel9() {
		return label9;
	}

	public ComboBox getCmbCampoHoristas() {
		return cmbCampoHoristas;
	}

	public Label getLabel10() {
		return label10;
	}

	public ComboBox getCmbCampoMensalistas() {
		return cmbCampoMensalistas;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkAb83Trabalhador() {
		return chkAb83Trabalhador;
	}

	public CheckBox getChkAb83Autonomo() {
		return chkAb83Autonomo;
	}

	public CheckBox getChkAb83Labore() {
		return chkAb83Labore;
	}

	public CheckBox getChkAb83Terceiros() {
		return chkAb83Terceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb89horIni() {
		return lblAb89horIni;
	}

	public Label getLblAb89horFim() {
		return lblAb89horFim;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoZerarHorasHoris() {
		return rdoZerarHorasHoris;
	}

	public RadioButton getRdoDescontarHorasHoris() {
		return rdoDescontarHorasHoris;
	}

	public TextFieldNavegacao getNvgAb93eveHoristas() {
		return nvgAb93eveHoristas;
	}

	public Label getLblAb93eveHoristas() {
		return lblAb93eveHoristas;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public RadioButton getRdoZerarHorasMens() {
		return rdoZerarHorasMens;
	}

	public RadioButton getRdoDescontarHorasMens() {
		return rdoDescontarHorasMens;
	}

	public TextFieldNavegacao getNvgAb93eveMensalistas() {
		return nvgAb93eveMensalistas;
	}

	public Label getLblAb93eveMensalistas() {
		return lblAb93eveMensalistas;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * These return the week fields read by btnOKActionPerformed; a value set through them is used
	 * on the next OK, though the focus handlers run only on focus loss.
	 */
	public TextFieldData getTxtData1Segunda() {
		return txtData1Segunda;
	}

	public TextFieldData getTxtData1Domingo() {
		return txtData1Domingo;
	}

	public TextFieldData getTxtData2Segunda() {
		return txtData2Segunda;
	}

	public TextFieldData getTxtData2Domingo() {
		return txtData2Domingo;
	}

	public TextFieldData getTxtData3Segunda() {
		return txtData3Segunda;
	}

	public TextFieldData getTxtData3Domingo() {
		return txtData3Domingo;
	}

	public TextFieldData getTxtData4Segunda() {
		return txtData4Segunda;
	}

	public TextFieldData getTxtData4Domingo() {
		return txtData4Domingo;
	}

	public TextFieldData getTxtData5Segunda() {
		return txtData5Segunda;
	}

	public TextFieldData getTxtData5Domingo() {
		return txtData5Domingo;
	}

	public Button getBtnOK() {
		return btnOK;
	}

	//Variaveis globais
    private Ab01DAO ab01dao;
    /**
     * Used only in windowLoad, to confirm that eventoDSR exists as an Ab93 unique key.
     */
    private Ab93DAO ab93dao;
    /**
     * Set once in windowLoad and passed unchanged to every cancelarDSR call.
     */
    private Date dataBloqueio;
    /**
     * Known to be non-null and present in Ab93 whenever the dialog survives windowLoad.
     */
    private String eventoDSR;
    /**
     * complemDSR and complemDescDSR are read through findOneDecimalByCcp with keys COMPLEMDSR and
     * COMPLEMDESCDSR and go to cancelarDSR as its last two arguments.
     */
    private Decimal complemDSR;
    private Decimal complemDescDSR;
}

/*
 * Modal dialog that builds eSocial exclusion events. The user ticks event types S1000 to S1060 and
 * S2200, can bound most of them by an initial/final code range, picks an environment type and a
 * date period, then presses Gerar. The constructor lays out every component by hand on null
 * layouts and wires each range pair to two ControleDeNavegacao objects and one ButtonList.
 * windowLoad then links each pair and fills the environment combo. Gerar reads all widgets inside
 * a MultitecSwingThread, passes them to the CAS2001P6 business object, and closes the dialog when
 * the thread reports success.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab82;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab87;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab98;

/**
 * windowLoad overrides a TelaProcesso hook, while the constructor builds the screen, so the layout
 * must exist before the hook runs against the controls.
 */
public class CAS2001P6 extends TelaProcesso {

    private Panel panel7;
    private Label label7;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private Button btnGerar;
    private Label label5;
    private ComboBox cmbTpAmb;
    private CheckBox chkS1000;
    private CheckBox chkS1005;
    private CheckBox chkS1010;
    private CheckBox chkS1020;
    private CheckBox chkS1030;
    private CheckBox chkS1050;
    private CheckBox chkS1060;
    private TextFieldNavegacao nvgAb93Inicial;
    private TextFieldNavegacao nvgAb93Final;
    private TextFieldNavegacao nvgAb20Inicial;
    private TextFieldNavegacao nvgAb20Final;
    private TextFieldNavegacao nvgAb98Inicial;
    private TextFieldNavegacao nvgAb98Final;
    private TextFieldNavegacao nvgAb87Inicial;
    private TextFieldNavegacao nvgAb87Final;
    private TextFieldNavegacao nvgAb82Inicial;
    private TextFieldNavegacao nvgAb82Final;
    private Label label1;
    private Label label2;
    private Label label3;
    private Label label4;
    private Label label6;
    private Label label9;
    private Label label10;
    private ButtonList btlAb93;
    private ButtonList btlAb20;
    private ButtonList btlAb98;
    private ButtonList btlAb87;
    private ButtonList btlAb82;

    /**
     * Each range has its own pair of controls, one for the initial field and one for the final
     * field. Both are created in initComponents, handed to the matching ButtonList and then linked
     * pairwise in windowLoad.
     */
    private ControleDeNavegacao controleAb93eveIni;
    private ControleDeNavegacao controleAb93eveFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb87horIni;
    private ControleDeNavegacao controleAb87horFim;
    private ControleDeNavegacao controleAb82ambIni;
    private ControleDeNavegacao controleAb82ambFim;

    private Panel pnlS2399;
    private Panel panel4;
    private TextFieldNavegacao nvgAb83trabIniS2200;
    private TextFieldNavegacao nvgAb83trabFimS2200;
    private Label label11;
    private Label label12;
    private Label lblAb83nomeIniS2200;
    private Label lblAb83nomeFimS2200;
    private ButtonList btlAb83S2200;
    private CheckBox chkS2200;

    /**
     * Unlike the other pairs, these two controls also bind a name label, so choosing a trabalhador
     * code fills the bevelled label next to it.
     */
    private ControleDeNavegacao controleAb83trabIniS2200;
    private ControleDeNavegacao controleAb83trabFimS2200;

    /**
     * The title is set and the components are built before the dialog becomes modal.
     * initComponents also packs and centres the window on the parent Dialog passed in here, which
     * is its owner.
     */
    public CAS2001P6(Dialog parent) {
        super(parent);
        setTitle("CAS2001P6 - Excluir Eventos do eSocial");
        initComponents();
        setModal(true);
    }

    /**
     * Creates every widget, places it with absolute bounds and computes preferred sizes for
     * pack(). It then builds the navigation controls and the focus order, so no control exists
     * until this has run.
     */
    private void initComponents() {

        this.panel7 = new sam.cliente.swing.kernel.componentes.Panel();
        this.label7 = new sam.cliente.swing.kernel.componentes.Label();
        this.txtDataInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        this.txtDataFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        this.label8 = new sam.cliente.swing.kernel.componentes.Label();
        this.btnGerar = new sam.cliente.swing.kernel.componentes.Button();
        this.label5 = new sam.cliente.swing.kernel.componentes.Label();
        this.cmbTpAmb = new sam.cliente.swing.kernel.componentes.ComboBox();
        this.chkS1000 = new sam.cliente.swing.kernel.componentes.CheckBox();
        this.chkS1005 = new sam.cliente.swing.kernel.componentes.CheckBox();
        this.chkS1010 = new sam.cliente.swing.kernel.componentes.CheckBox();
        this.chkS1020 = new sam.cliente.swing.kernel.componentes.CheckBox();
        this.chkS1030 = new sam.cliente.swing.kernel.componentes.CheckBox();
        this.chkS1050 = new sam.cliente.swing.kernel.componentes.CheckBox();
        this.chkS1060 = new sam.cliente.swing.kernel.componentes.CheckBox();
        this.nvgAb93Inicial = new TextFieldNavegacao();
        this.nvgAb93Final = new TextFieldNavegacao();
        this.nvgAb20Inicial = new TextFieldNavegacao();
        this.nvgAb20Final = new TextFieldNavegacao();
        this.nvgAb98Inicial = new TextFieldNavegacao();
        this.nvgAb98Final = new TextFieldNavegacao();
        this.nvgAb87Inicial = new TextFieldNavegacao();
        this.nvgAb87Final = new TextFieldNavegacao();
        this.nvgAb82Inicial = new TextFieldNavegacao();
        this.nvgAb82Final = new TextFieldNavegacao();
        this.label1 = new sam.cliente.swing.kernel.componentes.Label();
        this.label2 = new sam.cliente.swing.kernel.componentes.Label();
        this.label3 = new sam.cliente.swing.kernel.componentes.Label();
        this.label4 = new sam.cliente.swing.kernel.componentes.Label();
        this.label6 = new sam.cliente.swing.kernel.componentes.Label();
        this.label9 = new sam.cliente.swing.kernel.componentes.Label();
        this.label10 = new sam.cliente.swing.kernel.componentes.Label();
        this.btlAb93 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        this.btlAb20 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        this.btlAb98 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        this.btlAb87 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        this.btlAb82 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        this.pnlS2399 = new sam.cliente.swing.kernel.componentes.Panel();
        this.panel4 = new sam.cliente.swing.kernel.componentes.Panel();
        this.nvgAb83trabIniS2200 = new TextFieldNavegacao();
        this.nvgAb83trabFimS2200 = new TextFieldNavegacao();
        this.label11 = new sam.cliente.swing.kernel.componentes.Label();
        this.label12 = new sam.cliente.swing.kernel.componentes.Label();
        this.lblAb83nomeIniS2200 = new sam.cliente.swing.kernel.componentes.Label();
        this.lblAb83nomeFimS2200 = new sam.cliente.swing.kernel.componentes.Label();
        this.btlAb83S2200 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        this.chkS2200 = new sam.cliente.swing.kernel.componentes.CheckBox();

        Container contentPane = this.getContentPane();
        // With a null layout nothing is positioned automatically: each component added below needs
        // its own setBounds, or it stays at zero size and is invisible.
        contentPane.setLayout(null);

        //======== panel7 ========
        {
            this.panel7.setBorder(new javax.swing.border.TitledBorder(null, "Per\u00edodo", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            this.panel7.setLayout(null);

            //---- label7 ----
            this.label7.setText("Inicial");
            this.panel7.add(this.label7);
            this.label7.setBounds(8, 24, 27, 14);

            //---- txtDataInicial ----
            this.panel7.add(this.txtDataInicial);
            this.txtDataInicial.setBounds(40, 17, 80, 21);

            //---- txtDataFinal ----
            this.panel7.add(this.txtDataFinal);
            this.txtDataFinal.setBounds(40, 44, 80, 21);

            //---- label8 ----
            this.label8.setText("Final");
            this.panel7.add(this.label8);
            this.label8.setBounds(8, 51, 22, 14);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel7.getComponentCount(); i++) {
                    Rectangle bounds = this.panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel7);
        // The period panel sits below the environment row (y 330) and to the left of btnGerar,
        // which shares its bottom area.
        this.panel7.setBounds(3, 363, 130, 75);

        //---- btnGerar ----
        this.btnGerar.setText("Gerar");
        this.btnGerar.setMnemonic('G');
        // The anonymous listener only forwards to btnGerarActionPerformed, which holds the
        // generation logic.
        this.btnGerar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed(e);
            }
        });
        contentPane.add(this.btnGerar);
        this.btnGerar.setBounds(406, 409, 107, 27);

        //---- label5 ----
        this.label5.setText("Tipo de ambiente");
        contentPane.add(this.label5);
        this.label5.setBounds(5, 335, 84, 14);
        contentPane.add(this.cmbTpAmb);
        // The combo is created empty here and its items are added in windowLoad. The order of
        // those items matters because Gerar sends the selected index plus one.
        this.cmbTpAmb.setBounds(95, 330, 171, 20);

        //---- chkS1000 ----
        this.chkS1000.setText("S1000 - Informa\u00e7\u00f5es do Empregador");
        contentPane.add(this.chkS1000);
        // Checkboxes keep their preferred size at a fixed point. Rows are 30 pixels apart (7, 37,
        // …, 187), and the range widgets below reuse those y values.
        this.chkS1000.setBounds(new Rectangle(new Point(6, 7), this.chkS1000.getPreferredSize()));

        //---- chkS1005 ----
        this.chkS1005.setText("S1005 - Tabela de Estabelecimentos");
        contentPane.add(this.chkS1005);
        this.chkS1005.setBounds(new Rectangle(new Point(6, 37), this.chkS1005.getPreferredSize()));

        //---- chkS1010 ----
        this.chkS1010.setText("S1010 - Tabela de Rubricas");
        contentPane.add(this.chkS1010);
        this.chkS1010.setBounds(new Rectangle(new Point(6, 67), this.chkS1010.getPreferredSize()));

        //---- chkS1020 ----
        this.chkS1020.setText("S1020 - Tabela de Lota\u00e7\u00f5es Tribut\u00e1rias");
        contentPane.add(this.chkS1020);
        this.chkS1020.setBounds(new Rectangle(new Point(6, 97), this.chkS1020.getPreferredSize()));

        //---- chkS1030 ----
        this.chkS1030.setText("S1030 - Tabela de Cargos");
        contentPane.add(this.chkS1030);
        this.chkS1030.setBounds(new Rectangle(new Point(6, 127), this.chkS1030.getPreferredSize()));

        //---- chkS1050 ----
        this.chkS1050.setText("S1050 - Tabela de Hor\u00e1rios Contratuais");
        contentPane.add(this.chkS1050);
        this.chkS1050.setBounds(new Rectangle(new Point(6, 157), this.chkS1050.getPreferredSize()));

        //---- chkS1060 ----
        this.chkS1060.setText("S1060 - Tabela de Ambientes de Trabalho");
        contentPane.add(this.chkS1060);
        this.chkS1060.setBounds(new Rectangle(new Point(6, 187), this.chkS1060.getPreferredSize()));
        // Each code range lines up with the checkbox it filters. For example nvgAb93 fields at y
        // 67 sit beside chkS1010, and nvgAb82 at y 187 beside chkS1060. S1000 and S1005 have no
        // range row.
        contentPane.add(this.nvgAb93Inicial);
        this.nvgAb93Inicial.setBounds(260, 67, 62, this.nvgAb93Inicial.getPreferredSize().height);
        contentPane.add(this.nvgAb93Final);
        this.nvgAb93Final.setBounds(379, 67, 62, this.nvgAb93Final.getPreferredSize().height);
        contentPane.add(this.nvgAb20Inicial);
        this.nvgAb20Inicial.setBounds(260, 97, 81, this.nvgAb20Inicial.getPreferredSize().height);
        contentPane.add(this.nvgAb20Final);
        this.nvgAb20Final.setBounds(379, 97, 81, this.nvgAb20Final.getPreferredSize().height);
        contentPane.add(this.nvgAb98Inicial);
        this.nvgAb98Inicial.setBounds(260, 127, 68, this.nvgAb98Inicial.getPreferredSize().height);
        contentPane.add(this.nvgAb98Final);
        this.nvgAb98Final.setBounds(379, 127, 68, this.nvgAb98Final.getPreferredSize().height);
        contentPane.add(this.nvgAb87Inicial);
        this.nvgAb87Inicial.setBounds(260, 157, 62, this.nvgAb87Inicial.getPreferredSize().height);
        contentPane.add(this.nvgAb87Final);
        this.nvgAb87Final.setBounds(379, 157, 62, this.nvgAb87Final.getPreferredSize().height);
        contentPane.add(this.nvgAb82Inicial);
        this.nvgAb82Inicial.setBounds(260, 187, 81, this.nvgAb82Inicial.getPreferredSize().height);
        contentPane.add(this.nvgAb82Final);
        this.nvgAb82Final.setBounds(379, 187, 81, this.nvgAb82Final.getPreferredSize().height);

        //---- label1 ----
        this.label1.setText("a");
        // The "a" labels sit between the initial field (x 260) and the final field (x 379) of each
        // row. Their x varies slightly with the field widths above.
        contentPane.add(this.label1);
        this.label1.setBounds(347, 70, 12, this.label1.getPreferredSize().height);

        //---- label2 ----
        this.label2.setText("a");
        contentPane.add(this.label2);
        this.label2.setBounds(357, 100, 12, this.label2.getPreferredSize().height);

        //---- label3 ----
        this.label3.setText("a");
        contentPane.add(this.label3);
        this.label3.setBounds(350, 130, 12, this.label3.getPreferredSize().height);

        //---- label4 ----
        this.label4.setText("a");
        contentPane.add(this.label4);
        this.label4.setBounds(347, 160, 12, this.label4.getPreferredSize().height);

        //---- label6 ----
        this.label6.setText("a");
        contentPane.add(this.label6);
        this.label6.setBounds(357, 190, 12, this.label6.getPreferredSize().height);

        //---- label9 ----
        this.label9.setText("<html><b>C\u00f3digo inicial</b></html>");
        // The HTML markup makes the column headers bold, and the bounds take the label's preferred
        // size at a fixed point.
        contentPane.add(this.label9);
        this.label9.setBounds(new Rectangle(new Point(260, 50), this.label9.getPreferredSize()));

        //---- label10 ----
        this.label10.setText("<html><b>C\u00f3digo final</b></html>");
        contentPane.add(this.label10);
        this.label10.setBounds(new Rectangle(new Point(379, 50), this.label10.getPreferredSize()));
        // The ButtonList column at x 473 gives one picker per range row, at the same y as its text
        // fields.
        contentPane.add(this.btlAb93);
        this.btlAb93.setBounds(473, 67, 40, 20);
        contentPane.add(this.btlAb20);
        this.btlAb20.setBounds(473, 97, 40, 20);
        contentPane.add(this.btlAb98);
        this.btlAb98.setBounds(473, 127, 40, 20);
        contentPane.add(this.btlAb87);
        this.btlAb87.setBounds(473, 157, 40, 20);
        contentPane.add(this.btlAb82);
        this.btlAb82.setBounds(473, 187, 40, 20);

        //======== pnlS2399 ========
        {
            // The title is only spaces, which leaves a gap in the border line where chkS2200 is
            // later placed at y -3. The checkbox then acts as the panel's caption.
            this.pnlS2399.setBorder(new javax.swing.border.TitledBorder(null,
                    "                                                                                                    ", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                    new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            this.pnlS2399.setLayout(null);

            //======== panel4 ========
            {
                this.panel4.setBorder(new javax.swing.border.TitledBorder(null, "Trabalhador", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                this.panel4.setLayout(null);

                //---- nvgAb83trabIniS2200 ----
                this.nvgAb83trabIniS2200.setMaxLength(10);
                this.panel4.add(this.nvgAb83trabIniS2200);
                this.nvgAb83trabIniS2200.setBounds(40, 17, 100, 21);

                //---- nvgAb83trabFimS2200 ----
                this.nvgAb83trabFimS2200.setMaxLength(10);
                this.panel4.add(this.nvgAb83trabFimS2200);
                this.nvgAb83trabFimS2200.setBounds(40, 41, 100, 21);

                //---- label11 ----
                this.label11.setText("Inicial");
                this.panel4.add(this.label11);
                this.label11.setBounds(new Rectangle(new Point(8, 24), this.label11.getPreferredSize()));

                //---- label12 ----
                this.label12.setText("Final");
                this.panel4.add(this.label12);
                this.label12.setBounds(new Rectangle(new Point(8, 48), this.label12.getPreferredSize()));

                //---- lblAb83nomeIniS2200 ----
                this.lblAb83nomeIniS2200.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel4.add(this.lblAb83nomeIniS2200);
                this.lblAb83nomeIniS2200.setBounds(142, 17, 300, 21);

                //---- lblAb83nomeFimS2200 ----
                this.lblAb83nomeFimS2200.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel4.add(this.lblAb83nomeFimS2200);
                this.lblAb83nomeFimS2200.setBounds(142, 41, 300, 21);
                this.panel4.add(this.btlAb83S2200);
                // The picker is 33 pixels high from y 23, so it spans both the initial row (17 to
                // 38) and the final row (41 to 62).
                this.btlAb83S2200.setBounds(450, 23, 40, 33);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < this.panel4.getComponentCount(); i++) {
                        Rectangle bounds = this.panel4.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.panel4.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel4.setMinimumSize(preferredSize);
                    panel4.setPreferredSize(preferredSize);
                }
            }
            this.pnlS2399.add(this.panel4);
            this.panel4.setBounds(5, 20, 501, 71);

            //---- chkS2200 ----
            this.chkS2200.setText("S2200 - Cadastramento Inicial do V\u00ednculo e Admiss\u00e3o");
            this.pnlS2399.add(this.chkS2200);
            // The negative y lifts the checkbox onto the titled-border line, into the blank
            // caption gap.
            this.chkS2200.setBounds(new Rectangle(new Point(10, -3), this.chkS2200.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.pnlS2399.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlS2399.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlS2399.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlS2399.setMinimumSize(preferredSize);
                pnlS2399.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlS2399);
        // The S2200 panel fills the band between the last range row (y 187) and the environment
        // row (y 330).
        this.pnlS2399.setBounds(4, 223, 511, 96);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // pack() must follow the preferred-size calculation. Centring must follow pack(), so it
        // uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());
        txtDataInicial.setPattern(2);
        txtDataFinal.setPattern(2);
        txtDataInicial.setExibeDefault(true);
        // Each control is typed by its value class and binds its text field to that class's code
        // attribute. The ButtonList receives the initial and final controls of the pair, plus a
        // title and one column spec in "attribute;header" form.
        controleAb93eveIni = new ControleDeNavegacao(Ab93.class);
        controleAb93eveIni.adicionaComponente(nvgAb93Inicial, "ab93codigo");
        controleAb93eveFim = new ControleDeNavegacao(Ab93.class);
        controleAb93eveFim.adicionaComponente(nvgAb93Final, "ab93codigo");
        btlAb93.configurarButtonList(this, "Eventos", new String[]{"ab93codigo;C\u00f3digo"}, controleAb93eveIni, controleAb93eveFim);
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20Inicial, "ab20codigo");
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20Final, "ab20codigo");
        btlAb20.configurarButtonList(this, "Centros de Custo", new String[]{"ab20codigo;C\u00f3digo"}, controleAb20ccIni, controleAb20ccFim);
        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98Inicial, "ab98codigo");
        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98Final, "ab98codigo");
        btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;C\u00f3digo"}, controleAb98cargoIni, controleAb98cargoFim);
        controleAb87horIni = new ControleDeNavegacao(Ab87.class);
        controleAb87horIni.adicionaComponente(nvgAb87Inicial, "ab87codigo");
        controleAb87horFim = new ControleDeNavegacao(Ab87.class);
        controleAb87horFim.adicionaComponente(nvgAb87Final, "ab87codigo");
        btlAb87.configurarButtonList(this, "Hor\u00e1rios Contratuais", new String[]{"ab87codigo;C\u00f3digo"}, controleAb87horIni, controleAb87horFim);
        controleAb82ambIni = new ControleDeNavegacao(Ab82.class);
        controleAb82ambIni.adicionaComponente(nvgAb82Inicial, "ab82codigo");
        controleAb82ambFim = new ControleDeNavegacao(Ab82.class);
        controleAb82ambFim.adicionaComponente(nvgAb82Final, "ab82codigo");
        btlAb82.configurarButtonList(this, "Ambientes de Trabalho", new String[]{"ab82codigo;C\u00f3digo"}, controleAb82ambIni, controleAb82ambFim);
        // Both S2200 controls bind the code field and the name label. Their list gets two column
        // specs, code and name.
        controleAb83trabIniS2200 = new ControleDeNavegacao(Ab83.class);
        controleAb83trabIniS2200.adicionaComponente(nvgAb83trabIniS2200, "ab83codigo");
        controleAb83trabIniS2200.adicionaComponente(lblAb83nomeIniS2200, "ab83nome");
        controleAb83trabFimS2200 = new ControleDeNavegacao(Ab83.class);
        controleAb83trabFimS2200.adicionaComponente(nvgAb83trabFimS2200, "ab83codigo");
        controleAb83trabFimS2200.adicionaComponente(lblAb83nomeFimS2200, "ab83nome");
        btlAb83S2200.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;C\u00f3digo", "ab83nome;Nome"},
                controleAb83trabIniS2200, controleAb83trabFimS2200);
        // Only the checkboxes, the combo, the dates and btnGerar are listed, in this order.
        setFocusOrder(chkS1000, chkS1005, chkS1010, chkS1020, chkS1030, chkS1050, chkS1060, chkS2200, cmbTpAmb, txtDataInicial, txtDataFinal, btnGerar);
    }

    @Override
    protected void windowLoad() {
        try {
            // Every initial/final pair, including the S2200 one, is linked here before the user
            // can interact with it.
            ControleDeNavegacao.inicialFinal(controleAb93eveIni, controleAb93eveFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
            ControleDeNavegacao.inicialFinal(controleAb87horIni, controleAb87horFim);
            ControleDeNavegacao.inicialFinal(controleAb82ambIni, controleAb82ambFim);
            ControleDeNavegacao.inicialFinal(controleAb83trabIniS2200, controleAb83trabFimS2200);
            // The item order fixes the code sent to the business object: index 0 ("1 - Produção")
            // becomes 1, and index 1 ("2 - Produção restrita") becomes 2.
            String[] tiposAmbiente = {"1 - Produção", "2 - Produção restrita"};
            cmbTpAmb.addItens(tiposAmbiente);
        } catch (Exception erro) {
            TelaErro.trataErro(erro, "Erro ao carregar tela.");
        }
    }

    /**
     * Runs the generation in a MultitecSwingThread. The success message and dispose() happen only
     * when iniciaExecucao returns true, so on any other result the dialog stays open with the
     * user's choices intact.
     */
    private void btnGerarActionPerformed(ActionEvent event) {

        try {
            if (new MultitecSwingThread("Aguarde... gerando arquivo(s) do eSocial", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The argument order must match the business method. S1000 and S1005 pass only
                    // their checkbox, while every other event type passes its checkbox followed by
                    // its ButtonList's getWhereInicialFinal result (S1010 with Ab93, S1020 with
                    // Ab20, S1030 with Ab98, S1050 with Ab87, S1060 with Ab82, S2200 with Ab83).
                    // The dates and the combo index plus one come last.
                    ProcessoMultitec.factory.getCAS2001P6BO().gerarEventosDeExclusaoDoESocial(
                            CAS2001P6.this.chkS1000.isSelected(), CAS2001P6.this.chkS1005.isSelected(), CAS2001P6.this.chkS1010.isSelected(),
                            CAS2001P6.this.btlAb93.getWhereInicialFinal(), CAS2001P6.this.chkS1020.isSelected(),
                            CAS2001P6.this.btlAb20.getWhereInicialFinal(), CAS2001P6.this.chkS1030.isSelected(),
                            CAS2001P6.this.btlAb98.getWhereInicialFinal(), CAS2001P6.this.chkS1050.isSelected(),
                            CAS2001P6.this.btlAb87.getWhereInicialFinal(), CAS2001P6.this.chkS1060.isSelected(),
                            CAS2001P6.this.btlAb82.getWhereInicialFinal(), CAS2001P6.this.chkS2200.isSelected(),
                            CAS2001P6.this.btlAb83S2200.getWhereInicialFinal(), CAS2001P6.this.txtDataInicial.getValorDate(),
                            CAS2001P6.this.txtDataFinal.getValorDate(), CAS2001P6.this.cmbTpAmb.getSelectedIndex() + 1);
                    // Returning true reports completion. A failure reaches the outer try as an
                    // exception rather than as false.
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Arquivo(s) gerado(s) com sucesso!");
                // Disposing only after the message box means the user acknowledges success before
                // the modal dialog closes.
                dispose();
            }
        } catch (ValidacaoException ve) {
            // A ValidacaoException is treated as an input problem: its message is shown as a
            // warning and the dialog stays open for correction.
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            // Any other exception goes to the generic error screen with a fixed context message.
            TelaErro.trataErro(e, "Erro ao gerar arquivo(s) do eSocial");
        }
    }

    /**
     * The accessors return the live component instances. Changing one through a getter changes
     * what btnGerarActionPerformed reads when Gerar runs.
     */
    public Panel getPanel7() {
        return this.panel7;
    }

    public Label getLabel7() {
        return this.label7;
    }

    public TextFieldData getTxtDataInicial() {
        return this.txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return this.txtDataFinal;
    }

    public Label getLabel8() {
        return this.label8;
    }

    public Button getBtnGerar() {
        return this.btnGerar;
    }

    public Label getLabel5() {
        return this.label5;
    }

    public ComboBox getCmbTpAmb() {
        return this.cmbTpAmb;
    }

    public CheckBox getChkS1000() {
        return this.chkS1000;
    }

    public CheckBox getChkS1005() {
        return this.chkS1005;
    }

    public CheckBox getChkS1010() {
        return this.chkS1010;
    }

    public CheckBox getChkS1020() {
        return this.chkS1020;
    }

    public CheckBox getChkS1030() {
        return this.chkS1030;
    }

    public CheckBox getChkS1050() {
        return this.chkS1050;
    }

    public CheckBox getChkS1060() {
        return this.chkS1060;
    }

    public TextFieldNavegacao getNvgAb93Inicial() {
        return this.nvgAb93Inicial;
    }

    public TextFieldNavegacao getNvgAb93Final() {
        return this.nvgAb93Final;
    }

    public TextFieldNavegacao getNvgAb20Inicial() {
        return this.nvgAb20Inicial;
    }

    public TextFieldNavegacao getNvgAb20Final() {
        return this.nvgAb20Final;
    }

    public TextFieldNavegacao getNvgAb98Inicial() {
        return this.nvgAb98Inicial;
    }

    public TextFieldNavegacao getNvgAb98Final() {
        return this.nvgAb98Final;
    }

    public TextFieldNavegacao getNvgAb87Inicial() {
        return this.nvgAb87Inicial;
    }

    public TextFieldNavegacao getNvgAb87Final() {
        return this.nvgAb87Final;
    }

    public TextFieldNavegacao getNvgAb82Inicial() {
        return this.nvgAb82Inicial;
    }

    public TextFieldNavegacao getNvgAb82Final() {
        return this.nvgAb82Final;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public Label getLabel2() {
        return this.label2;
    }

    public Label getLabel3() {
        return this.label3;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public Label getLabel6() {
        return this.label6;
    }

    public Label getLabel9() {
        return this.label9;
    }

    public Label getLabel10() {
        return this.label10;
    }

    public ButtonList getBtlAb93() {
        return this.btlAb93;
    }

    public ButtonList getBtlAb20() {
        return this.btlAb20;
    }

    public ButtonList getBtlAb98() {
        return this.btlAb98;
    }

    public ButtonList getBtlAb87() {
        return this.btlAb87;
    }

    public ButtonList getBtlAb82() {
        return this.btlAb82;
    }

    /**
     * pnlS2399 is the bordered panel that holds chkS2200 and the trabalhador range, whatever its
     * name suggests.
     */
    public Panel getPnlS2399() {
        return this.pnlS2399;
    }

    public Panel getPanel4() {
        return this.panel4;
    }

    public TextFieldNavegacao getNvgAb83trabIniS2200() {
        return this.nvgAb83trabIniS2200;
    }

    public TextFieldNavegacao getNvgAb83trabFimS2200() {
        return this.nvgAb83trabFimS2200;
    }

    public Label getLabel11() {
        return this.label11;
    }

    public Label getLabel12() {
        return this.label12;
    }

    public Label getLblAb83nomeIniS2200() {
        return this.lblAb83nomeIniS2200;
    }

    public Label getLblAb83nomeFimS2200() {
        return this.lblAb83nomeFimS2200;
    }

    public ButtonList getBtlAb83S2200() {
        return this.btlAb83S2200;
    }

    /**
     * chkS2200 is the caption checkbox on pnlS2399. Its state is the S2200 flag sent to the
     * business object, next to the btlAb83S2200 range.
     */
    public CheckBox getChkS2200() {
        return this.chkS2200;
    }
}

/*
 * Swing maintenance screen for an Ee01 record. The record holds a tax type, a reference month and
 * year, a period, a UF, a set of debit and credit amounts, and a list of Ee011 occurrence rows
 * keyed by Ab11 sub-items. initComponents lays out every panel with fixed bounds and binds the
 * lookups; the overridden TelaCadastro hooks then move data both ways, with exibirObjeto filling
 * the widgets, validarRegistro checking the occurrence grid and comporObjeto writing the widgets
 * back into the entity. Editable amounts feed calcularValores on focus loss, which derives
 * subtotals, total, debit or credit balance and amount to pay. The Apurar button has SLF0101BO
 * compute a record on a MultitecSwingThread, and Recalcular folds grid values into five amount
 * fields; the tax type number read from cmbEe01tipo steers enabling, UF source and unique-key
 * checks throughout.
 */
package sam.cliente.swing.tarefas.slf;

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
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF0101BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea014DAO;
import sam.dao.srf.Ea041DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab50;
import sam.vo.slf.Ee01;
import sam.vo.slf.Ee011;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea014;
import sam.vo.srf.Ea041;

/**
 * Screen built on TelaCadastro. The entity it edits is the Ee01 handed to the base constructor,
 * and the overridden methods below supply the enable rules, the transfer between entity and
 * widgets, and the grid validation.
 */
public class SLF0101 extends TelaCadastro {

    private Panel panel1;
    private Label lblEe01tipo;
    /**
     * Tax type selector, always read as getStartNumber(1). That number decides the rest of the
     * screen: 1 enables the period, 2 enables the UF field and makes comporObjeto take the UF from
     * it, 2 and 3 disable the grid in operarTela, values above 2 clear and disable it on a change,
     * and 0 or 2 let Recalcular fold the grid into the amounts.
     */
    private ComboBox cmbEe01tipo;
    private Label lblEe01dataref;
    private TextFieldData txtEe01dataref;
    private Label lblEe01apuracao;
    /**
     * Period selector filled from the ee01apuracao legend; it stays enabled only for tax type 1,
     * and other types disable it and select the entry starting with 0.
     */
    private ComboBox cmbEe01apuracao;
    private Label label24;
    /**
     * Two-character UF lookup driven by controleAa60, whose getObjeto() supplies the Aa60 read
     * when composing the entity, calling the BO and building the unique key.
     */
    private TextFieldNavegacao nvgAa60;
    private Panel panel2;
    private Label label1;
    private Label label2;
    private Label label3;
    private Label label4;
    private TextFieldDecimal txtEe01debimp;
    private TextFieldDecimal txtEe01outrosdeb;
    private TextFieldDecimal txtEe01estcred;
    /**
     * Read-only results: txtSubTotalSaidas, txtSubTotalEntradas, txtTotal, txtSdoDevedor,
     * txtImpARecolher and txtSdoCredor are written only by calcularValores and are not copied into
     * the entity by comporObjeto.
     */
    private TextFieldDecimal txtSubTotalSaidas;
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label13;
    private Panel panel3;
    private Label lblEe01credimp;
    private TextFieldDecimal txtEe01credimp;
    private Label lblEe01outroscred;
    private TextFieldDecimal txtEe01outroscred;
    private Label lblEe01estdeb;
    private TextFieldDecimal txtEe01estdeb;
    private Label lblEe01credant;
    private TextFieldDecimal txtEe01credant;
    private Label label5;
    private TextFieldDecimal txtSubTotalEntradas;
    private Label label6;
    private TextFieldDecimal txtTotal;
    private Label label14;
    private Label label15;
    private Label label16;
    private Label label17;
    private Label label18;
    private Label label19;
    private Panel panel4;
    private Label label7;
    private Label lblEe01deducoes;
    private TextFieldDecimal txtEe01deducoes;
    private TextFieldDecimal txtSdoDevedor;
    private Label label8;
    private TextFieldDecimal txtImpARecolher;
    private TextFieldDecimal txtSdoCredor;
    private Label label9;
    private Label label20;
    private Label label21;
    private Label label22;
    private Label label23;
    private Panel panel5;
    /**
     * Scroll container for the observations text area.
     */
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
    private TextArea txtEe01obs;
    private Panel panel7;
    private Label lblEe01grnum;
    private TextFieldString txtEe01grnum;
    private Label lblEe01grdata;
    private TextFieldData txtEe01grdata;
    private TextFieldString txtEe01grarrecad;
    private Label lblEe01grarrecad;
    private Panel panel8;
    private Label lblEe01gidata;
    private TextFieldData txtEe01gidata;
    private Label lblEe01gilocal;
    private TextFieldString txtEe01gilocal;
    private Button btnApurar;
    private Panel panel9;
    /**
     * Scroll container for the occurrence grid; with column auto-resize off it provides horizontal
     * scrolling.
     */
    private sam.cliente.swing.kernel.componentes.ScrollPane scrEe011s;
    /**
     * Occurrence grid; each row stands for one Ee011, and the row's entity is kept in the
     * Instancia column so a save can update the loaded object.
     */
    private Spread sprEe011s;
    private sam.cliente.swing.kernel.componentes.Button btnRecalcular;
    /**
     * Source of the legend items loaded into both combos in windowLoad.
     */
    private Aa131DAO aa131dao;
    /**
     * Binds the Sub-Item column to Ab11 lookups; getObjetoInSpread(row) gives the Ab11 chosen on a
     * row, and btnRecalcularActionPerformed treats a null result as a row without a sub-item.
     */
    private ControleDeNavegacao controleEe011subitem;
    /**
     * Binds nvgAa60 to Aa60 lookups by UF.
     */
    private ControleDeNavegacao controleAa60;
    /**
     * Scratch calendar for turning the reference Date into year and month and back; each method
     * that uses it sets the parts it reads before reading them, so nothing relies on a value left
     * from a previous call.
     */
    private Calendar cal;
    /**
     * The three fiscal DAOs are used only by calcularValorPorItem to reach the tax record behind
     * each book item.
     */
    private Ea011DAO ea011Dao;
    private Ea014DAO ea014Dao;
    private Ea041DAO ea041Dao;
    
    /**
     * A fresh Ee01 becomes the working entity for the base screen; initComponents then creates
     * every widget, so the fields are null until it returns.
     */
    public SLF0101(Frame parent) {
        super(parent, new Ee01());
        setTitle("SLF0101 - Apuração do ICMS e IPI");
        initComponents();
    }


    /**
     * Initialize tela
     */
    protected void initComponents(){//GEN-BEGIN:initComponents

        // Every widget is created first, before any is placed or bound, so the later configuration
        // steps never meet a null field.
        panel1 = new Panel();
        lblEe01tipo = new Label();
        cmbEe01tipo = new ComboBox();
        lblEe01dataref = new Label();
        txtEe01dataref = new TextFieldData();
        lblEe01apuracao = new Label();
        cmbEe01apuracao = new ComboBox();
        label24 = new Label();
        nvgAa60 = new TextFieldNavegacao();
        panel2 = new Panel();
        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        label4 = new Label();
        txtEe01debimp = new TextFieldDecimal();
        txtEe01outrosdeb = new TextFieldDecimal();
        txtEe01estcred = new TextFieldDecimal();
        txtSubTotalSaidas = new TextFieldDecimal();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        label13 = new Label();
        panel3 = new Panel();
        lblEe01credimp = new Label();
        txtEe01credimp = new TextFieldDecimal();
        lblEe01outroscred = new Label();
        txtEe01outroscred = new TextFieldDecimal();
        lblEe01estdeb = new Label();
        txtEe01estdeb = new TextFieldDecimal();
        lblEe01credant = new Label();
        txtEe01credant = new TextFieldDecimal();
        label5 = new Label();
        txtSubTotalEntradas = new TextFieldDecimal();
        label6 = new Label();
        txtTotal = new TextFieldDecimal();
        label14 = new Label();
        label15 = new Label();
        label16 = new Label();
        label17 = new Label();
        label18 = new Label();
        label19 = new Label();
        panel4 = new Panel();
        label7 = new Label();
        lblEe01deducoes = new Label();
        txtEe01deducoes = new TextFieldDecimal();
        txtSdoDevedor = new TextFieldDecimal();
        label8 = new Label();
        txtImpARecolher = new TextFieldDecimal();
        txtSdoCredor = new TextFieldDecimal();
        label9 = new Label();
        label20 = new Label();
        label21 = new Label();
        label22 = new Label();
        label23 = new Label();
        panel5 = new Panel();
        scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txtEe01obs = new TextArea();
        panel7 = new Panel();
        lblEe01grnum = new Label();
        txtEe01grnum = new TextFieldString();
        lblEe01grdata = new Label();
        txtEe01grdata = new TextFieldData();
        txtEe01grarrecad = new TextFieldString();
        lblEe01grarrecad = new Label();
        panel8 = new Panel();
        lblEe01gidata = new Label();
        txtEe01gidata = new TextFieldData();
        lblEe01gilocal = new Label();
        txtEe01gilocal = new TextFieldString();
        btnApurar = new Button();
        panel9 = new Panel();
        scrEe011s = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprEe011s = new Spread();
        btnRecalcular = new sam.cliente.swing.kernel.componentes.Button();
        Container contentPane = getContentPane();
        // No layout manager: every component gets fixed pixel bounds, and each panel's preferred
        // size is computed by hand in the blocks below.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            // Titled group border in bold Tahoma 11; every panel on the screen uses the same
            // style.
            panel1.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- lblEe01tipo ----
            lblEe01tipo.setText("Imposto");
            panel1.add(lblEe01tipo);
            lblEe01tipo.setBounds(7, 26, 41, 14);

            //---- cmbEe01tipo ----
            cmbEe01tipo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    cmbEe01tipoItemStateChanged(e);
                }
            });
            panel1.add(cmbEe01tipo);
            cmbEe01tipo.setBounds(50, 19, 177, 21);

            //---- lblEe01dataref ----
            lblEe01dataref.setText("Refer\u00eancia");
            panel1.add(lblEe01dataref);
            lblEe01dataref.setBounds(232, 26, 53, 14);

            //---- txtEe01dataref ----
            txtEe01dataref.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01datarefFocusLost(e);
                }
            });
            panel1.add(txtEe01dataref);
            txtEe01dataref.setBounds(287, 20, 84, 20);

            //---- lblEe01apuracao ----
            lblEe01apuracao.setText("Per\u00edodo");
            panel1.add(lblEe01apuracao);
            lblEe01apuracao.setBounds(376, 26, 38, 14);
            panel1.add(cmbEe01apuracao);
            cmbEe01apuracao.setBounds(414, 19, 150, 21);

            //---- label24 ----
            label24.setText("UF");
            panel1.add(label24);
            // Label placed at a fixed point with its preferred size, so a longer text widens it to
            // the right.
            label24.setBounds(new Rectangle(new Point(569, 26), label24.getPreferredSize()));

            //---- nvgAa60 ----
            nvgAa60.setMaxLength(2);
            // The unique key is checked every time the UF field loses focus.
            nvgAa60.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    nvgAa60FocusLost(e);
                }
            });
            panel1.add(nvgAa60);
            // Height follows the field's preferred size while x, y and width stay fixed.
            nvgAa60.setBounds(584, 20, 45, nvgAa60.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge among the children plus the
                // right and bottom insets; left and top need no adding because child coordinates
                // already start at the panel origin. For panel1 the widest child is nvgAa60, 584 +
                // 45 = 629, so the width is 629 plus the border's right inset.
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
        // Under the null layout of the content pane these bounds, not the preferred size just
        // computed, decide where the panel sits and how large it is.
        panel1.setBounds(2, 1, 638, 49);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Sa\u00eddas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label1 ----
            label1.setText("Com d\u00e9bito do imposto");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 22), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Outros d\u00e9bitos");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 47), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Estorno de cr\u00e9dito");
            panel2.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 72), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Sub-total [001 + 002 + 003]");
            // The caption numbers refer to the 001, 002 and 003 labels beside the fields;
            // calcularValores computes this sub-total as their sum.
            panel2.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 97), label4.getPreferredSize()));

            //---- txtEe01debimp ----
            txtEe01debimp.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01debimpFocusLost(e);
                }
            });
            panel2.add(txtEe01debimp);
            txtEe01debimp.setBounds(204, 15, 106, 21);

            //---- txtEe01outrosdeb ----
            txtEe01outrosdeb.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01outrosdebFocusLost(e);
                }
            });
            panel2.add(txtEe01outrosdeb);
            txtEe01outrosdeb.setBounds(204, 40, 106, 21);

            //---- txtEe01estcred ----
            txtEe01estcred.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01estcredFocusLost(e);
                }
            });
            panel2.add(txtEe01estcred);
            txtEe01estcred.setBounds(204, 65, 106, 21);

            //---- txtSubTotalSaidas ----
            txtSubTotalSaidas.setEnabled(false);
            txtSubTotalSaidas.setEditable(false);
            panel2.add(txtSubTotalSaidas);
            txtSubTotalSaidas.setBounds(204, 90, 106, txtSubTotalSaidas.getPreferredSize().height);

            //---- label10 ----
            label10.setText("001");
            panel2.add(label10);
            label10.setBounds(new Rectangle(new Point(183, 22), label10.getPreferredSize()));

            //---- label11 ----
            label11.setText("002");
            panel2.add(label11);
            label11.setBounds(new Rectangle(new Point(183, 47), label11.getPreferredSize()));

            //---- label12 ----
            label12.setText("003");
            panel2.add(label12);
            label12.setBounds(new Rectangle(new Point(183, 72), label12.getPreferredSize()));

            //---- label13 ----
            label13.setText("005");
            panel2.add(label13);
            label13.setBounds(new Rectangle(new Point(183, 97), label13.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        // Saídas and Apuração sit side by side at x 2 and x 322, each 318 wide, above Entradas and
        // the two guide panels.
        panel2.setBounds(2, 56, 318, 120);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Entradas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- lblEe01credimp ----
            lblEe01credimp.setText("Com cr\u00e9dito do imposto");
            panel3.add(lblEe01credimp);
            lblEe01credimp.setBounds(8, 27, 112, 14);

            //---- txtEe01credimp ----
            txtEe01credimp.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01credimpFocusLost(e);
                }
            });
            panel3.add(txtEe01credimp);
            txtEe01credimp.setBounds(204, 20, 106, 21);

            //---- lblEe01outroscred ----
            lblEe01outroscred.setText("Outros cr\u00e9ditos");
            panel3.add(lblEe01outroscred);
            lblEe01outroscred.setBounds(8, 52, 74, 14);

            //---- txtEe01outroscred ----
            txtEe01outroscred.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01outroscredFocusLost(e);
                }
            });
            panel3.add(txtEe01outroscred);
            txtEe01outroscred.setBounds(204, 45, 106, 21);

            //---- lblEe01estdeb ----
            lblEe01estdeb.setText("Estorno de d\u00e9bitos");
            panel3.add(lblEe01estdeb);
            lblEe01estdeb.setBounds(8, 77, 90, 14);

            //---- txtEe01estdeb ----
            txtEe01estdeb.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01estdebFocusLost(e);
                }
            });
            panel3.add(txtEe01estdeb);
            txtEe01estdeb.setBounds(204, 70, 106, 21);

            //---- lblEe01credant ----
            lblEe01credant.setText("Saldo credor anterior");
            // Saldo credor anterior sits below the sub-total row, following the line order 010
            // then 011; it is added to the sub-total to form the total, not included in the
            // sub-total.
            panel3.add(lblEe01credant);
            lblEe01credant.setBounds(8, 127, 101, 14);

            //---- txtEe01credant ----
            txtEe01credant.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01credantFocusLost(e);
                }
            });
            panel3.add(txtEe01credant);
            txtEe01credant.setBounds(204, 120, 106, 21);

            //---- label5 ----
            label5.setText("Sub-total [006 + 007 + 008]");
            panel3.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 102), label5.getPreferredSize()));

            //---- txtSubTotalEntradas ----
            txtSubTotalEntradas.setEnabled(false);
            txtSubTotalEntradas.setEditable(false);
            panel3.add(txtSubTotalEntradas);
            txtSubTotalEntradas.setBounds(204, 95, 106, txtSubTotalEntradas.getPreferredSize().height);

            //---- label6 ----
            label6.setText("Total [010 + 011]");
            panel3.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 152), label6.getPreferredSize()));

            //---- txtTotal ----
            txtTotal.setEditable(false);
            txtTotal.setEnabled(false);
            panel3.add(txtTotal);
            txtTotal.setBounds(204, 145, 106, txtTotal.getPreferredSize().height);

            //---- label14 ----
            label14.setText("006");
            panel3.add(label14);
            label14.setBounds(new Rectangle(new Point(182, 27), label14.getPreferredSize()));

            //---- label15 ----
            label15.setText("007");
            panel3.add(label15);
            label15.setBounds(new Rectangle(new Point(182, 52), label15.getPreferredSize()));

            //---- label16 ----
            label16.setText("008");
            panel3.add(label16);
            label16.setBounds(new Rectangle(new Point(182, 77), label16.getPreferredSize()));

            //---- label17 ----
            label17.setText("010");
            panel3.add(label17);
            label17.setBounds(new Rectangle(new Point(182, 102), label17.getPreferredSize()));

            //---- label18 ----
            label18.setText("011");
            panel3.add(label18);
            label18.setBounds(new Rectangle(new Point(182, 127), label18.getPreferredSize()));

            //---- label19 ----
            label19.setText("012");
            panel3.add(label19);
            label19.setBounds(new Rectangle(new Point(182, 152), label19.getPreferredSize()));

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
        // Entradas ends at y 352 (179 + 173), the same bottom edge as Guia de Informação and
        // Observações.
        panel3.setBounds(2, 179, 318, 173);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Apura\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- label7 ----
            label7.setText("Saldo devedor [005 - 012]");
            panel4.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 22), label7.getPreferredSize()));

            //---- lblEe01deducoes ----
            lblEe01deducoes.setText("Dedu\u00e7\u00f5es");
            panel4.add(lblEe01deducoes);
            lblEe01deducoes.setBounds(8, 47, 47, 14);

            //---- txtEe01deducoes ----
            txtEe01deducoes.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtEe01deducoesFocusLost(e);
                }
            });
            panel4.add(txtEe01deducoes);
            txtEe01deducoes.setBounds(204, 40, 106, 21);

            //---- txtSdoDevedor ----
            txtSdoDevedor.setEditable(false);
            txtSdoDevedor.setEnabled(false);
            panel4.add(txtSdoDevedor);
            txtSdoDevedor.setBounds(204, 15, 106, txtSdoDevedor.getPreferredSize().height);

            //---- label8 ----
            label8.setText("Imposto a recolher [013 - 014]");
            panel4.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 72), label8.getPreferredSize()));

            //---- txtImpARecolher ----
            txtImpARecolher.setEditable(false);
            txtImpARecolher.setEnabled(false);
            panel4.add(txtImpARecolher);
            txtImpARecolher.setBounds(204, 65, 106, txtImpARecolher.getPreferredSize().height);

            //---- txtSdoCredor ----
            txtSdoCredor.setEditable(false);
            txtSdoCredor.setEnabled(false);
            panel4.add(txtSdoCredor);
            txtSdoCredor.setBounds(204, 90, 106, 21);

            //---- label9 ----
            label9.setText("Saldo credor [012 - 005]");
            panel4.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 97), label9.getPreferredSize()));

            //---- label20 ----
            label20.setText("013");
            panel4.add(label20);
            label20.setBounds(new Rectangle(new Point(183, 22), label20.getPreferredSize()));

            //---- label21 ----
            label21.setText("014");
            panel4.add(label21);
            label21.setBounds(new Rectangle(new Point(183, 47), label21.getPreferredSize()));

            //---- label22 ----
            label22.setText("015");
            panel4.add(label22);
            label22.setBounds(new Rectangle(new Point(183, 72), label22.getPreferredSize()));

            //---- label23 ----
            label23.setText("016");
            panel4.add(label23);
            label23.setBounds(new Rectangle(new Point(183, 97), label23.getPreferredSize()));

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
        panel4.setBounds(322, 56, 318, 120);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //======== scrollPane1 ========
            {
                // Observations scroll inside the fixed 357 by 274 box instead of growing the
                // panel.
                scrollPane1.setViewportView(txtEe01obs);
            }
            panel5.add(scrollPane1);
            scrollPane1.setBounds(6, 16, 357, 274);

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
        contentPane.add(panel5);
        // Observações fills the right column from y 56 to y 352 (56 + 296), lining up with the
        // bottom of Entradas and Guia de Informação.
        panel5.setBounds(642, 56, 370, 296);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Guia de Recolhimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- lblEe01grnum ----
            lblEe01grnum.setText("N\u00famero");
            panel7.add(lblEe01grnum);
            lblEe01grnum.setBounds(7, 28, 40, 14);

            //---- txtEe01grnum ----
            txtEe01grnum.setMaxLength(12);
            panel7.add(txtEe01grnum);
            txtEe01grnum.setBounds(70, 21, 92, 21);

            //---- lblEe01grdata ----
            lblEe01grdata.setText("Data");
            panel7.add(lblEe01grdata);
            lblEe01grdata.setBounds(179, 28, 25, 14);
            panel7.add(txtEe01grdata);
            txtEe01grdata.setBounds(209, 22, 100, 20);

            //---- txtEe01grarrecad ----
            txtEe01grarrecad.setMaxLength(20);
            panel7.add(txtEe01grarrecad);
            txtEe01grarrecad.setBounds(70, 52, 148, 21);

            //---- lblEe01grarrecad ----
            lblEe01grarrecad.setText("Arrecadador");
            panel7.add(lblEe01grarrecad);
            lblEe01grarrecad.setBounds(7, 59, 61, 14);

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
        // Guia de Recolhimento and Guia de Informação stack under Apuração in the middle column,
        // from y 179 to y 352.
        panel7.setBounds(322, 179, 318, 87);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder(null, "Guia de Informa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //---- lblEe01gidata ----
            lblEe01gidata.setText("Data");
            panel8.add(lblEe01gidata);
            lblEe01gidata.setBounds(7, 26, 25, 14);
            panel8.add(txtEe01gidata);
            txtEe01gidata.setBounds(50, 20, 99, 20);

            //---- lblEe01gilocal ----
            lblEe01gilocal.setText("Entrega");
            panel8.add(lblEe01gilocal);
            lblEe01gilocal.setBounds(7, 57, 40, 14);

            //---- txtEe01gilocal ----
            txtEe01gilocal.setMaxLength(25);
            panel8.add(txtEe01gilocal);
            txtEe01gilocal.setBounds(50, 50, 183, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel8);
        panel8.setBounds(322, 269, 318, 83);

        //---- btnApurar ----
        btnApurar.setText("Apurar");
        // Alt+P triggers Apurar.
        btnApurar.setMnemonic('P');
        // Runs the calculation in the background and shows its result.
        btnApurar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnApurarActionPerformed(e);
            }
        });
        contentPane.add(btnApurar);
        // Apurar sits directly on the content pane, outside the Lançamento panel, which ends at x
        // 640.
        btnApurar.setBounds(644, 22, 95, 26);

        //======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Ocorr\u00eancias", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //======== scrEe011s ========
            {
                // Empty-titled border around the grid only draws a frame inside the Ocorrências
                // panel.
                scrEe011s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

                //---- sprEe011s ----
                sprEe011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrEe011s.setViewportView(sprEe011s);
            }
            panel9.add(scrEe011s);
            scrEe011s.setBounds(7, 24, 996, 244);

            //---- btnRecalcular ----
            btnRecalcular.setText("Recalcular Ocorr\u00eancias");
            // Folds grid values into the amount fields.
            btnRecalcular.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnRecalcularActionPerformed(e);
                }
            });
            panel9.add(btnRecalcular);
            // Placed at y 0 so the button sits on the panel's title line at its right end.
            btnRecalcular.setBounds(859, 0, 128, 23);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel9.getComponentCount(); i++) {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel9);
        // Ocorrências spans the full width under all upper panels, from y 355 to y 630.
        panel9.setBounds(2, 355, 1009, 275);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same edge scan for the content pane: width 1012 from Observações (642 + 370) and
            // height 630 from Ocorrências (355 + 275), plus the right and bottom insets; pack then
            // sizes the window from this preferred size.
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
        pack();
        // Centres the window over its owner; it follows pack so the final size is known.
        setLocationRelativeTo(getOwner());

        // DAOs come from the shared RootDAO factory and are kept for the lifetime of the screen.
        this.aa131dao = RootDAO.factory.getAa131DAO();
        this.ea011Dao = RootDAO.factory.getEa011DAO();
        this.ea014Dao = RootDAO.factory.getEa014DAO();
        this.ea041Dao = RootDAO.factory.getEa041DAO();
        this.cal = new GregorianCalendar();
        this.txtEe01dataref.setExibeDefault(true);
        this.txtEe01dataref.setPattern(2);
        // Column names double as the keys that setValueAt and the getValor methods use in this
        // class, so a rename here must be repeated at those calls.
        sprEe011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(5, true))
                                 .setNome("Sub-Item").setLarguraTexto(6));
        sprEe011s.adicionaColuna(new ColunaString(100)
                                 .setNome("Observação").setLarguraTexto(100));
        sprEe011s.adicionaColuna(new ColunaDecimal(2, true)
                                 .setNome("Valor").setLarguraTexto(14));
        // Ocorrência and Fundamentação Legal are not editable; their values come from the chosen
        // Ab11 through controleEe011subitem.
        sprEe011s.adicionaColuna(new ColunaString(300)
                                 .setNome("Ocorrência").setLarguraTexto(300).setEditavel(false));
        sprEe011s.adicionaColuna(new ColunaString(100)
                                 .setNome("Fundamentação Legal").setLarguraTexto(100).setEditavel(false));
        // Holds the Ee011 entity of each row, so saving can update existing occurrences instead of
        // creating new ones.
        sprEe011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called after every column has been added, so the grid is configured with the full column
        // list.
        sprEe011s.configuraSpread();
        // The Sub-Item column looks up an Ab11 by ab11codigo; the next two mappings tie the Ab11
        // occurrence and legal basis attributes to the read-only columns.
        this.controleEe011subitem = new ControleDeNavegacao(Ab11.class);
        this.controleEe011subitem.adicionaComponente(sprEe011s, "ab11codigo", "Sub-Item", true);
        this.controleEe011subitem.adicionaComponente(sprEe011s, "ab11ocorrencia", "Ocorrência");
        this.controleEe011subitem.adicionaComponente(sprEe011s, "ab11fundlegal", "Fundamentação Legal");
        // nvgAa60 looks up Aa60 by aa60uf.
        this.controleAa60 = new ControleDeNavegacao(Aa60.class);
        this.controleAa60.adicionaComponente(nvgAa60, "aa60uf");

        super.setComponenteFocoDefault(cmbEe01tipo);
        // Tab order passes the key fields (type, reference, period, UF) and the Apurar button
        // before the amounts, then the guide fields, the notes and the grid.
        super.setFocusOrder(cmbEe01tipo,
                txtEe01dataref,
                cmbEe01apuracao,
                nvgAa60,
                btnApurar,
                txtEe01debimp,
                txtEe01outrosdeb,
                txtEe01estcred,
                txtEe01credimp,
                txtEe01outroscred,
                txtEe01estdeb,
                txtEe01credant,
                txtEe01deducoes,
                txtEe01grnum,
                txtEe01grdata,
                txtEe01grarrecad,
                txtEe01gidata,
                txtEe01gilocal,
                txtEe01obs,
                sprEe011s
        );
    }//GEN-END:initComponents


    /**
     * Preencher comboBoxes
     *
     */
    protected void windowLoad() {
        // Both combos are filled from legends stored under the entity's own field names.
        cmbEe01apuracao.addItens(aa131dao.findLegendaByNome("ee01apuracao"));
        cmbEe01tipo.addItens(aa131dao.findLegendaByNome("ee01tipo"));
    }


    /**
     * Controlar a edição das informações com base na operação
     *
     */
    @Override
    protected void operarTela() {
        // For any operation other than "c", the period is disabled unless the type is 1 and the UF
        // is always disabled; the type-change handler re-enables the UF for type 2.
        if(!super.getOperacao().equals("c")) {
            if(this.cmbEe01tipo.getStartNumber(1).intValue() != 1) {
                cmbEe01apuracao.setHabilitado(false);
            }
            this.nvgAa60.setHabilitado(false);
        }
        if(super.getOperacao().equals("i")) {
            // On operation "i" the UF starts as the municipality UF of the centralizing company
            // registered under "EE", or empty when there is none.
            Aa65 empSelecionada = this.getVariaveisDoSistema().getEmpresaCentralizadora("EE");
            Aa60 aa60 = (empSelecionada == null ? null : empSelecionada.getAa601ByAa65municipio().getAa60());
            this.controleAa60.setObjetoIdTextFieldNavegacao(aa60 == null ? null :
                                                            aa60.getAa60id());
        }
        //Desabilita o spread para os tipos 2 e 3
        if(this.cmbEe01tipo.getStartNumber(1).intValue() == 2
            || this.cmbEe01tipo.getStartNumber(1).intValue() == 3) {
            // Unlike cmbEe01tipoItemStateChanged, which disables the grid only for types above 2
            // and also clears its rows, this disables type 2 as well and keeps existing rows.
            sprEe011s.setHabilitado(false);
        }
        else {
            sprEe011s.setHabilitado(true);
        }
    }


    /**
     * Exibir objeto
     *
     * @param multitec
     */
    @SuppressWarnings("unchecked")
    protected void exibirObjeto(EntidadeMultitec multitec) {
        Ee01 ee01 = (Ee01)multitec;
        cmbEe01tipo.setSelectedByStartText(ee01.getEe01tipo(), 1);
        // Calendar months are zero-based, so the stored month (1 to 12) is reduced by one. The
        // field cal is shared with comporObjeto and getWhereValidacaoUniqueKey, so time carries
        // over from earlier use. The day is set to 1 so the month cannot roll over. Only the month
        // and year matter here.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, ee01.getEe01mes() - 1);
        cal.set(Calendar.YEAR, ee01.getEe01ano());
        txtEe01dataref.setValor(cal.getTime());
        cmbEe01apuracao.setSelectedByStartText(ee01.getEe01apuracao(), 1);
        // A record without an Aa60 clears the UF field.
        this.controleAa60.setObjetoIdTextFieldNavegacao(ee01.getAa60() == null ? null :
                                                        ee01.getAa60().getAa60id());
        txtEe01debimp.setValor(ee01.getEe01debimp());
        txtEe01outrosdeb.setValor(ee01.getEe01outrosdeb());
        txtEe01estcred.setValor(ee01.getEe01estcred());
        txtEe01credimp.setValor(ee01.getEe01credimp());
        txtEe01outroscred.setValor(ee01.getEe01outroscred());
        txtEe01estdeb.setValor(ee01.getEe01estdeb());
        txtEe01credant.setValor(ee01.getEe01credant());
        txtEe01deducoes.setValor(ee01.getEe01deducoes());
        txtEe01grnum.setValor(ee01.getEe01grnum());
        txtEe01grdata.setValor(ee01.getEe01grdata());
        txtEe01grarrecad.setValor(ee01.getEe01grarrecad());
        txtEe01gidata.setValor(ee01.getEe01gidata());
        txtEe01gilocal.setValor(ee01.getEe01gilocal());
        txtEe01obs.setValor(ee01.getEe01obs());
        // txtNivel comes from the base screen and carries ee01nv, which comporObjeto writes back.
        txtNivel.setValor(ee01.getEe01nv());
        // Derived totals are not stored in Ee01, so they are recomputed from the amounts just
        // shown.
        this.calcularValores();
        // Rows are cleared first because the loop below appends and writes by a counter that
        // starts at 0.
        sprEe011s.apagarSpread();
        // Occurrences are shown sorted by Ab11 code. A TreeSet treats comparator-equal elements as
        // duplicates, so two Ee011 with the same sub-item code collapse to the first one added,
        // and the comparator reads the Ab11 of every element.
        TreeSet<Ee011> treeSet = new TreeSet<>(new Comparator<Ee011>() {
            public int compare(Ee011 o1, Ee011 o2) {
                return o1.getAb11().getAb11codigo().compareTo(o2.getAb11().getAb11codigo());
            }
        });
        // Raw cast of the entity's collection, hence the unchecked suppression on the method.
        treeSet.addAll((Set)ee01.getEe011s());
        // i is the grid row being filled, advanced only when a row is actually added.
        int i = 0;
        for(Ee011 ee011 : treeSet) {
            if(ee011 == null) {
                continue;
            }
            sprEe011s.addRow();
            sprEe011s.setValueAt(ee011.getEe011obs(), i, "Observação");
            sprEe011s.setValueAt(ee011.getEe011valor(), i, "Valor");
            // Sets row i's sub-item from the Ab11 id, or clears it when the occurrence has no
            // Ab11.
            this.controleEe011subitem.setObjetoIdSpread(ee011.getAb11() == null ? null :
                                                        ee011.getAb11().getAb11id(), i);
            // Keeps the loaded entity in the row so comporObjeto updates it instead of creating a
            // new Ee011.
            sprEe011s.setValueAt(ee011, i, "instancia");
            i++;
        }
    }


    /**
     * Validar o registro
     *
     * @exception ValidacaoSpreadException
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Collects the sub-item codes seen so far. Rows are checked from top to bottom, and the
        // first failing row throws an exception that names the row and the column.
        Set validacoes = new HashSet();
        for(int i = 0; i < sprEe011s.getRowCount(); i++) {
            String ab11codigo = sprEe011s.getValorString(i, "Sub-Item");
            // Rule 1: every row needs a sub-item code.
            if(ab11codigo == null) {
                throw new ValidacaoSpreadException("Necessário informar o sub-item.",
                                                   sprEe011s, i, "Sub-Item");
            }
            // Rule 2: a code may appear only once in the grid. For example, rows with codes 00201,
            // 00305 and 00201 fail on the third row.
            if(validacoes.size() > 0 && validacoes.contains(ab11codigo)) {
                throw new ValidacaoSpreadException("O sub-item " + ab11codigo +
                                                   " foi informado mais que uma vez.",
                                                   sprEe011s, i, "Sub-Item");
            }
            validacoes.add(ab11codigo);
            // Rule 3: the check compares the value with zero for equality only, so exactly zero is
            // rejected and any other value passes.
            if(sprEe011s.getValorDecimal(i, "Valor").compareTo(0D) == 0) {
                throw new ValidacaoSpreadException("O valor do sub-item " + ab11codigo +
                                                   " deve ser maior que zero.",
                                                   sprEe011s, i, "Valor");
            }
        }
    }


    /**
     * Compor o objeto com os dados da tela
     *
     * @param multitec
     * @exception ThreadCanceladaException
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Ee01 ee01 = (Ee01)multitec;
        ee01.setEe01tipo(cmbEe01tipo.getStartNumber(1));
        // Reference date is split into year and month through cal.
        cal.setTime(txtEe01dataref.getValorDate());
        ee01.setEe01ano(cal.get(Calendar.YEAR));
        // Calendar months run from 0 to 11, so December (11) is stored as 12.
        ee01.setEe01mes(cal.get(Calendar.MONTH) + 1);
        // Only type 2 takes the UF from the screen. Every other type uses the municipality UF of
        // the centralizing company named by the entity, or none when the company or its
        // municipality is missing.
        if(this.cmbEe01tipo.getStartNumber(1).intValue() == 2) {
            ee01.setAa60((Aa60)this.controleAa60.getObjeto());
        }
        else {
            Aa65 empCentral = this.getVariaveisDoSistema().
                              getEmpresaCentralizadora(ee01.getNomeEmpCentralizadora());
            ee01.setAa60(empCentral == null || empCentral.getAa601ByAa65municipio() == null ? null :
                         empCentral.getAa601ByAa65municipio().getAa60());
        }
        ee01.setEe01apuracao(cmbEe01apuracao.getStartNumber(1));
        ee01.setEe01debimp(txtEe01debimp.getValorDecimal());
        ee01.setEe01outrosdeb(txtEe01outrosdeb.getValorDecimal());
        ee01.setEe01estcred(txtEe01estcred.getValorDecimal());
        ee01.setEe01credimp(txtEe01credimp.getValorDecimal());
        ee01.setEe01outroscred(txtEe01outroscred.getValorDecimal());
        ee01.setEe01estdeb(txtEe01estdeb.getValorDecimal());
        ee01.setEe01credant(txtEe01credant.getValorDecimal());
        ee01.setEe01deducoes(txtEe01deducoes.getValorDecimal());
        ee01.setEe01grnum(txtEe01grnum.getValorString());
        ee01.setEe01grdata(txtEe01grdata.getValorDate());
        ee01.setEe01grarrecad(txtEe01grarrecad.getValorString());
        ee01.setEe01gidata(txtEe01gidata.getValorDate());
        ee01.setEe01gilocal(txtEe01gilocal.getValorString());
        ee01.setEe01obs(txtEe01obs.getValorString());
        // Centralizing company is looked up again here to set Aa65 itself.
        ee01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ee01.
                                                                      getNomeEmpCentralizadora()));
        // Last-change stamp comes from the base screen.
        ee01.setEe01du(super.getDataUsrUltimaAlteracao());
        ee01.setEe01nv(txtNivel.getValorInteger());
        // Children are rebuilt from the grid: the collection is emptied and each row is added
        // back, so a row deleted on screen disappears from the entity.
        if(ee01.getEe011s() != null) {
            ee01.getEe011s().clear();
        }
        for(int i = 0; i < sprEe011s.getRowCount(); i++) {
            // Cancellation is checked once per row; throwing here leaves the collection holding
            // only the rows added before the cancel.
            if(super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // Rows loaded from the record reuse their Ee011, and rows typed on screen get a fresh
            // one.
            Ee011 ee011 = (Ee011)sprEe011s.getValueAt(i, "Instancia");
            if(ee011 == null) {
                ee011 = new Ee011();
            }
            ee011.setEe011obs(sprEe011s.getValorString(i, "Observação"));
            ee011.setEe011valor(sprEe011s.getValorDecimal(i, "Valor"));
            // Sub-item is the Ab11 that the lookup found for this row.
            ee011.setAb11((Ab11)controleEe011subitem.getObjetoInSpread(i));
            ee01.addToEe011s(ee011);
        }
    }


    /**
     * Validar a unique key na perda do foco
     *
     * @param evt
     */
    private void nvgAa60FocusLost(FocusEvent evt) {//GEN-FIRST:event_txtAa60id_validaUniqueKey_FocusLost
        // Runs on every focus loss of the UF whatever the type, unlike the reference date, which
        // skips type 1.
        this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
    }//GEN-LAST:event_txtAa60id_validaUniqueKey_FocusLost


    /**
     * Validar a unique key na perda do foco
     *
     * @param evt
     */
    private void txtEe01datarefFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01dataref_validaUniqueKey_FocusLost
        // Type 1 does not check the unique key when the date loses focus.
        if(this.cmbEe01tipo.getStartNumber(1).intValue() != 1) {
            this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
        }
    }//GEN-LAST:event_txtEe01dataref_validaUniqueKey_FocusLost


    /**
     * Recuperar where validação unique key
     *
     * @return
     */
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // cal is set from the reference date before its year and month are read. The key is type,
        // year, month, period and UF, with a company restriction from RootDAO.getWhereEmpresa
        // joined by AND. For example, a date in the third month gives MONTH 2 and is bound as :mes
        // 3, and an empty UF binds null.
        cal.setTime(txtEe01dataref.getValorDate());
        Aa60 aa60 = (Aa60)controleAa60.getObjeto();
        return ParametrosWhere.createWhere("ee01tipo = :tipo " +
                                           "AND ee01ano = :ano " +
                                           "AND ee01mes = :mes " +
                                           "AND ee01apuracao = :apur " +
                                           "AND ee01uf = :uf " +
                                           RootDAO.getWhereEmpresa("AND", Ee01.class, getIdClientServer()),
                                           new String[] {"tipo", "ano", "mes", "apur", "uf"},
                                           new Object[] {this.cmbEe01tipo.getStartNumber(1),
                                           cal.get(Calendar.YEAR),
                                           cal.get(Calendar.MONTH) + 1,
                                           this.cmbEe01apuracao.getStartNumber(1),
                                           aa60 == null ? null : aa60.getAa60id()});
    }


    /**
     * Applies the type rules on each selection change. Outside operation "c" it enables the period
     * only for type 1, enables the UF only for type 2 and clears it, and gives every other type
     * the UF of the "EE" centralizing company. In every operation, types above 2 lose their grid
     * rows and the grid is disabled.
     */
    private void cmbEe01tipoItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_cmbEe01tipoItemStateChanged
        //Tratar a mudança do tipo de imposto
        if(!super.getOperacao().equals("c")) {
            //Habilita o período somente para o tipo 1
            if(this.cmbEe01tipo.getStartNumber(1).intValue() == 1) {
                cmbEe01apuracao.setHabilitado(true);
            }
            else {
                cmbEe01apuracao.setHabilitado(false);
                // A disabled period is set to the entry whose text starts with 0.
                cmbEe01apuracao.setSelectedByStartText(0, 1);
            }
            //Habilita a UF apenas para o tipo 2
            this.nvgAa60.setHabilitado(this.cmbEe01tipo.getStartNumber(1).intValue() == 2);
            //Demais tipos usam a UF da empresa centralizadora
            if(this.cmbEe01tipo.getStartNumber(1).intValue() != 2) {
                // Same centralizing-company lookup under "EE" that operarTela uses on operation
                // "i".
                Aa65 empSelecionada = this.getVariaveisDoSistema().getEmpresaCentralizadora("EE");
                Aa60 aa60 = (empSelecionada == null ? null :
                             empSelecionada.getAa601ByAa65municipio().getAa60());
                this.controleAa60.setObjetoIdTextFieldNavegacao(aa60 == null ? null :
                                                                aa60.getAa60id());
            }
            else {
                // Type 2 starts with an empty UF that the user fills in.
                this.controleAa60.setObjetoIdTextFieldNavegacao(null);
            }
        }
        //Tipos acima de 2 não possuem ocorrências
        if(this.cmbEe01tipo.getStartNumber(1).intValue() > 2) {
            // Rows are deleted, not just locked, so a later save of a type above 2 writes no
            // occurrences.
            sprEe011s.apagarSpread();
            sprEe011s.setHabilitado(false);
        }
        else {
            sprEe011s.setHabilitado(true);
        }
    }//GEN-LAST:event_cmbEe01tipoItemStateChanged


    /**
     * Zeroes the amounts, then has SLF0101BO compute the record for the chosen type, reference,
     * period and UF on a MultitecSwingThread and displays the result; validation errors show as a
     * warning and any other exception goes to the error screen.
     */
    private void btnApurarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnApurarActionPerformed
        // Amounts are zeroed first, so if the computation throws before exibirObjeto the screen
        // shows zeros instead of the previous values.
        limparTela();
        try {
            MultitecSwingThread thread =
                new MultitecSwingThread("Aguarde...", false) {
                public boolean execucao() throws
                    Exception, ThreadCanceladaException {
                    SLF0101BO bo = ProcessoMultitec.factory.getSLF0101BO();
                    bo.setControleThread(getControleThread());
                    Ee01 ee01 = null;
                    // On operation "i" the BO builds and returns a new Ee01. Otherwise the record
                    // already open is passed in, the BO's return value is ignored, and that same
                    // record is shown afterwards.
                    if(getOperacao().equals("i")) {
                        ee01 = bo.apurarICMS(cmbEe01tipo.getStartNumber(1),
                                             txtEe01dataref.getValorDate(),
                                             cmbEe01apuracao.getStartNumber(1),
                                             (Aa60)controleAa60.getObjeto(),
                                             null);
                        // exibirObjeto also recomputes the derived totals and refills the grid
                        // from the computed record.
                        exibirObjeto(ee01);
                    }
                    else {
                        ee01 = (Ee01)getRegistro();
                        bo.apurarICMS(cmbEe01tipo.getStartNumber(1),
                                      txtEe01dataref.getValorDate(),
                                      cmbEe01apuracao.getStartNumber(1),
                                      (Aa60)controleAa60.getObjeto(),
                                      ee01);
                        exibirObjeto(ee01);
                    }
                    return true;
                }
            };
            thread.iniciaExecucao();
            // After iniciaExecucao returns, an insert of type 2 is cancelled and the screen moves
            // to the last record.
            if(getOperacao().equals("i")) {
                if(this.cmbEe01tipo.getStartNumber(1).intValue() == 2) {
                    executaCancelar();
                    executaNavegUltimo();
                }
            }
        }
        catch(ValidacaoException validacaoException) {
            // ValidacaoException is caught before the generic handler, so it appears as a warning
            // message instead of on the error screen.
            Mensagem.exibirMensagem(validacaoException.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception exception) {
            TelaErro.trataErro(exception, "Erro ao apurar valores.");
        }
    }//GEN-LAST:event_btnApurarActionPerformed


    /**
     * Folds the grid into the amount fields. Only types 0 and 2 sum anything; for other types the
     * map stays empty and only the totals are recomputed. Each row with a sub-item adds its value
     * under the first three characters of its code. For example, 00201 with 10, 00207 with 5 and
     * 00710 with 3 give 002 = 15 and 007 = 3, so Outros débitos becomes 15 and Outros créditos 3,
     * while fields whose prefix is absent keep their values.
     */
    private void btnRecalcularActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnRecalcularActionPerformed
        Map<String, Decimal> sumValores = new HashMap();
        if(this.cmbEe01tipo.getStartNumber(1).intValue() == 0
            || this.cmbEe01tipo.getStartNumber(1).intValue() == 2) {
            for(int i = 0; i < sprEe011s.getRowCount(); i++) {
                // Rows without a sub-item chosen are skipped.
                Ab11 ab11 = (Ab11)this.controleEe011subitem.getObjetoInSpread(i);
                if(ab11 == null) {
                    continue;
                }
                String codigo = ab11.getAb11codigo();
                // Codes of three characters or fewer are used whole.
                codigo = (codigo.length() > 3 ? codigo.substring(0, 3) : codigo);
                // The first row of a prefix starts from 0, and later rows add to the running sum.
                Decimal valor = (sumValores.get(codigo) == null ? new Decimal(0) :
                                 sumValores.get(codigo));
                sumValores.put(codigo, sprEe011s.getValorDecimal(i, "Valor").sum(valor));
            }
        }
        // Only the prefixes 002, 003, 007, 008 and 014 reach a field; any other prefix is summed
        // but not used.
        for(String codigo : sumValores.keySet()) {
            if(codigo.equals("002")) {
                txtEe01outrosdeb.setValor(sumValores.get("002"));
            }
            if(codigo.equals("003")) {
                txtEe01estcred.setValor(sumValores.get("003"));
            }
            if(codigo.equals("007")) {
                txtEe01outroscred.setValor(sumValores.get("007"));
            }
            if(codigo.equals("008")) {
                txtEe01estdeb.setValor(sumValores.get("008"));
            }
            if(codigo.equals("014")) {
                txtEe01deducoes.setValor(sumValores.get("014"));
            }
        }
        // Totals follow the updated amounts.
        this.calcularValores();
    }//GEN-LAST:event_btnRecalcularActionPerformed

    /**
     * Somar o ICMS dos itens do livro no período, filtrando pelo incentivo do tributo
     *
     * @param st
     * @param dataIni
     * @param dataFin
     * @param pegarIsentas
     * @return soma do ICMS
     */
    public Decimal calcularValorPorItem(boolean st, Date dataIni, Date dataFin, boolean pegarIsentas) {
        // Sums ea041icms over the items returned for the period, starting at 0, so a period with
        // no matching items gives 0.
        Decimal retorno = new Decimal(0);
        for(Ea041 ea041 : (List<Ea041>)(List)ea041Dao.findItensLivroDebOrCredImposto(dataIni, dataFin, pegarIsentas)) {
            Ab50 tributo = null;
            // Origin 0 finds the tax record through Ea011 by document id and sequence; any other
            // origin goes through Ea014 with the same keys.
            if(ea041.getEa041origem() == 0) {
                Ea011 ea011 = ea011Dao.findByUniqueKey(ea041.getEa04().getEa01().getEa01id(),
                                                       ea041.getEa041seq());
                tributo = ea011 == null ? null : ea011.getAb50();
            }
            else {
                Ea014 ea014 = ea014Dao.findByDocAndSequencia(ea041.getEa04().getEa01().
                                                             getEa01id(), ea041.getEa041seq());
                tributo = ea014 == null ? null : ea014.getAb50();
            }
            // Items without a resolved Ab50 are skipped. With st true only incentive 1 counts, and
            // with st false only incentive 0; any other incentive value is left out in both cases.
            if(tributo != null) {
                if(st && tributo.getAb50incentivo() == 1) {
                    retorno = retorno.sum(ea041.getEa041icms());
                }
                else if(!st && tributo.getAb50incentivo() == 0) {
                    retorno = retorno.sum(ea041.getEa041icms());
                }
            }
        }
        return retorno;
    }


    /**
     * Sets the eight editable amounts to zero; the derived fields are not recomputed here.
     */
    private void limparTela() {
        txtEe01debimp.setValor(new Decimal(0));
        txtEe01outrosdeb.setValor(new Decimal(0));
        txtEe01estcred.setValor(new Decimal(0));
        txtEe01credimp.setValor(new Decimal(0));
        txtEe01outroscred.setValor(new Decimal(0));
        txtEe01estdeb.setValor(new Decimal(0));
        txtEe01credant.setValor(new Decimal(0));
        txtEe01deducoes.setValor(new Decimal(0));
    }


    /**
     * Focus-loss handlers for the eight editable amounts; each one only calls calcularValores.
     */
    private void txtEe01debimpFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01debimpFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01debimpFocusLost


    private void txtEe01outrosdebFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01outrosdebFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01outrosdebFocusLost


    private void txtEe01estcredFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01estcredFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01estcredFocusLost


    private void txtEe01credimpFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01credimpFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01credimpFocusLost


    private void txtEe01outroscredFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01outroscredFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01outroscredFocusLost


    private void txtEe01estdebFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01estdebFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01estdebFocusLost


    private void txtEe01credantFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01credantFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01credantFocusLost


    private void txtEe01deducoesFocusLost(FocusEvent evt) {//GEN-FIRST:event_txtEe01deducoesFocusLost
        calcularValores();
    }//GEN-LAST:event_txtEe01deducoesFocusLost


    /**
     * Derives the read-only fields. Outputs = 001 + 002 + 003, inputs = 006 + 007 + 008, total =
     * inputs + 011. The debit balance is total minus outputs reversed (outputs minus total) when
     * positive, else 0; the credit balance is total minus outputs when outputs are at most the
     * total, else 0; amount to pay is debit balance minus deductions. For example, 100 + 20 + 0 =
     * 120 outputs and 50 + 10 + 0 = 60 inputs plus 30 previous credit = 90, giving debit 30,
     * credit 0, and with deductions of 5 an amount to pay of 25.
     */
    private void calcularValores() {
        txtSubTotalSaidas.setValor(txtEe01debimp.getValorDecimal()
                                   .sum(txtEe01outrosdeb.getValorDecimal())
                                   .sum(txtEe01estcred.getValorDecimal()));
        txtSubTotalEntradas.setValor(txtEe01credimp.getValorDecimal()
                                     .sum(txtEe01outroscred.getValorDecimal())
                                     .sum(txtEe01estdeb.getValorDecimal()));
        // Reads back the sub-total just set, so that assignment must stay before this one.
        txtTotal.setValor(txtSubTotalEntradas.getValorDecimal()
                          .sum(txtEe01credant.getValorDecimal()));
        if(txtSubTotalSaidas.getValorDecimal().compareTo(txtTotal.getValorDecimal()) > 0) {
            txtSdoDevedor.setValor(txtSubTotalSaidas.getValorDecimal().
                                   subtract(txtTotal.getValorDecimal()));
        }
        else {
            txtSdoDevedor.setValor(new Decimal(0));
        }
        // Not floored at zero: with a debit balance of 0 and deductions of 5 this shows -5.
        txtImpARecolher.setValor(txtSdoDevedor.getValorDecimal().
                                 subtract(txtEe01deducoes.getValorDecimal()));
        // Equal sides give 0 in both balances, since the debit branch needs outputs strictly
        // greater than the total.
        if(txtSubTotalSaidas.getValorDecimal().compareTo(txtTotal.getValorDecimal()) <= 0) {
            txtSdoCredor.setValor(txtTotal.getValorDecimal().
                                  subtract(txtSubTotalSaidas.getValorDecimal()));
        }
        else {
            txtSdoCredor.setValor(new Decimal(0));
        }
    }


    /**
     * Plain accessors that return the widget and helper instances held by this screen.
     */
    public ComboBox getCmbEe01tipo() {
        return cmbEe01tipo;
    }


    public Button getBtnApurar() {
        return btnApurar;
    }


    public Label getLabel1() {
        return label1;
    }


    public Label getLabel10() {
        return label10;
    }


    public Label getLabel11() {
        return label11;
    }


    public Label getLabel12() {
        return label12;
    }


    public Label getLabel13() {
        return label13;
    }


    public Label getLabel14() {
        return label14;
    }


    public Label getLabel15() {
        return label15;
    }


    public Label getLabel16() {
        return label16;
    }


    public Label getLabel17() {
        return label17;
    }


    public Label getLabel18() {
        return label18;
    }


    public Label getLabel19() {
        return label19;
    }


    public Label getLabel2() {
        return label2;
    }


    public Label getLabel20() {
        return label20;
    }


    public Label getLabel21() {
        return label21;
    }


    public Label getLabel22() {
        return label22;
    }


    public Label getLabel23() {
        return label23;
    }


    public Label getLabel3() {
        return label3;
    }


    public Label getLabel4() {
        return label4;
    }


    public Label getLabel5() {
        return label5;
    }


    public Label getLabel6() {
        return label6;
    }


    public Label getLabel7() {
        return label7;
    }


    public Label getLabel8() {
        return label8;
    }


    public Label getLabel9() {
        return label9;
    }


    public Label getLblEe01apuracao() {
        return lblEe01apuracao;
    }


    public Label getLblEe01credant() {
        return lblEe01credant;
    }


    public Label getLblEe01credimp() {
        return lblEe01credimp;
    }


    public Label getLblEe01dataref() {
        return lblEe01dataref;
    }


    public Label getLblEe01deducoes() {
        return lblEe01deducoes;
    }


    public Label getLblEe01estdeb() {
        return lblEe01estdeb;
    }


    public Label getLblEe01gidata() {
        return lblEe01gidata;
    }


    public Label getLblEe01gilocal() {
        return lblEe01gilocal;
    }


    public Label getLblEe01grarrecad() {
        return lblEe01grarrecad;
    }


    public Label getLblEe01grdata() {
        return lblEe01grdata;
    }


    public Label getLblEe01grnum() {
        return lblEe01grnum;
    }


    public Label getLblEe01outroscred() {
        return lblEe01outroscred;
    }


    public Label getLblEe01tipo() {
        return lblEe01tipo;
    }


    public Panel getPanel1() {
        return panel1;
    }


    public Aa131DAO getAa131dao() {
        return aa131dao;
    }


    public ControleDeNavegacao getControleEe011subitem() {
        return controleEe011subitem;
    }


    public TextArea getTxtEe01obs() {
        return txtEe01obs;
    }


    public Panel getPanel2() {
        return panel2;
    }


    public Panel getPanel3() {
        return panel3;
    }


    public Panel getPanel4() {
        return panel4;
    }


    public Panel getPanel5() {
        return panel5;
    }


    public Panel getPanel7() {
        return panel7;
    }


    public Panel getPanel8() {
        return panel8;
    }


    public ScrollPane getScrEe011s() {
        return scrEe011s;
    }


    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }


    public TextFieldDecimal getTxtImpARecolher() {
        return txtImpARecolher;
    }


    public TextFieldDecimal getTxtSdoCredor() {
        return txtSdoCredor;
    }


    public TextFieldDecimal getTxtSdoDevedor() {
        return txtSdoDevedor;
    }


    public TextFieldDecimal getTxtSubTotalEntradas() {
        return txtSubTotalEntradas;
    }


    public TextFieldDecimal getTxtSubTotalSaidas() {
        return txtSubTotalSaidas;
    }


    public TextFieldDecimal getTxtTotal() {
        return txtTotal;
    }


    public TextFieldData getTxtEe01dataref() {
        return txtEe01dataref;
    }


    public ComboBox getCmbEe01apuracao() {
        return cmbEe01apuracao;
    }


    public TextFieldDecimal getTxtEe01debimp() {
        return txtEe01debimp;
    }


    public TextFieldDecimal getTxtEe01outrosdeb() {
        return txtEe01outrosdeb;
    }


    public TextFieldDecimal getTxtEe01estcred() {
        return txtEe01estcred;
    }


    public TextFieldDecimal getTxtEe01credimp() {
        return txtEe01credimp;
    }


    public TextFieldDecimal getTxtEe01outroscred() {
        return txtEe01outroscred;
    }


    public TextFieldDecimal getTxtEe01estdeb() {
        return txtEe01estdeb;
    }


    public TextFieldDecimal getTxtEe01credant() {
        return txtEe01credant;
    }


    public TextFieldDecimal getTxtEe01deducoes() {
        return txtEe01deducoes;
    }


    public TextFieldString getTxtEe01grnum() {
        return txtEe01grnum;
    }


    public TextFieldData getTxtEe01grdata() {
        return txtEe01grdata;
    }


    public Label getLabel24() {
        return label24;
    }


    public TextFieldNavegacao getNvgAa60() {
        return nvgAa60;
    }


    public TextFieldString getTxtEe01grarrecad() {
        return txtEe01grarrecad;
    }


    public TextFieldData getTxtEe01gidata() {
        return txtEe01gidata;
    }


    public TextFieldString getTxtEe01gilocal() {
        return txtEe01gilocal;
    }


    public Spread getSprEe011s() {
        return sprEe011s;
    }
}

/*
 * Provides a dialog for entering and editing one Fb40 record, which holds extra company figures
 * for a reference year and month. The constructor builds a fixed-position form of integer,
 * decimal, date and combo controls. The record work is done by overriding TelaCadastro hooks.
 * windowLoad fills the origin combo through Aa131DAO, exibirObjeto copies an Fb40 into the
 * controls, validarRegistro checks year and month, and comporObjeto copies the controls back into
 * the Fb40. Leaving the month field runs a uniqueness check on year plus month, built by
 * getWhereValidacaoUniqueKey. Every hook reads control fields that only initComponents assigns, so
 * it must run first.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb40;

/**
 * Each control field below maps to exactly one Fb40 property, and exibirObjeto and comporObjeto
 * walk the same list in both directions. A control added here needs a line in both methods, and
 * usually a place in the focus order, or its value will be shown but not saved, or saved but not
 * shown.
 */
public class SFP9010 extends TelaCadastro {
    private TextFieldInteger txtFb40AnoRef;
    private TextFieldInteger txtFb40MesRef;
    private Label label1;
    private Label label2;
    private TextFieldDecimal txtFb40Ded13LicMat;
    private Label label3;
    private Panel panel1;
    private TextFieldDecimal txtFb40ProdPessFisica;
    private Label label4;
    private TextFieldDecimal txtFb40ProdPessJuridica;
    private Label label21;
    private Panel panel2;
    private TextFieldInteger txtFb40ProcNum;
    private TextFieldInteger txtFb40ProcAno;
    private TextFieldInteger txtFb40ProcVara;
    private Label label6;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label label10;
    private TextFieldData txtFb40ProcDtInicial;
    private TextFieldData txtFb40ProcDtFinal;
    private Panel panel3;
    private TextFieldDecimal txtFb40CompValorCorrigido;
    private Label label11;
    private Label label12;
    private TextFieldData txtFb40CompDtInicial;
    private Label label13;
    private TextFieldData txtFb40CompDtFinal;
    private Panel panel4;
    private TextFieldDecimal txtFb40CompAntINSS;
    private Label label15;
    private TextFieldDecimal txtFb40CompAntEveDesp;
    private Label label19;
    private Label label18;
    private TextFieldDecimal txtFb40CompAntComProdEnt;
    private TextFieldDecimal txtFb40CompAntComProd;
    private Label label17;
    private Label label16;
    private TextFieldDecimal txtFb40CompAntOutrasEnt;
    private Panel panel5;
    private TextFieldDecimal txtFb40ParcFGTS1;
    private Label label20;
    private TextFieldDecimal txtFb40ParcFGTS2;
    private TextFieldDecimal txtFb40ParcFGTS3;
    private Label label22;
    private Label label23;
    private Panel panel6;
    private TextFieldDecimal txtFb40RecEveDesp;
    private ComboBox cmbFb40OrigemRec;
    private Label label5;
    private Label label14;
    
    /**
     * Assigned at the end of initComponents and used only by windowLoad to fetch the legend items
     * for the origin combo.
     */
    private Aa131DAO aa131dao;

    /**
     * The base class receives a fresh, empty Fb40 as the entity this screen edits before any
     * control exists. initComponents then builds the controls, so nothing in the base constructor
     * can rely on them.
     */
    public SFP9010(Frame parent) {
        super(parent, new Fb40());
        setTitle("SFP9010 - Sefip12 - Informações Adicionais da Empresa");
        initComponents();
    }

    /**
     * Builds every control, places each at fixed pixel coordinates, sizes the window with pack,
     * and then registers the default focus and the tab order. That tab order follows the data
     * layout rather than the screen: it runs from year and month to the deduction, then the
     * Receita panel, producer, process, compensation, FGTS, and last the earlier-periods row.
     */
    protected void initComponents() {
        txtFb40AnoRef = new TextFieldInteger();
        txtFb40MesRef = new TextFieldInteger();
        label1 = new Label();
        label2 = new Label();
        txtFb40Ded13LicMat = new TextFieldDecimal();
        label3 = new Label();
        panel1 = new Panel();
        txtFb40ProdPessFisica = new TextFieldDecimal();
        label4 = new Label();
        txtFb40ProdPessJuridica = new TextFieldDecimal();
        label21 = new Label();
        panel2 = new Panel();
        txtFb40ProcNum = new TextFieldInteger();
        txtFb40ProcAno = new TextFieldInteger();
        txtFb40ProcVara = new TextFieldInteger();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        label9 = new Label();
        label10 = new Label();
        txtFb40ProcDtInicial = new TextFieldData();
        txtFb40ProcDtFinal = new TextFieldData();
        panel3 = new Panel();
        txtFb40CompValorCorrigido = new TextFieldDecimal();
        label11 = new Label();
        label12 = new Label();
        txtFb40CompDtInicial = new TextFieldData();
        label13 = new Label();
        txtFb40CompDtFinal = new TextFieldData();
        panel4 = new Panel();
        txtFb40CompAntINSS = new TextFieldDecimal();
        label15 = new Label();
        txtFb40CompAntEveDesp = new TextFieldDecimal();
        label19 = new Label();
        label18 = new Label();
        txtFb40CompAntComProdEnt = new TextFieldDecimal();
        txtFb40CompAntComProd = new TextFieldDecimal();
        label17 = new Label();
        label16 = new Label();
        txtFb40CompAntOutrasEnt = new TextFieldDecimal();
        panel5 = new Panel();
        txtFb40ParcFGTS1 = new TextFieldDecimal();
        label20 = new Label();
        txtFb40ParcFGTS2 = new TextFieldDecimal();
        txtFb40ParcFGTS3 = new TextFieldDecimal();
        label22 = new Label();
        label23 = new Label();
        panel6 = new Panel();
        txtFb40RecEveDesp = new TextFieldDecimal();
        cmbFb40OrigemRec = new ComboBox();
        label5 = new Label();
        label14 = new Label();
        Container contentPane = getContentPane();
        // With no layout manager, every component added below gets its position and size only from
        // its own setBounds call, so a missing setBounds leaves that component at zero size and
        // invisible.
        contentPane.setLayout(null);
        // The year starts with the text "0000", and the maximum of 9999 limits it to four digits.
        // A year left at zero is later rejected by validarRegistro.
        txtFb40AnoRef.setText("0000");
        txtFb40AnoRef.setMaxValue(9999L);
        contentPane.add(txtFb40AnoRef);
        // Only the height is fixed at 20 pixels; the width comes from the field's own preferred
        // size.
        txtFb40AnoRef.setBounds(96, 9, txtFb40AnoRef.getPreferredSize().width, 20);
        // Accepting up to 99 here lets values such as 13 be typed. The 1 to 12 range is enforced
        // only in validarRegistro when the record is saved.
        txtFb40MesRef.setMaxValue(99L);
        // Leaving the month field starts the uniqueness check. The year is expected to be filled
        // first, because it sits before the month in the focus order.
        txtFb40MesRef.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtFb40MesRefFocusLost(e);
            }
        });
        contentPane.add(txtFb40MesRef);
        txtFb40MesRef.setBounds(277, 9, txtFb40MesRef.getPreferredSize().width, 20);
        label1.setText("Ano de referência");
        contentPane.add(label1);
        // Labels sit 6 pixels lower than their fields (15 against 9) so the text lines up with the
        // 20-pixel-high input beside it. Their size comes from their preferred size.
        label1.setBounds(new Rectangle(new Point(5, 15), label1.getPreferredSize()));
        label2.setText("Mês de referência");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(165, 15), label2.getPreferredSize()));
        // Every decimal field on this screen gets the same symmetric range of 14 nines, so
        // negative amounts are accepted as well as positive ones.
        txtFb40Ded13LicMat.setMaxValue(99999999999999.0);
        txtFb40Ded13LicMat.setMinValue(-99999999999999.0);
        contentPane.add(txtFb40Ded13LicMat);
        txtFb40Ded13LicMat.setBounds(164, 47, 133, 20);
        label3.setText("Dedução 13º lic.maternidade");
        contentPane.add(label3);
        label3.setBounds(5, 53, 144, label3.getPreferredSize().height);
        // Each titled panel also uses a null layout, so its children's coordinates are relative to
        // the panel's own top-left corner, border included.
        panel1.setBorder(new TitledBorder("Produção de produtor"));
        panel1.setLayout(null);
        txtFb40ProdPessFisica.setMaxValue(99999999999999.0);
        txtFb40ProdPessFisica.setMinValue(-99999999999999.0);
        panel1.add(txtFb40ProdPessFisica);
        txtFb40ProdPessFisica.setBounds(136, 20, 133, 20);
        label4.setText("Pessoa física");
        panel1.add(label4);
        label4.setBounds(9, 26, 75, 14);
        txtFb40ProdPessJuridica.setMaxValue(99999999999999.0);
        txtFb40ProdPessJuridica.setMinValue(-99999999999999.0);
        panel1.add(txtFb40ProdPessJuridica);
        txtFb40ProdPessJuridica.setBounds(136, 45, 133, 20);
        label21.setText("Pessoa jurídica");
        panel1.add(label21);
        label21.setBounds(new Rectangle(new Point(9, 51), label21.getPreferredSize()));

        {
            // Computes the panel's preferred size as the farthest right and bottom edges of its
            // children plus the right and bottom insets. Left and top insets are not added because
            // the child coordinates already start past them. For panel1, the legal-person field at
            // (136, 45, 133, 20) ends at 269 across and 65 down. The block must come after every
            // child is added and placed, or those children are left out of the size.
            Dimension size = new Dimension();
            for (int i = 0; i < panel1.getComponentCount(); i++){
                Rectangle bounds = panel1.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = panel1.getInsets();
            size.width +=   insets.right;
            size.height +=  insets.bottom;
            panel1.setMinimumSize(size);
            panel1.setPreferredSize(size);
        }
        contentPane.add(panel1);
        // This explicit setBounds, not the preferred size computed above, decides the panel's real
        // size inside the null-layout content pane. The panel spans x 554 to 831, the right edge
        // of the window.
        panel1.setBounds(554, 2, 277, 74);
        panel2.setBorder(new TitledBorder("Processo"));
        panel2.setLayout(null);
        // Eleven nines is larger than the int maximum of 2147483647. That is why comporObjeto
        // reads the process number with getValorLong while the other integer fields use
        // getValorInteger.
        txtFb40ProcNum.setMaxValue(99999999999L);
        panel2.add(txtFb40ProcNum);
        txtFb40ProcNum.setBounds(51, 20, txtFb40ProcNum.getPreferredSize().width,20);
        // The process year has the same four-digit limit as the reference year, and the court
        // number is limited to five digits.
        txtFb40ProcAno.setMaxValue(9999L);
        panel2.add(txtFb40ProcAno);
        txtFb40ProcAno.setBounds(51, 44, txtFb40ProcAno.getPreferredSize().width,20);
        txtFb40ProcVara.setMaxValue(99999L);
        panel2.add(txtFb40ProcVara);
        txtFb40ProcVara.setBounds(51, 68, txtFb40ProcVara.getPreferredSize().width,20);
        label6.setText("Número");
        panel2.add(label6);
        label6.setBounds(new Rectangle(new Point(9, 26), label6.getPreferredSize()));
        label7.setText("Ano");
        panel2.add(label7);
        label7.setBounds(new Rectangle(new Point(9, 50), label7.getPreferredSize()));
        label8.setText("Vara");
        panel2.add(label8);
        label8.setBounds(new Rectangle(new Point(9, 74), label8.getPreferredSize()));
        label9.setText("Data inicial");
        panel2.add(label9);
        label9.setBounds(new Rectangle(new Point(141, 26), label9.getPreferredSize()));
        label10.setText("Data final");
        panel2.add(label10);
        label10.setBounds(new Rectangle(new Point(141, 50), label10.getPreferredSize()));
        // The process date fields use the date component with a fixed width of 100 pixels, in a
        // second column starting at x 195 next to their labels.
        panel2.add(txtFb40ProcDtInicial);
        txtFb40ProcDtInicial.setBounds(195, 20, 100, 20);
        panel2.add(txtFb40ProcDtFinal);
        txtFb40ProcDtFinal.setBounds(195, 44, 100, 20);

        {
            Dimension size = new Dimension();
            for (int i = 0; i < panel2.getComponentCount(); i++){
                Rectangle bounds = panel2.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = panel2.getInsets();
            size.width +=   insets.right;
            size.height +=  insets.bottom;
            panel2.setMinimumSize(size);
            panel2.setPreferredSize(size);
        }
        contentPane.add(panel2);
        // Panel positions form a grid. The first row is at y 2, the second at y 75 and the
        // earlier-periods panel at y 171, each overlapping the one above by one pixel. The columns
        // start at x 2, 310 and 554.
        panel2.setBounds(2, 75, 304, 97);
        panel3.setBorder(new TitledBorder("Compensação"));
        panel3.setLayout(null);
        txtFb40CompValorCorrigido.setMaxValue(99999999999999.0);
        txtFb40CompValorCorrigido.setMinValue(-99999999999999.0);
        panel3.add(txtFb40CompValorCorrigido);
        txtFb40CompValorCorrigido.setBounds(99, 20, 133, 20);
        label11.setText("Valor corrigido");
        panel3.add(label11);
        label11.setBounds(9, 26, 75, 14);
        label12.setText("Data inicial");
        panel3.add(label12);
        label12.setBounds(9, 50, 51, 14);
        panel3.add(txtFb40CompDtInicial);
        txtFb40CompDtInicial.setBounds(99, 44, 100, 20);
        label13.setText("Data final");
        panel3.add(label13);
        label13.setBounds(9, 74, 46, 14);
        panel3.add(txtFb40CompDtFinal);
        txtFb40CompDtFinal.setBounds(99, 68, 100, 20);

        {
            Dimension size = new Dimension();
            for (int i = 0; i < panel3.getComponentCount(); i++){
                Rectangle bounds = panel3.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = panel3.getInsets();
            size.width +=   insets.right;
            size.height +=  insets.bottom;
            panel3.setMinimumSize(size);
            panel3.setPreferredSize(size);
        }
        contentPane.add(panel3);
        // The compensation panel sits between the process panel and the FGTS panel, with the same
        // 97-pixel height as both.
        panel3.setBounds(310, 75, 240, 97);
        panel4.setBorder(new TitledBorder("Competências anteriores"));
        panel4.setLayout(null);
        txtFb40CompAntINSS.setMaxValue(99999999999999.0);
        txtFb40CompAntINSS.setMinValue(-99999999999999.0);
        panel4.add(txtFb40CompAntINSS);
        txtFb40CompAntINSS.setBounds(162, 21, 133, 20);
        label15.setText("Valor do INSS");
        panel4.add(label15);
        label15.setBounds(9, 27, 124, 14);
        txtFb40CompAntEveDesp.setMaxValue(99999999999999.0);
        txtFb40CompAntEveDesp.setMinValue(-99999999999999.0);
        panel4.add(txtFb40CompAntEveDesp);
        // The earlier-periods panel uses three label-and-field columns, with fields at x 162, 407
        // and 688. Its controls are added in mixed order, but only their bounds decide where they
        // appear.
        txtFb40CompAntEveDesp.setBounds(407, 45, 133, 20);
        label19.setText("Evento desportivo");
        panel4.add(label19);
        label19.setBounds(314, 51, 91, 14);
        label18.setText("Com. de prod. entidades");
        panel4.add(label18);
        label18.setBounds(9, 51, 124, 14);
        txtFb40CompAntComProdEnt.setMaxValue(99999999999999.0);
        txtFb40CompAntComProdEnt.setMinValue(-99999999999999.0);
        panel4.add(txtFb40CompAntComProdEnt);
        txtFb40CompAntComProdEnt.setBounds(162, 45, 133, 20);
        txtFb40CompAntComProd.setMaxValue(99999999999999.0);
        txtFb40CompAntComProd.setMinValue(-99999999999999.0);
        panel4.add(txtFb40CompAntComProd);
        txtFb40CompAntComProd.setBounds(688, 21, 133, 20);
        label17.setText("Com. de produção");
        panel4.add(label17);
        label17.setBounds(561, 27, 102, 14);
        label16.setText("Outras entidades");
        panel4.add(label16);
        label16.setBounds(314, 27, 91, 14);
        txtFb40CompAntOutrasEnt.setMaxValue(99999999999999.0);
        txtFb40CompAntOutrasEnt.setMinValue(-99999999999999.0);
        panel4.add(txtFb40CompAntOutrasEnt);
        txtFb40CompAntOutrasEnt.setBounds(407, 21, 133, 20);

        {
            Dimension size = new Dimension();
            for (int i = 0; i < panel4.getComponentCount(); i++){
                Rectangle bounds = panel4.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = panel4.getInsets();
            size.width +=   insets.right;
            size.height +=  insets.bottom;
            panel4.setMinimumSize(size);
            panel4.setPreferredSize(size);
        }
        contentPane.add(panel4);
        // This panel spans the full width (2 + 829 = 831), matching the right edge of the
        // right-column panels at 554 + 277.
        panel4.setBounds(2, 171, 829, 74);
        panel5.setBorder(new TitledBorder("Parcelamento do FGTS"));
        panel5.setLayout(null);
        txtFb40ParcFGTS1.setMaxValue(99999999999999.0);
        txtFb40ParcFGTS1.setMinValue(-99999999999999.0);
        panel5.add(txtFb40ParcFGTS1);
        txtFb40ParcFGTS1.setBounds(136, 20, 133, 20);
        // The three FGTS fields are stacked 24 pixels apart at x 136, with a label at x 9 for each
        // one.
        label20.setText("Cat. 01, 02, 03, 05 e 06");
        panel5.add(label20);
        label20.setBounds(9, 26, 122, 14);
        txtFb40ParcFGTS2.setMaxValue(99999999999999.0);
        txtFb40ParcFGTS2.setMinValue(-99999999999999.0);
        panel5.add(txtFb40ParcFGTS2);
        txtFb40ParcFGTS2.setBounds(136, 44, 133, 20);
        txtFb40ParcFGTS3.setMaxValue(99999999999999.0);
        txtFb40ParcFGTS3.setMinValue(-99999999999999.0);
        panel5.add(txtFb40ParcFGTS3);
        txtFb40ParcFGTS3.setBounds(136, 68, 133, 20);
        label22.setText("Cat. 04 e 07");
        panel5.add(label22);
        label22.setBounds(new Rectangle(new Point(9, 50), label22.getPreferredSize()));
        label23.setText("Valor recolhido");
        panel5.add(label23);
        label23.setBounds(new Rectangle(new Point(9, 74), label23.getPreferredSize()));

        {
            Dimension size = new Dimension();
            for (int i = 0; i < panel5.getComponentCount(); i++){
                Rectangle bounds = panel5.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = panel5.getInsets();
            size.width +=   insets.right;
            size.height +=  insets.bottom;
            panel5.setMinimumSize(size);
            panel5.setPreferredSize(size);
        }
        contentPane.add(panel5);
        // The FGTS panel shares its column with panel1 above it and reaches down to y 172, level
        // with the process and compensation panels.
        panel5.setBounds(554, 75, 277, 97);
        panel6.setBorder(new TitledBorder("Receita"));
        panel6.setLayout(null);
        txtFb40RecEveDesp.setMaxValue(99999999999999.0);
        txtFb40RecEveDesp.setMinValue(-99999999999999.0);
        panel6.add(txtFb40RecEveDesp);
        txtFb40RecEveDesp.setBounds(99, 45, 133, 20);
        // The combo starts empty; windowLoad adds its items when the window loads.
        panel6.add(cmbFb40OrigemRec);
        cmbFb40OrigemRec.setBounds(99, 20, 133, 20);
        label5.setText("Origem");
        panel6.add(label5);
        label5.setBounds(new Rectangle(new Point(9, 26), label5.getPreferredSize()));
        label14.setText("Valor");
        panel6.add(label14);
        label14.setBounds(new Rectangle(new Point(9, 51), label14.getPreferredSize()));

        {
            Dimension size = new Dimension();
            for (int i = 0; i < panel6.getComponentCount(); i++){
                Rectangle bounds = panel6.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = panel6.getInsets();
            size.width +=   insets.right;
            size.height +=  insets.bottom;
            panel6.setMinimumSize(size);
            panel6.setPreferredSize(size);
        }
        contentPane.add(panel6);
        panel6.setBounds(310, 2, 240, 74);

        {
            // Gives the content pane a preferred size that covers all panels. pack() uses that
            // size to size the window. Here the farthest edges are 831 across (panel1, panel4 and
            // panel5) and 245 down (171 + 74), plus the right and bottom insets.
            Dimension size = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++){
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = contentPane.getInsets();
            size.width +=   insets.right;
            size.height +=  insets.bottom;
            contentPane.setMinimumSize(size);
            contentPane.setPreferredSize(size);
        }
        pack();
        // Centres the dialog on its owner frame after pack has given it its final size.
        setLocationRelativeTo(getOwner());

        //DAO's
        aa131dao = RootDAO.factory.getAa131DAO();

        //Seta o componente que terá foco
        super.setComponenteFocoDefault(txtFb40AnoRef);
        
        //Ordem de foco
        super.setFocusOrder(
            txtFb40AnoRef,
            txtFb40MesRef,
            txtFb40Ded13LicMat,
            cmbFb40OrigemRec,
            txtFb40RecEveDesp,
            txtFb40ProdPessFisica,
            txtFb40ProdPessJuridica,
            txtFb40ProcNum,
            txtFb40ProcAno,
            txtFb40ProcVara,
            txtFb40ProcDtInicial,
            txtFb40ProcDtFinal,
            txtFb40CompValorCorrigido,
            txtFb40CompDtInicial,
            txtFb40CompDtFinal,
            txtFb40ParcFGTS1,
            txtFb40ParcFGTS2,
            txtFb40ParcFGTS3,
            txtFb40CompAntINSS,
            txtFb40CompAntOutrasEnt,
            txtFb40CompAntComProd,
            txtFb40CompAntComProdEnt,
            txtFb40CompAntEveDesp
        );
    }//end, initComponents

    /**
     * Loads the legend list named "fb40origemrec" into the origin combo. Any failure reports the
     * error and closes the dialog, so the form is never left open with an empty combo.
     */
    @Override
    protected void windowLoad(){
        try {
            // The items added here must begin with the code text that exibirObjeto matches on and
            // that comporObjeto parses back.
            cmbFb40OrigemRec.addItens(aa131dao.findLegendaByNome("fb40origemrec"));
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            // Disposing inside the handler stops the screen from staying usable after it failed to
            // load.
            super.dispose();
        }
    }//end, windowLoad

    /**
     * Copies every stored property of the Fb40 into its control. The entity is cast without a
     * check, so another EntidadeMultitec type would throw ClassCastException.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        Fb40 fb40 = (Fb40) multitec;
        txtFb40AnoRef.setValor(fb40.getFb40ano());
        txtFb40MesRef.setValor(fb40.getFb40mes());
        txtFb40Ded13LicMat.setValor(fb40.getFb40dedlicmat());
        txtFb40RecEveDesp.setValor(fb40.getFb40recevedesp());
        // Selects the combo item whose text starts with the stored origin value. This is the
        // inverse of getStartNumber(1) in comporObjeto, and both calls use the same second
        // argument of 1.
        cmbFb40OrigemRec.setSelectedByStartText(fb40.getFb40origemrec(), 1);
        txtFb40ProdPessFisica.setValor(fb40.getFb40prodpf());
        txtFb40ProdPessJuridica.setValor(fb40.getFb40prodpj());
        txtFb40ProcNum.setValor(fb40.getFb40procnum());
        txtFb40ProcAno.setValor(fb40.getFb40procano());
        txtFb40ProcVara.setValor(fb40.getFb40procvara());        
        txtFb40ProcDtInicial.setValor(fb40.getFb40procdti());
        txtFb40ProcDtFinal.setValor(fb40.getFb40procdtf());
        txtFb40CompValorCorrigido.setValor(fb40.getFb40compvlr());
        txtFb40CompDtInicial.setValor(fb40.getFb40compdti());
        txtFb40CompDtFinal.setValor(fb40.getFb40compdtf());
        txtFb40CompAntINSS.setValor(fb40.getFb40cainss());
        txtFb40CompAntOutrasEnt.setValor(fb40.getFb40caent());
        txtFb40CompAntComProd.setValor(fb40.getFb40cacom());
        txtFb40CompAntComProdEnt.setValor(fb40.getFb40cacoment());
        txtFb40CompAntEveDesp.setValor(fb40.getFb40caevedesp());
        txtFb40ParcFGTS1.setValor(fb40.getFb40parcfgts1());
        txtFb40ParcFGTS2.setValor(fb40.getFb40parcfgts2());
        txtFb40ParcFGTS3.setValor(fb40.getFb40parcfgts3());
        // txtNivel is not declared in this class. It comes from TelaCadastro, and its value is
        // written back to fb40nv in comporObjeto.
        txtNivel.setValor(fb40.getFb40nv());
    }//end, exibirObjeto

    /**
     * Checks, in order, that the year is non-zero, that the month is non-zero, and that the month
     * is not above 12, stopping at the first failure. For example, a month of 13 passes the second
     * check and fails the third with "Mês inválido.". The second exception argument names the
     * field that failed.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The year check only rejects zero; any year from 1 to 9999 allowed by the field passes.
        if(txtFb40AnoRef.getValorInteger().equals(0)) throw new ValidacaoCadastroException("Necessário informar o ano de referência.", "fb40anoref");

        if (txtFb40MesRef.getValorInteger().equals(0)) throw new ValidacaoCadastroException("Necessário informar o mês de referência.", "fb40mesref");

        // compareTo(12) > 0 rejects 13 to 99, the values the field's maximum of 99 still allows.
        if(txtFb40MesRef.getValorInteger().compareTo(12) > 0) throw new ValidacaoCadastroException("Mês inválido.", "fb40mesref");
    }//end, validarRegistro

    /**
     * Does the reverse of exibirObjeto, reading each control back into the Fb40. It also sets
     * three values that have no control on this screen: the centralizing company, the last-change
     * stamp and the level.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Fb40 fb40 = (Fb40) multitec;
        fb40.setFb40ano(txtFb40AnoRef.getValorInteger());
        fb40.setFb40mes(txtFb40MesRef.getValorInteger());
        fb40.setFb40dedlicmat(txtFb40Ded13LicMat.getValorDecimal());
        fb40.setFb40recevedesp(txtFb40RecEveDesp.getValorDecimal());
        // Takes the number at the start of the selected combo text, which restores the code that
        // exibirObjeto used to select the item.
        fb40.setFb40origemrec(cmbFb40OrigemRec.getStartNumber(1));
        fb40.setFb40prodpf(txtFb40ProdPessFisica.getValorDecimal());
        fb40.setFb40prodpj(txtFb40ProdPessJuridica.getValorDecimal());
        // Uses a long because the process number can have up to eleven digits, beyond the int
        // range.
        fb40.setFb40procnum(txtFb40ProcNum.getValorLong());
        fb40.setFb40procano(txtFb40ProcAno.getValorInteger());
        fb40.setFb40procvara(txtFb40ProcVara.getValorInteger());
        fb40.setFb40procdti(txtFb40ProcDtInicial.getValorDate());
        fb40.setFb40procdtf(txtFb40ProcDtFinal.getValorDate());
        fb40.setFb40compvlr(txtFb40CompValorCorrigido.getValorDecimal());
        fb40.setFb40compdti(txtFb40CompDtInicial.getValorDate());
        fb40.setFb40compdtf(txtFb40CompDtFinal.getValorDate());
        fb40.setFb40cainss(txtFb40CompAntINSS.getValorDecimal());
        fb40.setFb40caent(txtFb40CompAntOutrasEnt.getValorDecimal());
        fb40.setFb40cacom(txtFb40CompAntComProd.getValorDecimal());
        fb40.setFb40cacoment(txtFb40CompAntComProdEnt.getValorDecimal());
        fb40.setFb40caevedesp(txtFb40CompAntEveDesp.getValorDecimal());
        fb40.setFb40parcfgts1(txtFb40ParcFGTS1.getValorDecimal());
        fb40.setFb40parcfgts2(txtFb40ParcFGTS2.getValorDecimal());
        fb40.setFb40parcfgts3(txtFb40ParcFGTS3.getValorDecimal());
        // Looks up the centralizing company in the system variables, using the name the entity
        // itself reports.
        fb40.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(fb40.getNomeEmpCentralizadora()));
        // The last-change value comes from the base class, so it is set each time the form is
        // composed, not when the record is displayed.
        fb40.setFb40du(super.getDataUsrUltimaAlteracao());
        fb40.setFb40nv(txtNivel.getValorInteger());
    }//end, comporObjeto

    /**
     * Runs only when the month field loses focus. Changing the year after the month does not
     * repeat the check from this screen.
     */
    private void txtFb40MesRefFocusLost(FocusEvent e){
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }//end, txtFb40MesRefFocusLost

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey(){
        // Unboxes the field values into int for the query parameters.
        int ano = txtFb40AnoRef.getValorInteger();
        int mes = txtFb40MesRef.getValorInteger();
        // Builds a condition matching Fb40 rows with the same year and month. RootDAO adds its
        // standard condition for Fb40 and the current client/server id, joined with AND, so
        // duplicates are searched within that scope. The two values are bound to :ano and :mes by
        // name.
        return ParametrosWhere.createWhere(
            "fb40ano = :ano AND fb40mes = :mes "+RootDAO.getWherePadrao("AND", Fb40.class, getIdClientServer()),
            new String[]{"ano", "mes"},
            new Object[]{ano, mes}
        );
    }//end, getWhereValidacaoUniqueKey
    
    /**
     * The getters from here to the end of the class return the live Swing components, not copies,
     * so changes made by outside code through them show up on this screen.
     */
    public TextFieldInteger getTxtFb40AnoRef(){
        return txtFb40AnoRef;
    }
    
    public TextFieldInteger getTxtFb40MesRef(){
        return txtFb40MesRef;
    }
    
    public Label getLabel1(){
        return label1;
    }
    
    public Label getLabel2(){
        return label2;
    }
    
    public TextFieldDecimal getTxtFb40Ded13LicMat(){
        return txtFb40Ded13LicMat;
    }
    
    public Label getLabel3(){
        return label3;
    }
    
    /**
     * Returns the producer panel itself; resizing or moving it through this reference bypasses the
     * fixed bounds set in initComponents.
     */
    public Panel getPanel1(){
        return panel1;
    }
    
    public TextFieldDecimal getTxtFb40ProdPessFisica(){
        return txtFb40ProdPessFisica;
    }
    
    public Label getLabel4(){
        return label4;
    }
    
    public TextFieldDecimal getTxtFb40ProdPessJuridica(){
        return txtFb40ProdPessJuridica;
    }
    
    public Label getLabel21(){
        return label21;
    }
    
    public Panel getPanel2(){
        return panel2;
    }
    
    /**
     * The text field reaches eleven digits, so read it as a long, as comporObjeto does, not as an
     * int.
     */
    public TextFieldInteger getTxtFb40ProcNum(){
        return txtFb40ProcNum;
    }
    
    public TextFieldInteger getTxtFb40ProcAno(){
        return txtFb40ProcAno;
    }
    
    public TextFieldInteger getTxtFb40ProcVara(){
        return txtFb40ProcVara;
    }
    
    public Label getLabel6(){
        return label6;
    }
    
    public Label getLabel7(){
        return label7;
    }
    
    public Label getLabel8(){
        return label8;
    }
    
    public Label getLabel9(){
        return label9;
    }
    
    public Label getLabel10(){
        return label10;
    }
    
    public TextFieldData getTxtFb40ProcDtInicial(){
        return txtFb40ProcDtInicial;
    }
    
    public TextFieldData getTxtFb40ProcDtFinal(){
        return txtFb40ProcDtFinal;
    }
    
    public Panel getPanel3(){
        return panel3;
    }
    
    public TextFieldDecimal getTxtFb40CompValorCorrigido(){
        return txtFb40CompValorCorrigido;
    }
    
    public Label getLabel11(){
        return label11;
    }
    
    public Label getLabel12(){
        return label12;
    }
    
    public TextFieldData getTxtFb40CompDtInicial(){
        return txtFb40CompDtInicial;
    }
    
    public Label getLabel13(){
        return label13;
    }
    
    public TextFieldData getTxtFb40CompDtFinal(){
        return txtFb40CompDtFinal;
    }
    
    public Panel getPanel4(){
        return panel4;
    }
    
    public TextFieldDecimal getTxtFb40CompAntINSS(){
        return txtFb40CompAntINSS;
    }
    
    public Label getLabel15(){
        return label15;
    }
    
    public TextFieldDecimal getTxtFb40CompAntEveDesp(){
        return txtFb40CompAntEveDesp;
    }
    
    public Label getLabel19(){
        return label19;
    }
    
    public Label getLabel18(){
        return label18;
    }
    
    public TextFieldDecimal getTxtFb40CompAntComProdEnt(){
        return txtFb40CompAntComProdEnt;
    }
    
    public TextFieldDecimal getTxtFb40CompAntComProd(){
        return txtFb40CompAntComProd;
    }
    
    public Label getLabel17(){
        return label17;
    }
    
    public Label getLabel16(){
        return label16;
    }
    
    public TextFieldDecimal getTxtFb40CompAntOutrasEnt(){
        return txtFb40CompAntOutrasEnt;
    }
    
    public Panel getPanel5(){
        return panel5;
    }
    
    public TextFieldDecimal getTxtFb40ParcFGTS1(){
        return txtFb40ParcFGTS1;
    }
    
    public Label getLabel20(){
        return label20;
    }
    
    public TextFieldDecimal getTxtFb40ParcFGTS2(){
        return txtFb40ParcFGTS2;
    }
    
    public TextFieldDecimal getTxtFb40ParcFGTS3(){
        return txtFb40ParcFGTS3;
    }
    
    public Label getLabel22(){
        return label22;
    }
    
    public Label getLabel23(){
        return label23;
    }
    
    public Panel getPanel6(){
        return panel6;
    }
    
    public TextFieldDecimal getTxtFb40RecEveDesp(){
        return txtFb40RecEveDesp;
    }
    
    /**
     * The combo has no items until windowLoad has run, so code using this getter before then sees
     * it empty.
     */
    public ComboBox getCmbFb40OrigemRec(){
        return cmbFb40OrigemRec;
    }
    
    public Label getLabel5(){
        return label5;
    }
    
    public Label getLabel14(){
        return label14;
    }
    
}//end, class

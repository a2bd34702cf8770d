/*
 * Builds and drives a Swing form, titled "CGS5004 - Eventos", for editing one Ab93 record through
 * the TelaCadastro base screen. The constructor hands the base class an Ab93 prototype, two
 * descriptor lists and a join clause, then initComponents places every widget by absolute
 * coordinates and wires the lookup controls and three grids. The base-class hooks then move the
 * data: windowLoad fills the combo boxes from Aa131DAO legends, and exibirObjeto copies an Ab93
 * with its Ab931 and Ab932 children into the widgets. validarRegistro checks the codes, and
 * comporObjeto writes the widgets back into the entity. Buttons open companion dialogs or copy
 * another record's composition into the grid.
 */
package sam.cliente.swing.tarefas.cgs;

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
import java.awt.event.KeyEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab861DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab92;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab931;
import sam.vo.cgs.Ab932;

/**
 * Every widget, lookup control and DAO declared below is assigned in initComponents, so all of
 * them stay null until the constructor's call to it returns; the hook methods and the public
 * getters depend on that call having run.
 */
public class CGS5004 extends TelaCadastro {

    private Label                            lblAb93codigo;
    private TextFieldString                  txtAb93codigo;
    private Label                            lblAb93nome;
    private TextFieldString                  txtAb93nome;
    private Label                            label1;
    private ComboBox                         cmbAb93unid;
    private Label                            lblAb93tipo;
    private ComboBox                         cmbAb93tipo;
    private Label                            lblAb93obs;
    private ScrollPane                       scrollPane1;
    private TextArea                         txtAb93obs;
    private Panel                            panel4;
    private ScrollPane                       scrollPane4;
    private Spread                           sprRoteiro;
    private Panel                            panel2;
    private ScrollPane                       scrollPane3;
    private Spread                           sprAb932s;
    private Label                            lblAb93EveImport;
    private TextFieldNavegacao               nvgAb93EveImport;
    private Label                            label4;
    private Button                           btnImportarComp;
    private Label                            label5;
    private Button                           btnExportar;
    private Panel                            panel1;
    private ScrollPane                       scrollPane2;
    private Spread                           sprAb931s;
    private Button                           btnEventos;
    private Label                            label3;
    private TextFieldNavegacao               nvgAb041formula;
    private CheckBox                         chkRatearEvento;
    private CheckBox                         chkBaseParaRateio;
    private Label                            lblAb93fatorsb;
    private TextFieldDecimal                 txtAb93fatorsb;
    private Label                            labelAb93e131p;
    private TextFieldNavegacao               nvgAb93Eveorigem;
    private Label                            lblAb93EveOrigem;
    private Label                            label2;
    private ComboBox                         cmbAb93Transferir;
    private CheckBox                         chkAb93propfer;
    private TextFieldNavegacao               nvgAb19RubricaESocial;
    private Label                            lblAb19RubricaESocial;
    private Label                            label6;
    private Label                            label7;
    private ComboBox                         cmbAb93ECp;
    private Label                            label8;
    private ComboBox                         cmbAb93EIr;
    private Label                            label9;
    private ComboBox                         cmbAb93EFgts;
    private Label                            label10;
    private ComboBox                         cmbAb93ESind;
    private Label                            label11;
    private TextFieldNavegacao               nvgAb19RubricaHomologNet;
    private Label                            lblAb19RubricaHomologNet;
    private CheckBox                         chkAb93HIncideFGTS;
    private CheckBox                         chkAb93HIncideINSS;
    private CheckBox                         chkAb93HIncideIRRF;
    private Label label12;
    private TextFieldString txtAb93eopscnpj;
    private Label label13;
    private TextFieldString txtAb93eopsreg;
    
    /**
     * Lookup controls that each tie a code field, and where present a bevelled label, to an
     * entity; exibirObjeto sets them by id with setObjetoIdTextFieldNavegacao and comporObjeto
     * reads the chosen entity back with getObjeto.
     */
    private ControleDeNavegacao              controleAb041Formula;
    private ControleDeNavegacao              controleAb93EveOrigem;
    private ControleDeNavegacao              controleAb93EveImport;
    private ControleDeNavegacao              controleAb19RubricaESocial;
    private ControleDeNavegacao              controleAb19RubricaHomologNet;

    /**
     * These bind grid columns instead of single fields: rows are filled by id with
     * setObjetoIdSpread, and comporObjeto reads the first two back per row with getObjetoInSpread,
     * while the Roteiro control is only ever filled.
     */
    private ControleDeNavegacao              controleAb931cae;
    private ControleDeNavegacao              controleAb932comp;
    private ControleDeNavegacao              controleAb86Rot;

    /**
     * Obtained from RootDAO.factory near the end of initComponents; aa131dao supplies the combo
     * legends in windowLoad and ab861dao the ids for the Roteiro de Cálculo grid in exibirObjeto.
     */
    private Aa131DAO                         aa131dao;
    private Ab861DAO                         ab861dao;

    /**
     * The first descriptor array pairs each column with its display label as "column;label"; the
     * second adds a third token, C on the code and name entries and N on all others. The join
     * clause left-joins Ab041 on ab93formula and Ab19 on ab93erubr, which lets the ab041nome and
     * ab19codigo entries name columns outside Ab93, and as a left join it keeps Ab93 rows whose
     * formula or rubric is unset.
     */
    public CGS5004( Frame pai ) {
        super(pai, new Ab93(), new String[] {
            "ab93codigo;C\u00f3digo",
            "ab93nome;Nome",
            "ab93tipo;Tipo",
            "ab93unid;Unidade",
            "ab93propfer;Proporcionalizar valores de f\u00e9rias",
            "ab93fatorsb;Fator do sal\u00e1rio base",
            "ab93sfp;Transferir do SCA para",
            "ab93baserat;Base para rateio",
            "ab93rat;Ratear por centro de custo",
            "ab93obs;Observa\u00e7\u00f5es",
            "ab041nome;F\u00f3rmula",
            "ab19codigo;C\u00f3digo Rubrica",
            "ab93ecp;Contribui\u00e7\u00e3o previdenci\u00e1ria",
            "ab93eir;IR",
            "ab93efgts;FGTS",
            "ab93esind;Sindical",
            "ab93erep13;Repercute do c\u00e1lculo do 13\u00b0 sal\u00e1rio",
            "ab93eferias;Repercute do c\u00e1lculo das f\u00e9rias",
            "ab93eaviso;Repercute do c\u00e1lculo do aviso",
            "ab93eopscnpj;CNPJ da operadora do plano de sa\u00fade",
            "ab93eopsreg;Registro na Ag\u00eancia Nacional de Sa\u00fade" }, new String[] {
            "ab93codigo;C\u00f3digo;C",
            "ab93nome;Nome;C",
            "ab93tipo;Tipo;N",
            "ab93unid;Unidade;N",
            "ab93propfer;Proporcionalizar valores de f\u00e9rias;N",
            "ab93fatorsb;Fator do sal\u00e1rio base;N",
            "ab93sfp;Transferir do SCA para;N",
            "ab93baserat;Base para rateio;N",
            "ab93rat;Ratear por centro de custo;N",
            "ab93obs;Observa\u00e7\u00f5es;N",
            "ab041nome;F\u00f3rmula;N",
            "ab19codigo;C\u00f3digo Rubrica;N",
            "ab93ecp;Contribui\u00e7\u00e3o previdenci\u00e1ria;N",
            "ab93eir;IR;N",
            "ab93efgts;FGTS;N",
            "ab93esind;Sindical;N",
            "ab93erep13;Repercute do c\u00e1lculo do 13\u00b0 sal\u00e1rio;N",
            "ab93eferias;Repercute do c\u00e1lculo das f\u00e9rias;N",
            "ab93eaviso;Repercute do c\u00e1lculo do aviso;N",
            "ab93eopscnpj;CNPJ da operadora do plano de sa\u00fade;N",
            "ab93eopsreg;Registro na Ag\u00eancia Nacional de Sa\u00fade;N" }, "LEFT JOIN Ab041 ON ab041id = ab93formula LEFT JOIN Ab19 ON ab19id = ab93erubr");
        this.setTitle("CGS5004 - Eventos");
        // Widgets are created only here, after the base constructor has finished, so any override
        // reached from inside the base constructor would still see null fields.
        initComponents();
    }

    /**
     * Creates the widgets, positions them, sizes and centres the window, then configures lookup
     * controls, grid columns, the print menu and focus order. The Composição combo columns of both
     * editable grids are created empty here and receive their items only in windowLoad.
     */
    protected void initComponents() {

        lblAb93codigo = new Label();
        txtAb93codigo = new TextFieldString();
        lblAb93nome = new Label();
        txtAb93nome = new TextFieldString();
        label1 = new Label();
        cmbAb93unid = new ComboBox();
        lblAb93tipo = new Label();
        cmbAb93tipo = new ComboBox();
        lblAb93obs = new Label();
        scrollPane1 = new ScrollPane();
        txtAb93obs = new TextArea();
        panel4 = new Panel();
        scrollPane4 = new ScrollPane();
        sprRoteiro = new Spread();
        panel2 = new Panel();
        scrollPane3 = new ScrollPane();
        sprAb932s = new Spread();
        lblAb93EveImport = new Label();
        nvgAb93EveImport = new TextFieldNavegacao();
        label4 = new Label();
        btnImportarComp = new Button();
        label5 = new Label();
        btnExportar = new Button();
        panel1 = new Panel();
        scrollPane2 = new ScrollPane();
        sprAb931s = new Spread();
        btnEventos = new Button();
        label3 = new Label();
        nvgAb041formula = new TextFieldNavegacao();
        chkRatearEvento = new CheckBox();
        chkBaseParaRateio = new CheckBox();
        lblAb93fatorsb = new Label();
        txtAb93fatorsb = new TextFieldDecimal();
        labelAb93e131p = new Label();
        nvgAb93Eveorigem = new TextFieldNavegacao();
        lblAb93EveOrigem = new Label();
        label2 = new Label();
        cmbAb93Transferir = new ComboBox();
        chkAb93propfer = new CheckBox();
        nvgAb19RubricaESocial = new TextFieldNavegacao();
        lblAb19RubricaESocial = new Label();
        label6 = new Label();
        label7 = new Label();
        cmbAb93ECp = new ComboBox();
        label8 = new Label();
        cmbAb93EIr = new ComboBox();
        label9 = new Label();
        cmbAb93EFgts = new ComboBox();
        label10 = new Label();
        cmbAb93ESind = new ComboBox();
        label11 = new Label();
        nvgAb19RubricaHomologNet = new TextFieldNavegacao();
        lblAb19RubricaHomologNet = new Label();
        chkAb93HIncideFGTS = new CheckBox();
        chkAb93HIncideINSS = new CheckBox();
        chkAb93HIncideIRRF = new CheckBox();
        label12 = new Label();
        txtAb93eopscnpj = new TextFieldString();
        label13 = new Label();
        txtAb93eopsreg = new TextFieldString();
        Container contentPane = getContentPane();
        // With a null layout nothing is computed automatically: each component keeps zero size
        // unless setBounds is called after adding it, and each container's preferred size is
        // derived by hand further down.
        contentPane.setLayout(null);
        lblAb93codigo.setText("C\u00f3digo");
        contentPane.add(lblAb93codigo);
        lblAb93codigo.setBounds(4, 14, 33, 14);
        // Codes are limited to 4 characters here; validarRegistro itself only requires a non-null
        // value.
        txtAb93codigo.setMaxLength(4);
        // Leaving the code field runs the unique-key check, so a duplicate code is flagged as soon
        // as focus moves on.
        txtAb93codigo.addFocusListener(new FocusAdapter() {

            public void focusLost( FocusEvent e ) {
                txtAb93codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb93codigo);
        txtAb93codigo.setBounds(63, 8, 36, 20);
        lblAb93nome.setText("Nome");
        contentPane.add(lblAb93nome);
        lblAb93nome.setBounds(128, 14, 27, 14);
        txtAb93nome.setMaxLength(30);
        contentPane.add(txtAb93nome);
        txtAb93nome.setBounds(161, 8, 218, 20);
        label1.setText("Unidade");
        contentPane.add(label1);
        // Width follows the label's preferred size so the text fits in the current font, while the
        // height stays fixed at 14 pixels.
        label1.setBounds(408, 14, label1.getPreferredSize().width, 14);
        contentPane.add(cmbAb93unid);
        cmbAb93unid.setBounds(453, 8, 93, 20);
        lblAb93tipo.setText("Tipo");
        contentPane.add(lblAb93tipo);
        lblAb93tipo.setBounds(578, 14, 20, 14);
        contentPane.add(cmbAb93tipo);
        cmbAb93tipo.setBounds(604, 8, 128, 20);
        lblAb93obs.setText("Observa\u00e7\u00f5es");
        contentPane.add(lblAb93obs);
        lblAb93obs.setBounds(642, 516, 63, 14);
        scrollPane1.setViewportView(txtAb93obs);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(642, 530, 306, 109);
        panel4.setBorder(new TitledBorder(null, "Roteiro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);
        // Turning auto-resize off keeps each column at the width set through setLarguraTexto and
        // lets the scroll pane scroll sideways instead of squeezing columns; the other two grids
        // are set up the same way.
        sprRoteiro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane4.setViewportView(sprRoteiro);
        panel4.add(scrollPane4);
        scrollPane4.setBounds(5, 15, 272, 182);
        Dimension preferredSize = new Dimension();
        // Preferred size is the furthest right and bottom edge reached by any child plus the
        // panel's right and bottom insets; left and top are not added because child x and y
        // already count from the panel origin. For scrollPane4 at (5, 15, 272, 182) the loop
        // yields 277 by 197 before insets.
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
        contentPane.add(panel4);
        // Under the content pane's null layout these bounds, not the computed preferred size,
        // decide where and how large the panel appears.
        panel4.setBounds(355, 439, 282, 202);
        panel2.setBorder(new TitledBorder(null, "Composi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);
        sprAb932s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane3.setViewportView(sprAb932s);
        panel2.add(scrollPane3);
        scrollPane3.setBounds(5, 15, 340, 355);
        lblAb93EveImport.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAb93EveImport);
        lblAb93EveImport.setBounds(65, 388, 189, 20);
        // The import lookup accepts up to 7 characters, while the origin-event lookup further down
        // accepts 4.
        nvgAb93EveImport.setMaxLength(7);
        panel2.add(nvgAb93EveImport);
        nvgAb93EveImport.setBounds(5, 388, 58, 20);
        label4.setText("Importar composi\u00e7\u00e3o do evento");
        panel2.add(label4);
        label4.setBounds(new Rectangle(new Point(5, 373), label4.getPreferredSize()));
        btnImportarComp.setText("Importar");
        // Alt+I, Alt+E and Alt+V, set on the three buttons, trigger Importar, Exportar and Eventos
        // from the keyboard.
        btnImportarComp.setMnemonic(KeyEvent.VK_I);
        btnImportarComp.addActionListener(new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                btnImportarCompActionPerformed(e);
            }
        });
        panel2.add(btnImportarComp);
        btnImportarComp.setBounds(258, 384, 87, 24);
        label5.setText("Exportar evento para outras composi\u00e7\u00f5es");
        panel2.add(label5);
        label5.setBounds(new Rectangle(new Point(5, 420), label5.getPreferredSize()));
        btnExportar.setText("Exportar");
        btnExportar.setMnemonic(KeyEvent.VK_E);
        btnExportar.addActionListener(new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                btnExportarActionPerformed(e);
            }
        });
        panel2.add(btnExportar);
        btnExportar.setBounds(258, 410, 87, 24);
        // Same bounding-box sizing as for panel4: the result is at least 345 wide, where
        // scrollPane3 and btnImportarComp end, and 434 tall, where btnExportar ends at 410 + 24,
        // before insets; the labels placed by preferred size can only raise these figures.
        preferredSize = new Dimension();
        for(int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel2.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel2.setMinimumSize(preferredSize);
        panel2.setPreferredSize(preferredSize);
        contentPane.add(panel2);
        panel2.setBounds(1, 201, 350, 440);
        panel1.setBorder(new TitledBorder(null, "C\u00f3digos de Agrupamento de Eventos - CAEs", TitledBorder.LEADING, TitledBorder.CENTER, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);
        sprAb931s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane2.setViewportView(sprAb931s);
        panel1.add(scrollPane2);
        scrollPane2.setBounds(5, 15, 585, 190);
        btnEventos.setText("Eventos");
        btnEventos.setMnemonic(KeyEvent.VK_V);
        btnEventos.addActionListener(new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                btnEventosActionPerformed(e);
            }
        });
        panel1.add(btnEventos);
        btnEventos.setBounds(500, 210, 87, 24);
        // For panel1 the children reach 590 wide (scrollPane2 at 5 + 585) and 234 tall (btnEventos
        // at 210 + 24) before insets, while the bounds given to the panel below are 595 by 239.
        preferredSize = new Dimension();
        for(int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = panel1.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel1.setMinimumSize(preferredSize);
        panel1.setPreferredSize(preferredSize);
        contentPane.add(panel1);
        panel1.setBounds(355, 201, 595, 239);
        label3.setText("F\u00f3rmula");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(485, 40), label3.getPreferredSize()));
        nvgAb041formula.setMaxLength(50);
        contentPane.add(nvgAb041formula);
        nvgAb041formula.setBounds(549, 35, 399, nvgAb041formula.getPreferredSize().height);
        // Text starting with <html> is rendered by Swing as HTML, which lets this long caption
        // wrap within the fixed 308-pixel width instead of being clipped; the next checkbox uses
        // the same prefix.
        chkRatearEvento.setText("<html>Ratear evento por centro de custo");
        // The item listeners on this box and the next keep the two rateio options from being on
        // together; see their handlers near the end.
        chkRatearEvento.addItemListener(new ItemListener() {

            public void itemStateChanged( ItemEvent e ) {
                chkRatearEventoItemStateChanged(e);
            }
        });
        contentPane.add(chkRatearEvento);
        chkRatearEvento.setBounds(642, 466, 308, chkRatearEvento.getPreferredSize().height);
        chkBaseParaRateio.setText("<html>Evento base para rateio por centro de custo");
        chkBaseParaRateio.addItemListener(new ItemListener() {

            public void itemStateChanged( ItemEvent e ) {
                chkBaseParaRateioItemStateChanged(e);
            }
        });
        contentPane.add(chkBaseParaRateio);
        chkBaseParaRateio.setBounds(642, 489, 308, chkBaseParaRateio.getPreferredSize().height);
        lblAb93fatorsb.setText("Fator sobre sal\u00e1rio base");
        contentPane.add(lblAb93fatorsb);
        lblAb93fatorsb.setBounds(759, 14, 120, lblAb93fatorsb.getPreferredSize().height);
        // Accepted range is -9.999999 to 9.999999 with up to six decimal places, and the field
        // starts at 1; operarTela also resets it to 1 for new entries.
        txtAb93fatorsb.setMaxValue(9.999999D);
        txtAb93fatorsb.setMinValue(-9.999999D);
        txtAb93fatorsb.setMaxCasasDecimais(6);
        txtAb93fatorsb.setText("1");
        contentPane.add(txtAb93fatorsb);
        txtAb93fatorsb.setBounds(883, 8, 65, 20);
        labelAb93e131p.setText("Eve. Origem");
        contentPane.add(labelAb93e131p);
        labelAb93e131p.setBounds(new Rectangle(new Point(485, 68), labelAb93e131p.getPreferredSize()));
        nvgAb93Eveorigem.setMaxLength(4);
        contentPane.add(nvgAb93Eveorigem);
        nvgAb93Eveorigem.setBounds(549, 62, 58, nvgAb93Eveorigem.getPreferredSize().height);
        lblAb93EveOrigem.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb93EveOrigem);
        lblAb93EveOrigem.setBounds(609, 62, 339, 20);
        label2.setText("Transferir do SCA para");
        contentPane.add(label2);
        label2.setBounds(485, 149, 113, label2.getPreferredSize().height);
        contentPane.add(cmbAb93Transferir);
        cmbAb93Transferir.setBounds(609, 143, 196, 20);
        chkAb93propfer.setText("Proporcionalizar f\u00e9rias aos meses de compet\u00eancia");
        contentPane.add(chkAb93propfer);
        chkAb93propfer.setBounds(642, 443, 308, chkAb93propfer.getPreferredSize().height);
        nvgAb19RubricaESocial.setMaxLength(4);
        contentPane.add(nvgAb19RubricaESocial);
        nvgAb19RubricaESocial.setBounds(549, 89, 58, 20);
        lblAb19RubricaESocial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19RubricaESocial);
        lblAb19RubricaESocial.setBounds(609, 89, 339, 20);
        label6.setText("E-Social");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(485, 95), label6.getPreferredSize()));
        label7.setText("Cont. prev.");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(4, 68), label7.getPreferredSize()));
        contentPane.add(cmbAb93ECp);
        cmbAb93ECp.setBounds(63, 62, 399, 20);
        label8.setText("I. de renda");
        contentPane.add(label8);
        label8.setBounds(new Rectangle(new Point(4, 122), label8.getPreferredSize()));
        contentPane.add(cmbAb93EIr);
        cmbAb93EIr.setBounds(63, 116, 399, 20);
        label9.setText("FGTS");
        contentPane.add(label9);
        label9.setBounds(new Rectangle(new Point(4, 41), label9.getPreferredSize()));
        contentPane.add(cmbAb93EFgts);
        cmbAb93EFgts.setBounds(63, 35, 399, 20);
        label10.setText("Sindical");
        contentPane.add(label10);
        label10.setBounds(new Rectangle(new Point(4, 95), label10.getPreferredSize()));
        contentPane.add(cmbAb93ESind);
        cmbAb93ESind.setBounds(63, 89, 399, 20);
        label11.setText("HomologNet");
        contentPane.add(label11);
        label11.setBounds(485, 122, 64, 14);
        nvgAb19RubricaHomologNet.setMaxLength(4);
        contentPane.add(nvgAb19RubricaHomologNet);
        nvgAb19RubricaHomologNet.setBounds(549, 116, 58, 20);
        lblAb19RubricaHomologNet.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19RubricaHomologNet);
        lblAb19RubricaHomologNet.setBounds(609, 116, 339, 20);
        chkAb93HIncideFGTS.setText("Incide no FGTS");
        contentPane.add(chkAb93HIncideFGTS);
        chkAb93HIncideFGTS.setBounds(new Rectangle(new Point(4, 145), chkAb93HIncideFGTS.getPreferredSize()));
        chkAb93HIncideINSS.setText("Incide no INSS");
        contentPane.add(chkAb93HIncideINSS);
        chkAb93HIncideINSS.setBounds(new Rectangle(new Point(167, 145), chkAb93HIncideINSS.getPreferredSize()));
        chkAb93HIncideIRRF.setText("Incide no IRRF");
        contentPane.add(chkAb93HIncideIRRF);
        chkAb93HIncideIRRF.setBounds(new Rectangle(new Point(327, 145), chkAb93HIncideIRRF.getPreferredSize()));
        label12.setText("CNPJ da operadora do plano de sa\u00fade");
        contentPane.add(label12);
        label12.setBounds(new Rectangle(new Point(4, 176), label12.getPreferredSize()));
        // The CNPJ field takes up to 14 characters and the registration field further down up to
        // 6.
        txtAb93eopscnpj.setMaxLength(14);
        contentPane.add(txtAb93eopscnpj);
        txtAb93eopscnpj.setBounds(195, 171, 105, txtAb93eopscnpj.getPreferredSize().height);
        label13.setText("Registro na Ag\u00eancia Nacional de Sa\u00fade");
        contentPane.add(label13);
        label13.setBounds(new Rectangle(new Point(485, 176), label13.getPreferredSize()));
        txtAb93eopsreg.setMaxLength(6);
        contentPane.add(txtAb93eopsreg);
        txtAb93eopsreg.setBounds(675, 171, 50, txtAb93eopsreg.getPreferredSize().height);
        // The content pane is sized by the same bounding-box rule over its direct children, and
        // pack then fits the window to that preferred size plus the frame decorations.
        preferredSize = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();
        // Centres the window over its owner; this comes after pack so the final size is already
        // known.
        setLocationRelativeTo(getOwner());

        aa131dao = RootDAO.factory.getAa131DAO();
        ab861dao = RootDAO.factory.getAb861DAO();
        // Binds the origin-event code field to ab93codigo and the bevelled label beside it to
        // ab93nome of the looked-up Ab93; the import lookup further down uses the same pairing.
        controleAb93EveOrigem = new ControleDeNavegacao(Ab93.class);
        controleAb93EveOrigem.adicionaComponente(nvgAb93Eveorigem, "ab93codigo");
        controleAb93EveOrigem.adicionaComponente(lblAb93EveOrigem, "ab93nome");

        // The formula lookup is restricted: the extra join brings in Ab04 through ab041tipo so the
        // where clause can keep only formulas whose ab04tipo is 5 or 6, combined with the company
        // filter from RootDAO.getWhereEmpresa for this screen's client-server id.
        controleAb041Formula = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab04id = ab041tipo") {

            public ParametrosWhere getWhereNavegacao( Integer origem ) {
                // The array is rebuilt on each call and bound as the :tipo list parameter of the
                // IN clause.
                final Integer[] TIPOS_FORMULA = new Integer[] { 5, 6 };
                return ParametrosWhere.createWhere("ab04tipo IN (:tipo) " + RootDAO.getWhereEmpresa("AND", Ab04.class, CGS5004.this.getIdClientServer()), "tipo", TIPOS_FORMULA);
            }
        };
        controleAb041Formula.adicionaComponente(nvgAb041formula, "ab041nome");

        controleAb93EveImport = new ControleDeNavegacao(Ab93.class);
        controleAb93EveImport.adicionaComponente(nvgAb93EveImport, "ab93codigo");
        controleAb93EveImport.adicionaComponente(lblAb93EveImport, "ab93nome");

        // The rubric lookup searches Ab19 with the standard filter from RootDAO.getWherePadrao and
        // binds 60 to :grupo; it shows ab19descr in the label rather than a name.
        controleAb19RubricaESocial = new ControleDeNavegacao(Ab19.class) {

            public ParametrosWhere getWhereNavegacao( Integer origem ) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS5004.this.getIdClientServer()), "grupo", Integer.valueOf(60));
            }
        };
        controleAb19RubricaESocial.adicionaComponente(nvgAb19RubricaESocial, "ab19codigo");
        controleAb19RubricaESocial.adicionaComponente(lblAb19RubricaESocial, "ab19descr");

        // Identical to the E-Social rubric lookup except that ab19grupo must be 61.
        controleAb19RubricaHomologNet = new ControleDeNavegacao(Ab19.class) {

            public ParametrosWhere getWhereNavegacao( Integer origem ) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS5004.this.getIdClientServer()), "grupo", Integer.valueOf(61));
            }
        };

        controleAb19RubricaHomologNet.adicionaComponente(nvgAb19RubricaHomologNet, "ab19codigo");
        controleAb19RubricaHomologNet.adicionaComponente(lblAb19RubricaHomologNet, "ab19descr");

        // Grid of Ab931 rows: an editable 4-character code column driven by controleAb931cae, a
        // read-only name filled by that control, a Composição combo, and an Instancia column
        // carrying the Ab931 object itself so comporObjeto can update existing children instead of
        // replacing them.
        sprAb931s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("C\u00f3digo").setLarguraTexto(5));
        sprAb931s.adicionaColuna(new ColunaString(65).setNome("Nome").setEditavel(false).setLarguraTexto(65));
        sprAb931s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Composi\u00e7\u00e3o").setLarguraTexto(9));
        sprAb931s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb931s.configuraSpread();

        // Binds the grid's Código column to ab92codigo and its Nome column to ab92nome, so each
        // row stands for one Ab92 picked by code.
        controleAb931cae = new ControleDeNavegacao(Ab92.class);
        controleAb931cae.adicionaComponente(sprAb931s, "ab92codigo", "C\u00f3digo", true);
        controleAb931cae.adicionaComponente(sprAb931s, "ab92nome", "Nome");

        // Same four-column shape as the CAE grid but with a 30-character name; its Código column
        // refers to another Ab93 through controleAb932comp.
        sprAb932s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("C\u00f3digo").setLarguraTexto(5));
        sprAb932s.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(30));
        sprAb932s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Composi\u00e7\u00e3o").setLarguraTexto(9));
        sprAb932s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb932s.configuraSpread();

        controleAb932comp = new ControleDeNavegacao(Ab93.class);
        controleAb932comp.adicionaComponente(sprAb932s, "ab93codigo", "C\u00f3digo", true);
        controleAb932comp.adicionaComponente(sprAb932s, "ab93nome", "Nome");

        // The Roteiro grid is display-only: both columns are non-editable and rows can't be added,
        // removed or sorted, so its contents come solely from exibirObjeto and comporObjeto never
        // reads them.
        sprRoteiro.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(5));
        sprRoteiro.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(30));
        sprRoteiro.setPermiteInclusao(false);
        sprRoteiro.setPermiteExclusao(false);
        sprRoteiro.setPermiteOrdenacao(false);
        sprRoteiro.configuraSpread();

        // Roteiro rows are Ab86 records, shown by ab86codigo and ab86descr.
        controleAb86Rot = new ControleDeNavegacao(Ab86.class);
        controleAb86Rot.adicionaComponente(sprRoteiro, "ab86codigo", "C\u00f3digo", true);
        controleAb86Rot.adicionaComponente(sprRoteiro, "ab86descr", "Nome");

        // Turns on the print menu entry; executaImprimir below is this screen's print action.
        super.getMenu().setMenuImprimirEnabled(true);

        super.setComponenteFocoDefault(txtAb93codigo);
        // Tab order runs through the header fields and lookups first, then the import and dialog
        // buttons, and ends with the three checkboxes at the lower right.
        super.setFocusOrder(txtAb93codigo, txtAb93nome, cmbAb93unid, cmbAb93tipo, txtAb93fatorsb, cmbAb93EFgts, cmbAb93ECp, cmbAb93ESind, cmbAb93EIr, nvgAb041formula, nvgAb93Eveorigem, nvgAb19RubricaESocial, nvgAb19RubricaHomologNet, cmbAb93Transferir, chkAb93HIncideFGTS, chkAb93HIncideINSS, chkAb93HIncideIRRF, txtAb93eopscnpj, txtAb93eopsreg, nvgAb93EveImport, btnImportarComp, btnExportar, btnEventos, chkAb93propfer, chkRatearEvento, chkBaseParaRateio );
        super.setExibeControleThread(true);

    }

    /**
     * Loads the combo and grid-combo items from Aa131DAO legends, one legend name per column.
     * exibirObjeto selects items by their leading number and comporObjeto reads that number back,
     * so both depend on the items loaded here. Any failure is reported through TelaErro and the
     * window is disposed.
     */
    protected void windowLoad() {
        try {
            cmbAb93tipo.addItens(aa131dao.findLegendaByNome("ab93tipo"));
            cmbAb93unid.addItens(aa131dao.findLegendaByNome("ab93unid"));
            cmbAb93Transferir.addItens(aa131dao.findLegendaByNome("ab93sfp"));
            cmbAb93ECp.addItens(aa131dao.findLegendaByNome("ab93ecp"));
            cmbAb93EIr.addItens(aa131dao.findLegendaByNome("ab93eir"));
            cmbAb93EFgts.addItens(aa131dao.findLegendaByNome("ab93efgts"));
            cmbAb93ESind.addItens(aa131dao.findLegendaByNome("ab93esind"));
            ((ColunaComboBox) sprAb931s.getColuna("Composi\u00e7\u00e3o")).addItens(aa131dao.findLegendaByNome("ab931cv"));
            ((ColunaComboBox) sprAb932s.getColuna("Composi\u00e7\u00e3o")).addItens(aa131dao.findLegendaByNome("ab932cv"));
        } catch( Exception e ) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Adjusts the form to the current operation code. Under "i", unless the state is 7, the
     * salary-base factor is reset to 1. Under "i" and "b" the Roteiro grid, which only
     * exibirObjeto fills, is emptied. Export is enabled only under "a".
     */
    protected void operarTela() {
        if( super.getOperacao().equals("i") && super.getEstado() != 7 ) {
            txtAb93fatorsb.setValor(new Decimal(1));
        }
        if( super.getOperacao().equals("i") || super.getOperacao().equals("b") ) {
            sprRoteiro.apagarSpread();
        }
        btnExportar.setHabilitado(super.getOperacao().equals("a"));
    }

    /**
     * Copies one Ab93 into the form and rebuilds all three grids from scratch. Lookup values are
     * set by id, passing null when the related entity is missing instead of dereferencing it.
     */
    protected void exibirObjeto( EntidadeMultitec objeto ) {
        Ab93 ab93 = (Ab93) objeto;
        txtAb93codigo.setValor(ab93.getAb93codigo());
        txtAb93nome.setValor(ab93.getAb93nome());
        // The second argument of setSelectedByStartText matches the one given to getStartNumber in
        // comporObjeto: 1 for tipo, unid and sfp, 2 for the ecp, eir, efgts and esind combos; keep
        // the two sides in step when changing either.
        cmbAb93tipo.setSelectedByStartText(ab93.getAb93tipo(), 1);
        cmbAb93unid.setSelectedByStartText(ab93.getAb93unid(), 1);
        // Only a stored value of 1 checks a box, and comporObjeto writes 1 or 0 back for each of
        // these flags.
        chkAb93propfer.setSelected(ab93.getAb93propfer().equals(1));
        cmbAb93Transferir.setSelectedByStartText(ab93.getAb93sfp(), 1);
        controleAb19RubricaESocial.setObjetoIdTextFieldNavegacao(ab93.getAb19ByAb93erubr() == null ? null : ab93.getAb19ByAb93erubr().getAb19id());
        controleAb19RubricaHomologNet.setObjetoIdTextFieldNavegacao(ab93.getAb19ByAb93hrubr() == null ? null : ab93.getAb19ByAb93hrubr().getAb19id());
        chkRatearEvento.setSelected(ab93.getAb93rat().equals(1));
        chkBaseParaRateio.setSelected(ab93.getAb93baserat().equals(1));

        controleAb93EveOrigem.setObjetoIdTextFieldNavegacao(ab93.getAb93() == null ? null : ab93.getAb93().getAb93id());
        controleAb041Formula.setObjetoIdTextFieldNavegacao(ab93.getAb041() == null ? null : ab93.getAb041().getAb041id());
        txtAb93fatorsb.setValor(ab93.getAb93fatorsb());
        txtAb93obs.setValor(ab93.getAb93obs());
        // txtNivel is inherited from the base screen; comporObjeto copies it back into ab93nv.
        txtNivel.setValor(ab93.getAb93nv());
        cmbAb93ECp.setSelectedByStartText(ab93.getAb93ecp(), 2);
        cmbAb93EIr.setSelectedByStartText(ab93.getAb93eir(), 2);
        cmbAb93EFgts.setSelectedByStartText(ab93.getAb93efgts(), 2);
        cmbAb93ESind.setSelectedByStartText(ab93.getAb93esind(), 2);
        chkAb93HIncideFGTS.setSelected(ab93.getAb93hfgts().equals(1));
        chkAb93HIncideINSS.setSelected(ab93.getAb93hinss().equals(1));
        chkAb93HIncideIRRF.setSelected(ab93.getAb93hirrf().equals(1));
        txtAb93eopscnpj.setValor(ab93.getAb93eopscnpj());
        txtAb93eopsreg.setValor(ab93.getAb93eopsreg());
       
        
        // CAE rows are sorted by Ab92 code through a TreeSet. A TreeSet treats a comparison of
        // zero as the same element, so Ab931 children whose Ab92 codes match collapse into one
        // row: codes 0101, 0205, 0101 give rows 0101 and 0205, keeping the first 0101 added.
        sprAb931s.apagarSpread();
        TreeSet caes = new TreeSet(new Comparator<Ab931>() {

            @Override
            public int compare( Ab931 o1, Ab931 o2 ) {
                return o1.getAb92().getAb92codigo().compareTo(o2.getAb92().getAb92codigo());
            }
        });
        
        caes.addAll(ab93.getAb931s());
        // l counts only rows actually appended, so it always equals the index of the row just
        // added, and the lookup, Composição and instance values land on that row.
        int l = 0;
        for(Iterator it = caes.iterator(); it.hasNext(); ) {
            Ab931 ab931 = (Ab931) it.next();
            if( ab931 == null )
                continue;
            sprAb931s.addRow();
            controleAb931cae.setObjetoIdSpread(ab931.getAb92() == null ? null : ab931.getAb92().getAb92id(), l);
            sprAb931s.setValueAt(ab931.getAb931cv(), l, "Composi\u00e7\u00e3o");
            // Storing the Ab931 itself lets comporObjeto update this same object on save instead
            // of creating a new one.
            sprAb931s.setValueAt(ab931, l, "instancia");
            l++;
        }
        sprAb932s.apagarSpread();
        
        // Composition rows are sorted the same way, by the ab93codigo of the referenced event,
        // with the same collapse of equal codes.
        TreeSet composicoes = new TreeSet(new Comparator<Ab932>() {

            @Override
            public int compare( Ab932 o1, Ab932 o2 ) {
                return o1.getAb93ByAb932evecomp().getAb93codigo().compareTo(o2.getAb93ByAb932evecomp().getAb93codigo());
            }
        });
        
        composicoes.addAll(ab93.getAb932s());
        int l2 = 0;
        for(Iterator it = composicoes.iterator(); it.hasNext(); ) {
            Ab932 ab932 = (Ab932) it.next();
            if( ab932 == null )
                continue;
            sprAb932s.addRow();
            controleAb932comp.setObjetoIdSpread(ab932.getAb93ByAb932evecomp() == null ? null : ab932.getAb93ByAb932evecomp().getAb93id(), l2);
            sprAb932s.setValueAt(ab932.getAb932cv(), l2, "Composi\u00e7\u00e3o");
            sprAb932s.setValueAt(ab932, l2, "instancia");
            l2++;
        }
        sprRoteiro.apagarSpread();
        // The Roteiro grid gets one row per Ab86 id that ab861dao finds for this event's ab93id,
        // in the order the DAO returns them, each element cast to Long; an empty list leaves the
        // grid empty.
        List roteiro = ab861dao.findIDRoteiroByIDEve(ab93.getAb93id());
        int l3 = 0;
        for(Iterator it1 = roteiro.iterator(); it1.hasNext(); ) {
            Long beeid = (Long) it1.next();
            sprRoteiro.addRow();
            controleAb86Rot.setObjetoIdSpread(beeid, l3);
            l3++;
        }
    }

    /**
     * Stops at the first problem with an exception naming the field, or the grid and cell, to
     * point at. The event code is required before either grid is examined.
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if( txtAb93codigo.getValorString() == null )
            throw new ValidacaoCadastroException("Necess\u00e1rio informar o c\u00f3digo.", "ab93codigo");
        // CAE rows each need a code of at least four characters, and no code may appear twice. For
        // example rows 0101, 01 fail at row 2 because 01 is shorter than four, and rows 0101,
        // 0205, 0101 fail at row 3 as a repeat.
        Set codigosCae = new HashSet();
        for(int l = 0; l < sprAb931s.getRowCount(); l++) {
            String cod = sprAb931s.getValorString(l, "C\u00f3digo");
            if( cod == null )
                throw new ValidacaoSpreadException("Necess\u00e1rio informar o c\u00f3digo de agrupamento de evento.", sprAb931s, l, "C\u00f3digo");
            if( cod.length() < 4 )
                throw new ValidacaoSpreadException("O c\u00f3digo de agrupamento de evento n\u00e3o pode ser grupo.", sprAb931s, l, "C\u00f3digo");
            if( codigosCae.size() > 0 && codigosCae.contains(cod) )
                throw new ValidacaoSpreadException("Existem c\u00f3digos de agrupamento de eventos informados mais que uma vez.", sprAb931s, l, "C\u00f3digo");
            codigosCae.add(cod);
        }

        // codEve is non-null here because of the first check. Composition rows each need a code,
        // must not reference the event itself (code 0010 on event 0010 is rejected; the comparison
        // is exact and case-sensitive), and must not repeat.
        String codEve = txtAb93codigo.getValorString();
        Set codigosComposicao = new HashSet();
        for(int l = 0; l < sprAb932s.getRowCount(); l++) {
            String cod = sprAb932s.getValorString(l, "C\u00f3digo");
            if( cod == null )
                throw new ValidacaoSpreadException("Necess\u00e1rio informar um evento de composi\u00e7\u00e3o.", sprAb932s, l, "C\u00f3digo");
            if( codEve.equals(cod) )
                throw new ValidacaoSpreadException("O c\u00f3digo do evento de composi\u00e7\u00e3o n\u00e3o pode ser igual ao c\u00f3digo do evento.", sprAb932s, l, "C\u00f3digo");
            if( codigosComposicao.size() > 0 && codigosComposicao.contains(cod) )
                throw new ValidacaoSpreadException("Existem c\u00f3digos de composi\u00e7\u00e3o de eventos informados mais que uma vez.", sprAb932s, l, "C\u00f3digo");
            codigosComposicao.add(cod);
        }

    }

    /**
     * Writes every form value back into the Ab93, then rebuilds its two child collections from the
     * grids. Checkbox flags become 1 or 0, and combo values are the leading number of the selected
     * legend, read with the same widths exibirObjeto uses.
     */
    protected void comporObjeto( EntidadeMultitec objeto ) throws ThreadCanceladaException {
        Ab93 ab93 = (Ab93) objeto;
        ab93.setAb93codigo(txtAb93codigo.getValorString());
        ab93.setAb93nome(txtAb93nome.getValorString());
        ab93.setAb93tipo(cmbAb93tipo.getStartNumber(1));
        ab93.setAb93unid(cmbAb93unid.getStartNumber(1));
        ab93.setAb93propfer(chkAb93propfer.isSelected() ? 1: 0);
        ab93.setAb93sfp(cmbAb93Transferir.getStartNumber(1));
        ab93.setAb19ByAb93erubr((Ab19) controleAb19RubricaESocial.getObjeto());
        ab93.setAb19ByAb93hrubr((Ab19) controleAb19RubricaHomologNet.getObjeto());
        ab93.setAb93rat(chkRatearEvento.isSelected() ? 1: 0);
        ab93.setAb93baserat(chkBaseParaRateio.isSelected() ? 1: 0);

        ab93.setAb93((Ab93) controleAb93EveOrigem.getObjeto());
        ab93.setAb041((Ab041) controleAb041Formula.getObjeto());
        ab93.setAb93fatorsb(txtAb93fatorsb.getValorDecimal());
        ab93.setAb93obs(txtAb93obs.getValorString());
        ab93.setAb93ecp(cmbAb93ECp.getStartNumber(2));
        ab93.setAb93eir(cmbAb93EIr.getStartNumber(2));
        ab93.setAb93efgts(cmbAb93EFgts.getStartNumber(2));
        ab93.setAb93esind(cmbAb93ESind.getStartNumber(2));
        ab93.setAb93hfgts(chkAb93HIncideFGTS.isSelected() ? 1 : 0);
        ab93.setAb93hinss(chkAb93HIncideINSS.isSelected() ? 1 : 0);
        ab93.setAb93hirrf(chkAb93HIncideIRRF.isSelected() ? 1 : 0);
        ab93.setAb93eopscnpj(txtAb93eopscnpj.getValorString());
        ab93.setAb93eopsreg(txtAb93eopsreg.getValorString());

        // ab93esdti is stamped only under operation "i", so saving an existing record keeps its
        // earlier value.
        if( super.getOperacao().equals("i") )
            ab93.setAb93esdti(new Date());
        // The company is resolved from the system variables using the centralizing-company name
        // the entity reports for itself.
        ab93.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab93.getNomeEmpCentralizadora()));
        ab93.setAb93du(super.getDataUsrUltimaAlteracao());
        ab93.setAb93nv(txtNivel.getValorInteger());
        // Children are cleared and re-added in grid order, so rows removed from the grid drop out
        // of the collection; the null check skips the clear when the entity has no collection yet.
        if( ab93.getAb931s() != null )
            ab93.getAb931s().clear();
        // Cancellation is checked before each row; if it fires, ThreadCanceladaException leaves
        // the collection holding only the rows composed so far, since it was cleared above.
        // setMensagem reports progress one row at a time.
        for(int row = 0; row < sprAb931s.getRowCount(); row++) {
            if( super.isCancelado() )
                throw new ThreadCanceladaException();
            super.setMensagem((new StringBuilder("Compondo CAE: ")).append(sprAb931s.getValorString(row, "C\u00f3digo")).toString());
            // Rows loaded by exibirObjeto carry their original Ab931 in the Instancia column and
            // are updated in place; rows typed in by the user have none and get a new Ab931.
            Ab931 ab931 = (Ab931) sprAb931s.getValueAt(row, "Instancia");
            if( ab931 == null )
                ab931 = new Ab931();
            ab931.setAb92((Ab92) controleAb931cae.getObjetoInSpread(row));
            ab931.setAb931cv(sprAb931s.getValorInteger(row, "Composi\u00e7\u00e3o"));
            ab93.addToAb931s(ab931);
        }

        // Same clear-and-rebuild for the composition children; rows copied by the import button
        // carry no instance, so they always become new Ab932 objects.
        if( ab93.getAb932s() != null )
            ab93.getAb932s().clear();
        for(int row = 0; row < sprAb932s.getRowCount(); row++) {
            if( super.isCancelado() )
                throw new ThreadCanceladaException();
            super.setMensagem((new StringBuilder("Compondo evento: ")).append(sprAb932s.getValorString(row, "C\u00f3digo")).append(" da composi\u00e7\u00e3o.").toString());
            Ab932 ab932 = (Ab932) sprAb932s.getValueAt(row, "Instancia");
            if( ab932 == null )
                ab932 = new Ab932();
            ab932.setAb93ByAb932evecomp((Ab93) controleAb932comp.getObjetoInSpread(row));
            ab932.setAb932cv(sprAb932s.getValorInteger(row, "Composi\u00e7\u00e3o"));
            ab93.addToAb932s(ab932);
        }

    }

    /**
     * Opens CGS5004L1 with this screen as its argument.
     */
    protected void executaImprimir() {
        (new CGS5004L1(this)).setVisible(true);
    }

    /**
     * Replaces the composition grid with the composition of the event chosen in the import lookup.
     * The grid is cleared first, so with no event chosen the result is an empty grid, and on error
     * TelaErro reports it after the grid is already empty. Imported rows are sorted by referenced
     * event code and keep their Composição value, but the Instancia column stays empty, so saving
     * creates fresh Ab932 children instead of sharing the source event's objects.
     */
    private void btnImportarCompActionPerformed( ActionEvent e ) {
        try {
            sprAb932s.apagarSpread();
            Ab93 eveOrigem = (Ab93) controleAb93EveImport.getObjeto();
            if( eveOrigem != null ) {
                TreeSet composicoes = new TreeSet(new Comparator<Ab932>() {

                    @Override
                    public int compare( Ab932 o1, Ab932 o2 ) {
                        return o1.getAb93ByAb932evecomp().getAb93codigo().compareTo(o2.getAb93ByAb932evecomp().getAb93codigo());
                    }
                });
                composicoes.addAll(eveOrigem.getAb932s());
                int l = 0;
                for(Iterator it = composicoes.iterator(); it.hasNext(); ) {
                    Ab932 ab932 = (Ab932) it.next();
                    sprAb932s.addRow();
                    controleAb932comp.setObjetoIdSpread(ab932.getAb93ByAb932evecomp().getAb93id(), l);
                    sprAb932s.setValueAt(ab932.getAb932cv(), l, "Composi\u00e7\u00e3o");
                    l++;
                }
            }
        } catch( Exception ex ) {
            TelaErro.trataErro(ex, "Erro ao importar composi\u00e7\u00e3o do evento.");
        }
    }

    /**
     * Hands the record currently held by the base screen to CGS5004P1; operarTela enables this
     * button only under operation "a".
     */
    private void btnExportarActionPerformed( ActionEvent e ) {
        try {
            (new CGS5004P1(this, (Ab93) getRegistro())).setVisible(true);
        } catch( Exception ex ) {
            TelaErro.trataErro(ex, "Erro ao exportar evento.");
        }
    }

    /**
     * Opens CGS5004P2 with this screen as argument; any exception while building or showing it
     * goes to TelaErro.
     */
    private void btnEventosActionPerformed( ActionEvent e ) {
        try {
            (new CGS5004P2(this)).setVisible(true);
        } catch( Exception ex ) {
            TelaErro.trataErro(ex, "Erro ao manipular eventos do CAE.");
        }
    }

    /**
     * Checking Ratear evento clears Base para rateio, and unchecking does nothing, so both can be
     * off but never both on. Clearing the other box fires its own listener, which then finds that
     * box unselected and stops, so the two handlers don't bounce.
     */
    private void chkRatearEventoItemStateChanged( ItemEvent e ) {
        try {
            if( chkRatearEvento.isSelected() ) {
                chkBaseParaRateio.setSelected(false);
            }
        } catch( Exception ex ) {
            TelaErro.trataErro(ex, "Erro ao selecionar op\u00e7\u00e3o para ratear evento.");
        }
    }

    /**
     * Mirror of the handler above: checking Base para rateio clears Ratear evento.
     */
    private void chkBaseParaRateioItemStateChanged( ItemEvent e ) {
        try {
            if( chkBaseParaRateio.isSelected() ) {
                chkRatearEvento.setSelected(false);
            }
        } catch( Exception ex ) {
            TelaErro.trataErro(ex, "Erro ao selecionar op\u00e7\u00e3o base para rateio.");
        }
    }

    /**
     * Runs the base screen's unique-key check with the where clause built below each time the code
     * field loses focus.
     */
    private void txtAb93codigoFocusLost( FocusEvent e ) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Upper-cases both the stored column and the typed code, so ab01 and AB01 count as the same
     * code, and limits the search to the current company through RootDAO.getWhereEmpresa. When the
     * field yields null, the :codigo parameter is null.
     */
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        String cod = txtAb93codigo.getValorString() == null ? null : txtAb93codigo.getValorString().toUpperCase();
        return ParametrosWhere.createWhere("UPPER(ab93codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab93.class, getIdClientServer()), "codigo", cod);
    }

	/**
	 * The getters below return the live widget references held in the fields, so callers can read
	 * or change the form's components directly.
	 */
	public Label getLblAb93codigo() {
		return lblAb93codigo;
	}

	public TextFieldString getTxtAb93codigo() {
		return txtAb93codigo;
	}

	public Label getLblAb93nome() {
		return lblAb93nome;
	}

	public TextFieldString getTxtAb93nome() {
		return txtAb93nome;
	}

	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbAb93unid() {
		return cmbAb93unid;
	}

	public Label getLblAb93tipo() {
		return lblAb93tipo;
	}

	public ComboBox getCmbAb93tipo() {
		return cmbAb93tipo;
	}

	public Label getLblAb93obs() {
		return lblAb93obs;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAb93obs() {
		return txtAb93obs;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprRoteiro() {
		return sprRoteiro;
	}

	public CheckBox getChkAb93propfer() {
		return chkAb93propfer;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprAb932s() {
		return sprAb932s;
	}

	public Label getLblAb93EveImport() {
		return lblAb93EveImport;
	}

	public TextFieldNavegacao getNvgAb93EveImport() {
		return nvgAb93EveImport;
	}

	public Label getLabel4() {
		return label4;
	}

	public Button getBtnImportarComp() {
		return btnImportarComp;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprAb931s() {
		return sprAb931s;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb041formula() {
		return nvgAb041formula;
	}

	public CheckBox getChkRatearEvento() {
		return chkRatearEvento;
	}

	public CheckBox getChkBaseParaRateio() {
		return chkBaseParaRateio;
	}

	public Label getLblAb93fatorsb() {
		return lblAb93fatorsb;
	}

	public TextFieldDecimal getTxtAb93fatorsb() {
		return txtAb93fatorsb;
	}

	public Label getLabelAb93e131p() {
		return labelAb93e131p;
	}

	public TextFieldNavegacao getNvgAb93Eveorigem() {
		return nvgAb93Eveorigem;
	}

	public Label getLblAb93EveOrigem() {
		return lblAb93EveOrigem;
	}

	public Label getLabel2() {
		return label2;
	}

	public ComboBox getCmbAb93Transferir() {
		return cmbAb93Transferir;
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

	public ComboBox getCmbAb93ECp() {
		return cmbAb93ECp;
	}

	public Label getLabel8() {
		return label8;
	}

	public ComboBox getCmbAb93EIr() {
		return cmbAb93EIr;
	}

	public Label getLabel9() {
		return label9;
	}

	public ComboBox getCmbAb93EFgts() {
		return cmbAb93EFgts;
	}

	public Label getLabel10() {
		return label10;
	}

	public ComboBox getCmbAb93ESind() {
		return cmbAb93ESind;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Button getBtnEventos() {
		return btnEventos;
	}

	public TextFieldNavegacao getNvgAb19RubricaESocial() {
		return nvgAb19RubricaESocial;
	}

	public Label getLblAb19RubricaESocial() {
		return lblAb19RubricaESocial;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb19RubricaHomologNet() {
		return nvgAb19RubricaHomologNet;
	}

	public Label getLblAb19RubricaHomologNet() {
		return lblAb19RubricaHomologNet;
	}

	public CheckBox getChkAb93HIncideFGTS() {
		return chkAb93HIncideFGTS;
	}

	public CheckBox getChkAb93HIncideINSS() {
		return chkAb93HIncideINSS;
	}

	public CheckBox getChkAb93HIncideIRRF() {
		return chkAb93HIncideIRRF;
	}

}

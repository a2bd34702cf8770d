/*
 * Maintains Eb06 records on a TelaCadastro form. The form has header fields, lookups for Ab24,
 * Ab22 and Ab80, and a spread of Eb061 monthly rows, each holding year, month, day count, value,
 * lote and lote date. Two calculate buttons split the header value across the months of the
 * vigência, by 30-day months or by real calendar days, and push the rounding remainder into the
 * last row. exibirObjeto loads a record into the form, validarRegistro checks dates, months and
 * totals, and comporObjeto writes the form back into the entity. A second constructor opens the
 * screen modally, prefilled and optionally closing after save.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb06DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab22;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab80;
import sam.vo.sgc.Eb06;
import sam.vo.sgc.Eb061;

/**
 * Planilha de lançamentos programados
 *
 */
@SuppressWarnings("serial")
public class SGC0701 extends TelaCadastro {

    private Label lblEb06nome;
    private TextFieldString txtEb06nome;
    private Label lblEb06valor;
    private TextFieldDecimal txtEb06valor;
    private Panel panel4;
    private TextFieldData txtEb06dti;
    private TextFieldData txtEb06dtf;
    private Label lblEb06dtf;
    private Label lblEb06dti;
    private TextFieldNavegacao nvgEb06lcp;
    private Label labelEb06lcp;
    private Label lblAb24Descr;
    private Panel panel5;
    private Label lblEb06docnome;
    private TextFieldString txtEb06docnome;
    private Label lblEb06docnum;
    private TextFieldInteger txtEb06docnum;
    private Label lblEb06docser;
    private TextFieldString txtEb06docser;
    private Label lblEb06docdata;
    private TextFieldData txtEb06docdata;
    private Label lblEb06docemit;
    private TextFieldString txtEb06docemit;
    private Label lblEb06docobs;
    private TextFieldString txtEb06docobs;
    private TextFieldNavegacao nvgAb80;
    private ScrollPane scrEb061s;
    private Spread sprEb061s;
    private Panel panel3;
    private Button btnCalcComercial;
    private Button btnCalcCivil;
    private Button btnContabilizar;
    private Label label1;
    private TextFieldNavegacao nvgEb06rateiocc;
    private Label lblAb22descr;
    private Label lblDa10idmcheque;
    private TextFieldArquivo txtEb06arquivo;
    private Button btnAbrir;

    private Eb06DAO eb06Dao;
    private Ab01DAO ab01Dao;

    private ControleDeNavegacao controleEb06lcp;
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleAb22;

    /**
     * Loaded from the general parameter COMPORHISTORICO in windowLoad. The Ab80 lookup callback
     * reads it to choose which returned value fills the emitter field.
     */
    private int comporHistorico;
    /**
     * Prefill values come only from the modal constructor. operarTela copies them into the form
     * whenever the operation is "i", so with the Frame constructor they stay null.
     */
    private Decimal valor;
    private String docNome;
    private Integer docNum;
    private String docSerie;
    private Date docData;
    private String docEmit;
    private String docObs;
    /**
     * When true, windowLoad clears the current record and fires the include action, so the screen
     * opens ready for a new entry.
     */
    private boolean modoInclusao = false;
    /**
     * Checked in posSalvar. When true, the window is disposed after the superclass post-save step
     * whatever the value of salvou.
     */
    private boolean fecharTelaAoSalvar= false;

    /**
     * Non-modal screen over a frame with a fresh Eb06 as the working entity. Prefill fields and
     * both flags keep their defaults.
     */
    public SGC0701(Frame owner) {
        super(owner, new Eb06());
        this.setTitle("SGC0701 - Planilha de Lançamentos Programados");
        initComponents();
    }

    /**
     * Modal screen over a dialog. Flags and prefill values are stored after initComponents, which
     * never reads them; they are used in windowLoad, operarTela and posSalvar.
     */
    public SGC0701(Dialog owner, boolean modoInclusao, boolean fecharTelaAoSalvar,
					Decimal valor, String docNome, Integer docNum, String docSerie, 
					Date docData, String docEmit, String docObs) {
        super(owner, new Eb06());
        this.setTitle("SGC0701 - Planilha de Lançamentos Programados");
        initComponents();
        this.setModal(true);
        this.modoInclusao = modoInclusao;
        this.fecharTelaAoSalvar = fecharTelaAoSalvar;
		this.valor = valor;
		this.docNome = docNome;
		this.docNum = docNum;
		this.docSerie = docSerie;
		this.docData = docData;
		this.docEmit = docEmit;
		this.docObs = docObs;
    }

    /**
     * Builds the absolutely positioned layout, then creates the DAOs, the three navigation
     * controls and the spread columns. Finally it registers the required entity, the default focus
     * and the focus order with the superclass.
     */
    protected void initComponents() {
        lblEb06nome = new Label();
        txtEb06nome = new TextFieldString();
        lblEb06valor = new Label();
        txtEb06valor = new TextFieldDecimal();
        panel4 = new Panel();
        txtEb06dti = new TextFieldData();
        txtEb06dtf = new TextFieldData();
        lblEb06dtf = new Label();
        lblEb06dti = new Label();
        nvgEb06lcp = new TextFieldNavegacao();
        labelEb06lcp = new Label();
        lblAb24Descr = new Label();
        panel5 = new Panel();
        lblEb06docnome = new Label();
        txtEb06docnome = new TextFieldString();
        lblEb06docnum = new Label();
        txtEb06docnum = new TextFieldInteger();
        lblEb06docser = new Label();
        txtEb06docser = new TextFieldString();
        lblEb06docdata = new Label();
        txtEb06docdata = new TextFieldData();
        lblEb06docemit = new Label();
        txtEb06docemit = new TextFieldString();
        lblEb06docobs = new Label();
        txtEb06docobs = new TextFieldString();
        nvgAb80 = new TextFieldNavegacao();
        scrEb061s = new ScrollPane();
        sprEb061s = new Spread();
        panel3 = new Panel();
        btnCalcComercial = new Button();
        btnCalcCivil = new Button();
        btnContabilizar = new Button();
        label1 = new Label();
        nvgEb06rateiocc = new TextFieldNavegacao();
        lblAb22descr = new Label();
        lblDa10idmcheque = new Label();
        txtEb06arquivo = new TextFieldArquivo();
        btnAbrir = new Button();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout every component is placed with setBounds and no layout manager
        // derives sizes. The preferred-size blocks below therefore compute container sizes by
        // hand.
        contentPane.setLayout(null);

        //---- lblEb06nome ----
        lblEb06nome.setText("Nome da planilha");
        contentPane.add(lblEb06nome);
        lblEb06nome.setBounds(4, 2, 81, 14);

        //---- txtEb06nome ----
        txtEb06nome.setMaxLength(30);
        txtEb06nome.setPattern('U');
        // Leaving the name field runs the unique-key check built by getWhereValidacaoUniqueKey, so
        // a duplicate name is reported before save.
        txtEb06nome.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtEb06nomeFocusLost(e);
            }
        });
        contentPane.add(txtEb06nome);
        txtEb06nome.setBounds(4, 17, 217, 21);

        //---- lblEb06valor ----
        lblEb06valor.setText("Valor");
        contentPane.add(lblEb06valor);
        lblEb06valor.setBounds(4, 38, 24, 14);
        contentPane.add(txtEb06valor);
        txtEb06valor.setBounds(4, 52, 106, 21);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Vig\u00eancia", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            panel4.add(txtEb06dti);
            txtEb06dti.setBounds(31, 15, 99, 20);
            panel4.add(txtEb06dtf);
            txtEb06dtf.setBounds(151, 15, 99, 20);

            //---- lblEb06dtf ----
            lblEb06dtf.setText("\u00e0");
            panel4.add(lblEb06dtf);
            lblEb06dtf.setBounds(138, 21, 14, 14);

            //---- lblEb06dti ----
            lblEb06dti.setText("De");
            panel4.add(lblEb06dti);
            lblEb06dti.setBounds(11, 21, 18, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom edge among the children, plus
                // the right and bottom insets. For example, txtEb06dtf at x 151 with width 99
                // reaches 250, and the border's right inset is added to that.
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
        panel4.setBounds(4, 75, 257, 41);

        //---- nvgEb06lcp ----
        nvgEb06lcp.setMaxLength(5);
        contentPane.add(nvgEb06lcp);
        nvgEb06lcp.setBounds(4, 131, 64, 20);

        //---- labelEb06lcp ----
        labelEb06lcp.setText("Lan\u00e7amento cont\u00e1bil padr\u00e3o");
        contentPane.add(labelEb06lcp);
        labelEb06lcp.setBounds(4, 116, 190, 14);

        //---- lblAb24Descr ----
        lblAb24Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb24Descr);
        lblAb24Descr.setBounds(71, 131, 314, 20);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Documento para Contabiliza\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            // This minimum is replaced by the computed preferred size at the end of the block.
            panel5.setMinimumSize(new Dimension(376, 0));
            panel5.setLayout(null);

            //---- lblEb06docnome ----
            lblEb06docnome.setText("Nome: $1");
            panel5.add(lblEb06docnome);
            lblEb06docnome.setBounds(12, 15, 57, 14);

            //---- txtEb06docnome ----
            txtEb06docnome.setMaxLength(10);
            panel5.add(txtEb06docnome);
            txtEb06docnome.setBounds(12, 30, 78, 21);

            //---- lblEb06docnum ----
            lblEb06docnum.setText("N\u00famero: $2");
            panel5.add(lblEb06docnum);
            lblEb06docnum.setBounds(113, 15, 61, 14);

            //---- txtEb06docnum ----
            txtEb06docnum.setWorkLong(false);
            // setWorkLong(false) keeps the value an Integer. The nine-digit maximum stays below
            // Integer.MAX_VALUE (2147483647).
            txtEb06docnum.setMaxValue(999999999L);
            panel5.add(txtEb06docnum);
            // Width comes from the field's own preferred size instead of a fixed number.
            txtEb06docnum.setBounds(113, 30, txtEb06docnum.getPreferredSize().width, 21);

            //---- lblEb06docser ----
            lblEb06docser.setText("S\u00e9rie: $3");
            panel5.add(lblEb06docser);
            lblEb06docser.setBounds(205, 15, 47, 14);

            //---- txtEb06docser ----
            txtEb06docser.setMaxLength(4);
            panel5.add(txtEb06docser);
            txtEb06docser.setBounds(205, 30, 36, 21);

            //---- lblEb06docdata ----
            lblEb06docdata.setText("Data: $4");
            panel5.add(lblEb06docdata);
            lblEb06docdata.setBounds(270, 15, 62, 14);
            panel5.add(txtEb06docdata);
            txtEb06docdata.setBounds(270, 30, 99, 21);

            //---- lblEb06docemit ----
            lblEb06docemit.setText("Emitente do documento: $5");
            panel5.add(lblEb06docemit);
            lblEb06docemit.setBounds(12, 54, 132, 14);

            //---- txtEb06docemit ----
            txtEb06docemit.setMaxLength(50);
            panel5.add(txtEb06docemit);
            txtEb06docemit.setBounds(12, 90, 358, 21);

            //---- lblEb06docobs ----
            lblEb06docobs.setText("Observa\u00e7\u00e3o do documento: $6");
            panel5.add(lblEb06docobs);
            lblEb06docobs.setBounds(12, 112, 148, 14);

            //---- txtEb06docobs ----
            txtEb06docobs.setMaxLength(50);
            panel5.add(txtEb06docobs);
            txtEb06docobs.setBounds(12, 127, 358, 21);

            //---- nvgAb80 ----
            nvgAb80.setMaxLength(10);
            panel5.add(nvgAb80);
            nvgAb80.setBounds(12, 68, 101, 20);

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
        panel5.setBounds(4, 229, 384, 154);

        //======== scrEb061s ========
        {
            scrEb061s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

            //---- sprEb061s ----
            scrEb061s.setViewportView(sprEb061s);
        }
        contentPane.add(scrEb061s);
        scrEb061s.setBounds(391, 5, 466, 375);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- btnCalcComercial ----
            btnCalcComercial.setText("Calcular parcelas m\u00eas comercial (30 dias)");
            btnCalcComercial.setMnemonic('M');
            btnCalcComercial.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnCalcComercialActionPerformed(e);
                }
            });
            panel3.add(btnCalcComercial);
            btnCalcComercial.setBounds(8, 7, 247, 25);

            //---- btnCalcCivil ----
            btnCalcCivil.setText("Calcular parcelas m\u00eas civil (1 a 31 dias)");
            btnCalcCivil.setMnemonic('I');
            btnCalcCivil.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnCalcCivilActionPerformed(e);
                }
            });
            panel3.add(btnCalcCivil);
            btnCalcCivil.setBounds(301, 7, 247, 25);

            //---- btnContabilizar ----
            btnContabilizar.setText("Contabilizar planilhas");
            btnContabilizar.setMnemonic('P');
            btnContabilizar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnContabilizarActionPerformed(e);
                }
            });
            panel3.add(btnContabilizar);
            btnContabilizar.setBounds(594, 7, 247, 25);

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
        panel3.setBounds(4, 384, 852, 38);

        //---- label1 ----
        label1.setText("Rateio por centros de custo");
        contentPane.add(label1);
        label1.setBounds(4, 153, 135, 14);

        //---- nvgEb06rateiocc ----
        nvgEb06rateiocc.setMaxLength(5);
        contentPane.add(nvgEb06rateiocc);
        nvgEb06rateiocc.setBounds(4, 168, 67, 20);

        //---- lblAb22descr ----
        lblAb22descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb22descr);
        lblAb22descr.setBounds(73, 168, 312, 20);

        //---- lblDa10idmcheque ----
        lblDa10idmcheque.setText("Local/Nome do arquivo");
        contentPane.add(lblDa10idmcheque);
        lblDa10idmcheque.setBounds(4, 191, 181, 14);
        contentPane.add(txtEb06arquivo);
        txtEb06arquivo.setBounds(4, 206, 337, 21);

        //---- btnAbrir ----
        btnAbrir.setText("Abrir");
        btnAbrir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnAbrirActionPerformed(e);
            }
        });
        contentPane.add(btnAbrir);
        btnAbrir.setBounds(343, 206, 42, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same extent calculation runs for the whole content pane, so pack() below sizes
            // the window to fit every placed component.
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
        // pack runs after the preferred size is set, and centring on the owner uses the packed
        // size.
        pack();
        setLocationRelativeTo(getOwner());


		// Data access and lookups are set up after the layout. ab01Dao is used only in windowLoad
		// to read a parameter.
		ab01Dao = RootDAO.factory.getAb01DAO();
        eb06Dao = RootDAO.factory.getEb06DAO();
		// Binds the code field and the description label to the named Ab24 attributes.
		// comporObjeto later reads the selected instance through getObjeto, and exibirObjeto sets
		// it by id.
		controleEb06lcp =new ControleDeNavegacao(Ab24.class);
        controleEb06lcp.adicionaComponente(nvgEb06lcp, "ab24codigo");
        controleEb06lcp.adicionaComponente(lblAb24Descr, "ab24descr");
        controleAb22 =new ControleDeNavegacao(Ab22.class);
        controleAb22.adicionaComponente(nvgEb06rateiocc, "ab22codigo");
        controleAb22.adicionaComponente(lblAb22descr, "ab22descr");
		// Overridden so that, after the standard fill, the emitter text field is overwritten. It
		// takes valores[1] when comporHistorico is 0 and valores[2] otherwise; a null valores
		// array leaves the field unchanged.
		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			protected void preencherComponentes(Object[] valores, int linha) {
				super.preencherComponentes(valores, linha);
				if (valores != null) {
					if (comporHistorico == 0) {
						txtEb06docemit.setValor(valores[1]);
					} else {
						txtEb06docemit.setValor(valores[2]);
					}
				}
			}
		};
		controleAb80.adicionaComponente(nvgAb80, "ab80codigo");
		// The hidden attributes are registered with the lookup without a visible component.
		// preencherComponentes above reads its extra values from the array the lookup returns.
		controleAb80.adicionaAtributoOculto("aa80na");
		controleAb80.adicionaAtributoOculto("aa80nome");

        // Column names are the keys used by setValueAt and getValor* throughout the class. The
        // Instancia column holds the Eb061 object itself and is filled only by exibirObjeto.
        sprEb061s.adicionaColuna(new ColunaData(2).setNome("Mês/Ano").setLarguraTexto(7));
        sprEb061s.adicionaColuna(new ColunaInteger().setNome("Dias").setLarguraTexto(11));
        sprEb061s.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(18));
        sprEb061s.adicionaColuna(new ColunaString(10).setNome("Lote de lançamentos").setLarguraTexto(15));
        sprEb061s.adicionaColuna(new ColunaData(0, false).setNome("Data do lote").setLarguraTexto(10));
        sprEb061s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Runs after every column has been added.
        sprEb061s.configuraSpread();

		txtEb06dti.setExibeDefault(true);
		txtEb06dtf.setExibeDefault(true);
		txtNivel.setVisible(true);
        super.getMenu().setMenuImprimirEnabled(true);
        super.setEntidadesObrigatorias(Ab24.class);
        super.setComponenteFocoDefault(txtEb06nome);
        // Keyboard focus walks header fields, lookups, document fields, the spread, then the three
        // action buttons.
        super.setFocusOrder(txtEb06nome, txtEb06valor, txtEb06dti, txtEb06dtf, nvgEb06lcp, nvgEb06rateiocc, txtEb06arquivo, txtEb06docnome, txtEb06docnum, txtEb06docser, txtEb06docdata,
                nvgAb80, txtEb06docemit, txtEb06docobs, sprEb061s, btnCalcComercial, btnCalcCivil, btnContabilizar);
    }

    /**
     * In modoInclusao the current record is cleared and the include action is fired with an F5
     * command, as if the user had started a new entry. The COMPORHISTORICO parameter under SGC is
     * then read as an int. Any exception shows an error and disposes the window.
     */
    @Override
    protected void windowLoad() {
        if (modoInclusao) {
            super.setRegistro(null);
            this.incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
        }
		try {
			comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
		} catch (Exception caught) {
			TelaErro.trataErro(caught, "Erro ao carregar dados dos Parâmetros Gerais.");
			this.dispose();
		}
			
    }

    /**
     * Enables buttons by the superclass operation code: Contabilizar only in "c", the two
     * calculate buttons only in "i" or "a", and Abrir in every state. In "i" it also copies the
     * constructor prefill values into the form, overwriting whatever is there.
     */
    @Override
    protected void operarTela() {
        if (super.getOperacao().equals("c")) {
            btnContabilizar.setHabilitado(true);
        } else {
            btnContabilizar.setHabilitado(false);
        }
        if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
            btnCalcComercial.setHabilitado(true);
            btnCalcCivil.setHabilitado(true);
        }else{
            btnCalcComercial.setHabilitado(false);
            btnCalcCivil.setHabilitado(false);
        }
        if (super.getOperacao().equals("i")) {
			txtEb06valor.setValor(valor);
			txtEb06docnome.setValor(docNome);
			txtEb06docnum.setValor(docNum);
			txtEb06docser.setValor(docSerie);
			txtEb06docdata.setValor(docData);
			txtEb06docobs.setValor(docObs);
			txtEb06docemit.setValor(docEmit);
		}
		btnAbrir.setHabilitado(true);
    }

    /**
     * Copies every Eb06 field into the form, passing a null id to each lookup when its reference
     * is null. It then rebuilds the spread from the item collection.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
        Eb06 eb = (Eb06) entidade;
        txtEb06nome.setValor(eb.getEb06nome());
        controleAb80.setObjetoIdTextFieldNavegacao(eb.getAb80() == null ? null : eb.getAb80().getAb80id());
        txtEb06docnome.setValor(eb.getEb06docnome());
        txtEb06docnum.setValor(eb.getEb06docnum());
        txtEb06docser.setValor(eb.getEb06docser());
        txtEb06docdata.setValor(eb.getEb06docdata());
        txtEb06docemit.setValor(eb.getEb06docemit());
        txtEb06docobs.setValor(eb.getEb06docobs());
        txtEb06valor.setValor(eb.getEb06valor());
        txtEb06dti.setValor(eb.getEb06dti());
        txtEb06dtf.setValor(eb.getEb06dtf());
        controleEb06lcp.setObjetoIdTextFieldNavegacao(eb.getAb24() == null ? null : eb.getAb24().getAb24id());
        controleAb22.setObjetoIdTextFieldNavegacao(eb.getAb22() == null ? null : eb.getAb22().getAb22id());
        txtEb06arquivo.setValor(eb.getEb06arquivo());
		txtNivel.setValor(eb.getEb06nv());
        // Cleared first, so reloading a record never appends to old rows.
        sprEb061s.apagarSpread();
        // Orders items by year, then month. A TreeSet keeps only the first of any items that
        // compare equal, so two items with the same year and month appear as a single row.
        TreeSet<Eb061> set = new TreeSet<Eb061>(new Comparator<Eb061>() {
            @Override
            public int compare(Eb061 o1, Eb061 o2) {
                if (o1.getEb061ano().compareTo(o2.getEb061ano()) == 0) {
                    return o1.getEb061mes().compareTo(o2.getEb061mes());
                } else {
                    return o1.getEb061ano().compareTo(o2.getEb061ano());
                }
            }
        });
        set.addAll(eb.getEb061s());
        // i is the spread row index. It does not advance for skipped null items, so rows stay
        // contiguous.
        int i = 0;
        for (Eb061 item : set) {
            if (item == null) {
                continue;
            }
            sprEb061s.addRow();
            // Builds day 1 of the stored month. Eb061 months run 1 to 12 while Calendar.MONTH is
            // zero-based, so month 3 becomes MONTH 2. The time of day stays at the current clock.
            Calendar calendar = new GregorianCalendar();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, item.getEb061ano());
            calendar.set(Calendar.MONTH, item.getEb061mes() - 1);
            sprEb061s.setValueAt(calendar.getTime(), i, "Mês/Ano");
            sprEb061s.setValueAt(item.getEb061dias(), i, "Dias");
            sprEb061s.setValueAt(item.getEb061valor(), i, "Valor");
            sprEb061s.setValueAt(item.getEb061lote(), i, "Lote de lançamentos");
            sprEb061s.setValueAt(item.getEb061data(), i, "Data do lote");
            // The original instance is kept in the Instancia column.
            sprEb061s.setValueAt(item, i, "Instancia");
            i++;
        }
    }

    /**
     * Checks run in order: initial date not after final date, at least one row, then for each row
     * a month present, not repeated and inside the vigência, plus non-zero days and value. Last,
     * the header value must equal the row sum rounded to two decimals. The first failure throws
     * and points at the field or cell.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if (this.txtEb06dti.getValorDate().compareTo(this.txtEb06dtf.getValorDate()) > 0) {
            throw new ValidacaoCadastroException("A data final não pode ser menor que a data inicial.", "eb06dti");
        }
        if (this.sprEb061s.getRowCount() == 0) {
            // An empty row is added so the exception has a cell, row 0 under Mês/Ano, to focus.
            this.sprEb061s.addRow();
            throw new ValidacaoSpreadException("É necessário informar ao menos um item.", this.sprEb061s, 0, "Mês/Ano");
        }
        Decimal somaItens = new Decimal(0);
        // Duplicate detection uses Date equality, which compares exact millisecond values.
        Set<Date> mesesAnos = new HashSet<Date>();

        for (int linha = 0; linha < sprEb061s.getRowCount(); linha++) {
            if (this.sprEb061s.getValorDate(linha, "Mês/Ano") == null) {
                throw new ValidacaoSpreadException("É necessário informar o Mês e o Ano.", this.sprEb061s, linha, "Mês/Ano");
            }
            if (mesesAnos.contains(this.sprEb061s.getValorDate(linha, "Mês/Ano"))) {
                throw new ValidacaoSpreadException("Mês e ano já informado.", this.sprEb061s, linha, "Mês/Ano");
            }

            // Months are compared as yyyyMM strings, so only year and month count, and fixed-width
            // digits make string order match date order. Example: a vigência of 10/03/2024 to
            // 05/11/2024 gives 202403..202411, so a row dated 01/03/2024 passes even though it
            // falls before the tenth.
            SimpleDateFormat formato = new SimpleDateFormat("yyyyMM");
            String mesAno = formato.format(this.sprEb061s.getValorDate(linha, "Mês/Ano"));
            String inicio = formato.format(this.txtEb06dti.getValorDate());
            String fim = formato.format(this.txtEb06dtf.getValorDate());

            if (mesAno.compareTo(inicio) < 0 || mesAno.compareTo(fim) > 0) {
                throw new ValidacaoSpreadException("Mês e ano estão fora da vigência.", this.sprEb061s, linha, "Mês/Ano");
            }
            mesesAnos.add(this.sprEb061s.getValorDate(linha, "Mês/Ano"));
            // Null and zero are rejected alike; negative counts pass.
            if (this.sprEb061s.getValorInteger(linha, "Dias") == null || this.sprEb061s.getValorInteger(linha, "Dias") == 0) {
                throw new ValidacaoSpreadException("É necessário informar a quantidade de dias.", this.sprEb061s, linha, "Dias");
            }
            if (this.sprEb061s.getValorDecimal(linha, "Valor") == null || this.sprEb061s.getValorDecimal(linha, "Valor").compareTo(0.0) == 0) {
                throw new ValidacaoSpreadException("É necessário informar o valor.", this.sprEb061s, linha, "Valor");
            }
            // Running sum of row values as entered; rounding happens once, at the final
            // comparison.
            somaItens = somaItens.sum(this.sprEb061s.getValorDecimal(linha, "valor"));
        }
        // Example: a header of 1000.00 with rows 333.33, 333.33 and 333.34 passes. Rows summing to
        // 999.99 fail, and the message shows the sum formatted with the pattern #,##0.00.
        if (this.txtEb06valor.getValorDecimal().compareTo(somaItens.round(2)) != 0) {
            throw new ValidacaoCadastroException("Valor total está diferente da soma dos itens (" + new DecimalFormat("#,##0.00").format(somaItens.round(2)) + ").", "eb06valor");
        }
    }

    /**
     * Writes the form into the entity and appends one new Eb061 per spread row. Each item is built
     * from the Mês/Ano, Dias, Valor, lote and lote date cells. The Instancia column is not read,
     * so every appended item is a new object.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        Eb06 eb = (Eb06) entidade;
        eb.setEb06nome(txtEb06nome.getValorString());
        eb.setEb06docnome(txtEb06docnome.getValorString());
        eb.setEb06docnum(txtEb06docnum.getValorInteger());
        eb.setEb06docser(txtEb06docser.getValorString());
        eb.setEb06docdata(txtEb06docdata.getValorDate());
        eb.setAb80((Ab80) controleAb80.getObjeto());
        eb.setEb06docemit(txtEb06docemit.getValorString());
        eb.setEb06docobs(txtEb06docobs.getValorString());
        eb.setEb06valor(txtEb06valor.getValorDecimal());
        eb.setEb06dti(txtEb06dti.getValorDate());
        eb.setEb06dtf(txtEb06dtf.getValorDate());
        eb.setAb24((Ab24) controleEb06lcp.getObjeto());
        eb.setAb22((Ab22) controleAb22.getObjeto());
        eb.setEb06arquivo(txtEb06arquivo.getValorString());
        // Aa65 is set from the system variables' getEmpresaCentralizadora, keyed by the name the
        // entity reports.
        eb.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()));
        eb.setEb06du(super.getDataUsrUltimaAlteracao());
		eb.setEb06nv(txtNivel.getValorInteger());
        for (int linha = 0; linha < sprEb061s.getRowCount(); linha++) {
            // Checked once per row, so a cancelled save stops between items with
            // ThreadCanceladaException.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            super.setMensagem("Salvando item " + (linha + 1));
            Eb061 itemEb061 = new Eb061();
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(sprEb061s.getValorDate(linha, "Mês/Ano"));
            itemEb061.setEb061ano(calendar.get(Calendar.YEAR));
            // Converts back to a 1-based month: Calendar MONTH 0 is stored as 1.
            itemEb061.setEb061mes(calendar.get(Calendar.MONTH) + 1);
            itemEb061.setEb061dias(sprEb061s.getValorInteger(linha, "Dias"));
            itemEb061.setEb061valor(sprEb061s.getValorDecimal(linha, "Valor"));
            itemEb061.setEb061lote(sprEb061s.getValorString(linha, "Lote de lançamentos"));
			itemEb061.setEb061data(sprEb061s.getValorDate(linha, "Data do lote"));
            eb.addToEb061s(itemEb061);
        }
    }

    /**
     * For operation "a" only, empties the item collection of the loaded record and saves it
     * through eb06Dao. It then delegates to the superclass save, whose returned entity is passed
     * on.
     */
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        if (super.getOperacao().equalsIgnoreCase("a")) {
            Eb06 eb = (Eb06) super.getRegistro();
            if (eb.getEb061s() != null) {
                eb.getEb061s().removeAll(eb.getEb061s());
            }
            eb06Dao.saveOrUpdate(eb);
        }
        return super.executaSalvar();
    }

    /**
     * The superclass post-save handling runs first. The window is then closed when
     * fecharTelaAoSalvar is set.
     */
    @Override
    protected void posSalvar(boolean salvou) {
        super.posSalvar(salvou);
        if(fecharTelaAoSalvar){
            this.dispose();
        }
    }

    //////////////////////////// Rotinas Comuns  /////////////////////////////
    @Override
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec objeto) {
        // Searches by exact name, with RootDAO's standard filter clause appended using AND.
        return ParametrosWhere.createWhere("eb06nome = :planilha " + RootDAO.getWherePadrao("AND", Eb06.class, super.getIdClientServer()), "planilha", this.txtEb06nome.getValorString());
    }

    private void txtEb06nomeFocusLost(FocusEvent e) {
        this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
    }

    /**
     * Compares names case-insensitively by upper-casing both sides, and a null name becomes an
     * empty string. The filter is narrowed by the company clause from getWhereEmpresa, not the
     * standard clause used in comporObjetoBusca.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        String nome = this.txtEb06nome.getValorString() == null ? "" : this.txtEb06nome.getValorString().toUpperCase();
        return ParametrosWhere.createWhere("UPPER( eb06nome) = :nome " + RootDAO.getWhereEmpresa("AND", Eb06.class, super.getIdClientServer()), "nome", nome);
    }

    /**
     * Opens the path in the arquivo field with the desktop's default application. It stops with a
     * warning, in this order, when the path is null, when Desktop is unsupported, or when the file
     * does not exist or cannot be read. Exceptions from open are shown through TelaErro.
     */
    private void btnAbrirActionPerformed(ActionEvent e) {
		try{
			if (txtEb06arquivo.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário ter o caminho completo do arquivo externo para ser aberto.", TipoMensagem.WARNING);
				return;
			}
			if (!Desktop.isDesktopSupported()) {
				Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos através do JAVA.", TipoMensagem.WARNING);
				return;
			}
			File arquivo = new File(txtEb06arquivo.getValorString());
			if (!arquivo.exists() || !arquivo.canRead()) {
				Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bloqueado.", TipoMensagem.WARNING);
				return;
			}
			Desktop.getDesktop().open(arquivo);
		}catch(Exception caught){
			TelaErro.trataErro(caught, "Erro ao abrir arquivo externo ou o mesmo não foi encontrado.");
		}
    }

    /**
     * Both calculate handlers pass the header value and the two vigência calendars; only the
     * mesComercial flag differs.
     */
    private void btnCalcComercialActionPerformed(ActionEvent e) {
		try{
			calcular(txtEb06valor.getValorDecimal(), txtEb06dti.getValorCalendar(),txtEb06dtf.getValorCalendar(), true);
		}catch(Exception caught){
			TelaErro.trataErro(caught, "Erro ao calcular parcelas no mês comercial.");
		}
    }

    private void btnCalcCivilActionPerformed(ActionEvent e) {
		try{
			calcular(txtEb06valor.getValorDecimal(), txtEb06dti.getValorCalendar(),txtEb06dtf.getValorCalendar(), false);
		}catch(Exception caught){
			TelaErro.trataErro(caught, "Erro ao calcular parcelas no mês civil.");
		}
    }

    /**
     * Shows SGC0701P1 with this screen as owner. After setVisible returns, it refreshes the
     * current record with executaAtualizar and reapplies the button states through operarTela.
     */
    private void btnContabilizarActionPerformed(ActionEvent e) {
		try{
			new SGC0701P1(this).setVisible(true);
			executaAtualizar();
			operarTela();
			btnContabilizar.requestFocus();
		}catch(Exception caught){
			TelaErro.trataErro(caught, "Erro ao abrir tela SGC0701P1 - Contabilizar.");
		}
    }

    /**
     * Rebuilds the spread with one row per month of the vigência. Each row gets the daily rate
     * times its day count, and the rounding remainder goes to the last row.
     */
    private void calcular(Decimal vlrReferencia, Calendar dataInicial, Calendar dataFinal, boolean mesComercial) {
        // Checks the text fields, not the calendar parameters; the callers take both from the same
        // fields.
        if (this.txtEb06dti.getValorDate().compareTo(this.txtEb06dtf.getValorDate()) > 0) {
            Mensagem.exibirMensagem("A data inicial deve ser menor que a data final.", TipoMensagem.WARNING);
            this.txtEb06dti.requestFocus();
            return;
        }
        long somaDias = 0;
        // Month count is the month difference plus one, so both end months are included. For
        // example, if dateDif returns 2, three rows are created.
        Long meses = MetodosDiversos.dateDif(dataInicial.getTime(), dataFinal.getTime(), MetodosDiversos.TipoData.MESES) + 1;
        long dias;
        if (mesComercial) {
            // Commercial mode treats every month as 30 days, so 3 months give 90.
            dias = meses * 30;
        } else {
            // Civil mode uses the real day span, counting both end days.
            dias = MetodosDiversos.dateDif(dataInicial.getTime(), dataFinal.getTime(), MetodosDiversos.TipoData.DIAS) + 1;
        }
        // The daily rate is kept at Scale.ROUND_34 so that only each parcel is rounded. Commercial
        // example: 1000 over 90 days gives a rate of 11.111…, each 30-day parcel rounds to 333.33,
        // and three parcels total 999.99.
        Decimal valorDoDia = vlrReferencia.divide(dias, Scale.ROUND_34);
        Decimal vlrLancado = new Decimal(0);
        // Existing rows, including any lote data, are discarded.
        this.sprEb061s.apagarSpread();
        for (int i = 0; i < meses; i++) {
            Calendar fimMes = new GregorianCalendar();
            fimMes.setTime(dataInicial.getTime());
            fimMes.setLenient(true);
            // Last day of the current month, e.g. 29 for February 2024, keeping dataInicial's time
            // of day.
            fimMes.set(Calendar.DAY_OF_MONTH, fimMes.getActualMaximum(Calendar.DAY_OF_MONTH));

            // The final month stops at dataFinal instead of its month end.
            if (fimMes.compareTo(dataFinal) > 0) {
                fimMes = dataFinal;
            }
            // Civil example: starting 15/01, if dateDif gives 16 days to 31/01, the first row gets
            // 17 days. Later rows start on day 1 because of the advance at the end of the loop.
            long dias1 = mesComercial ? 30 : MetodosDiversos.dateDif(dataInicial, fimMes, MetodosDiversos.TipoData.DIAS) + 1;
            // Each parcel is rounded to cents, and vlrLancado tracks what was actually placed in
            // the rows.
            Decimal parcela = valorDoDia.multiply(dias1).round(2);
            vlrLancado = vlrLancado.sum(parcela);
            sprEb061s.addRow();
            sprEb061s.setValueAt(dataInicial.getTime(), sprEb061s.getRowCount() - 1, "Mês/Ano");
            sprEb061s.setValueAt(dias1, sprEb061s.getRowCount() - 1, "Dias");
            sprEb061s.setValueAt(parcela, sprEb061s.getRowCount() - 1, "valor");
            // Advances to the first day of the next month. Setting MONTH past December rolls into
            // January of the next year under GregorianCalendar's default lenient mode. This
            // changes the Calendar object passed in by the caller.
            dataInicial.set(Calendar.DAY_OF_MONTH, 1);
            dataInicial.set(Calendar.MONTH, dataInicial.get(Calendar.MONTH) + 1);
        }
        // diferença de arredondamento vai para a última parcela
        Decimal dif = vlrReferencia.subtract(vlrLancado);
        // Continuing the example: 1000.00 minus 999.99 leaves 0.01, so the last row becomes 333.34
        // and matches the header.
        if (dif.compareTo(0.0) != 0) {
            Decimal lancar = sprEb061s.getValorDecimal(sprEb061s.getRowCount() - 1, "valor").sum(dif);
            sprEb061s.setValueAt(lancar, sprEb061s.getRowCount() - 1, "valor");
        }
    }

    /**
     * Print opens SGC0701L1 with this screen as owner.
     */
    @Override
	protected void executaImprimir(){
		new SGC0701L1(this).setVisible(true);
	}

    /**
     * The accessors return the live components, so any change made through them shows on this
     * form.
     */
    public TextFieldString getTxtEb06nome() {
        return txtEb06nome;
    }

    public TextFieldString getTxtEb06docnome() {
        return txtEb06docnome;
    }

    public TextFieldInteger getTxtEb06docnum() {
        return txtEb06docnum;
    }

    public TextFieldString getTxtEb06docser() {
        return txtEb06docser;
    }

    public TextFieldData getTxtEb06docdata() {
        return txtEb06docdata;
    }

    public TextFieldNavegacao getNvgAb80() {
        return nvgAb80;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgEb06rateiocc() {
        return nvgEb06rateiocc;
    }

    public Label getLblAb22descr() {
        return lblAb22descr;
    }

	public Eb06DAO getEb06Dao() {
		return eb06Dao;
	}

	public Decimal getValor() {
		return valor;
	}

	public boolean isModoInclusao() {
		return modoInclusao;
	}

    public TextFieldString getTxtEb06docemit() {
        return txtEb06docemit;
    }

    public TextFieldString getTxtEb06docobs() {
        return txtEb06docobs;
    }

    public TextFieldDecimal getTxtEb06valor() {
        return txtEb06valor;
    }

    public TextFieldData getTxtEb06dti() {
        return txtEb06dti;
    }

    public TextFieldData getTxtEb06dtf() {
        return txtEb06dtf;
    }

    public TextFieldNavegacao getNvgEb06lcp() {
        return nvgEb06lcp;
    }

    /**
     * Returns the same spread as getSprEb061s.
     */
    public Spread getsprEb061s() {
        return sprEb061s;
    }

    public Button getBtnCalcCivil() {
        return btnCalcCivil;
    }

    public Button getBtnCalcComercial() {
        return btnCalcComercial;
    }

    public Button getBtnContabilizar() {
        return btnContabilizar;
    }

    public Label getLabelEb06lcp() {
        return labelEb06lcp;
    }

    public Label getLblAb24Descr() {
        return lblAb24Descr;
    }

    public Label getLblEb06docdata() {
        return lblEb06docdata;
    }

    public Label getLblEb06docemit() {
        return lblEb06docemit;
    }

    public Label getLblEb06docnome() {
        return lblEb06docnome;
    }

    public Label getLblEb06docnum() {
        return lblEb06docnum;
    }

    public Label getLblEb06docobs() {
        return lblEb06docobs;
    }

    public Label getLblEb06docser() {
        return lblEb06docser;
    }

    public Label getLblEb06dtf() {
        return lblEb06dtf;
    }

    public Label getLblEb06dti() {
        return lblEb06dti;
    }

    public Label getLblEb06nome() {
        return lblEb06nome;
    }

    public Label getLblEb06valor() {
        return lblEb06valor;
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

    public ScrollPane getScrEb061s() {
        return scrEb061s;
    }

    public Spread getSprEb061s() {
        return sprEb061s;
    }

    /**
     * Only the field is replaced. The component on screen and the one bound to controleEb06lcp
     * stay the originals.
     */
    public void setNvgEb06lcp(TextFieldNavegacao nvgEb06lcp) {
        this.nvgEb06lcp = nvgEb06lcp;
    }
}

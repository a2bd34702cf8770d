/*
 * A screen that lists commission documents matching several filters and lets the user set a credit
 * date on each of them. The filters are representative range, document number range, document type
 * range, and a choice of date field with a date range. The constructor runs initComponents, which
 * lays out every widget at fixed positions, groups the radio buttons, builds the navigation
 * controls and defines the grid columns. Mostrar clears the grid and fills it from Dc04DAO.
 * Atribuir rewrites the "Data Crédito" column in memory from a chosen per-row date or one fixed
 * date. Gravar sends every row still in the grid, as an Id to date map, to SCC0601BO on a
 * background thread. The grid is the only state the three buttons share, so rows the user removes
 * before Gravar are not saved.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC0601BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * Process screen built on TelaProcesso. Every field except dc04Dao is a widget or navigation
 * control created in initComponents, and the button handlers read and write them.
 */
public class SCC0601 extends TelaProcesso{
     private Panel pnlControleAa80;
     private Label labelAb80codigoIni;
     private TextFieldNavegacao nvgAb80RepI;
     private Label labelAb80codigoFin;
     private TextFieldNavegacao nvgAb80RepF;
     private ButtonList btlAb80Rep;
     private Label lblAa80naRepI;
     private Label lblAa80naRepF;
     private Panel panel4;
     private Label label4;
     private Label label5;
     private TextFieldInteger txtNumDocIni;
     private TextFieldInteger txtNumDocFin;
     private Panel panel6;
     /**
      * rdoEmissao through rdoCredito choose which date field txtDataIni/txtDataFin filter on.
      * btnMostrar turns the selection into a code from 0 to 5 in declaration order.
      */
     private RadioButton rdoEmissao;
     private RadioButton rdoVctoN;
     private RadioButton rdoVctoR;
     private RadioButton rdoPgto;
     private RadioButton rdoBaixa;
     private TextFieldData txtDataIni;
     private TextFieldData txtDataFin;
     private Label label6;
     private Label label7;
     private RadioButton rdoCredito;
     private Panel panel7;
     private ScrollPane scrollPane1;
     /**
      * Results grid. Its columns are looked up by name in every handler, and hidden columns keep
      * each row's source dates and its dc04id.
      */
     private Spread sprDa02s;
     private Label label12;
     private Panel panel9;
     private TextFieldNavegacao nvgAb15I;
     private Label lblAb15DescrI;
     private ButtonList btlAb15;
     private TextFieldNavegacao nvgAb15F;
     private Label lblAb15DescrF;
     private Label label2;
     private Label label3;
     private Panel panel8;
     /**
      * rdoDa02dtEmis through rdoDataFixa choose where btnAtribuir takes each row's new credit date
      * from. rdoDataFixa uses txtDataFixa instead of a date stored in the row.
      */
     private RadioButton rdoDa02dtEmis;
     private RadioButton rdoDa02dtVctoN;
     private RadioButton rdoDa02dtVctoR;
     private RadioButton rdoDa02dtPgto;
     private RadioButton rdoDa02dtBaixa;
     private TextFieldData txtDataFixa;
     private RadioButton rdoDataFixa;
     private Button btnAtribuir;
     private Button btnMostrar;
     private Button btnGravar;
     /**
      * Its state is passed unchanged as the last argument of findDocsByRepresentantes.
      */
     private CheckBox chkConsDtCredito;
     private ControleDeNavegacao controleAb15Ini;
     private ControleDeNavegacao controleAb15Fin;
     private ControleDeNavegacao controleAb80RepI;
     private ControleDeNavegacao controleAb80RepF;
     /**
      * Set from RootDAO.factory during initComponents; only btnMostrar queries it.
      */
     private Dc04DAO dc04Dao;

    /**
     * super(pai) must run first because initComponents adds widgets to the content pane and calls
     * pack and setLocationRelativeTo(getOwner()), which depend on the dialog and its owner.
     */
    public SCC0601(Frame pai) {
        super(pai);
        this.setTitle("SCC0601 - Atribuir Data de Crédito às Comissões");
        this.initComponents();
    }
    
	/**
	 * Builds the whole screen with absolute positioning, then sets defaults, navigation controls,
	 * grid columns and focus order. Handlers assume every field assigned here is non-null, so this
	 * must run before the window is shown.
	 */
	protected void initComponents() {
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		panel6 = new Panel();
		rdoEmissao = new RadioButton();
		rdoVctoN = new RadioButton();
		rdoVctoR = new RadioButton();
		rdoPgto = new RadioButton();
		rdoBaixa = new RadioButton();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		label6 = new Label();
		label7 = new Label();
		rdoCredito = new RadioButton();
		panel7 = new Panel();
		scrollPane1 = new ScrollPane();
		sprDa02s = new Spread();
		label12 = new Label();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel8 = new Panel();
		rdoDa02dtEmis = new RadioButton();
		rdoDa02dtVctoN = new RadioButton();
		rdoDa02dtVctoR = new RadioButton();
		rdoDa02dtPgto = new RadioButton();
		rdoDa02dtBaixa = new RadioButton();
		txtDataFixa = new TextFieldData();
		rdoDataFixa = new RadioButton();
		btnAtribuir = new Button();
		btnMostrar = new Button();
		btnGravar = new Button();
		chkConsDtCredito = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every child must get explicit bounds through setBounds. Any
		// widget that is moved or resized needs its coordinates edited here by hand.
		contentPane.setLayout(null);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			// The label is placed at a fixed point but sized to its preferred size, so its width
			// follows its text and font.
			labelAb80codigoIni.setBounds(new Rectangle(new Point(7, 24), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(36, 18, 99, nvgAb80RepI.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(7, 48), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(36, 42, 99, nvgAb80RepF.getPreferredSize().height);
			pnlControleAa80.add(btlAb80Rep);
			btlAb80Rep.setBounds(356, 25, 38, 30);

			//---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(137, 18, 216, 20);

			//---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(137, 42, 216, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		// The explicit bounds set here decide the panel's actual size inside the null-layout
		// content pane; the computed preferred size only feeds pack.
		pnlControleAa80.setBounds(3, 1, 399, 70);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//---- label4 ----
			label4.setText("Final");
			panel4.add(label4);
			label4.setBounds(8, 49, 22, 14);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(8, 25, 27, 14);

			//---- txtNumDocIni ----
			txtNumDocIni.setMaxValue(999999999L);
			// The "0" text and the "999999" text below are later replaced by setValor(0) and
			// setValor(999999999) near the end of initComponents, so the effective default is the
			// full 0 to 999999999 range.
			txtNumDocIni.setText("0");
			panel4.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(40, 18), txtNumDocIni.getPreferredSize()));

			//---- txtNumDocFin ----
			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999");
			panel4.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(40, 42), txtNumDocFin.getPreferredSize()));

			{ // compute preferred size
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
		panel4.setBounds(401, 1, 115, 70);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			//---- rdoEmissao ----
			rdoEmissao.setText("Emiss\u00e3o");
			// Emission is selected at startup in this group, and the same is done for
			// rdoDa02dtEmis in the credit-date group.
			rdoEmissao.setSelectDefault(true);
			rdoEmissao.setSelected(true);
			panel6.add(rdoEmissao);
			rdoEmissao.setBounds(10, 13, 135, 16);

			//---- rdoVctoN ----
			rdoVctoN.setText("Vencimento Nominal");
			panel6.add(rdoVctoN);
			rdoVctoN.setBounds(10, 29, 135, 16);

			//---- rdoVctoR ----
			rdoVctoR.setText("Vencimento Real");
			panel6.add(rdoVctoR);
			rdoVctoR.setBounds(10, 45, 135, 16);

			//---- rdoPgto ----
			rdoPgto.setText("Pagamento");
			panel6.add(rdoPgto);
			rdoPgto.setBounds(10, 61, 135, 16);

			//---- rdoBaixa ----
			rdoBaixa.setText("Baixa");
			panel6.add(rdoBaixa);
			rdoBaixa.setBounds(10, 77, 135, 16);

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel6.add(txtDataIni);
			txtDataIni.setBounds(181, 40, 100, 20);

			//---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			panel6.add(txtDataFin);
			txtDataFin.setBounds(181, 65, 100, 20);

			//---- label6 ----
			label6.setText("Inicial");
			panel6.add(label6);
			label6.setBounds(150, 46, 27, 14);

			//---- label7 ----
			label7.setText("Final");
			panel6.add(label7);
			label7.setBounds(150, 71, 22, 14);

			//---- rdoCredito ----
			rdoCredito.setText("Cr\u00e9dito");
			panel6.add(rdoCredito);
			// Only this radio button takes its height from its preferred size; the five above it
			// use a fixed 16 pixels at 16-pixel steps starting at y 13.
			rdoCredito.setBounds(10, 93, 135, rdoCredito.getPreferredSize().height);

			{ // compute preferred size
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
		contentPane.add(panel6);
		panel6.setBounds(3, 70, 290, 114);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel7.setLayout(null);

			//======== scrollPane1 ========
			{
				// The grid is the scroll pane's viewport view, so rows past the 451-pixel height
				// scroll instead of being cut off.
				scrollPane1.setViewportView(sprDa02s);
			}
			panel7.add(scrollPane1);
			scrollPane1.setBounds(6, 14, 803, 451);

			//---- label12 ----
			label12.setText("<html><b>Os documentos que n\u00e3o ser\u00e3o alterados dever\u00e3o ser exclu\u00eddos com F7</html></b>");
			label12.setHorizontalAlignment(SwingConstants.RIGHT);
			panel7.add(label12);
			// A y of -1 puts the text on the panel's title-border line, right-aligned in a
			// 424-pixel strip ending at x 809.
			label12.setBounds(385, -1, 424, 14);

			{ // compute preferred size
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
		panel7.setBounds(3, 200, 815, 471);

		//======== panel9 ========
		{
			// Range of document types (Ab15), with code fields that accept 5 characters and
			// description labels beside them.
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);

			//---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(35, 18, 67, 20);

			//---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(104, 18, 153, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(260, 26, 37, 30);

			//---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(35, 42, 67, 20);

			//---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(104, 42, 153, 20);

			//---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 24), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 48), label3.getPreferredSize()));

			{ // compute preferred size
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
		panel9.setBounds(515, 1, 303, 70);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Data de Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP));
			panel8.setLayout(null);

			//---- rdoDa02dtEmis ----
			rdoDa02dtEmis.setText("Emiss\u00e3o");
			rdoDa02dtEmis.setSelectDefault(true);
			rdoDa02dtEmis.setSelected(true);
			panel8.add(rdoDa02dtEmis);
			rdoDa02dtEmis.setBounds(10, 14, 135, 16);

			//---- rdoDa02dtVctoN ----
			rdoDa02dtVctoN.setText("Vencimento Nominal");
			panel8.add(rdoDa02dtVctoN);
			rdoDa02dtVctoN.setBounds(10, 31, 135, 16);

			//---- rdoDa02dtVctoR ----
			rdoDa02dtVctoR.setText("Vencimento Real");
			panel8.add(rdoDa02dtVctoR);
			rdoDa02dtVctoR.setBounds(10, 48, 135, 16);

			//---- rdoDa02dtPgto ----
			rdoDa02dtPgto.setText("Pagamento");
			panel8.add(rdoDa02dtPgto);
			rdoDa02dtPgto.setBounds(10, 65, 135, 16);

			//---- rdoDa02dtBaixa ----
			rdoDa02dtBaixa.setText("Baixa");
			panel8.add(rdoDa02dtBaixa);
			rdoDa02dtBaixa.setBounds(10, 82, 135, 16);
			// Holds the fixed date used by btnAtribuirActionPerformed when rdoDataFixa is
			// selected; it is given no default text.
			panel8.add(txtDataFixa);
			txtDataFixa.setBounds(27, 98, 100, 20);

			//---- rdoDataFixa ----
			rdoDataFixa.setText(" ");
			panel8.add(rdoDataFixa);
			rdoDataFixa.setBounds(10, 100, 16, rdoDataFixa.getPreferredSize().height);

			//---- btnAtribuir ----
			btnAtribuir.setText("Atribuir");
			btnAtribuir.setMnemonic('A');
			// Like the other two buttons, it only forwards the event to a private handler method,
			// where the work is done.
			btnAtribuir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnAtribuirActionPerformed(e);
				}
			});
			panel8.add(btnAtribuir);
			btnAtribuir.setBounds(149, 49, 92, 27);

			{ // compute preferred size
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
		panel8.setBounds(395, 70, 248, 125);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(295, 167, 92, 27);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(724, 167, 92, 27);

		//---- chkConsDtCredito ----
		chkConsDtCredito.setText("Considerar documentos com data de cr\u00e9dito");
		contentPane.add(chkConsDtCredito);
		chkConsDtCredito.setBounds(6, 182, 284, 16);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		// pack uses the content pane's preferred size computed just above, so that block must come
		// before this call. The dialog is then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());

        // Makes the six filter radio buttons mutually exclusive, so the ternary chain in
        // btnMostrarActionPerformed sees at most one of them selected.
        ButtonGroup filtroData = new ButtonGroup();        
        filtroData.add(rdoEmissao);
        filtroData.add(rdoVctoN);
        filtroData.add(rdoVctoR);
        filtroData.add(rdoPgto);
        filtroData.add(rdoBaixa);
        filtroData.add(rdoCredito);        

        // Mutually exclusive credit-date sources. btnAtribuirActionPerformed tests the first five
        // in order and treats anything else, that is rdoDataFixa, as the fixed date.
        ButtonGroup dtCredito = new ButtonGroup();        
        dtCredito.add(rdoDa02dtEmis);
        dtCredito.add(rdoDa02dtVctoN);
        dtCredito.add(rdoDa02dtVctoR);
        dtCredito.add(rdoDa02dtPgto);
        dtCredito.add(rdoDa02dtBaixa);        
        dtCredito.add(rdoDataFixa);
        
        dc04Dao = RootDAO.factory.getDc04DAO();
        
        // These calls set the real defaults. The final value 999999999 matches the field's
        // setMaxValue, so no document number is excluded at the top.
        txtNumDocIni.setValor(0);
        txtNumDocFin.setValor(999999999);
        
        // Both date fields are told to show their default; what they display then depends on
        // TextFieldData.
        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);
        
        // The representative lookup is limited to Ab80 rows with ab80rep = 1, plus the standard
        // clause that RootDAO.getWherePadrao builds for Ab80 and this client/server id. The final
        // control below repeats the same rule so both ends of the range obey it.
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
            @Override
			public ParametrosWhere getWhereNavegacao(Integer lastAction) {
                return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
            }
        };
        // Binds the code field to ab80codigo and the bevelled label to aa80na, so the label shows
        // the abbreviated name of the record the control is on.
        controleAb80RepI.adicionaComponente(nvgAb80RepI,"ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI,"aa80na");
        
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
            @Override
			public ParametrosWhere getWhereNavegacao(Integer lastAction) {
                return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF,"ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF,"aa80na");
        // The button list uses the initial and final controls; btnMostrarActionPerformed passes
        // its getWhereInicialFinal result to the query as the representative filter.
        btlAb80Rep.configurarButtonList(this,"Entidades",new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"},controleAb80RepI,controleAb80RepF);
        
        // The document-type controls have no getWhereNavegacao override, unlike the representative
        // ones above.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
        
        // Column names here are the exact keys used by every setValueAt and getValor call in the
        // handlers, so renaming a column means changing each of those strings. Data Crédito is the
        // only visible column not marked non-editable, and the five hidden date columns plus the
        // hidden Id give btnAtribuir and btnGravar their per-row data.
        sprDa02s.adicionaColuna(new ColunaString(18).setNome("Documento").setEditavel(false).setLarguraTexto(18));
        sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
        sprDa02s.adicionaColuna(new ColunaString(4).setNome("Série").setEditavel(false).setLarguraTexto(4));
        sprDa02s.adicionaColuna(new ColunaString(5).setNome("Parcela").setEditavel(false).setLarguraTexto(5));
        sprDa02s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Quita").setEditavel(false).setLarguraTexto(4));
        sprDa02s.adicionaColuna(new ColunaString(35).setNome("Representante").setEditavel(false).setLarguraTexto(35));
        sprDa02s.adicionaColuna(new ColunaData(0).setNome("Data Crédito").setLarguraTexto(10));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Emissão").setVisivel(false));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setVisivel(false));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Vcto Real").setVisivel(false));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Pagamento").setVisivel(false));
        sprDa02s.adicionaColuna(new ColunaData().setNome("Baixa").setVisivel(false));
        sprDa02s.adicionaColuna(new ColunaInteger(true).setNome("Id").setVisivel(false));
        // Turning off inclusion means rows come only from btnMostrar, so every row has an Id from
        // the query.
        sprDa02s.setPermiteInclusao(false);        
        // Called after all columns are added, so the grid is configured with the full column list.
        sprDa02s.configuraSpread();
        
        super.setComponenteFocoInicial(nvgAb80RepI);
        // Focus follows the screen's workflow: filters, then Mostrar, then the credit-date source
        // and Atribuir, then the grid for review, and Gravar last.
        super.setFocusOrder(nvgAb80RepI,nvgAb80RepF,
                            txtNumDocIni,txtNumDocFin,
                            nvgAb15I,nvgAb15F,
                            rdoEmissao,rdoVctoN,rdoVctoR,rdoPgto,rdoBaixa,rdoCredito,
                            txtDataIni,txtDataFin,chkConsDtCredito,btnMostrar,
                            rdoDa02dtEmis,rdoDa02dtVctoN,rdoDa02dtVctoR,rdoDa02dtPgto,rdoDa02dtBaixa,rdoDataFixa,
                            txtDataFixa,btnAtribuir,sprDa02s,btnGravar);
    }
    
    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    }

    /**
     * Clears the grid before querying so results never pile up across clicks. The date-type code
     * follows the radio order: Emissão 0, Vcto Nominal 1, Vcto Real 2, Pagamento 3, Baixa 4, and
     * any other case 5. For example, with Pagamento selected the first three tests fail and the
     * code is 3. Any exception is reported through TelaErro, and the grid stays cleared or partly
     * filled.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            sprDa02s.apagarSpread();
            ListResultSet rs
                    = dc04Dao.findDocsByRepresentantes(txtNumDocIni.getValorInteger(),
                                                       txtNumDocFin.getValorInteger(),
                                                       txtDataIni.getValorDate(),
                                                       txtDataFin.getValorDate(),
                                                       (rdoEmissao.isSelected() ? 0 : rdoVctoN.isSelected() ? 1 : rdoVctoR.isSelected() ? 2 : rdoPgto.isSelected() ? 3 : rdoBaixa.isSelected() ? 4 : 5),
                                                       btlAb15.getWhereInicialFinal(),btlAb80Rep.getWhereInicialFinal(),chkConsDtCredito.isSelected());
            // The same index i is used for the result row and the grid row, which depends on the
            // grid having been emptied at the start of this method.
            for (int i = 0; i < rs.size(); i++) {
                sprDa02s.addRow();
                // Document and Representante show code and name joined by " - ", while the other
                // visible columns get the raw values.
                sprDa02s.setValueAt(rs.getString(i, "ab15codigo")+" - "+rs.getString(i, "ab15nome"), i, "Documento");
                sprDa02s.setValueAt(rs.getInteger(i,"da02num"),i,"Número");                
                sprDa02s.setValueAt(rs.getString(i, "da02serie"), i, "Série");
                sprDa02s.setValueAt(rs.getString(i, "da02parcela"), i, "Parcela");
                sprDa02s.setValueAt(rs.getInteger(i, "da02quita"), i, "Quita");
                sprDa02s.setValueAt(rs.getString(i, "ab80codigo")+" - "+rs.getString(i, "aa80na"), i, "Representante");  
                // The credit date already stored in dc04 is shown, so the user can review it
                // before overwriting it with Atribuir.
                sprDa02s.setValueAt(rs.getDate(i,"dc04dtcredito"), i, "Data Crédito");
                // dc04id is the key btnGravarActionPerformed sends to the business object; it is
                // read here with getLong and back there with getValorLong.
                sprDa02s.setValueAt(rs.getLong(i,"dc04id"), i, "Id");
                // The five source dates go into hidden columns so btnAtribuirActionPerformed can
                // copy them without another query.
                sprDa02s.setValueAt(rs.getDate(i,"da02dtemis"), i, "Emissão");
                sprDa02s.setValueAt(rs.getDate(i,"da02dtvcton"), i, "Vcto Nominal");
                sprDa02s.setValueAt(rs.getDate(i,"da02dtvctor"), i, "Vcto Real");
                sprDa02s.setValueAt(rs.getDate(i,"da02dtpgto"), i, "Pagamento");
                sprDa02s.setValueAt(rs.getDate(i,"da02dtbaixa"), i, "Baixa");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir documentos financeiros.");
        }
    }

    /**
     * Overwrites Data Crédito on every row currently in the grid. The change stays in memory until
     * Gravar, and clicking Mostrar again discards it. The source test is repeated inside the loop,
     * but since the selection does not change during the loop, all rows take their value from the
     * same source. For example, with Vcto Real selected, each row's hidden "Vcto Real" date is
     * copied into its own Data Crédito cell.
     */
    private void btnAtribuirActionPerformed(ActionEvent e) {
        for (int i=0;i<sprDa02s.getRowCount();i++) {
            if (rdoDa02dtEmis.isSelected()) {
                sprDa02s.setValueAt(sprDa02s.getValorDate(i, "Emissão"),i,"Data Crédito");
            } else if (rdoDa02dtVctoN.isSelected()) {
                sprDa02s.setValueAt(sprDa02s.getValorDate(i, "Vcto Nominal"),i,"Data Crédito");
            } else if (rdoDa02dtVctoR.isSelected()) {
                sprDa02s.setValueAt(sprDa02s.getValorDate(i, "Vcto Real"),i,"Data Crédito");                
            } else if (rdoDa02dtPgto.isSelected()) {                
                sprDa02s.setValueAt(sprDa02s.getValorDate(i, "Pagamento"),i,"Data Crédito");                
            } else if (rdoDa02dtBaixa.isSelected()) {
                sprDa02s.setValueAt(sprDa02s.getValorDate(i, "Baixa"),i,"Data Crédito");                
            } else {
                // Only reached when none of the five date radios is selected, which the button
                // group limits to rdoDataFixa. Every row then gets the same txtDataFixa value.
                sprDa02s.setValueAt(txtDataFixa.getValorDate(),i,"Data Crédito");                
            }
        }
    }

    /**
     * Saves the credit dates in three steps: it stops early on an empty grid, asks for
     * confirmation, then runs the save on a MultitecSwingThread. A ValidacaoException is shown as
     * a warning with its own message, and any other exception goes to TelaErro.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            if (sprDa02s.getRowCount()==0) {
                Mensagem.exibirMensagem("Nenhum documento de comissão foi informado.");
                return;
            }
            // Only a No answer cancels; any other return value from the dialog continues to the
            // save.
            if (Mensagem.exibirMensagem("Confirma atribuição das datas de crédito aos documentos de comissões?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION) {
                return;
            }
            // The work runs inside execucao. The success message appears only when iniciaExecucao
            // returns true, so a failed or cancelled run shows no success text.
            if (new MultitecSwingThread("Aguarde...",true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The map is keyed by row Id, so two rows with the same Id would leave one
                    // entry holding the later row's date. For example, Ids 10, 11 and 10 give two
                    // entries, and key 10 has the third row's date.
                    Map datas = new HashMap();
                    for (int i=0;i<sprDa02s.getRowCount();i++) {
                        datas.put(sprDa02s.getValorLong(i, "Id"),sprDa02s.getValorDate(i, "Data Crédito"));
                    }
                    SCC0601BO bo = ProcessoMultitec.factory.getSCC0601BO();
                    // Gives the business object this thread's control object before the call, so
                    // the work it does during atribuirDataCredito is tied to this execution.
                    bo.setControleThread(getControleThread());
                    bo.atribuirDataCredito(datas);
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Atribuição de datas às comissões efetuada com sucesso.");               
            }
        } catch (ValidacaoException ex) {
            // Validation failures are shown as a warning with the exception's own text rather than
            // sent to the generic error screen.
            Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao atribuir datas de crédito aos documentos de comissões.");
        }
    }

    /**
     * From here to the end, the accessors return the screen's widgets, controls and DAO as they
     * are, so callers work on the live components that the handlers read.
     */
    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    /**
     * Returns the DAO obtained in initComponents, which the constructor has already run.
     */
    public Dc04DAO getDc04Dao() {
        return dc04Dao;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLabel2() {
        return label2;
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

    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    public ControleDeNavegacao getControleAb80RepI() {
        return controleAb80RepI;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    public Label getLblAa80naRepF() {
        return lblAa80naRepF;
    }

    public Label getLblAa80naRepI() {
        return lblAa80naRepI;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public Button getBtnAtribuir() {
        return btnAtribuir;
    }

    public CheckBox getChkConsDtCredito() {
        return chkConsDtCredito;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public RadioButton getRdoBaixa() {
        return rdoBaixa;
    }

    public RadioButton getRdoCredito() {
        return rdoCredito;
    }

    public RadioButton getRdoDa02dtBaixa() {
        return rdoDa02dtBaixa;
    }

    public RadioButton getRdoDa02dtEmis() {
        return rdoDa02dtEmis;
    }

    public RadioButton getRdoDa02dtPgto() {
        return rdoDa02dtPgto;
    }

    public RadioButton getRdoDa02dtVctoN() {
        return rdoDa02dtVctoN;
    }

    public RadioButton getRdoDa02dtVctoR() {
        return rdoDa02dtVctoR;
    }

    public RadioButton getRdoDataFixa() {
        return rdoDataFixa;
    }

    public RadioButton getRdoEmissao() {
        return rdoEmissao;
    }

    public RadioButton getRdoPgto() {
        return rdoPgto;
    }

    public RadioButton getRdoVctoN() {
        return rdoVctoN;
    }

    public RadioButton getRdoVctoR() {
        return rdoVctoR;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Returns the live grid, whose current rows are exactly what btnGravarActionPerformed would
     * save.
     */
    public Spread getSprDa02s() {
        return sprDa02s;
    }

    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }

    /**
     * Returns the fixed-date field that btnAtribuirActionPerformed reads when rdoDataFixa is
     * selected.
     */
    public TextFieldData getTxtDataFixa() {
        return txtDataFixa;
    }

    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    /**
     * Returns the initial document-number field, whose value is passed to findDocsByRepresentantes
     * through getValorInteger.
     */
    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }
}

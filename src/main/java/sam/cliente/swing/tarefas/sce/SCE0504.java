/*
 * Builds a stock-demand screen that fills an items grid (sprItens) with item, quantity and formula
 * rows, either from a constructor argument or from one of three imports: sales orders, the sales
 * projection or stock movements. Each import first empties both grids. Consultar reads the bound
 * item rows in a background thread and passes them, with the options of the calculation and
 * stock-filter tabs, to SCE0504BO.obterDemandaEstoque. It then writes the returned map into the
 * demand grid (sprDemanda) in sorted key order. Demand rows with a positive suggestion feed
 * gerarSIPlanoProd, while P and S item rows feed gerarPlanoProducao; ba01 ties both to a loaded
 * plan.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0504BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc101DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba1115DAO;
import sam.dao.srf.Ea20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.sce.Bc10;
import sam.vo.spp.Ba01;

/**
 * Screen class whose components are all fields, created and positioned by initComponents with null
 * layouts. The public getters at the end hand out those same instances. The grids, navigation
 * controls and ba01 are shared instance state. Every button handler reads them when it is clicked,
 * so each handler works on what is on screen at that moment rather than on values captured during
 * an import.
 */
public class SCE0504 extends TelaProcesso {

	private Label label7;
	private TextFieldData txtData;
	private Button btnGerarSolicitacaoItens;
	private Label labelCb02cc;
	private TextFieldNavegacao nvgAb20cc;
	private Label lblAb20nome;
	private TabbedPane tabbedPane1;
	private Panel panel1;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label3;
	private Label label4;
	private Panel panel5;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDataEntrega;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtEntIni;
	private TextFieldData txtDtEntFim;
	private Button btnImportarPedidosVenda;
	private Panel panel3;
	private Label label5;
	private TextFieldData txtDataProjecaoInicial;
	private Label label6;
	private TextFieldData txtDataProjecaoFinal;
	private Button btnImportarProjecao;
	private CheckBox chkProjecaoAbaterQtdeConcluidaNaProducao;
	private Panel panel4;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Panel panel6;
	private Label label9;
	private Label label12;
	private TextFieldNavegacao nvgBc10nomeFinal;
	private TextFieldNavegacao nvgBc10nomeInicial;
	private ButtonList btlBc10;
	private Button btnImportarMovimentoES;
	private TabbedPane tabbedPane2;
	private Panel panel2;
	private sam.cliente.swing.kernel.componentes.CheckBox chkConsiderarPedidosCompra;
	private Panel panel7;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataInicialPedCompra;
	private TextFieldData txtDataFinalPedCompra;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoPedCompraDtEmissao;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoPedCompraDtEntrega;
	private CheckBox chkConsiderarEstoque;
	/**
	 * When checked, Consultar records each item row's ea011ids keyed by ab50id and copies them
	 * onto demand rows with the same ab50id; the flag itself is also passed to the BO.
	 */
	private CheckBox chkProprioItem;
	private Label label8;
	private TextFieldDecimal txtIndice;
	private Button btnConsultar;
	private CheckBox chkConsiderarEstoqueIndisponivelSCQ;
	private Label label13;
	private TextFieldData txtDataCalculo;
	private CheckBox chkSomarLeadTime;
	private CheckBox chkSubProdutos;
	private Label label14;
	/**
	 * Holds three entries, each prefixed by a number and a hyphen; Consultar passes
	 * getStartNumber(1) of this combo to the BO rather than the selected index, so a new entry
	 * must follow the same prefix form.
	 */
	private ComboBox cmbConsiderarNivelEstoque;
	private CheckBox chkConsiderarPreReserva;
	private CheckBox chkConsEstExplodirSubProd;
	
	//Panel Status
	private Panel panel8;
	private RadioButton rdoStatusDisponivel;
	private RadioButton rdoStatusIndisponivel;
	private RadioButton rdoStatusAmbos;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	private Panel pnlLocal;
	private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocalInicial;
	private sam.cliente.swing.kernel.componentes.Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;
	
	private ScrollPane scrDemanda;
	/**
	 * Result grid with one row per key of the map returned by obterDemandaEstoque; only the
	 * suggestion, suggested date and Fórm columns accept edits, and Gerar Solicitação reads those
	 * back.
	 */
	private Spread sprDemanda;
	private Panel panel10;
	private ScrollPane scrItens;
	/**
	 * Input grid read by Consultar, Gerar/Atualizar Plano and the formula panel's Ok; a non-null
	 * hidden ba011id marks a row loaded from an existing plan, and the hidden ea011ids column
	 * carries what the sales-order import returned for that item.
	 */
	private Spread sprItens;
	private Button btnGerarPlanoProducao;
	private Panel pnlFormula;
	/**
	 * Limited to 99, the same upper bound as the Fórmula column of the items grid, so any value Ok
	 * copies fits that column's range.
	 */
	private TextFieldInteger txtFormula;
	private Button btnSetarFormula;
	private Label label15;
	private ScrollPane scrollPane1;
	private TextArea txtObs;
	
	//Controles
	private ControleDeNavegacao controleAb50;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb20;
	
	private ControleDeNavegacao controleBc10nomeInicial;
	private ControleDeNavegacao controleBc10nomeFinal;
	
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;
	
	//Daos
	private Ea20DAO ea20Dao;
	/**
	 * Used only by the stock-movement import to sum quantities per item.
	 */
	private Bc101DAO bc101Dao;
	private Ba011DAO ba011Dao;
	/**
	 * Supplies the quantity already concluded in production, which the projection import may
	 * subtract from each projected quantity.
	 */
	private Ba1115DAO ba1115Dao;
	/**
	 * Looks up the composition id for an item and formula; both generators stop with a validation
	 * message when that lookup returns null.
	 */
	private Ab76DAO ab76Dao;
	
	//Bos
	private SCE0504BO bo;
	/**
	 * Within this screen it only builds the delivery-date where clause handed to the sales-order
	 * import.
	 */
	private SRFBO srfBo;
	/**
	 * Plan being edited, or null when the screen was not opened with one. Gerar/Atualizar Plano
	 * replaces it with the BO's result and puts it back to null if it started null. Gerar
	 * Solicitação passes it unchanged to gerarSIPlanoProd.
	 */
	private Ba01 ba01;

	/**
	 * Constructor for SCE0504.
	 * @param parent
	 */
	public SCE0504(Frame parent) {
		// Plain entry point: ba01 stays null, so every plan generation from this screen passes
		// null as the plan; initComponents also obtains the BO and DAOs, so nothing else works
		// before it has run.
		super(parent);
		
		setTitle("SCE0504 - Consultar Demanda de Estoque");
		initComponents();
	}
	
	/**
	 * Opens modal and preloads the items grid from a map with columns mps, ab50id, quantidade and
	 * formula, map row i becoming grid row i. The mps value is written as given, so it should
	 * already be M, P or S: the item lookup treats anything other than M or P as S. No ba011id is
	 * set, so these rows count as new entries when a plan is generated.
	 */
	public SCE0504(Dialog parent, MultiMap planoDeProducao) {
		super(parent);
		
		setTitle("SCE0504 - Consultar Demanda de Estoque");
		initComponents();
		
		setModal(true);
		
		// Emptied before filling so that map row indexes, starting at zero, line up with grid row
		// indexes.
		sprItens.apagarSpread();
		
		if (planoDeProducao != null && planoDeProducao.size() > 0) {
			for (int cont = 0; cont < planoDeProducao.size(); cont++) {
				sprItens.addRow();
				sprItens.setValueAt(planoDeProducao.getValorString(cont, "mps"), cont, "MPS");
				// Binds the row to its Ab50 record through controleAb50, whose registered columns
				// (Código, Descrição, UMU) are the ones tied to that control in initComponents.
				controleAb50.setObjetoIdSpread(planoDeProducao.getValorLong(cont, "ab50id"), cont);
				sprItens.setValueAt(planoDeProducao.getValorDecimal(cont, "quantidade"), cont, "Quantidade");
				sprItens.setValueAt(planoDeProducao.getValorInteger(cont, "formula"), cont, "Fórmula");
			}
		}
	}
	
	/**
	 * Opens modal to edit an existing plan. The plan object is kept in ba01 so both generators
	 * work against it. Its item rows are read with ba011Dao, which initComponents has assigned
	 * just above; calling the DAO before initComponents would find the field still null.
	 */
	public SCE0504(Dialog parent, Ba01 ba01) {
		super(parent);
		
		setTitle("SCE0504 - Consultar Demanda de Estoque");
		initComponents();
		
		setModal(true);
		
		this.ba01 = ba01;
		sprItens.apagarSpread();
		
		// Queries only when the plan object carries a non-empty ba011 list; the grid rows
		// themselves come from findItensPlanoById, not from that list.
		if (ba01 != null && ba01.getBa011s() != null && ba01.getBa011s().size() > 0) {
			ListResultSet rsItens = this.ba011Dao.findItensPlanoById(ba01.getBa01id());
			
			if (rsItens != null && rsItens.size() > 0) {
				for (int cont = 0; cont < rsItens.size(); cont ++) {
					sprItens.addRow();
					// ab50mps 0 shows as M, 1 as P and any other value as S, the same mapping
					// controleAb50's where clause reverses when looking an item up by the row's
					// letter.
					sprItens.setValueAt(rsItens.getInteger(cont, "ab50mps").equals(0) ? "M" : (rsItens.getInteger(cont, "ab50mps").equals(1) ? "P" : "S"), cont, "MPS");
					controleAb50.setObjetoIdSpread(rsItens.getLong(cont, "ab50id"), cont);
					sprItens.setValueAt(rsItens.getDecimal(cont, "ba011nl"), cont, "Quantidade");
					sprItens.setValueAt(rsItens.getInteger(cont, "ab76formula"), cont, "Fórmula");
					// Keeping ba011id marks the row as already in the plan: Gerar/Atualizar Plano
					// sends its quantity in the update map instead of as a new entry, deleting the
					// row asks for confirmation, and the locks below leave only the quantity
					// editable.
					sprItens.setValueAt(rsItens.getLong(cont, "ba011id"), cont, "ba011id");
					
					//Bloqueia colunas os componentes da coluna
					sprItens.setCellEnabled(false, cont, "MPS");
					sprItens.setCellEnabled(false, cont, "Código");
					sprItens.setCellEnabled(false, cont, "Fórmula");
				}
			}
		}
	}

	/**
	 * Creates and places every component, then wires the grids, navigation controls, button groups
	 * and factories. The code after pack() depends on order: BOs and DAOs must exist before the
	 * Ba01 constructor continues. The Material and Produto listeners must be added before the
	 * doClick calls that fire them. The items grid's columns exist before controleAb50 registers
	 * them.
	 */
	protected void initComponents() {

		label7 = new Label();
		txtData = new TextFieldData();
		btnGerarSolicitacaoItens = new Button();
		labelCb02cc = new Label();
		nvgAb20cc = new TextFieldNavegacao();
		lblAb20nome = new Label();
		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label3 = new Label();
		label4 = new Label();
		panel5 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDataEntrega = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtEntIni = new TextFieldData();
		txtDtEntFim = new TextFieldData();
		btnImportarPedidosVenda = new Button();
		panel3 = new Panel();
		label5 = new Label();
		txtDataProjecaoInicial = new TextFieldData();
		label6 = new Label();
		txtDataProjecaoFinal = new TextFieldData();
		btnImportarProjecao = new Button();
		chkProjecaoAbaterQtdeConcluidaNaProducao = new CheckBox();
		panel4 = new Panel();
		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		panel6 = new Panel();
		label9 = new Label();
		label12 = new Label();
		nvgBc10nomeFinal = new TextFieldNavegacao();
		nvgBc10nomeInicial = new TextFieldNavegacao();
		btlBc10 = new ButtonList();
		btnImportarMovimentoES = new Button();
		tabbedPane2 = new TabbedPane();
		panel2 = new Panel();
		chkConsiderarPedidosCompra = new sam.cliente.swing.kernel.componentes.CheckBox();
		panel7 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataInicialPedCompra = new TextFieldData();
		txtDataFinalPedCompra = new TextFieldData();
		rdoPedCompraDtEmissao = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoPedCompraDtEntrega = new sam.cliente.swing.kernel.componentes.RadioButton();
		chkConsiderarEstoque = new CheckBox();
		chkProprioItem = new CheckBox();
		label8 = new Label();
		txtIndice = new TextFieldDecimal();
		btnConsultar = new Button();
		chkConsiderarEstoqueIndisponivelSCQ = new CheckBox();
		label13 = new Label();
		txtDataCalculo = new TextFieldData();
		chkSomarLeadTime = new CheckBox();
		chkSubProdutos = new CheckBox();
		label14 = new Label();
		cmbConsiderarNivelEstoque = new ComboBox();
		chkConsiderarPreReserva = new CheckBox();
		chkConsEstExplodirSubProd = new CheckBox();
		panel8 = new Panel();
		rdoStatusDisponivel = new RadioButton();
		rdoStatusIndisponivel = new RadioButton();
		rdoStatusAmbos = new RadioButton();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		pnlLocal = new Panel();
		labelBc02localSaida = new sam.cliente.swing.kernel.componentes.Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new sam.cliente.swing.kernel.componentes.Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		scrDemanda = new ScrollPane();
		// Subclassed so that sorting re-derives each row's per-cell state from its new values:
		// Saldo turns red when negative and returns to the uneditable foreground otherwise, and
		// Fórm is locked on M rows and unlocked on the rest, matching what Consultar applied when
		// filling.
		sprDemanda = new Spread() {
			@Override
			public void ordenarSpread(int coluna) {
				super.ordenarSpread(coluna);
				
				if (sprDemanda.getRowCount() > 0) {
					for (int cont = 0; cont < sprDemanda.getRowCount(); cont++) {
						// Relies on every row having a Saldo and an MPS value, which Consultar
						// writes for each row it adds; the grid itself does not accept manual row
						// inclusion.
						if (sprDemanda.getValorDecimal(cont, "Saldo").compareTo(0.0) < 0)
							sprDemanda.setCellColor(cont, "Saldo", null, Color.RED);
						else
							sprDemanda.setCellColor(cont, "Saldo", null, SpreadColumn.FOREGROUND_UNEDITALE);
						
						if (sprDemanda.getValorString(cont, "MPS").equals("M")) {
							sprDemanda.setCellEnabled(false, cont, "Fórm");
						} else {
							sprDemanda.setCellEnabled(true, cont, "Fórm");
						}
					}
				}
			}
		};
		panel10 = new Panel();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		btnGerarPlanoProducao = new Button();
		pnlFormula = new Panel();
		txtFormula = new TextFieldInteger();
		btnSetarFormula = new Button();
		label15 = new Label();
		scrollPane1 = new ScrollPane();
		txtObs = new TextArea();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component below is positioned by setBounds, so moving one means
		// editing its coordinates and, where they overlap, those of its neighbours by hand.
		contentPane.setLayout(null);

		//---- label7 ----
		label7.setText("Data");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(741, 626), label7.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(768, 619, 100, txtData.getPreferredSize().height);

		//---- btnGerarSolicitacaoItens ----
		btnGerarSolicitacaoItens.setText("<html><center>Gerar Solicitação de Itens<br>Plano de Produção</center></html>");
		btnGerarSolicitacaoItens.setMnemonic('G');
		// Imports run directly in their handlers on the event thread, while Consultar and both
		// generators wrap their work in MultitecSwingThread with a progress title.
		btnGerarSolicitacaoItens.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGerarSolicitacaoItensActionPerformed(e);
			}
		});
		contentPane.add(btnGerarSolicitacaoItens);
		btnGerarSolicitacaoItens.setBounds(873, 611, 137, 31);

		//---- labelCb02cc ----
		labelCb02cc.setText("C. Custo");
		contentPane.add(labelCb02cc);
		labelCb02cc.setBounds(443, 627, 45, 14);

		//---- nvgAb20cc ----
		nvgAb20cc.setMaxLength(7);
		// Cost-centre code bound to controleAb20 later in initComponents; Gerar Solicitação
		// refuses to run and returns focus here while that control holds no object.
		contentPane.add(nvgAb20cc);
		nvgAb20cc.setBounds(490, 620, 78, 20);

		//---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(571, 620, 166, 20);

		//======== panel1 ========
		{
			panel1.setLayout(null);

			//======== panel9 ========
			{
				// The empty-titled borders only draw a frame; panel9 holds the document-type range
				// used by the sales-order import.
				panel9.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(58, 4, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(124, 4, 81, 20);
				panel9.add(btlAb15);
				btlAb15.setBounds(208, 13, 30, 24);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(58, 25, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(125, 25, 80, 20);

				//---- label3 ----
				label3.setText("Tipo Inicial");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(4, 10), label3.getPreferredSize()));

				//---- label4 ----
				label4.setText("Tipo Final");
				panel9.add(label4);
				label4.setBounds(new Rectangle(new Point(4, 31), label4.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the furthest right and bottom child edge plus the right
					// and bottom insets; e.g. btlAb15 at x 208 with width 30 gives a right edge of
					// 238, and nvgAb15F at y 25 with height 20 a bottom of at least 45, before
					// insets.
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
			panel1.add(panel9);
			panel9.setBounds(0, 1, 243, 49);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- label10 ----
				label10.setText("Núm Final");
				panel5.add(label10);
				label10.setBounds(4, 32, 54, 14);

				//---- label11 ----
				label11.setText("Núm Inicial");
				panel5.add(label11);
				label11.setBounds(4, 10, 54, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// The number range defaults to its full allowed span, 0 up to the 999999999
				// maximum set on both fields, so the sales-order import is narrowed by number only
				// once the user edits these.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(59, 3), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(59, 25), txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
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
			panel5.setBounds(245, 1, 131, 49);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Emis Ini");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(5, 9), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Emis Fin");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(5, 30), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				// Emission dates default to 01/01/1900 through 31/12/2099, so the sales-order
				// import is narrowed by emission date only when the user changes them.
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(46, 3, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(46, 24, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlDatas2);
			pnlDatas2.setBounds(1, 51, 150, 47);

			//======== pnlDataEntrega ========
			{
				pnlDataEntrega.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDataEntrega.setLayout(null);

				//---- lblDa02DtVctoIni3 ----
				lblDa02DtVctoIni3.setText("Ent Ini");
				pnlDataEntrega.add(lblDa02DtVctoIni3);
				lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(5, 9), lblDa02DtVctoIni3.getPreferredSize()));

				//---- lblDa02DtVctoFim3 ----
				lblDa02DtVctoFim3.setText("Ent Fin");
				pnlDataEntrega.add(lblDa02DtVctoFim3);
				lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(5, 30), lblDa02DtVctoFim3.getPreferredSize()));
				pnlDataEntrega.add(txtDtEntIni);
				txtDtEntIni.setBounds(40, 3, 100, 20);

				//---- txtDtEntFim ----
				txtDtEntFim.setText("31/12/2099");
				pnlDataEntrega.add(txtDtEntFim);
				txtDtEntFim.setBounds(40, 24, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDataEntrega.getComponentCount(); i++) {
						Rectangle bounds = pnlDataEntrega.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDataEntrega.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDataEntrega.setMinimumSize(preferredSize);
					pnlDataEntrega.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlDataEntrega);
			pnlDataEntrega.setBounds(153, 51, 144, 47);

			//---- btnImportarPedidosVenda ----
			btnImportarPedidosVenda.setText("Importar");
			btnImportarPedidosVenda.setMnemonic('P');
			btnImportarPedidosVenda.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarPedidosVendaActionPerformed(e);
				}
			});
			panel1.add(btnImportarPedidosVenda);
			btnImportarPedidosVenda.setBounds(300, 63, 75, 24);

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
		}
		// The three import sources share this tab pane; each Importar button replaces the items
		// grid and clears the demand grid rather than appending.
		tabbedPane1.addTab("Pedidos de Venda", panel1);

		//======== panel3 ========
		{
			panel3.setLayout(null);

			//---- label5 ----
			label5.setText("Inicial");
			panel3.add(label5);
			label5.setBounds(4, 14, 27, 14);
			panel3.add(txtDataProjecaoInicial);
			txtDataProjecaoInicial.setBounds(35, 7, 80, 21);

			//---- label6 ----
			label6.setText("Final");
			panel3.add(label6);
			label6.setBounds(131, 14, 22, 14);
			panel3.add(txtDataProjecaoFinal);
			txtDataProjecaoFinal.setBounds(157, 7, 80, 21);

			//---- btnImportarProjecao ----
			btnImportarProjecao.setText("Importar");
			btnImportarProjecao.setMnemonic('I');
			btnImportarProjecao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarProjecaoActionPerformed(e);
				}
			});
			panel3.add(btnImportarProjecao);
			btnImportarProjecao.setBounds(248, 4, 124, 24);

			//---- chkProjecaoAbaterQtdeConcluidaNaProducao ----
			chkProjecaoAbaterQtdeConcluidaNaProducao.setText("Abater quantidade concluída na produção");
			panel3.add(chkProjecaoAbaterQtdeConcluidaNaProducao);
			// Read only by the projection import, which then subtracts concluded production from
			// each projected quantity.
			chkProjecaoAbaterQtdeConcluidaNaProducao.setBounds(new Rectangle(new Point(4, 31), chkProjecaoAbaterQtdeConcluidaNaProducao.getPreferredSize()));

			{ // compute preferred size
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
		tabbedPane1.addTab("Projeção de Venda", panel3);

		//======== panel4 ========
		{
			panel4.setLayout(null);
			// Material/Produto check panel: its controllers restrict the item range lookups, and
			// its selection is passed as the kind filter of the stock-movement import.
			panel4.add(pnlChkMps);
			pnlChkMps.setBounds(8, 1, 185, 23);

			//======== pnlItens ========
			{
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItens.setLayout(null);

				//---- lblInicial ----
				lblInicial.setText("Inicial");
				pnlItens.add(lblInicial);
				lblInicial.setBounds(5, 19, 27, 14);

				//---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(37, 15, 134, 20);

				//---- lblFinal ----
				lblFinal.setText("Final");
				pnlItens.add(lblFinal);
				lblFinal.setBounds(5, 43, 22, 14);

				//---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				pnlItens.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(37, 37, 134, 20);

				//---- lblab50naInicial ----
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naInicial);
				lblab50naInicial.setBounds(173, 15, 150, 20);

				//---- lblab50naFinal ----
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naFinal);
				lblab50naFinal.setBounds(173, 37, 150, 20);
				pnlItens.add(btlAb50);
				btlAb50.setBounds(327, 21, 40, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlItens.getComponentCount(); i++) {
						Rectangle bounds = pnlItens.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItens.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlItens.setMinimumSize(preferredSize);
					pnlItens.setPreferredSize(preferredSize);
				}
			}
			panel4.add(pnlItens);
			pnlItens.setBounds(2, 13, 372, 60);

			//======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel6.setLayout(null);

				//---- label9 ----
				label9.setText("Inicial");
				panel6.add(label9);
				label9.setBounds(5, 9, 27, 14);

				//---- label12 ----
				label12.setText("Final");
				panel6.add(label12);
				label12.setBounds(6, 31, 22, 14);

				//---- nvgBc10nomeFinal ----
				nvgBc10nomeFinal.setMaxLength(10);
				panel6.add(nvgBc10nomeFinal);
				nvgBc10nomeFinal.setBounds(38, 27, 100, 20);

				//---- nvgBc10nomeInicial ----
				nvgBc10nomeInicial.setMaxLength(10);
				panel6.add(nvgBc10nomeInicial);
				nvgBc10nomeInicial.setBounds(38, 5, 100, 20);
				panel6.add(btlBc10);
				btlBc10.setBounds(144, 14, 32, btlBc10.getPreferredSize().height);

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
			panel4.add(panel6);
			panel6.setBounds(2, 75, 185, 50);

			//---- btnImportarMovimentoES ----
			btnImportarMovimentoES.setText("Importar");
			btnImportarMovimentoES.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnImportarMovimentoESActionPerformed(e);
				}
			});
			panel4.add(btnImportarMovimentoES);
			btnImportarMovimentoES.setBounds(223, 89, 124, 24);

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
		tabbedPane1.addTab("Movimento E/S", panel4);

		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(627, 2, 384, 154);

		//======== panel2 ========
		{
			panel2.setLayout(null);

			//---- chkConsiderarPedidosCompra ----
			chkConsiderarPedidosCompra.setText("Considerar Pedidos de Compra");
			// Checked by default, as is Dt. Emissão below; with both on, Consultar requires an
			// initial purchase-order date before it will run.
			chkConsiderarPedidosCompra.setSelected(true);
			chkConsiderarPedidosCompra.setSelectDefault(true);
			panel2.add(chkConsiderarPedidosCompra);
			chkConsiderarPedidosCompra.setBounds(6, -1, 166, 18);

			//======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				//---- label1 ----
				label1.setText("Data Inicial");
				panel7.add(label1);
				label1.setBounds(new Rectangle(new Point(7, 31), label1.getPreferredSize()));

				//---- label2 ----
				label2.setText("Data Final");
				panel7.add(label2);
				label2.setBounds(new Rectangle(new Point(6, 54), label2.getPreferredSize()));

				//---- txtDataInicialPedCompra ----
				txtDataInicialPedCompra.setText("01/01/1900");
				panel7.add(txtDataInicialPedCompra);
				txtDataInicialPedCompra.setBounds(70, 24, 100, txtDataInicialPedCompra.getPreferredSize().height);

				//---- txtDataFinalPedCompra ----
				txtDataFinalPedCompra.setText("31/12/2099");
				panel7.add(txtDataFinalPedCompra);
				txtDataFinalPedCompra.setBounds(70, 47, 100, txtDataFinalPedCompra.getPreferredSize().height);

				//---- rdoPedCompraDtEmissao ----
				rdoPedCompraDtEmissao.setText("Dt. Emissão");
				// Emission is the default date basis; Consultar passes true for emission and false
				// for delivery, so the delivery radio has no separate reading.
				rdoPedCompraDtEmissao.setSelectDefault(true);
				rdoPedCompraDtEmissao.setSelected(true);
				panel7.add(rdoPedCompraDtEmissao);
				rdoPedCompraDtEmissao.setBounds(new Rectangle(new Point(9, 7), rdoPedCompraDtEmissao.getPreferredSize()));

				//---- rdoPedCompraDtEntrega ----
				rdoPedCompraDtEntrega.setText("Dt. Entrega");
				panel7.add(rdoPedCompraDtEntrega);
				rdoPedCompraDtEntrega.setBounds(new Rectangle(new Point(94, 7), rdoPedCompraDtEntrega.getPreferredSize()));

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
			panel2.add(panel7);
			panel7.setBounds(0, 10, 178, 70);

			//---- chkConsiderarEstoque ----
			chkConsiderarEstoque.setText("Considerar Estoque");
			chkConsiderarEstoque.setSelected(true);
			chkConsiderarEstoque.setSelectDefault(true);
			panel2.add(chkConsiderarEstoque);
			chkConsiderarEstoque.setBounds(180, -2, 163, 16);

			//---- chkProprioItem ----
			chkProprioItem.setText("<html>Considerar próprio item ao explodir composição</html>");
			chkProprioItem.setSelectDefault(true);
			panel2.add(chkProprioItem);
			chkProprioItem.setBounds(180, 51, 139, 27);

			//---- label8 ----
			label8.setText("<html>Índice aplicado a<br>Necessidade Bruta</html>");
			panel2.add(label8);
			label8.setBounds(205, 107, 89, 28);

			//---- txtIndice ----
			txtIndice.setMaxCasasDecimais(6);
			// Six decimals with a floor of 0; Consultar passes the value to the BO as the index
			// applied to gross need, and setValor(1) later in initComponents sets the same
			// default.
			txtIndice.setText("1,000000");
			txtIndice.setMinValue(0.0);
			panel2.add(txtIndice);
			txtIndice.setBounds(298, 111, 73, 21);

			//---- btnConsultar ----
			btnConsultar.setText("Consultar");
			btnConsultar.setMnemonic('C');
			btnConsultar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnConsultarActionPerformed(e);
				}
			});
			panel2.add(btnConsultar);
			btnConsultar.setBounds(320, 58, 58, 27);

			//---- chkConsiderarEstoqueIndisponivelSCQ ----
			chkConsiderarEstoqueIndisponivelSCQ.setText("Cons. Estoq. Indisponível no SCQ");
			chkConsiderarEstoqueIndisponivelSCQ.setSelectDefault(true);
			panel2.add(chkConsiderarEstoqueIndisponivelSCQ);
			chkConsiderarEstoqueIndisponivelSCQ.setBounds(180, 13, chkConsiderarEstoqueIndisponivelSCQ.getPreferredSize().width, 18);

			//---- label13 ----
			label13.setText("Dt. Calc.");
			panel2.add(label13);
			label13.setBounds(new Rectangle(new Point(3, 119), label13.getPreferredSize()));
			panel2.add(txtDataCalculo);
			txtDataCalculo.setBounds(48, 114, 100, 20);

			//---- chkSomarLeadTime ----
			chkSomarLeadTime.setText("+ LT");
			chkSomarLeadTime.setSelectDefault(true);
			panel2.add(chkSomarLeadTime);
			chkSomarLeadTime.setBounds(new Rectangle(new Point(151, 114), chkSomarLeadTime.getPreferredSize()));

			//---- chkSubProdutos ----
			chkSubProdutos.setText("<html>Considerar sub-produtos ao explodir composição</html>");
			chkSubProdutos.setActionCommand("<html>Listar sub-produtos<br>ao explodir composição</html>");
			panel2.add(chkSubProdutos);
			chkSubProdutos.setBounds(180, 79, 140, 27);

			//---- label14 ----
			label14.setText("Considerar:");
			panel2.add(label14);
			label14.setBounds(new Rectangle(new Point(182, 34), label14.getPreferredSize()));
			panel2.add(cmbConsiderarNivelEstoque);
			cmbConsiderarNivelEstoque.setBounds(241, 31, 134, 19);

			//---- chkConsiderarPreReserva ----
			chkConsiderarPreReserva.setText("Considerar Pré-Reserva");
			panel2.add(chkConsiderarPreReserva);
			chkConsiderarPreReserva.setBounds(1, 80, chkConsiderarPreReserva.getPreferredSize().width, 16);

			//---- chkConsEstExplodirSubProd ----
			chkConsEstExplodirSubProd.setText("Cons. Est. ao explodir sub prod.");
			panel2.add(chkConsEstExplodirSubProd);
			chkConsEstExplodirSubProd.setBounds(1, 97, chkConsEstExplodirSubProd.getPreferredSize().width, 16);

			{ // compute preferred size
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
		// Every option on this tab, plus the status and local filters of the next tab, is read by
		// Consultar inside its worker.
		tabbedPane2.addTab("Cálculo da Demanda", panel2);

		//======== panel8 ========
		{
			panel8.setLayout(null);

			//---- rdoStatusDisponivel ----
			rdoStatusDisponivel.setText("Disponível");
			rdoStatusDisponivel.setSelected(true);
			rdoStatusDisponivel.setSelectDefault(true);
			rdoStatusDisponivel.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoStatusDisponivelItemStateChanged(e);
				}
			});
			panel8.add(rdoStatusDisponivel);
			rdoStatusDisponivel.setBounds(new Rectangle(new Point(2, 1), rdoStatusDisponivel.getPreferredSize()));

			//---- rdoStatusIndisponivel ----
			rdoStatusIndisponivel.setText("Indisponível");
			rdoStatusIndisponivel.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoStatusIndisponivelItemStateChanged(e);
				}
			});
			panel8.add(rdoStatusIndisponivel);
			rdoStatusIndisponivel.setBounds(new Rectangle(new Point(72, 1), rdoStatusIndisponivel.getPreferredSize()));

			//---- rdoStatusAmbos ----
			rdoStatusAmbos.setText("Ambos");
			rdoStatusAmbos.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoStatusAmbosItemStateChanged(e);
				}
			});
			panel8.add(rdoStatusAmbos);
			rdoStatusAmbos.setBounds(new Rectangle(new Point(151, 1), rdoStatusAmbos.getPreferredSize()));

			//======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlStatus.setLayout(null);

				//---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("I");
				pnlStatus.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(7, 23, 10, 12);

				//---- nvgStatusInicial ----
				nvgStatusInicial.setMaxLength(15);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(19, 14, 136, 21);

				//---- labelBc02localSaida8 ----
				labelBc02localSaida8.setText("F");
				pnlStatus.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(8, 49, 11, 12);

				//---- nvgStatusFinal ----
				nvgStatusFinal.setMaxLength(15);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(19, 40, 136, 21);
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(159, 25, 20, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
						Rectangle bounds = pnlStatus.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlStatus.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlStatus.setMinimumSize(preferredSize);
					pnlStatus.setPreferredSize(preferredSize);
				}
			}
			panel8.add(pnlStatus);
			pnlStatus.setBounds(0, 17, 186, 66);

			//======== pnlLocal ========
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLocal.setLayout(null);

				//---- labelBc02localSaida ----
				labelBc02localSaida.setText("I");
				pnlLocal.add(labelBc02localSaida);
				labelBc02localSaida.setBounds(8, 23, 10, 12);

				//---- nvgLocalInicial ----
				nvgLocalInicial.setMaxLength(15);
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(19, 14, 136, 21);

				//---- labelBc02localSaida2 ----
				labelBc02localSaida2.setText("F");
				pnlLocal.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(9, 49, 10, 12);

				//---- nvgLocalFinal ----
				nvgLocalFinal.setMaxLength(15);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(19, 40, 136, 21);
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(159, 27, 21, 22);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
						Rectangle bounds = pnlLocal.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlLocal.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlLocal.setMinimumSize(preferredSize);
					pnlLocal.setPreferredSize(preferredSize);
				}
			}
			panel8.add(pnlLocal);
			pnlLocal.setBounds(189, 17, 186, 66);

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
		tabbedPane2.addTab("Filtro Estoque", panel8);

		contentPane.add(tabbedPane2);
		tabbedPane2.setBounds(627, 156, 384, 161);

		//======== scrDemanda ========
		{
			scrDemanda.setBorder(new TitledBorder(null, "Demanda de Estoque", TitledBorder.LEADING, TitledBorder.TOP));
			// The demand grid is placed in a titled scroll pane spanning the full width of the
			// screen below the two tab panes.
			scrDemanda.setViewportView(sprDemanda);
		}
		contentPane.add(scrDemanda);
		scrDemanda.setBounds(3, 317, 1009, 293);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Itens a Consultar", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//======== scrItens ========
			{
				scrItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				scrItens.setViewportView(sprItens);
			}
			panel10.add(scrItens);
			scrItens.setBounds(5, 37, 614, 253);

			//---- btnGerarPlanoProducao ----
			btnGerarPlanoProducao.setText("Gerar/Atualizar Plano de Produção");
			btnGerarPlanoProducao.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnGerarPlanoProducaoActionPerformed(e);
				}
			});
			panel10.add(btnGerarPlanoProducao);
			btnGerarPlanoProducao.setBounds(6, 292, 185, 24);

			//======== pnlFormula ========
			{
				pnlFormula.setBorder(new TitledBorder(null, "Fórmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				pnlFormula.setLayout(null);

				//---- txtFormula ----
				txtFormula.setMaxValue(99L);
				pnlFormula.add(txtFormula);
				txtFormula.setBounds(8, 13, 20, 19);

				//---- btnSetarFormula ----
				btnSetarFormula.setText("Ok");
				btnSetarFormula.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnSetarFormulaActionPerformed(e);
					}
				});
				pnlFormula.add(btnSetarFormula);
				btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlFormula.getComponentCount(); i++) {
						Rectangle bounds = pnlFormula.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlFormula.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlFormula.setMinimumSize(preferredSize);
					pnlFormula.setPreferredSize(preferredSize);
				}
			}
			panel10.add(pnlFormula);
			pnlFormula.setBounds(522, 0, 102, 36);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(2, -2, 624, 321);

		//---- label15 ----
		label15.setText("Obs S.I");
		contentPane.add(label15);
		label15.setBounds(new Rectangle(new Point(6, 627), label15.getPreferredSize()));

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtObs);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(46, 610, 392, 33);

		{ // compute preferred size
			// Same edge-plus-insets sizing for the content pane: scrDemanda at x 3 with width 1009
			// sets the right edge at 1012, and scrollPane1 at y 610 with height 33 a bottom of at
			// least 643.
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
		// pack() sizes the window from the preferred size just computed; the window is then
		// centred over its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Button groups make the date-basis radios and the status radios mutually exclusive; each
		// group has exactly one member set selected above, Dt. Emissão and Disponível.
		ButtonGroup grupoDtPedCompra = new ButtonGroup();
		grupoDtPedCompra.add(rdoPedCompraDtEmissao);
		grupoDtPedCompra.add(rdoPedCompraDtEntrega);
		
		ButtonGroup grupoStatus = new ButtonGroup();
		grupoStatus.add(rdoStatusDisponivel);
		grupoStatus.add(rdoStatusIndisponivel);
		grupoStatus.add(rdoStatusAmbos);
		
		// Business objects and DAOs come from the shared factories; they must be assigned before
		// the Ba01 constructor queries ba011Dao and before any handler runs.
		this.bo = ProcessoMultitec.factory.getSCE0504BO();
		this.srfBo = ProcessoMultitec.factory.getSRFBO();
		
		this.ea20Dao = RootDAO.factory.getEa20DAO();
		this.bc101Dao = RootDAO.factory.getBc101DAO();
		this.ba011Dao = RootDAO.factory.getBa011DAO();
		this.ba1115Dao = RootDAO.factory.getBa1115DAO();
		this.ab76Dao = RootDAO.factory.getAb76DAO();
		
		// Service is removed from the MPS check panel, leaving the other entity types for the item
		// range lookups and the movement import's filter.
		this.pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
		
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtEntFim.setExibeDefault(true);
		
		// Projection dates default to today; the projection import only uses their month and year.
		txtDataProjecaoInicial.setValor(new Date());
		txtDataProjecaoInicial.setPattern(2);
		txtDataProjecaoFinal.setValor(new Date());
		txtDataProjecaoFinal.setPattern(2);
		txtDataProjecaoInicial.setExibeDefault(true);
		txtDataProjecaoFinal.setExibeDefault(true);
		txtDataFinalPedCompra.setExibeDefault(true);
		txtData.setValor(new Date());
		txtData.setExibeDefault(true);
		
		//Seta campo de data com a data atual
		this.txtDataCalculo.setValor(new Date());
		this.txtDataCalculo.setExibeDefault(true);
		
		// Each Ab15 control binds a code field to its name label; inicialFinal pairs the two as a
		// range, and btlAb15 builds the where clause the sales-order import reads through
		// getWhereInicialFinal.
		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
		
		// Cost-centre control; its current object is the Ab20 passed to gerarSIPlanoProd.
		this.controleAb20 = new ControleDeNavegacao(Ab20.class);
		this.controleAb20.adicionaComponente(nvgAb20cc, "ab20codigo");
		this.controleAb20.adicionaComponente(lblAb20nome, "ab20nome");
		
		// MPS editor offering M, P and S for each items-grid row.
		ColunaComboBox colMPS = new ColunaComboBox(new Object[] {"M", "P", "S"}, false, 1);
		((ComboBox)colMPS.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// On a new selection the row's Código and Descrição are emptied, because
				// controleAb50 looks codes up filtered by the row's letter and a code chosen under
				// the previous letter would no longer match it.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprItens.setValueAt(null, sprItens.getSelectedRow(), "Código");
					sprItens.setValueAt("", sprItens.getSelectedRow(), "Descrição");
				}
			}
		});
		
		// Hidden column holding the Set of Long[] ids from the sales-order import; both generators
		// cast the value back to Set<Long[]>.
		ColunaObject ea011ids = (ColunaObject) new ColunaObject().setNome("ea011ids").setVisivel(false);
		sprItens.adicionaColuna(colMPS.setNome("MPS").setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		// Quantity allows six decimals between 0 and 99999999.999999, and Fórmula allows 0 to 99,
		// the same bounds as txtFormula and the demand grid's Fórm.
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).setNome("Quantidade").setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0l, 99l).setNome("Fórmula").setLarguraTexto(7));
		// Hidden ba011id, non-null only on rows loaded by the Ba01 constructor.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ba011id").setVisivel(false));
		sprItens.adicionaColuna(ea011ids);
		
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();
		
		// Deletion asks for confirmation only when the row carries a ba011id. Answering No returns
		// false and keeps the row. Any other answer, or a row without ba011id, falls through to
		// the default deletion.
		sprItens.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				if (sprItens.getValorLong(e.getRow(), "ba011id") != null
						&& Mensagem.exibirMensagem(
								"O item a ser excluído da lista foi originado do Plano de Produção.\n" +
								"Se confirmar sua exclusão, ao Gerar/Atualizar Plano de Produção,\n" +
								"o mesmo será excluído de tal e também seu possível vínculo com Pedido ou Documento de Venda.\n" +
								"Confirma exclusão dele da lista?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return false;
				else
					return super.deleteRow(e);
			}
		});
		
		// Item lookup for the Código cell of each items-grid row. It joins Aa50 for the
		// description and restricts ab50mps to the row's letter: M to 0, P to 1, anything else to
		// 2. It also adds the standard where for this client/server id. E.g. a row marked P
		// queries ab50mps = 1.
		this.controleAb50 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCE0504.this.getIdClientServer()),
						"mps", (sprItens.getValorString(linha, "MPS").equals("M") ? 0 : (sprItens.getValorString(linha, "MPS").equals("P") ? 1 : 2)));
			}
		};
		
		// Código is bound to ab50codigo, Descrição to aa50na and UMU to ab50umu, so binding a row
		// to a record fills those three cells from it.
		this.controleAb50.adicionaComponente(sprItens, "ab50codigo", "Código", true);
		this.controleAb50.adicionaComponente(sprItens, "aa50na", "Descrição");
		this.controleAb50.adicionaComponente(sprItens, "ab50umu", "UMU");
		
		// Demand columns accept values down to -99999999.999999 because Saldo and the other
		// amounts can be negative; negative Saldo is painted red.
		sprDemanda.adicionaColuna(new ColunaString(3).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprDemanda.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprDemanda.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		sprDemanda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Necessidade\nBruta").setEditavel(false).setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Estoque").setEditavel(false).setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Saldo").setEditavel(false).setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Estoque\nMín/Máx").setEditavel(false).setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Pré-Reserva").setEditavel(false).setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Pedido de\nCompra").setEditavel(false).setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Sugestão de\nCompra/Produção").setLarguraTexto(15));
		sprDemanda.adicionaColuna(new ColunaInteger(false, true).setNome("Lead Time").setEditavel(false).setLarguraTexto(8));
		sprDemanda.adicionaColuna(new ColunaData().setNome("Data\nSugerida").setLarguraTexto(10));
		sprDemanda.adicionaColuna(new ColunaInteger(false, true, 0l, 99l).setNome("Fórm").setLarguraTexto(4));
		sprDemanda.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		sprDemanda.adicionaColuna(new ColunaObject().setNome("ea011ids").setVisivel(false));
		
		// Users cannot add demand rows; the grid only holds what Consultar wrote.
		sprDemanda.setPermiteInclusao(false);
		sprDemanda.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDemanda.configuraSpread();
		
		//Seta índice padrão
		this.txtIndice.setValor(1);
		
		//Join com Aa50 e filtro padrão de Ab50
		this.controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		this.controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		this.controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		this.controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		this.controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		this.controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		this.controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		this.controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// Item range whose where clause the stock-movement import reads.
		this.btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);
		
		//Adiciona ação do check de matérial e Produto para atualizar os componentes dos itens
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(
						controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		// Toggling Material or Produto re-pairs the item range controls so their lookups follow
		// the new check state, as the Material listener above does.
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(
						controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		//Seta os controladores
		//BC10
		this.controleBc10nomeInicial = new ControleDeNavegacao(Bc10.class);
		// Movement-type range, by name only, whose where clause the stock-movement import reads
		// through btlBc10.
		this.controleBc10nomeInicial.adicionaComponente(nvgBc10nomeInicial, "bc10nome");
		
		this.controleBc10nomeFinal = new ControleDeNavegacao(Bc10.class);
		this.controleBc10nomeFinal.adicionaComponente(nvgBc10nomeFinal, "bc10nome");
		
		ControleDeNavegacao.inicialFinal(controleBc10nomeInicial, controleBc10nomeFinal);
		
		this.btlBc10.configurarButtonList(this, "Movimentos de E/S", new String[] {"bc10nome;Nome"}, controleBc10nomeInicial, controleBc10nomeFinal);
		
		// Both local controls limit lookups to ab19grupo = 10 plus the standard where; the range
		// built by btlAb19 is passed to the BO by Consultar.
		this.controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0504.this.getIdClientServer()));
			}
		};
		this.controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
		
		this.controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0504.this.getIdClientServer()));
			}
		};
		this.controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
		
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		
		this.btlAb19.configurarButtonList(this, "Locais", new String[] {"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19Inicial, controleAb19Final);
		
		// The status lookups read the radios when they query. Disponível gives ab54disp IN (1),
		// Indisponível gives IN (0) and Ambos gives IN (1, 0). Consultar sends the same array to
		// the BO, so the status range and the availability filter agree.
		this.controleAb54Inicial = new ControleDeNavegacao(Ab54.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere("ab54disp IN (:disp) " + RootDAO.getWherePadrao("And", Ab54.class, SCE0504.this.getIdClientServer()), "disp", 
						(rdoStatusDisponivel.isSelected() ? new Integer[] {1} : 
							(rdoStatusIndisponivel.isSelected() ? new Integer[] {0} : new Integer[] {1, 0})));
			}
		};
		this.controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		this.controleAb54Final = new ControleDeNavegacao(Ab54.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere("ab54disp IN (:disp) " + RootDAO.getWherePadrao("And", Ab54.class, SCE0504.this.getIdClientServer()), "disp", 
						(rdoStatusDisponivel.isSelected() ? new Integer[] {1} : 
							(rdoStatusIndisponivel.isSelected() ? new Integer[] {0} : new Integer[] {1, 0})));
			}
		};
		this.controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		
		ControleDeNavegacao.inicialFinal(this.controleAb54Inicial, this.controleAb54Final);
		this.btlAb54.configurarButtonList(this, "Status", new String[] {"ab54codigo;Código"}, controleAb54Inicial, controleAb54Final);
		
		// Entry order here is also the order shown to the user; the leading number of each entry
		// is what the combo's getStartNumber reads.
		this.cmbConsiderarNivelEstoque.addItem("1-Estoque Mínimo");
		this.cmbConsiderarNivelEstoque.addItem("2-Estoque Máximo");
		this.cmbConsiderarNivelEstoque.addItem("0-Nenhum Nível");
		
		//Define os checks como false
		this.pnlChkMps.getChkMaterial().doClick();
		// Each doClick toggles its box and runs the listener registered above, so the item range
		// controls are re-paired after each change; that is why the listeners are added before
		// these calls.
		this.pnlChkMps.getChkProduto().doClick();
		
		// Tab order runs from the items grid and formula panel through the import tabs, the
		// calculation and stock-filter options, and ends at the request fields along the bottom.
		super.setFocusOrder(sprItens, txtFormula, btnSetarFormula,
				nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin,
				txtDtEmisIni, txtDtEmisFim, txtDtEntIni, txtDtEntFim,
				btnImportarPedidosVenda, 
				txtDataProjecaoInicial, txtDataProjecaoFinal, chkProjecaoAbaterQtdeConcluidaNaProducao, btnImportarProjecao, 
				nvgAb50codigoInicial, nvgAb50codigoFinal, nvgBc10nomeInicial, nvgBc10nomeFinal, btnImportarMovimentoES,
				chkConsiderarPedidosCompra, rdoPedCompraDtEmissao, rdoPedCompraDtEntrega, txtDataInicialPedCompra, txtDataFinalPedCompra, chkConsiderarEstoque,
				chkConsiderarEstoqueIndisponivelSCQ, cmbConsiderarNivelEstoque, chkProprioItem, chkSubProdutos, 
				chkConsiderarPreReserva, chkConsEstExplodirSubProd, 
				txtDataCalculo, chkSomarLeadTime, txtIndice, btnConsultar,
				rdoStatusDisponivel, rdoStatusIndisponivel, rdoStatusAmbos, nvgStatusInicial, nvgStatusFinal, nvgLocalInicial, nvgLocalFinal,
				this.txtObs, this.nvgAb20cc, this.txtData, this.btnGerarSolicitacaoItens);
	}
	
	/**
	 * Reacts only to SELECTED, because switching radios in the group also fires DESELECTED on the
	 * previous one, which would re-pair twice. Re-pairing lets the status range pick up the where
	 * clause of the newly selected radio.
	 */
	private void rdoStatusDisponivelItemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			try {
				ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao clicar em status disponível.");
			}
		}
	}
	
	/**
	 * Same as the Disponível handler; after it the status lookups filter on ab54disp IN (0).
	 */
	private void rdoStatusIndisponivelItemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			try {
				ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao clicar em status indisponível.");
			}
		}
	}
	
	/**
	 * Same as the Disponível handler; after it the status lookups accept ab54disp IN (1, 0).
	 */
	private void rdoStatusAmbosItemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			try {
				ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao clicar em status ambos.");
			}
		}
	}
	
	/**
	 * Replaces both grids with the items of the sales orders selected by the document-type range,
	 * number range, emission dates and the delivery-date clause from SRFBO. Validation errors are
	 * shown as warnings and other errors go to TelaErro.
	 */
	private void btnImportarPedidosVendaActionPerformed(ActionEvent e) {
		try {
			sprItens.apagarSpread();
			sprDemanda.apagarSpread();
			
			// The wait cursor is set after the grids are cleared; the finally block restores the
			// default cursor on every path, including exceptions.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			MultiKeyMap mapVenda = bo.obterItensPedidosVenda(btlAb15.getWhereInicialFinal(),
					txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
					txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataEntregaItem(txtDtEntIni.getValorDate(), txtDtEntFim.getValorDate()));
			
			if (mapVenda != null && mapVenda.size() > 0) {
				int cont = 0;
				
				// Map keys are not row numbers, so cont is the running grid row index, starting at
				// 0 on the just-emptied grid.
				for (Object ab50id : mapVenda.keySet()) {
					Long ab50idInt = mapVenda.getValorLong(ab50id, "ab50id");
					sprItens.addRow();
					Integer mps = mapVenda.getValorInteger(ab50id, "ab50mps");
					// Same mapping as every import: ab50mps 0 becomes M, 1 becomes P, any other
					// value S.
					sprItens.setValueAt(mps.equals(0) ? "M" : (mps.equals(1) ? "P" : "S"), cont, "MPS");
					controleAb50.setObjetoIdSpread(ab50idInt, cont);
					sprItens.setValueAt(mapVenda.getValorDecimal(ab50id, "quantidade"), cont, "Quantidade");
					sprItens.setValueAt(mapVenda.getValorInteger(ab50id, "formula"), cont, "Fórmula");
					// ea011ids go to the hidden column; Consultar copies them to the matching
					// demand row when chkProprioItem is checked, and Gerar/Atualizar Plano passes
					// them with new plan entries.
					sprItens.setValueAt(mapVenda.getValueAt(ab50id, "ea011ids"), cont, "ea011ids");
					cont++;
				}
			}
		} catch(ValidacaoException exVal) {
			Mensagem.exibirMensagem(exVal.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar pedidos de venda.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Replaces both grids with projected quantities grouped by item, from the start month to the
	 * end month of the two fields; these rows get no formula and no ea011ids.
	 */
	private void btnImportarProjecaoActionPerformed(ActionEvent e) {
		try {
			sprItens.apagarSpread();
			sprDemanda.apagarSpread();
			
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			//Ajusta para o primeiro dia do mês inicial e o último dia do mês final
			Calendar dataInicial = txtDataProjecaoInicial.getValorCalendar();
			// E.g. a start date of 15/03 becomes 01/03 and an end date of 10/04 becomes 30/04, so
			// the concluded-quantity lookup covers whole months like the month-based projection
			// query.
			dataInicial.set(Calendar.DATE, dataInicial.getActualMinimum(Calendar.DATE));
			Calendar dataFinal = txtDataProjecaoFinal.getValorCalendar();
			dataFinal.set(Calendar.DATE, dataFinal.getActualMaximum(Calendar.DATE));
			
			// Calendar.MONTH is zero-based, hence the +1: March is passed as 3.
			ListResultSet rs = this.ea20Dao.findByPeriodoItensAgrupados(
				txtDataProjecaoInicial.getValorCalendar().get(Calendar.YEAR), txtDataProjecaoInicial.getValorCalendar().get(Calendar.MONTH) + 1, 
				txtDataProjecaoFinal.getValorCalendar().get(Calendar.YEAR), txtDataProjecaoFinal.getValorCalendar().get(Calendar.MONTH) + 1);
			if (rs != null && rs.size() > 0) {
				for (int cont = 0; cont < rs.size(); cont ++) {

					Long ab50id = rs.getLong(cont, "ab50id");
					Decimal qtde = rs.getDecimal(cont, "qtde");
					
					sprItens.addRow();
					Integer mps = rs.getInteger(cont, "ab50mps");
					sprItens.setValueAt(mps.equals(0) ? "M" : (mps.equals(1) ? "P" : "S"), cont, "MPS");
					controleAb50.setObjetoIdSpread(ab50id, cont);

					//Caso marcado deve abater a quantidade da projeção com a quantidade já concluída na produção
					if (chkProjecaoAbaterQtdeConcluidaNaProducao.isSelected()) {
						// E.g. projected 100 with 120 already concluded gives -20, which is raised
						// to 0 below; with 30 concluded the row gets 70.
						qtde = qtde.subtract(ba1115Dao.findSomaQtdeConcluidaByItemBetweenData(ab50id, dataInicial.getTime(), dataFinal.getTime()));
						if (qtde.compareTo(0.0) < 0)
							qtde = new Decimal(0);
					}
					sprItens.setValueAt(qtde, cont, "Quantidade");
				}
			}
		} catch(ValidacaoException exVal) {
			Mensagem.exibirMensagem(exVal.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar projeção de vendas.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Replaces both grids with quantities summed per item from stock movements, filtered by the
	 * selected kinds, the item range and the movement range. Every exception here, validation ones
	 * included, goes to TelaErro.
	 */
	private void btnImportarMovimentoESActionPerformed(ActionEvent e) {
		try {
			sprItens.apagarSpread();
			sprDemanda.apagarSpread();
			
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			ListResultSet rs = bc101Dao.findSomaQuantidadeBetweenItemBetweenMovimento(pnlChkMps.getSelectedMPS(), 
					btlAb50.getWhereInicialFinal(), btlBc10.getWhereInicialFinal());
	
			if (rs != null && rs.size() > 0) {
				for (int cont = 0; cont < rs.size(); cont ++) {

					sprItens.addRow();
					Integer mps = rs.getInteger(cont, "ab50mps");
					sprItens.setValueAt(mps.equals(0) ? "M" : (mps.equals(1) ? "P" : "S"), cont, "MPS");
					controleAb50.setObjetoIdSpread(rs.getLong(cont, "ab50id"), cont);
					sprItens.setValueAt(rs.getDecimal(cont, "qtde"), cont, "Quantidade");
					// The formula comes from the movement data, so these rows can go straight to
					// plan generation without typing one.
					sprItens.setValueAt(rs.getInteger(cont, "bc101formula"), cont, "Fórmula");
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens a partir do movimento de E/S.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Recomputes demand from the current items grid. An empty grid clears the result and returns
	 * without a message. When purchase orders are considered by emission date, an empty initial
	 * date stops the handler with focus on that field.
	 */
	private void btnConsultarActionPerformed(ActionEvent e) {
		try {
			sprDemanda.apagarSpread();
			
			if (sprItens.getRowCount() == 0) return;
			
			if (this.chkConsiderarPedidosCompra.isSelected() && rdoPedCompraDtEmissao.isSelected() && txtDataInicialPedCompra.getValorDate() == null) {
				Mensagem.exibirMensagem("A data inicial de emissão para considerar pedidos de compra não pode estar vazia.");
				txtDataInicialPedCompra.requestFocus();
				return;
			}
			
			// The query runs in MultitecSwingThread; the BO is given getControleThread() before it
			// is called inside the worker.
			MultitecSwingThread thread = new MultitecSwingThread(
					"Aguarde... Consultando Demanda de Estoque", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					bo.setControleThread(getControleThread());
					
					Map<Object, Object> propria = new HashMap<Object, Object>();
					
					MultiMap itens = new MultiMap("ab50id, quantidade, formula");
					int cont = 0;
					
					//Varre registros no spread
					for (int linha = 0; linha < sprItens.getRowCount(); linha++) {
						// Rows with no item bound are skipped, and cont only advances on kept
						// rows, so itens has no gaps: grid rows 0 and 2 bound with row 1 empty
						// become itens rows 0 and 1.
						if (controleAb50.getObjetoInSpread(linha) == null)
							continue;
						
						itens.addRow();
						Long ab50id = controleAb50.getObjetoInSpread(linha).getValorId();
						itens.setValueAt(ab50id, cont, "ab50id");
						itens.setValueAt(sprItens.getValorDecimal(linha, "Quantidade"), cont, "quantidade");
						itens.setValueAt(sprItens.getValorInteger(linha, "Fórmula"), cont, "formula");
						// propria is keyed by ab50id, so if the same item appears on two rows the
						// later row's ea011ids are the ones kept.
						if (chkProprioItem.isSelected())
							propria.put(ab50id, sprItens.getValueAt(linha, "ea011ids"));
						cont++;
					}
					
					// The status radios become the same disp array the Ab54 lookups use, and the
					// purchase-order date basis goes as a single boolean that is true for
					// emission.
					MultiKeyMap demanda = bo.obterDemandaEstoque(itens, chkConsiderarPedidosCompra.isSelected(), rdoPedCompraDtEmissao.isSelected(),
							txtDataInicialPedCompra.getValorDate(), txtDataFinalPedCompra.getValorDate(), chkConsiderarEstoque.isSelected(),
							chkConsiderarEstoqueIndisponivelSCQ.isSelected(), cmbConsiderarNivelEstoque.getStartNumber(1), txtDataCalculo.getValorDate(),
							chkProprioItem.isSelected(), chkSubProdutos.isSelected(), txtIndice.getValorDecimal(), 
							(rdoStatusDisponivel.isSelected() ? new Integer[] {1} : 
								(rdoStatusIndisponivel.isSelected() ? new Integer[] {0} : new Integer[] {1, 0})), btlAb54.getWhereInicialFinal(), 
								btlAb19.getWhereInicialFinal(), chkSomarLeadTime.isSelected(), chkConsiderarPreReserva.isSelected(), chkConsEstExplodirSubProd.isSelected());
					
					//Joga conjunto das chaves em um treeset
					TreeSet<Object> tree = new TreeSet<Object>();
					// TreeSet orders the keys by their natural ordering, so demand rows appear
					// sorted by key; this needs the BO's keys to be mutually comparable.
					tree.addAll(demanda.keySet());
					
					if (demanda != null && demanda.size() > 0) {
						int linha = 0;
						
						for (Object chave : tree) {
							sprDemanda.addRow();
							
							String mps = demanda.getValorString(chave, "mps");
							
							sprDemanda.setValueAt(mps, linha, "MPS");
							sprDemanda.setValueAt(demanda.getValorString(chave, "codigo"), linha, "Código");
							sprDemanda.setValueAt(demanda.getValorString(chave, "descricao"), linha, "Descrição");
							sprDemanda.setValueAt(demanda.getValorString(chave, "umu"), linha, "UMU");
							sprDemanda.setValueAt(demanda.getValorDecimal(chave, "necessidadeBruta"), linha, "Necessidade\nBruta");
							sprDemanda.setValueAt(demanda.getValorDecimal(chave, "estoque"), linha, "Estoque");
							Decimal saldo = demanda.getValorDecimal(chave, "saldo");
							sprDemanda.setValueAt(saldo, linha, "Saldo");
							// Negative Saldo is painted red; other rows keep the column's default
							// colour, which ordenarSpread also reapplies after a sort.
							if (saldo.compareTo(0d) < 0)
								sprDemanda.setCellColor(linha, "Saldo", null, Color.RED);
							sprDemanda.setValueAt(demanda.getValorDecimal(chave, "nivelEstoque"), linha, "Estoque\nMín/Máx");
							sprDemanda.setValueAt(demanda.getValorDecimal(chave, "preReserva"), linha, "Pré-Reserva");
							sprDemanda.setValueAt(demanda.getValorDecimal(chave, "pedidoCompra"), linha, "Pedido de\nCompra");
							sprDemanda.setValueAt(demanda.getValorDecimal(chave, "sugestaoCompra"), linha, "Sugestão de\nCompra/Produção");
							sprDemanda.setValueAt(demanda.getValorInteger(chave, "leadTime"), linha, "Lead Time");
							sprDemanda.setValueAt(demanda.getValorDate(chave, "dataSugerida"), linha, "Data\nSugerida");
							// ab50id is kept in the hidden column for Gerar Solicitação and is the
							// key used to fetch this item's ea011ids from propria, which yields
							// null for items absent from the items grid or when chkProprioItem is
							// unchecked.
							Long ab50id = demanda.getValorLong(chave, "ab50id"); 
							sprDemanda.setValueAt(ab50id, linha, "ab50id");
							// Fórm starts at 0 on every row, which Gerar Solicitação treats as an
							// item request; a nonzero formula must be typed on P or S rows to
							// route them to the plan, while M rows stay locked at 0.
							sprDemanda.setValueAt(0, linha, "Fórm");
							
							if (mps.equals("M"))
								sprDemanda.setCellEnabled(false, linha, "Fórm");
							else
								sprDemanda.setCellEnabled(true, linha, "Fórm");
							
							//Seta os ea011s que são do próprio item
							sprDemanda.setValueAt(propria.get(ab50id), linha, "ea011ids");
							
							linha++;
						}
					}
					
					return true;
				}
			};
			
			if (thread.iniciaExecucao()) {
			}
		} catch (ValidacaoException exVal) {
			Mensagem.exibirMensagem(exVal.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao consultar demanda de estoque.");
		}
	}
	
	/**
	 * Sends the P and S rows of the items grid to gerarPlanoProducao. Rows with a ba011id update
	 * that plan entry's quantity; the rest become new entries. An empty grid stops with an
	 * information message.
	 */
	private void btnGerarPlanoProducaoActionPerformed(ActionEvent e) {
		try {
			if (sprItens.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Não há itens para gerar a plano de produção.", TipoMensagem.INFORMATION);
				return;
			}
			
			// When no plan was loaded, ba01 is set back to null after success, so a second click
			// passes null again instead of updating the plan just produced.
			boolean limparPlano = ba01 == null;
			
			if (new MultitecSwingThread("Aguarde... Gerando/Atualizando Plano de Produção", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					bo.setControleThread(getControleThread());
					
					Map<Long, Decimal> mapBa011 = new HashMap<Long, Decimal>();
					MultiMap mapNovos = new MultiMap("item, form, quantidade, ea011ids");
					int contador = 0;
					
					for (int linha = 0; linha < sprItens.getRowCount(); linha++) {
						// M rows never enter the plan.
						if (sprItens.getValorString(linha, "MPS").equals("M"))
							continue;
						
						Long item = (controleAb50.getObjetoInSpread(linha) != null ? controleAb50.getObjetoInSpread(linha).getValorId() : null);
						Integer formula = sprItens.getValorInteger(linha, "Fórmula");
						Decimal quantidade = sprItens.getValorDecimal(linha, "Quantidade");
						Set<Long[]> ea011ids = (Set<Long[]>)sprItens.getValueAt(linha, "ea011ids");
						
						// A row needs an item, a formula above 0 and a quantity above 0; rows
						// failing these are left out without a message, e.g. a P row with formula
						// 0.
						if (item != null && formula.compareTo(0) > 0 && quantidade.compareTo(0.0) > 0) {
							//Valida composição
							Long ab76id = ab76Dao.findIdComposicaoByItemAndFormula(item, formula);
							if (ab76id == null)
								throw new ValidacaoException("Não foi encontrada a composição para o item " + sprItens.getValorString(linha, "MPS") + "-" + sprItens.getValorString(linha, "Código") 
										+ " Fórm: " + StringUtils.ajustarCampo(formula, 2) + ".");
							
							Long ba011id = sprItens.getValorLong(linha, "ba011id");
							
							// Rows with a ba011id go into a HashMap, so two rows with the same
							// ba011id leave only the later quantity.
							if (ba011id == null) {
								mapNovos.addRow();
								mapNovos.setValueAt(item, contador, "item");
								mapNovos.setValueAt(formula, contador, "form");
								mapNovos.setValueAt(quantidade, contador, "quantidade");
								mapNovos.setValueAt(ea011ids, contador, "ea011ids");
								contador++;
							} else
								mapBa011.put(ba011id, quantidade);
						}
					}
					
					// Stops when no row qualified, so the BO is never called with two empty
					// collections.
					if ((mapNovos == null || mapNovos.size() == 0) && (mapBa011 == null || mapBa011.size() == 0))
						throw new ValidacaoException("Não foi gerado/atualizado plano de produção por não ter quantidades necessárias e/ou fórmula e/ou itens.");
					
					setRetornoDaExecucao(ba01 != null ? ba01.getBa01id() : null);
					// ba01 takes the returned plan, whose number the success message reads before
					// the reset below.
					ba01 = bo.gerarPlanoProducao(ba01, mapBa011, mapNovos);
					
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Geração/atualização do Plano de Produção " + StringUtils.ajustarCampo(ba01.getBa01num(), 9) + " efetuado com sucesso!");
				
				if (limparPlano)
					ba01 = null;
			}
		} catch (ValidacaoException exVal) {
			Mensagem.exibirMensagem(exVal.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar plano de produção.");
		}
	}
	
	/**
	 * Turns demand rows into item requests and production-plan entries via gerarSIPlanoProd. It
	 * needs, in this order, a cost centre, at least one demand row and a Yes to the confirmation.
	 */
	private void btnGerarSolicitacaoItensActionPerformed(ActionEvent e) {
		try {
			if (controleAb20.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o centro de custo.");
				nvgAb20cc.requestFocus();
				return;
			}
			
			if (sprDemanda.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Não há componentes para gerar a solicitação.", TipoMensagem.INFORMATION);
				return;
			}
			
			if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gerando Solicitação de Itens", true) {
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					bo.setControleThread(getControleThread());
					
					MultiMap solicitacaoItens = new MultiMap("item, quantidade, data");
					MultiMap planoProducao = new MultiMap("item, form, quantidade, data, ea011ids");
					
					int itCont = 0, ppCont = 0;
					
					for (int linha = 0; linha < sprDemanda.getRowCount(); linha++) {
						Decimal quantidade = sprDemanda.getValorDecimal(linha, "Sugestão de\nCompra/Produção");
						
						// Only rows with a positive suggestion are used; zero and negative
						// suggestions are ignored.
						if (quantidade.compareTo(0.0) > 0) {
							Long ab50id = sprDemanda.getValorLong(linha, "ab50id");
							Integer formula = sprDemanda.getValorInteger(linha, "Fórm");
							Date dataSugerida = sprDemanda.getValorDate(linha, "Data\nSugerida");
							
							Set<Long[]> ea011ids = (Set<Long[]>)sprDemanda.getValueAt(linha, "ea011ids");
							
							// Fórm 0 makes an item request with item, quantity and suggested date.
							// Any other formula is checked against its composition and becomes a
							// plan entry that also carries ea011ids. E.g. suggestion 50 with Fórm
							// 0 gives a request for 50; with Fórm 3 it gives a plan entry for
							// formula 3.
							if (formula.equals(0)) {
								solicitacaoItens.addRow();
								solicitacaoItens.setValueAt(ab50id, itCont, "item");
								solicitacaoItens.setValueAt(quantidade, itCont, "quantidade");
								solicitacaoItens.setValueAt(dataSugerida, itCont, "data");
								itCont++;
							} else {
								
								//Valida composição
								Long ab76id = ab76Dao.findIdComposicaoByItemAndFormula(ab50id, formula);
								if (ab76id == null)
									throw new ValidacaoException("Não foi encontrada a composição para o item " + sprDemanda.getValorString(linha, "MPS") + "-" + sprDemanda.getValorString(linha, "Código") 
											+ " Fórm: " + StringUtils.ajustarCampo(formula, 2) + ".");
								
								planoProducao.addRow();
								planoProducao.setValueAt(ab50id, ppCont, "item");
								planoProducao.setValueAt(formula, ppCont, "form");
								planoProducao.setValueAt(quantidade, ppCont, "quantidade");
								planoProducao.setValueAt(dataSugerida, ppCont, "data");
								planoProducao.setValueAt(ea011ids, ppCont, "ea011ids");
								ppCont++;
							}
						}
					}
					
					// Stops when no row had a positive suggestion, so the BO is never called with
					// both lists empty.
					if (solicitacaoItens.size() == 0 && planoProducao.size() == 0)
						throw new ValidacaoException("Não foi gerada solicitação de itens / plano de produção por não ter quantidades necessárias.");
					
					// The date in txtData, the cost centre, the observation text and ba01 go with
					// both lists; the BO's return is kept as the thread result and shown as a
					// String message on success.
					setRetornoDaExecucao(bo.gerarSIPlanoProd(txtData.getValorDate(), solicitacaoItens, planoProducao, (Ab20)controleAb20.getObjeto(), 
							txtObs.getValorString(), ba01));
					
					return true;
				}
			};
			
			// On success both grids are emptied, so a new import or consultation is needed before
			// generating again.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem((String)thread.getRetornoDaExecucao());
				sprItens.apagarSpread();
				sprDemanda.apagarSpread();
			}
		} catch (ValidacaoException exVal) {
			Mensagem.exibirMensagem(exVal.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar solicitação de itens.");
		}
	}
	
	/**
	 * Copies the formula field to the Fórmula cell of every bound P or S row; M rows and rows
	 * without an item keep their value, and an empty grid returns at once.
	 */
	private void btnSetarFormulaActionPerformed(ActionEvent e) {
		try {
			if (sprItens.getRowCount() == 0)
				return;
			
			for (int linha = 0; linha < sprItens.getRowCount(); linha++) {
				if (controleAb50.getObjetoInSpread(linha) == null
						|| sprItens.getValorString(linha, "MPS").equals("M"))
					continue;
				sprItens.setValueAt(txtFormula.getValorInteger(), linha, "Fórmula");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao setar fórmula.");
		}
	}
	
	/**
	 * These getters return the live component instances, so anything changed through them shows on
	 * the screen directly.
	 */
	public Button getBtnConsultar() {
		return btnConsultar;
	}

	public ScrollPane getScrDemanda() {
		return scrDemanda;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	/**
	 * Demand rows exist only after Consultar; every import and a successful Gerar Solicitação
	 * empty this grid.
	 */
	public Spread getSprDemanda() {
		return sprDemanda;
	}

	/**
	 * Rows with a non-null ba011id belong to the plan loaded by the Ba01 constructor.
	 */
	public Spread getSprItens() {
		return sprItens;
	}

	public CheckBox getChkConsiderarPedidosCompra() {
		return chkConsiderarPedidosCompra;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataInicialPedCompra() {
		return txtDataInicialPedCompra;
	}

	public TextFieldData getTxtDataFinalPedCompra() {
		return txtDataFinalPedCompra;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	/**
	 * Defaults to 0 with a maximum of 999999999; the sales-order import reads it as an Integer
	 * together with txtNumDocFin.
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public Panel getPnlDataEntrega() {
		return pnlDataEntrega;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public TextFieldData getTxtDtEntIni() {
		return txtDtEntIni;
	}

	public TextFieldData getTxtDtEntFim() {
		return txtDtEntFim;
	}

	public Button getBtnImportarPedidosVenda() {
		return btnImportarPedidosVenda;
	}

	public Label getLabel5() {
		return label5;
	}

	/**
	 * Only its month and year matter: the projection import snaps it to the first day of that
	 * month.
	 */
	public TextFieldData getTxtDataProjecaoInicial() {
		return txtDataProjecaoInicial;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtDataProjecaoFinal() {
		return txtDataProjecaoFinal;
	}

	public Button getBtnImportarProjecao() {
		return btnImportarProjecao;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Button getBtnGerarSolicitacaoItens() {
		return btnGerarSolicitacaoItens;
	}

	public CheckBox getChkProprioItem() {
		return chkProprioItem;
	}

	public Label getLabelCb02cc() {
		return labelCb02cc;
	}

	/**
	 * Must resolve to a cost centre in controleAb20 before Gerar Solicitação will run.
	 */
	public TextFieldNavegacao getNvgAb20cc() {
		return nvgAb20cc;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public Panel getPnlFormula() {
		return pnlFormula;
	}

	/**
	 * Value copied by Ok into the Fórmula cell of each bound P or S row.
	 */
	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	public Button getBtnSetarFormula() {
		return btnSetarFormula;
	}

	public RadioButton getRdoPedCompraDtEmissao() {
		return rdoPedCompraDtEmissao;
	}

	public RadioButton getRdoPedCompraDtEntrega() {
		return rdoPedCompraDtEntrega;
	}

	/**
	 * Binds items-grid rows to their Ab50 records; getObjetoInSpread(row) is null for rows without
	 * an item, which Consultar, Ok and Gerar/Atualizar Plano check before using a row.
	 */
	public ControleDeNavegacao getControleAb50() {
		return controleAb50;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb20() {
		return controleAb20;
	}

	public Ea20DAO getEa20Dao() {
		return ea20Dao;
	}

	/**
	 * The BO shared by Consultar and both generators; each sets its thread control on it before
	 * calling.
	 */
	public SCE0504BO getBo() {
		return bo;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * Read by Consultar as a Decimal and passed to the BO as the index applied to gross need.
	 */
	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}

	public Label getLabel8() {
		return label8;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	/**
	 * Item range whose where clause the stock-movement import reads.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldNavegacao getNvgBc10nomeFinal() {
		return nvgBc10nomeFinal;
	}

	public TextFieldNavegacao getNvgBc10nomeInicial() {
		return nvgBc10nomeInicial;
	}

	public Button getBtnImportarMovimentoES() {
		return btnImportarMovimentoES;
	}

	public ButtonList getBtlBc10() {
		return btlBc10;
	}

	public ControleDeNavegacao getControleBc10nomeInicial() {
		return controleBc10nomeInicial;
	}

	public ControleDeNavegacao getControleBc10nomeFinal() {
		return controleBc10nomeFinal;
	}

	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	public Bc101DAO getBc101Dao() {
		return bc101Dao;
	}

	public TabbedPane getTabbedPane2() {
		return tabbedPane2;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public CheckBox getChkConsiderarEstoque() {
		return chkConsiderarEstoque;
	}

	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * Selecting this or the other status radios re-pairs the Ab54 range controls through the item
	 * listeners added in initComponents.
	 */
	public RadioButton getRdoStatusDisponivel() {
		return rdoStatusDisponivel;
	}

	public RadioButton getRdoStatusIndisponivel() {
		return rdoStatusIndisponivel;
	}

	public RadioButton getRdoStatusAmbos() {
		return rdoStatusAmbos;
	}

	public Panel getPnlStatus() {
		return pnlStatus;
	}

	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}

	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}

	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	public Panel getPnlLocal() {
		return pnlLocal;
	}

	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}

	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}

	public Label getLabelBc02localSaida2() {
		return labelBc02localSaida2;
	}

	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public CheckBox getChkConsiderarEstoqueIndisponivelSCQ() {
		return chkConsiderarEstoqueIndisponivelSCQ;
	}

	public Label getLabel13() {
		return label13;
	}

	/**
	 * Defaults to today and is passed to the BO as the calculation date.
	 */
	public TextFieldData getTxtDataCalculo() {
		return txtDataCalculo;
	}

	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}

	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}

	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}

	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}

	public CheckBox getChkSomarLeadTime() {
		return chkSomarLeadTime;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Button getBtnGerarPlanoProducao() {
		return btnGerarPlanoProducao;
	}

	public CheckBox getChkSubProdutos() {
		return chkSubProdutos;
	}

	/**
	 * Queried by the Ba01 constructor for the items of the plan being edited.
	 */
	public Ba011DAO getBa011Dao() {
		return ba011Dao;
	}

	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}

	/**
	 * Null unless the screen was opened with a plan; after a successful Gerar/Atualizar Plano it
	 * holds the returned plan only when it was non-null beforehand.
	 */
	public Ba01 getBa01() {
		return ba01;
	}

	public Label getLabel14() {
		return label14;
	}

	/**
	 * Entries are prefixed by a number; Consultar passes getStartNumber(1) of this combo to the
	 * BO.
	 */
	public ComboBox getCmbConsiderarNivelEstoque() {
		return cmbConsiderarNivelEstoque;
	}

	public Label getLabel15() {
		return label15;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public CheckBox getChkConsiderarPreReserva() {
		return chkConsiderarPreReserva;
	}

	/**
	 * Only the projection import reads this box.
	 */
	public CheckBox getChkProjecaoAbaterQtdeConcluidaNaProducao() {
		return chkProjecaoAbaterQtdeConcluidaNaProducao;
	}

	public Ba1115DAO getBa1115Dao() {
		return ba1115Dao;
	}

	/**
	 * Passed as the last argument of obterDemandaEstoque.
	 */
	public CheckBox getChkConsEstExplodirSubProd() {
		return chkConsEstExplodirSubProd;
	}
}
